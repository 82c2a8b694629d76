package com.galdalor.android.identity

import android.content.Context
import com.galdalor.deferredresources.DeferredText
import java.util.Locale

/**
 * The name of [locale] written in that same locale, first letter capitalized (for example "Français (France)").
 */
data class LocalizedText(private val locale: Locale) : DeferredText {
    override fun resolve(context: Context): CharSequence =
        locale.getDisplayName(locale).replaceFirstChar { it.titlecase(locale) }
}
