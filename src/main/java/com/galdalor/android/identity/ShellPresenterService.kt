package com.galdalor.android.identity

import java.util.Locale

/**
 * The locale selector use case (JourneyDependencies.localeSelector): whether the user's own locale is switched
 * on, and the locale the user chose, kept across restarts.
 */
interface ShellPresenterService {
    fun setLocaleEnabled(value: Boolean)

    fun isLocaleSaved(): Boolean

    fun setPersistedLocale(locale: Locale?)

    fun getPersistedLocale(): Locale?
}
