/*
 * Carries the settings for a consent manager: a setting id, a version string and a function that
 * supplies a string. A Builder collects the three values through chained setters and checks them
 * in build().
 */
package com.galdalor.android.identity

public class ConsentManagerConfig private constructor(
    public val settingId: String,
    public val usercentricsVersion: String,
    public val provider: () -> String
) {

    public class Builder {
        /**
         * The property can be read from outside but written only through its set method, which
         * returns the builder for chaining.
         */
        public var settingId: String? = null
            private set
        public var usercentricsVersion: String? = null
            private set
        public var provider: (() -> String)? = null
            private set

        public fun setSettingId(settingId: String): Builder {
            this.settingId = settingId
            return this
        }

        public fun setUsercentricsVersion(usercentricsVersion: String): Builder {
            this.usercentricsVersion = usercentricsVersion
            return this
        }

        public fun setProvider(provider: () -> String): Builder {
            this.provider = provider
            return this
        }

        /**
         * requireNotNull throws IllegalArgumentException at the first value that was never set, so
         * a config with missing values never exists.
         */
        public fun build(): ConsentManagerConfig {
            return ConsentManagerConfig(
                settingId = requireNotNull(settingId),
                usercentricsVersion = requireNotNull(usercentricsVersion),
                provider = requireNotNull(provider)
            )
        }
    }
}
