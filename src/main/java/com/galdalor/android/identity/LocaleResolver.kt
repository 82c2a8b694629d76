package com.galdalor.android.identity

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.util.Locale

/**
 * Resolves the locale an activity is shown in: the first locale of the context's configuration,
 * or null when the configuration has none.
 */
object LocaleResolver {
    fun resolve(context: Context): Locale? = ConfigurationCompat.getLocales(context.resources.configuration)[0]
}
