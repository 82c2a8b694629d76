package com.galdalor.android.identity

import com.galdalor.android.Backbase
import com.galdalor.android.analytics.domain.model.AnalyticsConsentStatus
import com.zaldedor.mobile.common.utils.LanguageHandler
import com.zaldedor.mobile.common.utils.RealmHandler
import com.zaldedor.mobile.contact_form.injection.contactFormModule
import com.zaldedor.mobile.documents.injection.documentsModule
import com.zaldedor.mobile.ppi.injection.ppiModule
import com.zaldedor.mobile.PushTokenRepositoryDefinition
import com.zaldedor.mobile.push.PushDeviceRegistrationUseCase
import com.zaldedor.mobile.referral.injection.referralsModule
import com.zaldedor.mobile.sct.sctModule
import com.zaldedor.mobile.sdd.injection.sddModule
import com.zaldedor.mobile.spendalerts.screen.confirmation.notificationPreferenceModule
import com.zaldedor.mobile.transaction_code.injection.transactionCodeModule
import org.koin.core.module.Module
import org.koin.dsl.module

/*
 * The application's feature modules, one function per area, loaded by ZaldedorApplication.initializeServices on
 * top of KoinAppModule. Where an area has a module of its own in the tree, the function returns it; the others
 * declare the few definitions of that area that the app resolves and no other module provides.
 */

/** The API root the app's own clients (TransactionClientApi in the accounts scope) append their paths to. */
fun networkModule(): Module = module {
    single(serverUrlQualifier()) { get<Backbase>().configuration.experienceConfiguration.apiRoot }
}

/** Documents the user can list and download (statements, contracts). */
fun storageModule(): Module = documentsModule

/**
 * The stored realm of the user (RealmHandler), which the sdd and referral use cases read; it shares
 * its keys with the identity side's InitialBrandStorage, so both see the same realm; and what the session
 * keeps around sign-in: a pending referral deep link, the session expiry, the push device registration.
 */
fun sessionModule(): Module = module {
    single { RealmHandler(get()) }
    // The referral deep link that arrives without a session (MainActivity hands it to ResultListener2)
    // is kept until the sign-in navigation shows it (ReferralProvider) or drops it (ReferralActions).
    single<ReferralRepository> { StoredReferralRepository(get()) }
    factory<ReferralProvider> { ReferralProviderImpl(get()) }
    factory<ReferralActions> { ReferralActionHandler(get()) }
    single<ResultListener2> {
        val referralRepository = get<ReferralRepository>()
        ResultListener2 { referral -> referralRepository.saveReferral(referral) }
    }
    // The session's expiry, stored from the current token after sign-in (store-exp-time-from-token use case).
    single<AccessTokenProvider> { EncryptedRefreshTokenProvider(get(), get()) }
    single { CommonRepositoryCleaner(get(), get()) }
    // Clears the stored session expiry (the bottom menu's log-out action, MainScreenModelFactory).
    single { CommonRepositoryAction(get()) }
    // The push device registration the app runs once signed in (RefreshableFactory).
    single<PushDeviceRegistrationUseCase> { PushTokenRepositoryDefinition.INSTANCE.create(this, it) }
}

/** SCA: the transaction code (signing code) update. */
fun securityModule(): Module = transactionCodeModule

/** Spend alert and system notification preferences. */
fun notificationsModule(): Module = notificationPreferenceModule

/**
 * The analytics set-up the application runs at start, and the consent store it reports to; the events go to the log
 * (AnalyticsTracker) and to the configured Piwik site (PiwikAnalyticsDataSource).
 */
fun analyticsModule(): Module = module {
    single { AnalyticsConsentStore(get()) }
    single<AnalyticsConsentManager> {
        AnalyticsDispatcher(listOf(AnalyticsTracker(), PiwikAnalyticsDataSource(get(), AnalyticsPropertyMapper())), get())
    }
    single<AnalyticsSetup> { AnalyticsSetupHandler(get(), get(), get(), get(), get(), get()) }
    // The start-new-analytics-session use case: a new session on every back end.
    single<Resettable> {
        val manager = get<AnalyticsConsentManager>()
        Resettable { manager.reset() }
    }
    // The track-analytics-event use case: app events (logged out, set-up complete, ...) go to the
    // back ends as custom events named after the event.
    single<ResultCallback12> {
        val manager = get<AnalyticsConsentManager>()
        ResultCallback12 { event ->
            manager.setUserInfo(AnalyticsEvent.CustomEvent(category = "App", action = event.javaClass.simpleName, path = ""))
        }
    }
    // The sign-in journey's actions (DataJourneyFactory, AuthenticationConfigDefinition): the login screen's
    // title being shown starts a login flow, a blocked or error text being shown is a failed login; both go
    // to the track-analytics-event use case, as the card registration's login does.
    single<AuthenticationActionsProvider> {
        val trackAnalyticsEvent = get<ResultCallback12>()
        object : AuthenticationActionsProvider {
            override fun onSignIn() = trackAnalyticsEvent.onResult(LoginFlowStartedEvent)
            override fun onAuthenticationError() = trackAnalyticsEvent.onResult(LoginFailedEvent)
        }
    }
    // The process-analytics-consent use case the cookies dialog reports to (CookiesConsentNavigator):
    // the store keeps the new status (an unknown one only when the old consent is invalidated) and
    // tracking follows the stored status.
    single<AnalyticsConsentListener> {
        val manager = get<AnalyticsConsentManager>()
        AnalyticsConsentListener { status, invalidateOldConsent ->
            if (status != AnalyticsConsentStatus.UNKNOWN || invalidateOldConsent) manager.setConsentStatus(status)
            manager.setTrackingEnabled(manager.consentStatus == AnalyticsConsentStatus.ACCEPTED)
        }
    }
}

/** The app's language (LanguageHandler), sent by the contact form and referral calls. */
fun localizationModule(): Module = module {
    single { LanguageHandler(get(), get()) }
}

/** The accounts banner: its source (SelectBannerModule) and the mapper of its responses. */
fun accountsModule(): Module = module {
    SelectBannerModule().invoke(this)
    single { AccountsBannerResponseMapper() }
}

/** SEPA credit transfers. */
fun paymentsModule(): Module = sctModule

/** Payment protection insurance of the card. */
fun cardsModule(): Module = ppiModule

/**
 * Pushing a card into a wallet (the card management extension's push provisioning module); among its definitions is
 * the ActivityResultListener that MainActivity hands every activity result.
 */
fun cardWalletModule(): Module = module { ModuleDefinitions.instance.invoke(this) }

/** SEPA direct debit mandates. */
fun transactionsModule(): Module = sddModule

/** Referrals of friends from the profile. */
fun profileModule(): Module = referralsModule

fun settingsModule(): Module = module { }

/** The contact form. */
fun contactsModule(): Module = contactFormModule
