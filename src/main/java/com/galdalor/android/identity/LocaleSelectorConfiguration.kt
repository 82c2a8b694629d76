/*
 * Describes which locales a locale selector offers, which one is the default, how each locale gets
 * an icon and two texts, and the configurations of the select and change screens. Instances come
 * only from Builder.build, usually through the top-level factory that applies a lambda to a new
 * Builder. build requires a non-empty, duplicate-free locale list. If no default is set, it logs a
 * warning and takes the first locale, then checks that the default is in the list. Finally it
 * links the new instance back to the Builder that made it, and equality and hashing ignore that
 * link.
 */
package com.galdalor.android.identity

import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.retail.journey.locale_selector.select.SelectLocaleScreenConfiguration
import com.galdalor.deferredresources.DeferredText
import java.util.Locale

/**
 * Builds a [LocaleSelectorConfiguration] with [initializer] applied to a new [LocaleSelectorConfiguration.Builder].
 */
fun LocaleSelectorConfiguration(initializer: LocaleSelectorConfiguration.Builder.() -> Unit): LocaleSelectorConfiguration =
    LocaleSelectorConfiguration.Builder().apply(initializer).build()

/**
 * The constructor is private, so every instance has passed the locale checks in build.
 */
class LocaleSelectorConfiguration private constructor(
    val availableLocales: List<Locale>,
    val defaultLocale: Locale,
    val iconProvider: LocaleIconProvider,
    val primaryTextProvider: LocaleTextProvider,
    val secondaryTextProvider: LocaleTextProvider,
    val selectLocaleScreen: SelectLocaleScreenConfiguration,
    val changeLocaleScreen: ChangeLocaleScreenConfiguration
) {
    // Set by Builder.build().
    private var _builder: Builder? = null

    // Returns the Builder that produced this instance. checkNotNull throws IllegalStateException
    // if the link is unset, but build sets it before returning the instance.
    val builder: Builder
        get() = checkNotNull(_builder) {
            "A builder must be provided to this class during build function"
        }

    // Compares the seven constructor properties and leaves out the builder link, so equal values
    // from different Builders are equal. List equality depends on order, so [en, nl] and [nl, en]
    // differ.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocaleSelectorConfiguration) return false

        if (availableLocales != other.availableLocales) return false
        if (defaultLocale != other.defaultLocale) return false
        if (iconProvider != other.iconProvider) return false
        if (primaryTextProvider != other.primaryTextProvider) return false
        if (secondaryTextProvider != other.secondaryTextProvider) return false
        if (selectLocaleScreen != other.selectLocaleScreen) return false
        if (changeLocaleScreen != other.changeLocaleScreen) return false

        return true
    }

    // Folds the same seven properties with the factor 31, matching equals.
    override fun hashCode(): Int {
        var result = availableLocales.hashCode()
        result = 31 * result + defaultLocale.hashCode()
        result = 31 * result + iconProvider.hashCode()
        result = 31 * result + primaryTextProvider.hashCode()
        result = 31 * result + secondaryTextProvider.hashCode()
        result = 31 * result + selectLocaleScreen.hashCode()
        result = 31 * result + changeLocaleScreen.hashCode()
        return result
    }

    override fun toString(): String {
        return "LocaleSelectorConfiguration(" +
                "availableLocales=$availableLocales, " +
                "defaultLocale=$defaultLocale, " +
                "iconProvider=$iconProvider, " +
                "primaryTextProvider=$primaryTextProvider, " +
                "secondaryTextProvider=$secondaryTextProvider, " +
                "selectLocaleScreen=$selectLocaleScreen, " +
                "changeLocaleScreen=$changeLocaleScreen)"
    }

    // Supplies the icon shown for one locale; a different one can be set through
    // Builder.iconProvider.
    interface LocaleIconProvider {
        fun createIcon(locale: Locale): IconResource
    }

    // Produces one text for a locale. The Builder holds two of these, one for primary and one for
    // secondary text.
    interface LocaleTextProvider {
        fun createText(locale: Locale): DeferredText
    }

    class Builder {
        /**
         * Has no default, so build throws IllegalStateException unless this is set.
         */
        var availableLocales: List<Locale>? = null
        /**
         * May stay null, in which case build picks availableLocales[0].
         */
        var defaultLocale: Locale? = null
        var iconProvider: LocaleIconProvider = DefaultLocaleResolver.instance
        var primaryTextProvider: LocaleTextProvider = LocaleDeferredTextFactory.INSTANCE
        var secondaryTextProvider: LocaleTextProvider = DeferredTextFactory2.INSTANCE
        var selectLocaleScreen: SelectLocaleScreenConfiguration = SelectLocaleScreenConfiguration { }
        var changeLocaleScreen: ChangeLocaleScreenConfiguration = ChangeLocaleScreenConfiguration { }

        @Suppress("ThrowsCount")
        fun build(): LocaleSelectorConfiguration {
            // Copies the property into a local val, because a mutable var cannot be smart-cast
            // after the null check.
            val availableLocales = this.availableLocales
            checkNotNull(availableLocales) {
                "Must provide a list of available locales"
            }
            check(availableLocales.isNotEmpty()) {
                "availableLocales cannot be empty"
            }
            // distinct keeps the first of each equal item in order, so the list equals its
            // distinct form only when no locale repeats. For example, [en, nl, en] becomes [en,
            // nl] and the check fails.
            check(availableLocales == availableLocales.distinct()) {
                "availableLocales cannot have duplicate items"
            }

            if (defaultLocale == null) {
                BBLogger.warning(
                    logTag(this),
                    "defaultLocale was not set; using the first Locale in availableLocales"
                )
                // Writes the fallback into the Builder's own property, so it stays set if build
                // runs again on the same Builder.
                defaultLocale = availableLocales[0]
            }

            val defaultLocale = checkNotNull(this.defaultLocale)
            // A caller-set default that is not in the list fails here. The fallback always passes,
            // because it was taken from the list.
            check(defaultLocale in availableLocales) {
                "defaultLocale must be one of the availableLocales"
            }

            // also sets the link once the instance exists, so builder works on every returned
            // instance. Because the link points to the same mutable Builder, later changes to that
            // Builder show through builder but not through this instance's properties.
            return LocaleSelectorConfiguration(
                availableLocales = availableLocales,
                defaultLocale = defaultLocale,
                iconProvider = iconProvider,
                primaryTextProvider = primaryTextProvider,
                secondaryTextProvider = secondaryTextProvider,
                selectLocaleScreen = selectLocaleScreen,
                changeLocaleScreen = changeLocaleScreen
            ).also { it._builder = this }
        }
    }
}
