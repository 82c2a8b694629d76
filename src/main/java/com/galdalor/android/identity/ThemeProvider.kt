package com.galdalor.android.identity

/**
 * The theme source the card images use case is given. No caller reads a member yet.
 */
interface ThemeProvider

/** Makes the app's [ThemeProvider]; it needs no input. */
object ThemeProviderFactory {
    fun create(): ThemeProvider = object : ThemeProvider {}
}
