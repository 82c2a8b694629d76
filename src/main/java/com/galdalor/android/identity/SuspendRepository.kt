/*
 * Sets up the Backbase SDK, the identity auth client and the matching Koin modules for the stored
 * brand and realm. It also records which base URL was last set up, so that repeat calls can skip
 * the work. initialize and switchRealm write the brand, partner code and realm first, and then
 * call applyNewConfig. That method resolves the realm's base URL: if it matches the recorded
 * value, only the 401 resolver is registered again. Otherwise Backbase is initialized, and a
 * client is built, registered with Backbase, observed for sessions and recorded. refreshConfig
 * reloads the identity configuration module from the stored brand and setup flag.
 */
package com.galdalor.android.identity

import android.content.Context
import app.common.core.identity.session.DefaultBrandSetup
import com.zaldedor.mobile.common.utils.Brand
import com.zaldedor.mobile.common.utils.BrandStorage
import com.zaldedor.mobile.common.utils.InitialBrandStorage
import com.zaldedor.mobile.common.utils.Realm
import com.galdalor.android.Backbase
import com.galdalor.android.core.networking.error.BBChainErrorResponseResolver
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.client.UsernameProvider
import com.galdalor.android.listeners.SessionListener
import com.galdalor.android.plugins.storage.StorageComponent
import com.galdalor.android.retail.journey.SessionEmitter
import java.net.HttpURLConnection
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent

internal class SuspendRepository(
    val context: Context,
    private val dispatcherHandler: DispatcherHandler,
    private val debugMode: Boolean,
    private val brandHandler: BrandStorage,
    private val realmHandler: InitialBrandStorage,
    private val setupCompleteHandler: AdvertisingPreferences,
    private val appBasicDataStorage: ConfigPreferences,
    private val realmConfigHandler: RealmConfigHandler,
    private val backbaseConfigHelperConfiguration: BackbaseConfigHelperConfiguration,
) {
    private val tag = SuspendRepository::class.simpleName.toString()

    /**
     * Set to true at the start of applyNewConfig, before any work, so it stays true even when
     * setup returns early or throws.
     */
    var isInitialized: Boolean = false
        private set

    /**
     * Stores the base URL from the last full applyNewConfig run in configFilePath, not a user
     * name, and is compared with the realm's URL to decide whether setup is skipped.
     */
    private val username: String?
        get() = appBasicDataStorage.configFilePath

    private fun saveUsername(value: String) {
        appBasicDataStorage.configFilePath = value
    }

    private fun applyBrandRealmConfig(
        brand: Brand,
        realm: Realm,
    ) {
        val configHelper = backbaseConfigHelperConfiguration.configHelper()
        configHelper.applyTo(
            realmStorage = realmHandler,
            brand = brand,
            realm = realm
        )
    }

    /**
     * With no resolvers, only a warning is logged and any existing 401 resolver stays in place.
     * Otherwise the old one is removed first and replaced by one chain of all the returned
     * resolvers.
     */
    private fun registerSessionErrorResolver(backbase: Backbase, client: BBIdentityAuthClient) {
        val sessionErrorResolvers = ErrorResolversKt.createErrorResolvers(context, client, tag)
        if (sessionErrorResolvers.isEmpty()) {
            BBLogger.warning(tag, "No session expiration handling available for <${client::class.java.name}>")
        } else {
            backbase.unregisterErrorResponseResolver(HttpURLConnection.HTTP_UNAUTHORIZED)
            backbase.registerErrorResponseResolver(
                HttpURLConnection.HTTP_UNAUTHORIZED,
                BBChainErrorResponseResolver(*sessionErrorResolvers.toTypedArray())
            )
        }
    }

    suspend fun applyNewConfig(brand: Brand? = null) {
        isInitialized = true
        // This runs before the realm is read, using the realm that switchRealm has already stored.
        brand?.let { applyBrandRealmConfig(brand = it, realm = realmHandler.realm) }
        val realm = realmHandler.realm
        // For example, if the DEFAULT realm maps to the stored URL, the steps that initialize
        // Backbase and build the client are skipped.
        val baseUrl: String = realmConfigHandler.configFor(realm = realm)

        // If we already have initialized banking module for specific realm, skip the initialization
        if (username == baseUrl) {
            // Still get the client and register error resolver
            val client = KoinJavaComponent.getKoin().get<BBIdentityAuthClient>()
            // If no Backbase instance exists yet, no resolver is registered, but the method still
            // returns without initializing.
            Backbase.getInstance()?.let { backbaseInstance ->
                registerSessionErrorResolver(backbaseInstance, client)
            }
            return
        }

        // Initialize Backbase
        Backbase.initialize(context, baseUrl, debugMode)
        BBLogger.setLogLevel(backbaseConfigHelperConfiguration.logLevel())
        // The client is built on the background dispatcher.
        val dispatcher = dispatcherHandler.getBackgroundDispatcher()
        // IdentityAuthClientInitializer gets this repository and runs on the background
        // dispatcher; applyNewConfig suspends until the client is ready.
        val client: BBIdentityAuthClient = withContext(dispatcher) {
            IdentityAuthClientInitializer(this@SuspendRepository)()
        }

        // Now we have initiazed correct client so lets init modules
        if (client.getUsernameProvider() == null) {
            // A provider is installed only when none is set. It reads storedUsernameChars on each
            // call, so later changes in storage are seen.
            client.setUsernameProvider(UsernameProvider { storedUsernameChars })
        }
        // The skip branch above reads BBIdentityAuthClient from Koin, so it relies on a client
        // having reached Koin on an earlier run.
        loadKoinModules(module(false, false, ClientModule(client)))

        // This cannot fail for a missing instance, because Backbase.initialize ran above.
        val backbase = Backbase.requireInstance()
        backbase.registerAuthClient(client)

        // The cast throws a ClassCastException if the SessionEmitter bound in Koin is not a
        // SessionListener.
        val sessionListener = KoinJavaComponent.getKoin().get<SessionEmitter>() as SessionListener
        client.startSessionObserver(sessionListener)

        // The URL is saved only after every step succeeds, so a thrown error leaves the old value
        // and the next call runs full setup again.
        registerSessionErrorResolver(backbase, client)

        // Save base url
        saveUsername(baseUrl)
    }

    /**
     * This does not suspend and does not touch Backbase; it only replaces the identity
     * configuration module, built from the brand and setup flag in storage.
     */
    fun refreshConfig() {
        val identityConfig = backbaseConfigHelperConfiguration.configuration().identityConfiguration(
            brand = brandHandler.brand,
            isSetupComplete = setupCompleteHandler.isSetupComplete
        )
        loadKoinModules(module(false, false, RefreshModule(identityConfig)))
    }

    /**
     * The context parameter shadows the property. If the stored URL differs from the DEFAULT
     * realm's URL, the call recurses with checkRealmAndBrand true, which resets to the default
     * brand and realm; if they match, nothing happens.
     */
    suspend fun initialize(context: Context, checkRealmAndBrand: Boolean = true) {
        if (checkRealmAndBrand) {
            DefaultBrandSetup.prepare(context)
            // A non-null partner code is passed, so switchRealm overwrites the stored one.
            switchRealm(backbaseConfigHelperConfiguration.brandConfig().defaultBrand(), Realm.DEFAULT, "")
        } else {
            val currentUsername = username
            val newUsername = realmConfigHandler.configFor(Realm.DEFAULT)
            if (currentUsername != newUsername) {
                initialize(context)
            }
        }
    }

    /**
     * A null argument leaves that stored value unchanged. No config is applied here, so the change
     * takes effect only on a later applyNewConfig or refreshConfig.
     */
    fun updateStoredValues(brand: String?, partnerCode: String?) {
        if (brand != null) {
            realmHandler.initialBrand = brand
        }
        if (partnerCode != null) {
            brandHandler.partnerCode = partnerCode
        }
    }

    /**
     * Storage is written before applyNewConfig because that method reads the realm back from
     * realmHandler.
     */
    suspend fun switchRealm(brand: Brand, realm: Realm, partnerCode: String?) {
        brandHandler.brand = brand
        partnerCode?.let { brandHandler.partnerCode = it }
        realmHandler.realm = realm
        applyNewConfig(brand = brand)
    }

    internal companion object {
        /**
         * It is read from storage on each access and is empty when Koin has not started, no
         * StorageComponent is bound, or the item is absent.
         */
        @JvmStatic
        val storedUsernameChars: CharArray
            get() = loadStoredUsername().toCharArray()

        private fun loadStoredUsername(): String {
            val storedUsername = GlobalContext.getOrNull()
                ?.getOrNull<StorageComponent>()
                ?.getItem("Authentication Journey username") ?: ""
            return storedUsername
        }
    }
}
