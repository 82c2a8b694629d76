/*
 * Collects the settings an app gives the universal journey app into one immutable object, which
 * can only be made through the nested Builder because the constructor is private. A new Builder
 * starts from defaults: SDK, networking and journey configurations built from initializers that
 * change nothing, no push or remote config, a six-entry flag list, preferences on, no cache time,
 * and a display mode from NavigationModeFactory. Callers set the vars directly or chain the with*
 * methods, then call build(), which passes the current values into the constructor; the top-level
 * UniversalApplicationConfiguration function does the same from a lambda. Hand-written equals,
 * hashCode and toString cover all nine properties, giving the class value semantics.
 */
package com.galdalor.android.retail.journey.app.universal

import com.galdalor.android.identity.BaseFeatureFlag
import com.galdalor.android.identity.DefaultSessionListener
import com.galdalor.android.identity.EmptySessionListener
import com.galdalor.android.identity.ExtendedFeatureFlag
import com.galdalor.android.identity.NetworkingConfiguration
import com.galdalor.android.identity.NoOpSessionListener
import com.galdalor.android.identity.NoOpSink
import com.galdalor.android.identity.PushNotificationConfiguration
import com.galdalor.android.identity.RemoteConfigConfiguration
import com.galdalor.android.identity.SessionListener2
import com.galdalor.android.retail.journey.app.common.BackbaseSdkConfiguration

/**
 * Universal application configuration class.
 *
 * @property backbaseSdkConfiguration The Backbase SDK configuration.
 * @property networkingConfiguration The networking configuration.
 * @property journeyConfigurations The journey configurations.
 * @property pushNotificationConfiguration The push notification configuration. Default is null.
 * @property remoteConfigConfiguration The remote config configuration. Default is null.
 * @property applicationFeatureFlags The application feature flags. Default is a list containing predefined [SessionListener2] instances.
 * @property notificationPreferencesEnabled Indicates whether notification preferences are enabled. Default is true.
 * @property unreadNotificationsCachedTimeInSeconds The cache time of unread notifications in seconds. Default is null.
 * @property unreadNotificationsDisplayMode The display mode for unread notifications.
 */
public class UniversalApplicationConfiguration private constructor(
    val backbaseSdkConfiguration: BackbaseSdkConfiguration,
    val networkingConfiguration: NetworkingConfiguration,
    val journeyConfigurations: UniversalJourneyConfigurations,
    val pushNotificationConfiguration: PushNotificationConfiguration?,
    val remoteConfigConfiguration: RemoteConfigConfiguration?,
    val applicationFeatureFlags: List<SessionListener2>?,
    val notificationPreferencesEnabled: Boolean,
    val unreadNotificationsCachedTimeInSeconds: Int?,
    val unreadNotificationsDisplayMode: NavigationMode,
) {
    /**
     * Builder class for [UniversalApplicationConfiguration].
     */
    public class Builder {
        /**
         * Default initializers run each time a Builder is created, so every builder starts with
         * its own default objects; DefaultBackbaseSdkConfiguration's empty body leaves the SDK
         * builder as it is.
         */
        public var backbaseSdkConfiguration: BackbaseSdkConfiguration =
            BackbaseSdkConfiguration(DefaultBackbaseSdkConfiguration)
        /**
         * Goes through UniversalNetworkingConfiguration below, which applies the empty
         * DefaultNetworkingConfiguration to a new NetworkingConfiguration.Builder, so the result
         * is that builder's own defaults.
         */
        public var networkingConfiguration: NetworkingConfiguration =
            UniversalNetworkingConfiguration(DefaultNetworkingConfiguration)
        /**
         * Receives the empty DefaultJourneyConfigurations, so nothing is changed on the journeys
         * builder.
         */
        public var journeyConfigurations: UniversalJourneyConfigurations =
            UniversalJourneyConfigurations(DefaultJourneyConfigurations)
        /**
         * Null means no push notification configuration; build() passes it through unchanged, and
         * hashCode counts it as 0.
         */
        public var pushNotificationConfiguration: PushNotificationConfiguration? = null
        public var remoteConfigConfiguration: RemoteConfigConfiguration? = null
        /**
         * Nullable, so a caller may set null instead of a list; order matters, because List
         * equality compares position by position, so these six entries in another order make two
         * configurations unequal.
         */
        public var applicationFeatureFlags: List<SessionListener2>? =
            listOf(
                DefaultSessionListener.INSTANCE,
                EmptySessionListener.INSTANCE,
                NoOpSessionListener.INSTANCE,
                NoOpSink.INSTANCE,
                ExtendedFeatureFlag,
                BaseFeatureFlag,
            )
        public var notificationPreferencesEnabled: Boolean = true
        /**
         * Null means no cache time; in hashCode an absent value adds the same 0 as an explicit 0,
         * but equals still tells the two apart.
         */
        public var unreadNotificationsCachedTimeInSeconds: Int? = null
        /**
         * Resolved from the shared factory instance once per builder, when the builder is created.
         */
        public var unreadNotificationsDisplayMode: NavigationMode =
            NavigationMode.NavigationModeFactory.instance.ofTwo()

        /**
         * Builds the [UniversalApplicationConfiguration] instance.
         */
        public fun build(): UniversalApplicationConfiguration =
            UniversalApplicationConfiguration(
                backbaseSdkConfiguration = backbaseSdkConfiguration,
                networkingConfiguration = networkingConfiguration,
                journeyConfigurations = journeyConfigurations,
                pushNotificationConfiguration = pushNotificationConfiguration,
                remoteConfigConfiguration = remoteConfigConfiguration,
                applicationFeatureFlags = applicationFeatureFlags,
                notificationPreferencesEnabled = notificationPreferencesEnabled,
                unreadNotificationsCachedTimeInSeconds = unreadNotificationsCachedTimeInSeconds,
                unreadNotificationsDisplayMode = unreadNotificationsDisplayMode,
            )

        /**
         * Each with* method sets one property and returns this same builder through apply, so
         * calls can be chained before build(); assigning the var directly has the same effect.
         */
        public fun withBackbaseSdkConfiguration(backbaseSdkConfiguration: BackbaseSdkConfiguration): Builder = apply {
            this.backbaseSdkConfiguration = backbaseSdkConfiguration
        }

        public fun withJourneyConfigurations(
            journeyConfigurations: UniversalJourneyConfigurations,
        ): Builder = apply {
            this.journeyConfigurations = journeyConfigurations
        }

        public fun withNetworkingConfiguration(
            networkingConfiguration: NetworkingConfiguration,
        ): Builder = apply { this.networkingConfiguration = networkingConfiguration }

        /**
         * Takes a nullable value, so a chain can clear a remote config that was set earlier.
         */
        public fun withRemoteConfigConfiguration(
            remoteConfigConfiguration: RemoteConfigConfiguration?,
        ): Builder = apply {
            this.remoteConfigConfiguration = remoteConfigConfiguration
        }

        /**
         * Empty initializer: it works where a NetworkingConfiguration.Builder.() -> Unit is
         * expected, because a function type with a receiver takes that receiver as its first
         * parameter.
         */
        private object DefaultNetworkingConfiguration : Function1<NetworkingConfiguration.Builder, Unit> {
            override fun invoke(networkingBuilder: NetworkingConfiguration.Builder) {
            }
        }

        /**
         * Empty initializer for the SDK configuration builder, used only as the Builder's default.
         */
        private object DefaultBackbaseSdkConfiguration : Function1<BackbaseSdkConfiguration.Builder, Unit> {
            override fun invoke(sdkBuilder: BackbaseSdkConfiguration.Builder) {
            }
        }

        /**
         * Empty initializer for the journey configurations builder, used only as the Builder's
         * default.
         */
        private object DefaultJourneyConfigurations : Function1<UniversalJourneyConfigurations.Builder, Unit> {
            override fun invoke(journeysBuilder: UniversalJourneyConfigurations.Builder) {
            }
        }
    }

    /**
     * Combines the nine hashes in declaration order with the factor 31; for example, if only the
     * cache time differs, 60 against null, the step that adds it differs by 60, and the last step
     * multiplies that by 31, giving hashes 1860 apart, modulo Int wraparound.
     */
    override fun hashCode(): Int {
        var result = backbaseSdkConfiguration.hashCode()
        result = 31 * result + networkingConfiguration.hashCode()
        result = 31 * result + journeyConfigurations.hashCode()
        result = 31 * result + (pushNotificationConfiguration?.hashCode() ?: 0)
        result = 31 * result + (remoteConfigConfiguration?.hashCode() ?: 0)
        result = 31 * result + (applicationFeatureFlags?.hashCode() ?: 0)
        // On the JVM a Boolean hashes to 1231 for true and 1237 for false.
        result = 31 * result + notificationPreferencesEnabled.hashCode()
        result = 31 * result + (unreadNotificationsCachedTimeInSeconds ?: 0)
        result = 31 * result + unreadNotificationsDisplayMode.hashCode()
        return result
    }

    /**
     * Compares the same nine properties that hashCode uses, so equal instances always give equal
     * hash codes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The !is check also rejects null, so other.x below is never reached for a null argument.
        if (other !is UniversalApplicationConfiguration) return false
        if (backbaseSdkConfiguration != other.backbaseSdkConfiguration) return false
        if (networkingConfiguration != other.networkingConfiguration) return false
        if (journeyConfigurations != other.journeyConfigurations) return false
        // != on nullable values is null-safe: two nulls count as equal, and null against a value
        // does not.
        if (pushNotificationConfiguration != other.pushNotificationConfiguration) return false
        if (remoteConfigConfiguration != other.remoteConfigConfiguration) return false
        if (applicationFeatureFlags != other.applicationFeatureFlags) return false
        if (notificationPreferencesEnabled != other.notificationPreferencesEnabled) return false
        if (unreadNotificationsCachedTimeInSeconds != other.unreadNotificationsCachedTimeInSeconds) return false
        if (unreadNotificationsDisplayMode != other.unreadNotificationsDisplayMode) return false
        return true
    }

    /**
     * Null properties print as "null"; each nested configuration appears through its own toString.
     */
    override fun toString(): String {
        return "UniversalApplicationConfiguration(" +
                "backbaseSdkConfiguration=$backbaseSdkConfiguration, " +
                "networkingConfiguration=$networkingConfiguration, " +
                "journeyConfigurations=$journeyConfigurations, " +
                "pushNotificationConfiguration=$pushNotificationConfiguration, " +
                "remoteConfigConfiguration=$remoteConfigConfiguration, " +
                "applicationFeatureFlags=$applicationFeatureFlags, " +
                "notificationPreferencesEnabled=$notificationPreferencesEnabled, " +
                "unreadNotificationsCachedTimeInSeconds=$unreadNotificationsCachedTimeInSeconds, " +
                "unreadNotificationsDisplayMode=$unreadNotificationsDisplayMode)"
    }
}

/**
 * Builds a [UniversalApplicationConfiguration] from the defaults of its [UniversalApplicationConfiguration.Builder],
 * changed by [initializer].
 */
fun UniversalApplicationConfiguration(
    initializer: UniversalApplicationConfiguration.Builder.() -> Unit,
): UniversalApplicationConfiguration = UniversalApplicationConfiguration.Builder().apply(initializer).build()

/**
 * Builds a [NetworkingConfiguration] from the defaults of its builder, changed by [initializer].
 */
fun UniversalNetworkingConfiguration(
    initializer: NetworkingConfiguration.Builder.() -> Unit,
): NetworkingConfiguration = NetworkingConfiguration.Builder().apply(initializer).build()
