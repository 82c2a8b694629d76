/*
 * Holds the navigation icon, texts and colors of an error screen, including a title, subtitle and
 * button text for a missing app case. The constructor is private, so instances come from Builder.
 * Each setter replaces one builder field and returns the same builder for chaining, and build
 * passes the current fields to the constructor. Every builder field starts with a default, so
 * build succeeds even when no setter was called. The Value getters let a caller read what the
 * builder currently holds before building.
 */
package com.galdalor.android.identity

import android.graphics.Color
import com.galdalor.deferredresources.DeferredText

/**
 * Parameters are plain, not val, and each is copied into a read-only property below, so a built
 * configuration never changes its references.
 */
class ErrorScreenConfiguration private constructor(
    navigationIcon: IconResource,
    titleText: DeferredText,
    scriptTitle: DeferredText,
    scriptErrorText: DeferredText,
    backgroundColor: TextColor,
    appBackgroundColor: TextColor,
    errorMissingAppTitle: DeferredText,
    errorMissingAppSubtitle: DeferredText,
    errorMissingAppButton: DeferredText
) {


    /**
     * Returns navigation icon resource.
     */
    val navigationIcon: IconResource = navigationIcon

    /**
     * Returns title text.
     */
    val titleText: DeferredText = titleText


    /**
     * Returns script title text.
     */
    val scriptTitle: DeferredText = scriptTitle

    /**
     * Returns script error text.
     */
    val scriptErrorText: DeferredText = scriptErrorText

    /**
     * Returns error missing app title text.
     */
    val errorMissingAppTitle: DeferredText = errorMissingAppTitle

    /**
     * Returns error missing app subtitle text.
     */
    val errorMissingAppSubtitle: DeferredText = errorMissingAppSubtitle

    /**
     * Returns error missing app button text.
     */
    val errorMissingAppButton: DeferredText = errorMissingAppButton

    /**
     * Returns background color.
     */
    val backgroundColor: TextColor = backgroundColor

    /**
     * Returns app background color.
     */
    val appBackgroundColor: TextColor = appBackgroundColor


    /**
     * build resets nothing, so one builder can yield several configurations, each taking the
     * fields as they were at its build call.
     */
    class Builder {


        /**
         * Sets navigation icon.
         */
        fun setNavigationIcon(navigationIcon: IconResource): Builder = apply {
            // Setters assign without checks; calling one twice keeps the last value.
            this.navigationIcon = navigationIcon
        }

        /**
         * Sets title text.
         */
        fun setTitleText(titleText: DeferredText): Builder = apply {
            this.titleText = titleText

        }

        /**
         * Sets script title value.
         */
        fun setScriptTitle(scriptTitle: DeferredText): Builder = apply {
            this.scriptTitle = scriptTitle

        }

        /**
         * Sets script error text value.
         */
        fun setScriptErrorText(scriptErrorText: DeferredText): Builder = apply {
            this.scriptErrorText = scriptErrorText
        }



        /**
         * Sets background color value.
         */
        fun setBackgroundColor(backgroundColor: TextColor): Builder = apply {
            this.backgroundColor = backgroundColor
        }

        /**
         * Sets app background color value.
         */
        fun setAppBackgroundColor(appBackgroundColor: TextColor): Builder = apply {
            this.appBackgroundColor = appBackgroundColor
        }

        /**
         * Sets error missing app title value
         */
        fun setErrorMissingAppTitle(errorMissingAppTitle: DeferredText): Builder = apply {
            // The three errorMissingApp setters feed the missing app texts, which otherwise keep
            // the shared default resource.
            this.errorMissingAppTitle = errorMissingAppTitle
        }

        /**
         * Sets error missing app subtitle value
         */
        fun setErrorMissingAppSubtitle(errorMissingAppSubtitle: DeferredText): Builder = apply {
            this.errorMissingAppSubtitle = errorMissingAppSubtitle
        }

        /**
         * Sets error missing app button title value
         */
        fun setErrorMissingAppButton(errorMissingAppButton: DeferredText): Builder = apply {
            this.errorMissingAppButton = errorMissingAppButton
        }



        /**
         * The icon defaults to IconResource.Constant wrapping null, and a built screen keeps that
         * value when setNavigationIcon is never called.
         */
        private var navigationIcon: IconResource =
            IconResource.Constant(null)
        /**
         * All six text fields default to the same lorem_ipsum resource from the referral module's
         * R class, so any text left unset resolves to that resource.
         */
        private var titleText: DeferredText =
            DeferredText.Resource(com.galdalor.android.referral.R.string.lorem_ipsum)
        private var scriptTitle: DeferredText =
            DeferredText.Resource(com.galdalor.android.referral.R.string.lorem_ipsum)
        private var scriptErrorText: DeferredText =
            DeferredText.Resource(com.galdalor.android.referral.R.string.lorem_ipsum)
        /**
         * Both color fields default to Color.WHITE wrapped in TextColor.Constant.
         */
        private var backgroundColor: TextColor = TextColor.Constant(Color.WHITE)
        private var appBackgroundColor: TextColor = TextColor.Constant(Color.WHITE)
        private var errorMissingAppTitle: DeferredText =
            DeferredText.Resource(com.galdalor.android.referral.R.string.lorem_ipsum)
        private var errorMissingAppSubtitle: DeferredText =
            DeferredText.Resource(com.galdalor.android.referral.R.string.lorem_ipsum)
        private var errorMissingAppButton: DeferredText =
            DeferredText.Resource(com.galdalor.android.referral.R.string.lorem_ipsum)
        /**
         * Named arguments tie each builder field to the constructor parameter of the same name, so
         * the constructor's parameter order can change without mixing values.
         */
        fun build(): ErrorScreenConfiguration = ErrorScreenConfiguration(
            navigationIcon = this.navigationIcon,
            titleText = this.titleText,
            scriptTitle = this.scriptTitle,
            scriptErrorText = this.scriptErrorText,
            backgroundColor = this.backgroundColor,
            appBackgroundColor = this.appBackgroundColor,
            errorMissingAppTitle = this.errorMissingAppTitle,
            errorMissingAppSubtitle = this.errorMissingAppSubtitle,
            errorMissingAppButton = this.errorMissingAppButton
        )

        /**
         * These getters read the field on each access, so they reflect any setter called after the
         * last build.
         */
        val navigationIconValue: IconResource
            get() = navigationIcon
        val titleTextValue: DeferredText
            get() = titleText

        val scriptTitleValue: DeferredText
            get() = scriptTitle
        val scriptErrorTextValue: DeferredText
            get() = scriptErrorText

        val backgroundColorValue: TextColor
            get() = backgroundColor
        val appBackgroundColorValue: TextColor
            get() = appBackgroundColor
        val errorMissingAppTitleValue: DeferredText
            get() = errorMissingAppTitle
        val errorMissingAppSubtitleValue: DeferredText
            get() = errorMissingAppSubtitle
        val errorMissingAppButtonValue: DeferredText
            get() = errorMissingAppButton


    }
}
