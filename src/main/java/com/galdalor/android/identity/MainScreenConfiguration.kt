package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * [MainScreenConfiguration] provides the screen configuration for the main self-enrollment screen.
 *
 * @param textColor Set the text color of the screen.
 * @param icon Provide a reference to an icon resource.
 * You can provide a drawable resource id wrapped by IconResource.Resource().
 * Default: [IconResource.Resource] by default shows [com.galdalor.android.identity.journey.self_enrollment.R.drawable.backbase_ic_check_circle]
 * @param useThemeLogo Whether the logo of the app theme is used as the icon.
 * @param welcomeMessageTitleText Update the welcome message displayed in the journey,
 * Default: [com.galdalor.android.identity.journey.self_enrollment.R.string.identity_self_enrollment_main_screen_welcome_message_title]
 * @param welcomeMessageBodyText Update the welcome message displayed in the journey,
 * Default: [com.galdalor.android.identity.journey.self_enrollment.R.string.identity_self_enrollment_main_screen_welcome_message_body]
 * @param finishButtonText Update/replace the default label for the Finish button with String resource
 * Default: [com.galdalor.android.identity.journey.self_enrollment.R.string.identity_self_enrollment_main_screen_button_finish]
 * @param enrollButtonText Update/replace the default label for the sign-up button with String resource
 * Default: [com.galdalor.android.identity.journey.self_enrollment.R.string.identity_self_enrollment_main_screen_button_enroll]
 * @param iconContentDescription Update the icon content description using [DeferredText.Resource]
 * Defaults to [com.galdalor.android.identity.journey.self_enrollment.R.string.identity_self_enrollment_main_screen_icon_content_description]
 */
public class MainScreenConfiguration private constructor(
    @Deprecated("textColor, icon, welcomeMessageTitleText, welcomeMessageBodyText, finishButtonText, enrollButtonText, iconContentDescription are deprecated and will be removed in v4.0 at which time SelfEnrollmentScreenConfiguration will be the default screen configuration.", ReplaceWith("MDS styling"))
    public val textColor: TextColor?,
    @Deprecated("textColor, icon, welcomeMessageTitleText, welcomeMessageBodyText, finishButtonText, enrollButtonText, iconContentDescription are deprecated and will be removed in v4.0 at which time SelfEnrollmentScreenConfiguration will be the default screen configuration.", ReplaceWith("[SelfEnrollmentScreenConfiguration.icon]"))
    public val icon: IconResource,
    @Deprecated("The icon default value will be updated to R.attr.iconAppLogoSquare in the next major release, making this field obsolete.")
    public val useThemeLogo: Boolean,
    @Deprecated("textColor, icon, welcomeMessageTitleText, welcomeMessageBodyText, finishButtonText, enrollButtonText, iconContentDescription are deprecated and will be removed in v4.0 at which time SelfEnrollmentScreenConfiguration will be the default screen configuration.", ReplaceWith(""))
    public val welcomeMessageTitleText: DeferredText,
    @Deprecated("textColor, icon, welcomeMessageTitleText, welcomeMessageBodyText, finishButtonText, enrollButtonText, iconContentDescription are deprecated and will be removed in v4.0 at which time SelfEnrollmentScreenConfiguration will be the default screen configuration.", ReplaceWith("[R.string.identity_self_enrollment_self_enrollment_screen_labels_subtitle]"))
    public val welcomeMessageBodyText: DeferredText,
    @Deprecated("textColor, icon, welcomeMessageTitleText, welcomeMessageBodyText, finishButtonText, enrollButtonText, iconContentDescription are deprecated and will be removed in v4.0 at which time SelfEnrollmentScreenConfiguration will be the default screen configuration.", ReplaceWith("[R.string.identity_self_enrollment_self_enrollment_screen_buttons_login]"))
    public val finishButtonText: DeferredText,
    @Deprecated("textColor, icon, welcomeMessageTitleText, welcomeMessageBodyText, finishButtonText, enrollButtonText, iconContentDescription are deprecated and will be removed in v4.0 at which time SelfEnrollmentScreenConfiguration will be the default screen configuration.", ReplaceWith("[R.string.identity_self_enrollment_self_enrollment_screen_buttons_enroll]"))
    public val enrollButtonText: DeferredText,
    @Deprecated("textColor, icon, welcomeMessageTitleText, welcomeMessageBodyText, finishButtonText, enrollButtonText, iconContentDescription are deprecated and will be removed in v4.0 at which time SelfEnrollmentScreenConfiguration will be the default screen configuration.", ReplaceWith("[R.string.identity_self_enrollment_self_enrollment_screen_icon_contentDescription]"))
    public val iconContentDescription: DeferredText,
) {

    // Defaults shared by every Builder. Each is a single instance, so two configurations built
    // without overrides hold the same objects and compare equal, since equals on the same object
    // is always true.
    public companion object {
        /**
         * Starting value for Builder.useThemeLogo. As a public const it is inlined into calling
         * code at compile time, so code compiled against an older value keeps that value until it
         * is recompiled.
         */
        public const val useThemeLogoAsIcon: Boolean = false
        /**
         * Used by Builder.icon until withIcon or a direct assignment replaces it.
         */
        internal val defaultIcon: IconResource.Resource =
            IconResource.Resource(com.galdalor.android.identity.journey.self_enrollment.R.drawable.backbase_ic_check_circle)
        /**
         * The text defaults wrap only a string resource id and need no Context to create. The
         * string itself is looked up later, when the DeferredText is resolved against a Context.
         */
        internal val defaultWelcomeMessageTitle =
            DeferredText.Resource(com.galdalor.android.identity.journey.self_enrollment.R.string.identity_self_enrollment_main_screen_welcome_message_title)
        internal val defaultWelcomeMessageBody =
            DeferredText.Resource(com.galdalor.android.identity.journey.self_enrollment.R.string.identity_self_enrollment_main_screen_welcome_message_body)
        internal val defaultFinishButton =
            DeferredText.Resource(com.galdalor.android.identity.journey.self_enrollment.R.string.identity_self_enrollment_main_screen_button_finish)
        internal val defaultEnrollButton =
            DeferredText.Resource(com.galdalor.android.identity.journey.self_enrollment.R.string.identity_self_enrollment_main_screen_button_enroll)
        internal val defaultIconContentDescription =
            DeferredText.Resource(com.galdalor.android.identity.journey.self_enrollment.R.string.identity_self_enrollment_main_screen_icon_content_description)
    }

    // Written by hand because this is not a data class. It compares all eight properties. A new
    // property must be added here, in hashCode and in toString, or equal configurations may hash
    // differently or print incompletely.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Kotlin classes are final by default, so no subclass can make this is check asymmetric.
        if (other !is MainScreenConfiguration) return false

        // textColor is the only nullable property. Two nulls compare equal here, and a null
        // against a value compares as different.
        if (textColor != other.textColor) return false
        if (icon != other.icon) return false
        if (useThemeLogo != other.useThemeLogo) return false
        if (welcomeMessageTitleText != other.welcomeMessageTitleText) return false
        if (welcomeMessageBodyText != other.welcomeMessageBodyText) return false
        if (finishButtonText != other.finishButtonText) return false
        if (enrollButtonText != other.enrollButtonText) return false
        return iconContentDescription == other.iconContentDescription
    }

    // Combines the same eight properties as equals, using the usual multiplier 31, so equal
    // configurations always hash alike. A null textColor seeds the result with 0. After the icon
    // step the result is then just icon.hashCode().
    override fun hashCode(): Int {
        var result = textColor?.hashCode() ?: 0
        result = 31 * result + icon.hashCode()
        // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so flipping
        // useThemeLogo always changes the hash.
        result = 31 * result + useThemeLogo.hashCode()
        result = 31 * result + welcomeMessageTitleText.hashCode()
        result = 31 * result + welcomeMessageBodyText.hashCode()
        result = 31 * result + finishButtonText.hashCode()
        result = 31 * result + enrollButtonText.hashCode()
        result = 31 * result + iconContentDescription.hashCode()
        return result
    }

    // Prints useThemeLogo under the key useThemeLogoAsIcon, which is the companion constant's
    // name, not the property name.
    override fun toString(): String {
        return "MainScreenConfiguration(" +
            "textColor=$textColor, " +
            "icon=$icon, " +
            "useThemeLogoAsIcon=$useThemeLogo, " +
            "welcomeMessageTitleText=$welcomeMessageTitleText, " +
            "welcomeMessageBodyText=$welcomeMessageBodyText, " +
            "finishButtonText=$finishButtonText, " +
            "enrollButtonText=$enrollButtonText, " +
            "iconContentDescription=$iconContentDescription" +
            ")"
    }

    /**
     * [Builder] can be used to create a [MainScreenConfiguration] and provides a function for each property.
     */
    @Suppress("DEPRECATION")
    public class Builder {
        /**
         * Every property is a public var that starts from a companion default. A caller can assign
         * it directly or call the matching with function, and both write the same field. Nothing
         * is checked before build.
         */
        @Deprecated("textColor, icon, welcomeMessageTitleText, welcomeMessageBodyText, finishButtonText, enrollButtonText, iconContentDescription are deprecated and will be removed in v4.0 at which time SelfEnrollmentScreenConfiguration will be the default screen configuration.", ReplaceWith("MDS styling"))
        public var textColor: TextColor? = null
        /**
         * The icon keeps its value even when useThemeLogo is set, and build passes both on.
         */
        @Deprecated("textColor, icon, welcomeMessageTitleText, welcomeMessageBodyText, finishButtonText, enrollButtonText, iconContentDescription are deprecated and will be removed in v4.0 at which time SelfEnrollmentScreenConfiguration will be the default screen configuration.", ReplaceWith("[SelfEnrollmentScreenConfiguration.icon]"))
        public var icon: IconResource = defaultIcon
        /**
         * Starts from useThemeLogoAsIcon, which is false.
         */
        @Deprecated("The icon default value will be updated to R.attr.iconAppLogoSquare in the next major release, making this field obsolete.")
        public var useThemeLogo: Boolean = useThemeLogoAsIcon
        @Deprecated("textColor, icon, welcomeMessageTitleText, welcomeMessageBodyText, finishButtonText, enrollButtonText, iconContentDescription are deprecated and will be removed in v4.0 at which time SelfEnrollmentScreenConfiguration will be the default screen configuration.", ReplaceWith(""))
        public var welcomeMessageTitleText: DeferredText = defaultWelcomeMessageTitle
        @Deprecated("textColor, icon, welcomeMessageTitleText, welcomeMessageBodyText, finishButtonText, enrollButtonText, iconContentDescription are deprecated and will be removed in v4.0 at which time SelfEnrollmentScreenConfiguration will be the default screen configuration.", ReplaceWith("[R.string.identity_self_enrollment_self_enrollment_screen_labels_subtitle]"))
        public var welcomeMessageBodyText: DeferredText = defaultWelcomeMessageBody
        @Deprecated("textColor, icon, welcomeMessageTitleText, welcomeMessageBodyText, finishButtonText, enrollButtonText, iconContentDescription are deprecated and will be removed in v4.0 at which time SelfEnrollmentScreenConfiguration will be the default screen configuration.", ReplaceWith("[R.string.identity_self_enrollment_self_enrollment_screen_buttons_login]"))
        public var finishButtonText: DeferredText = defaultFinishButton
        @Deprecated("textColor, icon, welcomeMessageTitleText, welcomeMessageBodyText, finishButtonText, enrollButtonText, iconContentDescription are deprecated and will be removed in v4.0 at which time SelfEnrollmentScreenConfiguration will be the default screen configuration.", ReplaceWith("[R.string.identity_self_enrollment_self_enrollment_screen_buttons_enroll]"))
        public var enrollButtonText: DeferredText = defaultEnrollButton
        @Deprecated("textColor, icon, welcomeMessageTitleText, welcomeMessageBodyText, finishButtonText, enrollButtonText, iconContentDescription are deprecated and will be removed in v4.0 at which time SelfEnrollmentScreenConfiguration will be the default screen configuration.", ReplaceWith("[R.string.identity_self_enrollment_self_enrollment_screen_icon_contentDescription]"))
        public var iconContentDescription: DeferredText = defaultIconContentDescription

        /**
         * Set the icon to show in the Main Self-Enrollment screen
         *
         * This Builder function is deprecated and will be removed in v4.0. Please use [SelfEnrollmentScreenConfiguration.icon] instead.
         *
         * @param value The [IconResource] you wish to set as the icon for the main Self-Enrollment screen.
         * @return [Builder]
         */
        @Suppress("DEPRECATION_ERROR")
        @Deprecated("textColor, icon, welcomeMessageTitleText, welcomeMessageBodyText, finishButtonText, enrollButtonText, iconContentDescription are deprecated and will be removed in v4.0 at which time SelfEnrollmentScreenConfiguration will be the default screen configuration.", ReplaceWith("[SelfEnrollmentScreenConfiguration.icon]"))
        public fun withIcon(value: IconResource): Builder = apply { icon = value }

        /**
         * Set the content description for the icon shown in the Main Self-Enrollment screen
         *
         * This Builder function is deprecated and will be removed in v4.0. Please use [R.string.identity_self_enrollment_self_enrollment_screen_icon_contentDescription] instead.
         *
         * @param value The [DeferredText] that will be the contentDescription for the icon.
         * @return [Builder]
         */
        @Suppress("DEPRECATION_ERROR")
        @Deprecated("textColor, icon, welcomeMessageTitleText, welcomeMessageBodyText, finishButtonText, enrollButtonText, iconContentDescription are deprecated and will be removed in v4.0 at which time SelfEnrollmentScreenConfiguration will be the default screen configuration.", ReplaceWith("[R.string.identity_self_enrollment_self_enrollment_screen_icon_contentDescription]"))
        public fun withIconContentDescription(value: DeferredText): Builder =
            apply { iconContentDescription = value }

        /**
         * Set the label for the sign-up button
         *
         * This Builder function is deprecated and will be removed in v4.0. Please use [R.string.identity_self_enrollment_self_enrollment_screen_buttons_enroll] instead.
         *
         * @param value
         * @return [Builder]
         */
        @Suppress("DEPRECATION_ERROR")
        @Deprecated("textColor, icon, welcomeMessageTitleText, welcomeMessageBodyText, finishButtonText, enrollButtonText, iconContentDescription are deprecated and will be removed in v4.0 at which time SelfEnrollmentScreenConfiguration will be the default screen configuration.", ReplaceWith("[R.string.identity_self_enrollment_self_enrollment_screen_buttons_enroll]"))
        public fun withEnrollButtonText(value: DeferredText): Builder =
            apply { enrollButtonText = value }

        /**
         * Set the label for the login button
         *
         * This Builder function is deprecated and will be removed in v4.0. Please use [R.string.identity_self_enrollment_self_enrollment_screen_buttons_login] instead.
         *
         * @param value
         * @return [Builder]
         */
        @Suppress("DEPRECATION_ERROR")
        @Deprecated("textColor, icon, welcomeMessageTitleText, welcomeMessageBodyText, finishButtonText, enrollButtonText, iconContentDescription are deprecated and will be removed in v4.0 at which time SelfEnrollmentScreenConfiguration will be the default screen configuration.", ReplaceWith("[R.string.identity_self_enrollment_self_enrollment_screen_buttons_login]"))
        public fun withFinishButtonText(value: DeferredText): Builder =
            apply { finishButtonText = value }

        /**
         * Set the color scheme for components on the Self-Enrollment screen
         *
         * This Builder function is deprecated and will be removed in v4.0. Please use MDS styling instead.
         *
         * @param value
         * @return [Builder]
         */
        @Suppress("DEPRECATION_ERROR")
        @Deprecated("textColor, icon, welcomeMessageTitleText, welcomeMessageBodyText, finishButtonText, enrollButtonText, iconContentDescription are deprecated and will be removed in v4.0 at which time SelfEnrollmentScreenConfiguration will be the default screen configuration.", ReplaceWith("MDS styling"))
        public fun withTextColor(value: TextColor): Builder = apply { textColor = value }

        /**
         * Update the welcome message displayed in the journey
         *
         * This Builder function is deprecated and will be removed in v4.0.
         *
         * @param value
         * @return [Builder]
         *
         * @see welcomeMessageTitleText
         */
        @Suppress("DEPRECATION_ERROR")
        @Deprecated("textColor, icon, welcomeMessageTitleText, welcomeMessageBodyText, finishButtonText, enrollButtonText, iconContentDescription are deprecated and will be removed in v4.0 at which time SelfEnrollmentScreenConfiguration will be the default screen configuration.", ReplaceWith(""))
        public fun withWelcomeMessageTitleText(value: DeferredText): Builder =
            apply {
                // apply returns this Builder, so calls chain. Calling the same with function twice
                // keeps the last value.
                welcomeMessageTitleText = value
            }

        /**
         * Update the welcome message displayed in the journey
         *
         * This Builder function is deprecated and will be removed in v4.0. Please use [R.string.identity_self_enrollment_self_enrollment_screen_labels_subtitle] instead.
         *
         * @param value
         * @return [Builder]
         *
         * @see welcomeMessageBodyText
         */
        @Suppress("DEPRECATION_ERROR")
        @Deprecated("textColor, icon, welcomeMessageTitleText, welcomeMessageBodyText, finishButtonText, enrollButtonText, iconContentDescription are deprecated and will be removed in v4.0 at which time SelfEnrollmentScreenConfiguration will be the default screen configuration.", ReplaceWith("[R.string.identity_self_enrollment_self_enrollment_screen_labels_subtitle]"))
        public fun withWelcomeMessageBodyText(value: DeferredText): Builder =
            apply {
                welcomeMessageBodyText = value
            }

        /**
         * Set whether the logo of the app theme is used as the icon.
         *
         * @param value
         * @return [Builder]
         *
         * @see useThemeLogo
         */
        @Suppress("DEPRECATION")
        @Deprecated("The icon default value will be updated to R.attr.iconAppLogoSquare in the next major release, making this field obsolete.")
        public fun withUseThemeLogo(value: Boolean): Builder =
            apply {
                // Only the flag changes here. The icon and its content description stay as they
                // were.
                useThemeLogo = value
            }

        /**
         * Creates a new instance of [MainScreenConfiguration] with the given configuration.
         *
         * @return [MainScreenConfiguration]
         */
        @Suppress("DEPRECATION")
        public fun build(): MainScreenConfiguration {
            // Builder.build is the only caller of the private constructor. It passes the current
            // values by reference into vals. Later assignments to this Builder never affect
            // configurations already built. Repeated calls with no changes in between give
            // configurations that compare equal.
            return MainScreenConfiguration(
                textColor = textColor,
                icon = icon,
                useThemeLogo = useThemeLogo,
                welcomeMessageTitleText = welcomeMessageTitleText,
                welcomeMessageBodyText = welcomeMessageBodyText,
                finishButtonText = finishButtonText,
                enrollButtonText = enrollButtonText,
                iconContentDescription = iconContentDescription,
            )
        }
    }
}

/**
 * Builds a [MainScreenConfiguration] from the defaults of its builder, changed by [initializer].
 */
public fun MainScreenConfiguration(initializer: MainScreenConfiguration.Builder.() -> Unit): MainScreenConfiguration =
    MainScreenConfiguration.Builder().apply(initializer).build()
