/*
 * Drives UsercentricsStatusProvider over the consent SDK's process-wide instance. Each test starts
 * Koin with a module holding a named scope and an AuthRequestHandler factory, builds the provider
 * over that scope, and resets the SDK so no stored decision from an earlier test carries over. The
 * test resolves the login flow's consent once before the SDK is initialized and once after a
 * decision is saved, comparing the ConsentResult each time. Teardown stops Koin and resets the SDK
 * again, because both outlive a single test.
 */
package com.zaldedor.mobile.consent

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.galdalor.android.cookies_management.domain.model.CookiesConsentStatus
import com.galdalor.android.cookies_management.domain.model.CookiesConsentType
import com.galdalor.android.cookies_management.ui.CookiesManagementFlow
import com.galdalor.android.identity.AuthRequestHandler
import com.galdalor.android.identity.ConsentResult
import com.galdalor.android.identity.CookieConsent
import com.galdalor.android.identity.PiwikConsentMapper
import com.galdalor.android.identity.UsercentricsHandlerProvider
import com.galdalor.android.identity.UsercentricsStatusProvider
import com.usercentrics.sdk.UserDecision
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.models.common.UsercentricsLoggerLevel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The cookie consent status the consent dialog resolves (UsercentricsStatusProvider over the
 * Usercentrics stand-in): pending before the SDK starts, the stored decision afterwards.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CookieConsentStatusTest {
    /**
     * A plain Application from the config, so none of the app's own startup runs.
     */
    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var provider: UsercentricsStatusProvider

    @Before
    fun setUp() {
        // The container is kept so the scope is opened in the same Koin that loaded the module.
        val koin = startKoin {
            androidContext(context)
            modules(module {
                // Declares the named scope that createScope below opens; it holds no definitions.
                scope(named(SCOPE)) {}
                // The handler's first argument is resolved from Koin with get(); the mapper is
                // built directly.
                factory { AuthRequestHandler(get(), PiwikConsentMapper()) }
            })
        }.koin
        provider = UsercentricsStatusProvider(UsercentricsHandlerProvider(koin.createScope(SCOPE, named(SCOPE))))
        // Reset here as well as in tearDown, so the first test of a run also starts on an SDK that
        // was never initialized.
        Usercentrics.reset()
    }

    @After
    fun tearDown() {
        stopKoin()
        Usercentrics.reset()
    }

    private companion object {
        /**
         * Used both as the scope id and as the scope qualifier's name.
         */
        const val SCOPE = "consent"
    }

    private fun initializeSdk() = Usercentrics.initialize(
        context, UsercentricsOptions("settings", "en", "1", 0L, UsercentricsLoggerLevel.ERROR, null, false)
    )

    /**
     * The test thread blocks in runBlocking until resolveCookies returns.
     */
    private fun resolve(flow: CookiesManagementFlow) = runBlocking { provider.resolveCookies(flow) }

    @Test
    fun pendingBeforeTheSdkStartsThenTheStoredDecisionIsTheConsent() {
        // Before initialize the result is Pending, not a failure.
        assertEquals(ConsentResult.Pending, resolve(CookiesManagementFlow.GET_USER_CONSENT_LOGIN_FLOW))
        initializeSdk()
        // One accepted decision for one template id; the expected result shows it resolved as
        // accepted PIWIK_ANALYTICS consent.
        Usercentrics.getInstance().saveDecisions(listOf(UserDecision("ze3Iyetr", true)))
        assertEquals(
            ConsentResult.Success(listOf(CookieConsent(CookiesConsentType.PIWIK_ANALYTICS, CookiesConsentStatus.ACCEPTED))),
            resolve(CookiesManagementFlow.GET_USER_CONSENT_LOGIN_FLOW)
        )
    }
}
