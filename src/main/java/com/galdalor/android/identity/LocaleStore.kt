package com.galdalor.android.identity

import android.content.Context
import java.util.Locale

/**
 * Keeps the locale the user chose, and whether the choice is switched on, in the app's private preferences
 * [PREFERENCES]. The locale is stored as its language tag.
 */
object LocaleStore {
    private const val PREFERENCES = "locale_selector"
    private const val KEY_ENABLED = "locale_enabled"
    private const val KEY_LOCALE = "locale"

    private fun preferences(context: Context) = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun setLocaleEnabled(context: Context, value: Boolean) {
        preferences(context).edit().putBoolean(KEY_ENABLED, value).apply()
    }

    fun isLocaleEnabled(context: Context): Boolean = preferences(context).getBoolean(KEY_ENABLED, false)

    /** Stores [locale]; null removes the stored one. */
    fun setLocale(context: Context, locale: Locale?) {
        val editor = preferences(context).edit()
        if (locale == null) editor.remove(KEY_LOCALE) else editor.putString(KEY_LOCALE, locale.toLanguageTag())
        editor.apply()
    }

    fun getLocale(context: Context): Locale? =
        preferences(context).getString(KEY_LOCALE, null)?.let { Locale.forLanguageTag(it) }
}
