package com.galdalor.android.identity

import com.galdalor.android.core.utils.BBLogger
import com.zaldedor.mobile.common.utils.Brand
import com.zaldedor.mobile.common.utils.InitialBrandStorage
import com.zaldedor.mobile.common.utils.Realm

/**
 * What [SuspendRepository] needs to set the SDK up for a brand: the authentication journey
 * configuration of a brand, the default brand, how a brand moves the stored realm, and the SDK
 * log level. Built with [Builder] (see AuthenticationConfigFactory.buildConfig).
 */
class BackbaseConfigHelperConfiguration private constructor(
    private val authenticationFlowFactory: AuthenticationFlowFactory,
    private val brandProvider: BrandProvider,
    private val realmUpdater: RealmUpdater,
    private val logLevel: BBLogger.LogLevel,
) {

    /** Builds the identity journey configuration for a brand. */
    fun interface AuthenticationFlowFactory {
        fun identityConfiguration(brand: Brand, isSetupComplete: Boolean): IdentityConfiguration
    }

    /** The brand used until another one is chosen. */
    fun interface BrandProvider {
        fun defaultBrand(): Brand
    }

    /** Stores the realm a brand implies. */
    fun interface RealmUpdater {
        fun applyTo(realmStorage: InitialBrandStorage, brand: Brand, realm: Realm)
    }

    fun configuration(): AuthenticationFlowFactory = authenticationFlowFactory

    fun brandConfig(): BrandProvider = brandProvider

    fun configHelper(): RealmUpdater = realmUpdater

    fun logLevel(): BBLogger.LogLevel = logLevel

    class Builder {
        private var authenticationFlowFactory: AuthenticationFlowFactory? = null
        private var brandProvider: BrandProvider? = null
        private var realmUpdater: RealmUpdater? = null
        private var logLevel: BBLogger.LogLevel = BBLogger.LogLevel.NONE

        fun authenticationFlowFactory(factory: AuthenticationFlowFactory) = apply { authenticationFlowFactory = factory }

        fun brandProvider(provider: BrandProvider) = apply { brandProvider = provider }

        fun realmUpdater(updater: RealmUpdater) = apply { realmUpdater = updater }

        fun logLevel(level: BBLogger.LogLevel) = apply { logLevel = level }

        /** Throws IllegalArgumentException when the factory, the brand provider or the realm updater is missing. */
        fun build() = BackbaseConfigHelperConfiguration(
            requireNotNull(authenticationFlowFactory) { "authenticationFlowFactory is required" },
            requireNotNull(brandProvider) { "brandProvider is required" },
            requireNotNull(realmUpdater) { "realmUpdater is required" },
            logLevel,
        )
    }
}
