/*
 * Holds the logo, background color and texts for a code setup screen and its password mismatch
 * dialog. The private constructor means a config can only come from the nested Builder. Each
 * builder field starts at a DummyPlaceholders value and changes only through its chaining setter.
 * build copies the current values into a new config.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Every property is a read-only val, so a built config keeps the values it was given.
 */
class CodeSetupScreenConfig private constructor(
    val logo: IconResource,
    val backgroundColor: TextColor,
    val setupTile: DeferredText,
    val setupDescription: DeferredText,
    val setupConfirmationTile: DeferredText,
    val setupConfirmationDescription: DeferredText,
    val passwordMismatchDialogTitle: DeferredText,
    val passwordMismatchDialogDescription: DeferredText,
    val passwordMismatchDialogButtonAccept: DeferredText,
) {

    /**
     * A builder can be reused: build may run any number of times, and later setter calls affect
     * only configs built afterwards, because each config holds the references current at its
     * build.
     */
    class Builder {
        /**
         * Unset fields keep these placeholder defaults, because build has no check for missing
         * values; a field never set shows its DummyPlaceholders value.
         */
        var logo: IconResource = DummyPlaceholders.getDummyIcon()
            /**
             * The private setter keeps reads public but forces writes through the set methods
             * below.
             */
            private set
        var backgroundColor: TextColor = DummyPlaceholders.getDummyColor()
            private set
        var setupTile: DeferredText = DummyPlaceholders.getDummyText()
            private set
        var setupDescription: DeferredText = DummyPlaceholders.getDummyText()
            private set
        var setupConfirmationTile: DeferredText = DummyPlaceholders.getDummyText()
            private set
        var setupConfirmationDescription: DeferredText = DummyPlaceholders.getDummyText()
            private set
        var passwordMismatchDialogTitle: DeferredText = DummyPlaceholders.getDummyText()
            private set
        var passwordMismatchDialogDescription: DeferredText = DummyPlaceholders.getDummyText()
            private set
        var passwordMismatchDialogButtonAccept: DeferredText = DummyPlaceholders.getDummyText()
            private set

        fun build(): CodeSetupScreenConfig {
            return CodeSetupScreenConfig(
                logo = logo,
                backgroundColor = backgroundColor,
                setupTile = setupTile,
                setupDescription = setupDescription,
                setupConfirmationTile = setupConfirmationTile,
                setupConfirmationDescription = setupConfirmationDescription,
                passwordMismatchDialogTitle = passwordMismatchDialogTitle,
                passwordMismatchDialogDescription = passwordMismatchDialogDescription,
                passwordMismatchDialogButtonAccept = passwordMismatchDialogButtonAccept,
            )
        }

        /**
         * Each setter assigns one field and returns this builder through apply, so calls chain,
         * for example Builder().setLogo(icon).setSetupTile(text).build(); setting a field twice
         * keeps the last value.
         */
        fun setLogo(codeSetupScreenLogo: IconResource) = apply {
            logo = codeSetupScreenLogo
        }

        fun setBackgroundColor(codeSetupScreenBackgroundColor: TextColor) = apply {
            backgroundColor = codeSetupScreenBackgroundColor
        }

        fun setSetupTile(codeSetupScreenSetupTile: DeferredText) = apply {
            setupTile = codeSetupScreenSetupTile
        }

        fun setSetupDescription(codeSetupScreenSetupDescription: DeferredText) = apply {
            setupDescription = codeSetupScreenSetupDescription
        }

        fun setSetupConfirmationTile(codeSetupScreenSetupConfirmationTile: DeferredText) = apply {
            setupConfirmationTile = codeSetupScreenSetupConfirmationTile
        }

        fun setSetupConfirmationDescription(codeSetupScreenSetupConfirmationDescription: DeferredText) = apply {
            setupConfirmationDescription = codeSetupScreenSetupConfirmationDescription
        }

        fun setPasswordMismatchDialogTitle(codeSetupScreenPasswordMismatchDialogTitle: DeferredText) = apply {
            passwordMismatchDialogTitle = codeSetupScreenPasswordMismatchDialogTitle
        }

        fun setPasswordMismatchDialogDescription(codeSetupScreenPasswordMismatchDialogDescription: DeferredText) =
            apply {
                passwordMismatchDialogDescription = codeSetupScreenPasswordMismatchDialogDescription
            }

        fun setPasswordMismatchDialogButtonAccept(codeSetupScreenPasswordMismatchDialogButtonAccept: DeferredText) =
            apply {
                passwordMismatchDialogButtonAccept = codeSetupScreenPasswordMismatchDialogButtonAccept
            }
    }
}
