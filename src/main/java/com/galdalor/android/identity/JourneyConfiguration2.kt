/*
 * Holds seven per-screen configurations for a journey as read-only properties. Because the
 * constructor is private, instances come only from the nested builder. The builder fills every
 * slot with the output of that type's own default builder, so calling build() with no setters
 * still gives a fully populated object. Setters replace one slot and return the same builder for
 * chaining, and getters read the pending slot. build() may be called any number of times, and each
 * call makes a new object from the slots as they stand.
 */
package com.galdalor.android.identity

/**
 * Private, so instances come only from JourneyConfigurationBuilder.build(). The parameters map in
 * order to the properties below.
 */
class JourneyConfiguration2 private constructor(
    commonJourneyConfiguration: CommonJourneyConfiguration, welcomeScreenConfiguration: ResultScreenConfig,
    createCredentialsScreenConfiguration: CreateCredentialsTexts,
    deviceEnrolmentConfiguration: AuthenticationErrorConfiguration,
    setupCompleteScreenConfiguration: CompletionScreenConfig,
    provideCredentialsConfiguration: LoginScreenConfig,
    cardRegistrationScreenConfiguration: CardRegistrationTexts
) {
    /**
     * Each property is assigned once from its constructor parameter and cannot be reassigned, so a
     * built object keeps the references it was given.
     */
    val commonJourneyConfiguration: CommonJourneyConfiguration = commonJourneyConfiguration
    val welcomeScreenConfiguration: ResultScreenConfig = welcomeScreenConfiguration
    val createCredentialsScreenConfiguration: CreateCredentialsTexts = createCredentialsScreenConfiguration
    val deviceEnrolmentConfiguration: AuthenticationErrorConfiguration = deviceEnrolmentConfiguration
    val setupCompleteScreenConfiguration: CompletionScreenConfig = setupCompleteScreenConfiguration
    val provideCredentialsConfiguration: LoginScreenConfig = provideCredentialsConfiguration
    val cardRegistrationScreenConfiguration: CardRegistrationTexts = cardRegistrationScreenConfiguration

    /**
     * One builder can produce several objects. Changing a slot after build() does not alter
     * objects already built, because only the builder's own field is reassigned.
     */
    class JourneyConfigurationBuilder {
        /**
         * Property initializers run for each builder instance, so every new builder gets its own
         * freshly built defaults rather than sharing them with other builders.
         */
        private var commonJourneyConfiguration: CommonJourneyConfiguration =
            CommonJourneyConfiguration.Builder().build()
        private var welcomeScreenConfiguration: ResultScreenConfig = ResultScreenConfig.Builder().build()
        private var createCredentialsScreenConfiguration: CreateCredentialsTexts =
            CreateCredentialsTexts.Builder().build()
        private var deviceEnrolmentConfiguration: AuthenticationErrorConfiguration =
            AuthenticationErrorConfiguration.Builder().build()
        private var setupCompleteScreenConfiguration: CompletionScreenConfig =
            CompletionScreenConfig.CompletionScreenConfigBuilder().build()
        private var provideCredentialsConfiguration: LoginScreenConfig =
            LoginScreenConfig.LoginScreenConfigBuilder().build()
        private var cardRegistrationScreenConfiguration: CardRegistrationTexts =
            CardRegistrationTexts.CardRegistrationTextsBuilder().build()
        /**
         * Each setter overwrites one slot with the given object and returns this. For example,
         * builder.setCommonJourneyConfiguration(a).setWelcomeScreenConfiguration(b).build() keeps
         * the defaults for the other five slots.
         */
        fun setCommonJourneyConfiguration(
            commonJourneyConfiguration: CommonJourneyConfiguration
        ): JourneyConfigurationBuilder {
            this.commonJourneyConfiguration = commonJourneyConfiguration
            return this
        }

        fun setWelcomeScreenConfiguration(
            welcomeScreenConfiguration: ResultScreenConfig
        ): JourneyConfigurationBuilder {
            this.welcomeScreenConfiguration = welcomeScreenConfiguration
            return this
        }

        fun setCreateCredentialsScreenConfiguration(
            createCredentialsScreenConfiguration: CreateCredentialsTexts
        ): JourneyConfigurationBuilder {
            this.createCredentialsScreenConfiguration = createCredentialsScreenConfiguration
            return this
        }

        fun setDeviceEnrolmentConfiguration(
            deviceEnrolmentConfiguration: AuthenticationErrorConfiguration
        ): JourneyConfigurationBuilder {
            this.deviceEnrolmentConfiguration = deviceEnrolmentConfiguration
            return this
        }

        fun setSetupCompleteScreenConfiguration(
            setupCompleteScreenConfiguration: CompletionScreenConfig
        ): JourneyConfigurationBuilder {
            this.setupCompleteScreenConfiguration = setupCompleteScreenConfiguration
            return this
        }

        fun setProvideCredentialsConfiguration(
            provideCredentialsConfiguration: LoginScreenConfig
        ): JourneyConfigurationBuilder {
            this.provideCredentialsConfiguration = provideCredentialsConfiguration
            return this
        }

        fun setCardRegistrationScreenConfiguration(
            cardRegistrationScreenConfiguration: CardRegistrationTexts
        ): JourneyConfigurationBuilder {
            this.cardRegistrationScreenConfiguration = cardRegistrationScreenConfiguration
            return this
        }

        /**
         * Passes the current slot references in constructor order without copying them, so the
         * built object and the builder point at the same configuration instances until a setter
         * replaces a builder slot.
         */
        fun build(): JourneyConfiguration2 {
            return JourneyConfiguration2(
                commonJourneyConfiguration,
                welcomeScreenConfiguration,
                createCredentialsScreenConfiguration,
                deviceEnrolmentConfiguration,
                setupCompleteScreenConfiguration,
                provideCredentialsConfiguration,
                cardRegistrationScreenConfiguration
            )
        }

        /**
         * Each getter returns the pending value of its slot, which stays the default until the
         * matching setter is called.
         */
        fun getCommonJourneyConfiguration(): CommonJourneyConfiguration {
            return commonJourneyConfiguration
        }

        fun getWelcomeScreenConfiguration(): ResultScreenConfig {
            return welcomeScreenConfiguration
        }

        fun getCreateCredentialsScreenConfiguration(): CreateCredentialsTexts {
            return createCredentialsScreenConfiguration
        }

        fun getDeviceEnrolmentConfiguration(): AuthenticationErrorConfiguration {
            return deviceEnrolmentConfiguration
        }

        fun getSetupCompleteScreenConfiguration(): CompletionScreenConfig {
            return setupCompleteScreenConfiguration
        }

        fun getProvideCredentialsConfiguration(): LoginScreenConfig {
            return provideCredentialsConfiguration
        }

        fun getCardRegistrationScreenConfiguration(): CardRegistrationTexts {
            return cardRegistrationScreenConfiguration
        }
    }
}
