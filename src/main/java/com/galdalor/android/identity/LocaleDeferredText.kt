package com.galdalor.android.identity

import android.content.Context
import androidx.core.os.ConfigurationCompat
import com.galdalor.deferredresources.DeferredText
import java.util.Locale

/**
 * The name of [locale] written in the context's current locale, first letter capitalized (for example "French (France)").
 */
data class LocaleDeferredText(private val locale: Locale) : DeferredText {
    override fun resolve(context: Context): CharSequence {
        val current = ConfigurationCompat.getLocales(context.resources.configuration).get(0) ?: Locale.getDefault()
        return locale.getDisplayName(current).replaceFirstChar { it.titlecase(current) }
    }
}
