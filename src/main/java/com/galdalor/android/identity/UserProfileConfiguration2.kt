package com.galdalor.android.identity

/**
 * The constructor is private, so instances come only from Builder.build().
 */
class UserProfileConfiguration2 private constructor(
    /**
     * General Configuration
     */
    val generalConfiguration: UserProfileGeneralConfiguration,
    /**
     * Main screen Configuration
     */
    val mainScreenConfiguration: UserProfileMainScreenConfiguration,
    /**
     * Landline screen Configuration
     */
    val landlineConfiguration: UserProfileLandlineConfiguration,
    /**
     * Phone screens Configuration
     */
    val phoneScreensConfiguration: UserProfileLandlineConfiguration,
    /**
     * Email screen Configuration
     */
    val emailScreenConfiguration: UserProfileEmailScreenConfiguration
) {

    /**
     * Every field starts from its own builder's defaults, so build() works even if no setter is
     * called. Each setter returns this builder for chaining, and the last call for a field wins.
     */
    class Builder {
        /** General Configuration */
        private var generalConfiguration: UserProfileGeneralConfiguration =
            UserProfileGeneralConfiguration.Builder().build()

        /** Main screen Configuration */
        private var mainScreenConfiguration: UserProfileMainScreenConfiguration =
            UserProfileMainScreenConfiguration.Builder().build()

        /** Landline screen Configuration */
        private var landlineConfiguration: UserProfileLandlineConfiguration =
            UserProfileLandlineConfiguration.Builder().build()

        /** Phone screens Configuration */
        private var phoneScreensConfiguration: UserProfileLandlineConfiguration =
            UserProfileLandlineConfiguration.Builder().build()

        /** Email screen Configuration */
        private var emailScreenConfiguration: UserProfileEmailScreenConfiguration =
            UserProfileEmailScreenConfiguration.Builder().build()

        /**
         * Sets General Configuration for UserProfile Journey.
         * @see [UserProfileGeneralConfiguration]
         * @param userProfileGeneralConfiguration General Configuration.
         */
        fun setGeneralConfiguration(userProfileGeneralConfiguration: UserProfileGeneralConfiguration) = apply {
            this.generalConfiguration = userProfileGeneralConfiguration
        }

        /**
         * Sets Main screen Configuration for UserProfile Journey.
         * @see [UserProfileMainScreenConfiguration]
         * @param userProfileMainScreenConfiguration Main screen Configuration.
         */
        fun setMainScreenConfiguration(userProfileMainScreenConfiguration: UserProfileMainScreenConfiguration) =
            apply {
                this.mainScreenConfiguration = userProfileMainScreenConfiguration
            }

        /**
         * Sets Landline screen Configuration for UserProfile Journey.
         * @see [UserProfileLandlineConfiguration]
         * @param userProfileLandlineConfiguration Landline screen Configuration.
         */
        fun setLandlineConfiguration(userProfileLandlineConfiguration: UserProfileLandlineConfiguration) = apply {
            this.landlineConfiguration = userProfileLandlineConfiguration
        }

        /**
         * Sets Phone screens Configuration for UserProfile Journey.
         * @see [UserProfileLandlineConfiguration]
         * @param userProfilePhoneScreensConfiguration Phone screens Configuration.
         */
        fun setPhoneScreensConfiguration(userProfilePhoneScreensConfiguration: UserProfileLandlineConfiguration) =
            apply {
                // This has the same type as landlineConfiguration but is stored apart from it.
                // Setting one leaves the other at its default.
                this.phoneScreensConfiguration = userProfilePhoneScreensConfiguration
            }

        /**
         * Sets Email screen Configuration for UserProfile Journey.
         * @see [UserProfileEmailScreenConfiguration]
         * @param userProfileEmailScreenConfiguration Email screen Configuration.
         */
        fun setEmailScreenConfiguration(userProfileEmailScreenConfiguration: UserProfileEmailScreenConfiguration) =
            apply {
                this.emailScreenConfiguration = userProfileEmailScreenConfiguration
            }


        /** General Configuration for UserProfile Journey */
        fun getGeneralConfiguration() = generalConfiguration

        /** Main screen Configuration for UserProfile Journey */
        fun getMainScreenConfiguration() = mainScreenConfiguration

        /** Landline screen Configuration for UserProfile Journey */
        fun getLandlineConfiguration() = landlineConfiguration

        /** Phone screens Configuration for UserProfile Journey */
        fun getPhoneScreensConfiguration() = phoneScreensConfiguration

        /** Email screen Configuration for UserProfile Journey */
        fun getEmailScreenConfiguration() = emailScreenConfiguration

        /**
         * The built instance keeps the references held at this moment. Later setter calls only
         * reassign builder fields, so they don't change instances already built.
         */
        fun build() = UserProfileConfiguration2(
            generalConfiguration = generalConfiguration,
            mainScreenConfiguration = mainScreenConfiguration,
            landlineConfiguration = landlineConfiguration,
            phoneScreensConfiguration = phoneScreensConfiguration,
            emailScreenConfiguration = emailScreenConfiguration
        )
    }

}
