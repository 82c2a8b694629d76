package com.galdalor.android.retail.journey.locale_selector.persistent

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import com.galdalor.android.identity.LocaleStore
import com.galdalor.android.identity.ShellPresenterService
import java.util.Locale

/**
 * Implementation of persistent locale use case.
 */
class PersistentLocaleSelectorUseCase(
    context: Context
) : ShellPresenterService, DefaultLifecycleObserver {

    private val context = context

    /**
     * Set state of locales feature.
     *
     * @param value : decides weather state  should be enabled or no.
     */
    override fun setLocaleEnabled(value: Boolean) {
        LocaleStore.setLocaleEnabled(context, value)
    }

    /**
     * Get state of locales feature.
     */
    override fun isLocaleSaved(): Boolean {
        // This returns the flag written by setLocaleEnabled, not whether a locale has been stored.
        return LocaleStore.isLocaleEnabled(context)
    }

    /**
     * Set user's locale value and make it the default locale.
     *
     * @param locale : user's locale [Locale]
     */
    override fun setPersistedLocale(locale: Locale?) {
        // A null locale leaves the process default unchanged but is still passed to the store.
        // setDefault lasts only for the running process, so the stored value is what survives a
        // restart.
        locale?.let { Locale.setDefault(it) }
        LocaleStore.setLocale(context, locale)
    }

    /**
     * Get current user's persisted locale [Locale] value.
     *
     * @return currently saved user's [Locale] value.
     */
    override fun getPersistedLocale(): Locale? {
        // This only reads the stored value; it does not make it the default locale.
        return LocaleStore.getLocale(context)
    }
}
