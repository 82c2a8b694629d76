/*
 * Bundles the configurations for three change-passcode screens: current passcode, new passcode and
 * success. Instances come from Builder.build, either directly or through the top-level function of
 * the same name, which applies an initializer lambda to a new builder. build links its builder
 * onto the result. configure requires that link, then derives a separate instance from this one's
 * three screen configurations. Equality and hash use the three screens in order and ignore the
 * builder.
 */
package com.galdalor.android.identity

class ChangePasscodeConfiguration private constructor(
    val currentPasscodeScreenConfiguration: ChangePasscodeCurrentPasscodeScreenConfiguration,
    val newPasscodeScreenConfiguration: ChangePasscodeNewPasscodeScreenConfiguration,
    val successScreenConfiguration: ChangePasscodeSuccessScreenConfiguration,
) {
    /**
     * Holds the builder that produced this instance; configure requires it to be present.
     */
    private  var builder: Builder? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is com.galdalor.android.identity.ChangePasscodeConfiguration) return false
        val changePasscodeConfiguration = other as com.galdalor.android.identity.ChangePasscodeConfiguration
        if (this.currentPasscodeScreenConfiguration != changePasscodeConfiguration.currentPasscodeScreenConfiguration) {
            return false
        } else if (this.newPasscodeScreenConfiguration != changePasscodeConfiguration.newPasscodeScreenConfiguration) {
            return false
        } else {
            return this.successScreenConfiguration == changePasscodeConfiguration.successScreenConfiguration
        }
    }

    override fun hashCode(): Int {
        var result = this.currentPasscodeScreenConfiguration.hashCode()
        result = result * 31 + this.newPasscodeScreenConfiguration.hashCode()
        result = result * 31 + this.successScreenConfiguration.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChangePasscodeConfiguration(currentPasscodeScreenConfiguration=" + this.currentPasscodeScreenConfiguration + ", newPasscodeScreenConfiguration=" + this.newPasscodeScreenConfiguration + ", successScreenConfiguration=" + this.successScreenConfiguration + ")"
    }

    class Builder {

        /**
         * Each screen defaults to the value made from an empty lambda, so build succeeds even when
         * no with* method is called.
         */
        var currentPasscodeScreenConfiguration: ChangePasscodeCurrentPasscodeScreenConfiguration =
            ChangePasscodeCurrentPasscodeScreenConfiguration { }

        var newPasscodeScreenConfiguration: ChangePasscodeNewPasscodeScreenConfiguration =
            ChangePasscodeNewPasscodeScreenConfiguration { }

        var successScreenConfiguration: ChangePasscodeSuccessScreenConfiguration =
            ChangePasscodeSuccessScreenConfiguration { }

        /**
         * Each with* method sets one screen on this same builder and returns it, so configure can
         * seed all three in one chain.
         */
        fun withCurrentPasscodeScreenConfiguration(value: ChangePasscodeCurrentPasscodeScreenConfiguration): Builder {
            this.apply {
                this.currentPasscodeScreenConfiguration = value
            }
            return this
        }

        fun withNewPasscodeScreenConfiguration(value: ChangePasscodeNewPasscodeScreenConfiguration): Builder {
            this.apply {
                this.newPasscodeScreenConfiguration = value
            }
            return this
        }

        fun withSuccessScreenConfiguration(value: ChangePasscodeSuccessScreenConfiguration): Builder {
            this.apply {
                this.successScreenConfiguration = value
            }
            return this
        }

        /**
         * Builds the configuration and attaches this builder to it.
         */
        fun build(): ChangePasscodeConfiguration {
            // No validation is done here, so any combination of the three screens builds.
            val config = ChangePasscodeConfiguration(this.currentPasscodeScreenConfiguration, this.newPasscodeScreenConfiguration, this.successScreenConfiguration)
            config.attachBuilder(this)
            return config
        }


    }

    private fun attachBuilder(builder: Builder) {
        this.builder = builder
    }

    /**
     * Throws IllegalArgumentException with the message "Required value was null." if no builder is
     * attached; an instance made by build always has one. The receiver stays unchanged, and the
     * result is a new instance.
     */
    fun configure(initializer: Builder.() -> Unit): ChangePasscodeConfiguration {
        val builder = this.builder ?: throw IllegalArgumentException("Required value was null."
            .toString()
        )
        // The initializer runs on a fresh builder seeded from this configuration. Changes do not
        // stack across configure calls, and the earlier configuration's builder does not see them.
        return Builder()
            .withCurrentPasscodeScreenConfiguration(this.currentPasscodeScreenConfiguration)
            .withNewPasscodeScreenConfiguration(this.newPasscodeScreenConfiguration)
            .withSuccessScreenConfiguration(this.successScreenConfiguration)
            .apply(initializer)
            .build()
    }
}

/**
 * Builds a [ChangePasscodeConfiguration] by applying [initializer] to a new builder.
 */
fun ChangePasscodeConfiguration(initializer: ChangePasscodeConfiguration.Builder.() -> Unit): ChangePasscodeConfiguration = ChangePasscodeConfiguration.Builder().apply(initializer).build()
