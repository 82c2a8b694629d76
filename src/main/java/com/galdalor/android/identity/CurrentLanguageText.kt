package com.galdalor.android.identity

import android.content.Context
import androidx.core.os.ConfigurationCompat
import com.galdalor.deferredresources.DeferredText
import java.util.Locale

/**
 * The name of the language the app is shown in, in that language (e.g. "Deutsch"); the more menu's
 * language item shows it as its text.
 */
object CurrentLanguageText : DeferredText {
    override fun resolve(context: Context): CharSequence {
        val locale = ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: Locale.getDefault()
        return locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
    }
}
