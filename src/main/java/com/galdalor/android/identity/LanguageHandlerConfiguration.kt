/*
 * Wraps an optional locale, which is null when none is given.
 */
package com.galdalor.android.identity

import java.util.Locale

data class LanguageHandlerConfiguration(val locale: Locale? = null)
