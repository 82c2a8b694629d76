/*
 * Configures Backbase for the current brand and realm. It chooses the realm and initializes the
 * SDK from that realm's config file. It then builds an identity client with device and
 * input-required authenticators, starts session observation, attaches 401 error resolvers and
 * finally records the config path. The stored path marks which realm is already set up, so a
 * matching path skips reinitialization. switchBrand stores the brand, partner code and realm
 * through the handlers before calling setupBackbase.
 */
package com.zaldedor.mobile.common.utils

import android.content.Context

import app.common.core.identity.session.DefaultBrandSetup
import app.common.core.identity.session.SessionExpirationResolvers
import app.sdk.backbase.extensions.logger

import com.galdalor.android.Backbase
import com.galdalor.android.core.networking.error.BBChainErrorResponseResolver
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.device.BBDeviceAuthenticator
import com.galdalor.android.identity.inputrequired.BBInputRequiredAuthenticator
import com.galdalor.android.identity.inputrequired.BBInputRequiredAuthenticatorView
import com.galdalor.android.identity.view.DefaultBBInputRequiredAuthenticatorView
import com.galdalor.android.listeners.SessionListener
import com.galdalor.android.retail.journey.SessionEmitter

import java.net.HttpURLConnection

import kotlinx.coroutines.withContext

import org.koin.java.KoinJavaComponent

class BackbaseConfigHelper(
    private val context: Context,
    private val dispatcherHandler: DispatcherHandler,
    private val shouldDecrypt: Boolean,
    private val brandHandler: BrandHandler,
    private val realmHandler: RealmHandler,
    private val appBasicDataStorage: AppBasicDataStorage,
) {

    /**
     * Replaces the existing 401 resolver with a chain of the session expiration resolvers built
     * for this client. When none are available, it only logs a warning and leaves the current
     * resolver in place.
     */
    private fun registerErrorResolvers(
        backbase: Backbase,
        client: BBIdentityAuthClient,
    ) = SessionExpirationResolvers.create(context, client, backbase.logger).run {
        if (isEmpty()) {
            BBLogger.warning(
                backbase.logger,
                "No session expiration handling available for <${client.javaClass.name}>"
            )
        } else {
            backbase.unregisterErrorResponseResolver(HttpURLConnection.HTTP_UNAUTHORIZED)
            backbase.registerErrorResponseResolver(
                HttpURLConnection.HTTP_UNAUTHORIZED,
                BBChainErrorResponseResolver(*toTypedArray())
            )
        }
    }

    private fun getStoredConfigPath() = appBasicDataStorage.getConfigFilePath()

    private fun storeConfigPath(path: String) {
        appBasicDataStorage.setConfigFilePath(path)
    }

    private fun updateRealm(
        brand: Brand,
        realm: Realm
    ) {
        // A brand other than B2B or ZALDEDOR on the default realm moves to the realm whose code
        // equals the brand code. ZALDEDOR on any other realm goes back to the default. All other
        // cases keep the current realm.
        val newRealmIsNeeded = brand != Brand.B2B
            && brand != Brand.ZALDEDOR
            && realm == Realm.DEFAULT
        if (newRealmIsNeeded) {
            realmHandler.setRealm(Realm.fromKey(brand.property.codeText()))
        } else if (brand == Brand.ZALDEDOR && realm != Realm.DEFAULT) {
            realmHandler.setRealm(Realm.DEFAULT)
        }
    }

    suspend fun setupBackbase(brand: Brand? = null) {
        // The realm is adjusted only when a brand is passed. switchBrand calls without one, so the
        // realm it set stands as given.
        brand?.let { newBrand ->
            updateRealm(newBrand, realm = realmHandler.getRealm())
        }
        // Read again because updateRealm may have changed it.
        val realm = realmHandler.getRealm()
        // Backbase is already configured for this realm; only refresh the error resolvers
        if (getStoredConfigPath() == realm.property.configFilePath) {
            val client = KoinJavaComponent.getKoin().get<BBIdentityAuthClient>()
            Backbase.getInstance()?.let { backbase ->
                registerErrorResolvers(backbase, client)
            }
            return
        }
        Backbase.initialize(
            context,
            realm.property.configFilePath,
            shouldDecrypt
        )
        // Only the client construction runs on the IO dispatcher; the remaining steps run in the
        // caller's context.
        val client = withContext(dispatcherHandler.getIoDispatcher()) {
            BBIdentityAuthClient(context, "").apply {
                addAuthenticator(BBDeviceAuthenticator())
                addAuthenticator(BBInputRequiredAuthenticator<BBInputRequiredAuthenticatorView<*>>(DefaultBBInputRequiredAuthenticatorView::class.java))
            }
        }
        // The client is registered with the instance before the session observer starts and before
        // the resolvers are attached.
        val backbase = Backbase.requireInstance().apply {
            registerAuthClient(client)
        }
        client.startSessionObserver(
            KoinJavaComponent.getKoin().get<SessionEmitter>() as SessionListener
        )
        registerErrorResolvers(backbase, client)
        // Stored last, so if an earlier step throws, the next call still sees the old path and
        // initializes again.
        storeConfigPath(realm.property.configFilePath)
    }

    /**
     * The default-brand path resets to ZALDEDOR on the default realm and then runs setupBackbase
     * through switchBrand.
     */
    suspend fun initialize(context: Context, isDefaultBrand: Boolean = true) {
        if (isDefaultBrand) {
            DefaultBrandSetup.prepare(context)
            // The empty partner code is non-null, so it overwrites any stored partner code.
            switchBrand(Brand.ZALDEDOR, Realm.DEFAULT, "")
        } else {
            // Falls back to the default brand when another realm's config is stored
            val storedPath = getStoredConfigPath()
            if (storedPath != Realm.DEFAULT.property.configFilePath) {
                initialize(context)
            }
        }
    }

    fun setInitialBrand(initialBrandCode: String, partnerCode: String?) {
        // The brand code goes to the realm handler. The partner code is written only when given,
        // so null keeps the stored one.
        realmHandler.setInitialBrand(initialBrandCode)
        partnerCode?.let { brandHandler.setPartnerCode(it) }
    }

    suspend fun switchBrand(brand: Brand, realm: Realm, partnerCode: String?) {
        brandHandler.setBrand(brand)
        partnerCode?.let { brandHandler.setPartnerCode(it) }
        realmHandler.setRealm(realm)
        setupBackbase()
    }
}
