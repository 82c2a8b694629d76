package com.galdalor.android.identity

/**
 * Each getter calls Themes on every access; nothing is cached.
 */
internal object ThemeDefaults {

    /**
     * Returns the value to use as the default theme.
     */
    internal val defaultTheme: TextSource
        get() = Themes.defaultTheme()

    /**
     * Returns the value to use as the alternate theme.
     */
    internal val alternateTheme: TextSource
        get() = Themes.alternateTheme()
}
