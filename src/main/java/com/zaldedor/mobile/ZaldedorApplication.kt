package com.zaldedor.mobile

import android.app.Application
import android.content.Context
import com.zaldedor.mobile.card_registration.journeyModule
import com.zaldedor.mobile.common.utils.BrandStorage
import com.galdalor.android.Backbase
import com.galdalor.android.business.journey.common.user.UserRepository
import com.galdalor.android.client.gen2.accountstatementsclient2.api.AccountStatementApi
import com.galdalor.android.client.gen2.cardsclient2.api.CardsApi
import com.galdalor.android.client.gen2.accesscontrolclient3.api.UserContextApi
import com.galdalor.android.client.gen2.arrangementclient2.api.ProductSummaryApi
import com.galdalor.android.client.arrangementclient2.api.ArrangementsApi
import com.galdalor.android.client.gen2.transactionsclient2.api.TransactionClientApi
import com.galdalor.android.client.paymentorderclient2.api.PaymentOrdersApi
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.AccountStatementService
import com.galdalor.android.identity.AccountStatementsRepository
import com.galdalor.android.identity.AccountStatementsUseCase
import com.galdalor.android.identity.AccountsBannerConfig
import com.galdalor.android.identity.AccountsBannerUseCaseImpl
import com.galdalor.android.identity.AccountsAndTransactionsJourneyScope
import com.galdalor.android.identity.ActionListener4
import com.galdalor.android.identity.AnalyticsSetup
import com.galdalor.android.identity.AppKoinModule2
import com.galdalor.android.identity.AppLocaleManager
import com.galdalor.android.identity.ApplicationConfigurator
import com.galdalor.android.identity.AuthenticationUseCaseImpl
import com.galdalor.android.identity.CardsRepositoryImpl
import com.galdalor.android.identity.ConfigPreferences
import com.galdalor.android.identity.DefaultAccountsUseCase
import com.galdalor.android.identity.GlobalCoroutines
import com.galdalor.android.identity.JourneyDependencies
import com.galdalor.android.identity.ProductSummaryPaymentAccountsUseCase
import com.galdalor.android.identity.QualifierHolder
import com.galdalor.android.identity.RealmConfigHandler
import com.galdalor.android.identity.RealmPropertyResolver
import com.galdalor.android.identity.AccountsBannerResponseMapper
import com.galdalor.android.identity.SdkConfig
import com.galdalor.android.identity.SelectedBannerSource
import com.galdalor.android.identity.StartupInitializer
import com.galdalor.android.identity.TransactionsRepository
import com.galdalor.android.identity.UniversalUseCaseDefinitions
import com.galdalor.android.identity.UserContextUseCase
import com.galdalor.android.identity.UsercentricsSdkInitializer
import com.galdalor.android.identity.accountsModule
import com.galdalor.android.identity.accountStatementsUseCase
import com.galdalor.android.identity.accountsBannerUseCase
import com.galdalor.android.identity.accountsUseCase
import com.galdalor.android.identity.arrangementsUseCase
import com.galdalor.android.identity.DefaultArrangementsUseCase
import com.galdalor.android.identity.authenticationUseCase
import com.galdalor.android.identity.cardsRepository
import com.galdalor.android.identity.CardDetailsSource
import com.galdalor.android.identity.OptionalModulesScope
import com.galdalor.android.identity.paymentAccountsUseCase
import com.galdalor.android.identity.paymentUseCase
import com.galdalor.android.identity.transactionsRepository
import com.galdalor.android.identity.userContextUseCase
import com.galdalor.android.identity.analyticsModule
import com.galdalor.android.identity.cardsModule
import com.galdalor.android.identity.cardWalletModule
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.contactsModule
import com.galdalor.android.identity.localizationModule
import com.galdalor.android.identity.networkModule
import com.galdalor.android.identity.notificationsModule
import com.galdalor.android.identity.paymentsModule
import com.galdalor.android.identity.profileModule
import com.galdalor.android.identity.securityModule
import com.galdalor.android.identity.serverUrlQualifier
import com.galdalor.android.identity.sessionModule
import com.galdalor.android.identity.settingsModule
import com.galdalor.android.identity.storageModule
import com.galdalor.android.identity.transactionsModule
import com.galdalor.android.retail.journey.app.universal.UniversalApplication
import com.galdalor.android.retail.journey.app.universal.UniversalApplicationConfiguration
import com.galdalor.android.retail.journey.payments.PaymentUseCase
import com.zaldedor.mobile.sct.domain.usecase.SctPaymentOrderPaymentUseCase
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.squareup.moshi.Moshi
import java.net.URI
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

open class ZaldedorApplication : UniversalApplication() {

    private lateinit var appBasicDataStorage: ConfigPreferences
    private val logTag = ZaldedorApplication::class.simpleName.toString()

    /**
     * NONE mode adds no locking, so the first read of these three fields should happen on one
     * thread. Each one is resolved from Koin on first access, which in onCreate comes after
     * super.onCreate().
     */
    private val sdkInitializer: AppLocaleManager by inject(mode = LazyThreadSafetyMode.NONE)
    private val lifecycleObserver: UsercentricsSdkInitializer by inject(mode = LazyThreadSafetyMode.NONE)
    private val startupManager: AnalyticsSetup by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * The MainScope is created on first access, through getUserSession, not at construction. The
     * default lazy mode is synchronized, so concurrent first reads still share one scope.
     */
    private val userSession: CoroutineScope by lazy { MainScope() }

    // Clients scoped to the accounts scope
    private val appModule: Module = module {
        scope<AccountsAndTransactionsJourneyScope> {
            // This exposes the root-scope ProductSummaryApi inside AccountsScope, so a scoped
            // lookup returns the same root instance instead of a second client.
            scoped { getKoin().get<ProductSummaryApi>() }
            scoped {
                // The base URL bound to serverUrlQualifier gets the suffix appended, so "<base>"
                // becomes "<base>/transaction-manager". An unparsable result makes URI throw
                // URISyntaxException when this definition is resolved.
                val serverUri = URI("${get<String>(serverUrlQualifier())}/transaction-manager")
                TransactionClientApi(
                    get<Application>(),
                    get<Moshi>(),
                    get<ResponseBodyParser>(),
                    serverUri,
                    get<DBSDataProvider>(),
                    get<Backbase>()
                )
            }
        }
    }

    /**
     * Creates the application configuration from an [ApplicationConfigurator].
     */
    override fun createConfiguration(): UniversalApplicationConfiguration =
        UniversalApplicationConfiguration(ApplicationConfigurator(this))

    /**
     * Creates the use case definitions of the application.
     *
     * It configures the account statements use case, payment use case,
     * product summary payment accounts use case, authentication use case, cards repository,
     * default accounts use case, arrangements use case, transactions repository, accounts banner use case, and user
     * context use case.
     */
    override fun createAppSettings(): JourneyDependencies =
        UniversalUseCaseDefinitions {
            // Service function to get account statements
            accountStatementsUseCase {
                AccountStatementsUseCase(
                    accountStatementRepository = AccountStatementsRepository(
                        accountStatementApi = get<AccountStatementApi>()
                    )
                )
            }
            // Service function to make a payment
            paymentUseCase {
                SctPaymentOrderPaymentUseCase(
                    paymentOrdersApi = get<PaymentOrdersApi>()
                )
            }
            // Service function to provide the list of payment accounts
            paymentAccountsUseCase {
                // The qualified and unqualified ProductSummaryApi are separate bindings. Swapping
                // them swaps the two argument roles.
                ProductSummaryPaymentAccountsUseCase(
                    context = androidContext(),
                    prodcutsFromSummaryApi = get<ProductSummaryApi>(QualifierHolder.INSTANCE.arrangementClientQualifier),
                    productToSummaryApi = get<ProductSummaryApi>(),
                    brandHandler = get<BrandStorage>()
                )
            }
            // Service function for login and logout
            authenticationUseCase {
                AuthenticationUseCaseImpl(
                    application = get<Application>(),
                    authClient = get<BBIdentityAuthClient>(),
                    deregistrationListener = get<ActionListener4>()
                )
            }
            // Service function for cards
            cardsRepository {
                CardsRepositoryImpl(get<CardsApi>())
            }
            // Service function to change a card's PIN (the same repository)
            changePin { scope, _ -> CardsRepositoryImpl(scope.get<CardsApi>()) }
            // Service function for the card holder's postal address (the card management module's source)
            cardsUserManager { _, _ -> OptionalModulesScope.get().get<CardDetailsSource>() }
            // Service function to provide the list of accounts
            accountsUseCase {
                // This takes the qualified ProductSummaryApi, the same binding passed as
                // prodcutsFromSummaryApi above.
                DefaultAccountsUseCase(
                    get<ProductSummaryApi>(QualifierHolder.INSTANCE.arrangementClientQualifier)
                )
            }
            // Service function to provide one account's details (the account details screen)
            arrangementsUseCase {
                // The arrangements client of the same arrangement manager as the qualified ProductSummaryApi.
                val productSummaryApi = get<ProductSummaryApi>(QualifierHolder.INSTANCE.arrangementClientQualifier)
                DefaultArrangementsUseCase(
                    ArrangementsApi(androidContext(), get(), get(), productSummaryApi.getBaseURI(), productSummaryApi.provider)
                )
            }
            // Service function to provide transactions
            transactionsRepository {
                // Repository work runs on GlobalCoroutines.ioScope rather than on the caller's
                // scope.
                TransactionsRepository(
                    client = get<TransactionClientApi>(),
                    dispatcher = GlobalCoroutines.getIoScope()
                )
            }
            // Service function to provide the accounts banner
            accountsBannerUseCase {
                AccountsBannerUseCaseImpl(
                    source = get<SelectedBannerSource>(),
                    responseMapper = get<AccountsBannerResponseMapper>(),
                    parameters = get<AccountsBannerConfig>().accountsBannerParameters
                )
            }
            // Service function for entitlements support
            userContextUseCase {
                UserContextUseCase(
                    userContextApi = get<UserContextApi>(),
                    userRepository = get<UserRepository>()
                )
            }
        }

    /**
     * Creates the payment use case.
     *
     * This function retrieves the necessary `PaymentOrdersApi` instance from the provided
     * `scope` and initializes a `SctPaymentOrderPaymentUseCase` with it.
     *
     * @param scope the `Scope` instance used to provide dependencies needed for the payment use case.
     * @return an instance of `SctPaymentOrderPaymentUseCase` that handles payment operations.
     */
    private fun createPaymentUseCase(scope: Scope): PaymentUseCase =
        SctPaymentOrderPaymentUseCase(
            paymentOrdersApi = scope.get()
        )

    /**
     * Creates the account statement service.
     *
     * This function retrieves the necessary `AccountStatementApi` instance from the provided
     * `scope` and initializes an `AccountStatementsRepository` with it.
     *
     * @param scope the `Scope` instance used to provide dependencies needed for the account statement service.
     * @return an instance of `AccountStatementsRepository` that handles account statement operations.
     */
    private fun createAccountStatementService(scope: Scope): AccountStatementService =
        AccountStatementsRepository(
            accountStatementApi = scope.get()
        )

    /**
     * Returns the module holding the AccountsScope clients declared in appModule.
     */
    override fun getAppModule(): Module = appModule

    /**
     * Creates the application module declared by [KoinAppModule].
     *
     * @return an instance of `Module` representing the application module.
     */
    fun createAppModule(): Module = module(moduleDeclaration = KoinAppModule(this@ZaldedorApplication))

    /**
     * Initializes various services required by the application.
     *
     * This function calls the superclass's method
     * and loads the application's dependency injection modules.
     */
    override fun initializeServices() {
        // The superclass setup runs first, and the app's own modules are loaded on top of it.
        super.initializeServices()

        // Dependency modules
        loadKoinModules(
            listOf(
                createCoreModule(),
                networkModule(),
                storageModule(),
                sessionModule(),
                securityModule(),
                notificationsModule(),
                analyticsModule(),
                localizationModule(),
                accountsModule(),
                paymentsModule(),
                cardsModule(),
                cardWalletModule(),
                transactionsModule(),
                profileModule(),
                settingsModule(),
                contactsModule(),
                createAppModule(),
                journeyModule,
            )
        )
    }

    /**
     * Creates the core module for the application.
     *
     * This function builds the core dependency injection module
     * declared by `AppKoinModule2(this)`.
     *
     * @return an instance of `Module` representing the core module.
     */
    private fun createCoreModule(): Module = module(moduleDeclaration = AppKoinModule2(this@ZaldedorApplication))

    /**
     * Called when the application is starting.
     *
     * This function sets up the basic data storage before the superclass starts, then configures
     * the SDKs, the Firebase messaging token and the injected components.
     */
    override fun onCreate() {
        // The storage must be assigned before super.onCreate(), because the field is lateinit and
        // any read of it through getAppBasicDataStorage before this point throws
        // UninitializedPropertyAccessException.
        val preferences = applicationContext.getSharedPreferences(
            "ADVZ_BASIC_DATA_STORAGE",
            Context.MODE_PRIVATE
        )
        // createKeyProvider() is open, so a subclass can supply its own RealmConfigHandler; it
        // runs before super.onCreate(), so an override must not rely on anything the superclass
        // sets up.
        val realmProvider = createKeyProvider()
        appBasicDataStorage = ConfigPreferences(preferences, realmProvider)
        super.onCreate()

        SdkConfig.getInstance().setEnabled(false)
        SdkConfig.init(this)

        // The listener runs asynchronously, usually after onCreate returns. appBasicDataStorage is
        // already assigned at that point.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { storeNotificationsToken(it) }

        StartupInitializer.initialize()

        // This is the first access to the lazy injections, so their definitions must already be
        // loaded by this point or Koin fails to resolve them.
        sdkInitializer.register(this)
        lifecycleObserver.initialize(this)
        startupManager.setup()
    }

    /**
     * Creates and returns an instance of [RealmPropertyResolver].
     *
     * @return an instance of [RealmPropertyResolver] for property resolution.
     */
    open fun createKeyProvider(): RealmConfigHandler = RealmPropertyResolver()

    /**
     * The function always returns true, so isFeatureEnabled is true for every caller.
     */
    private fun checkFeatureFlag() = true

    /**
     * Stores the Firebase messaging token when it was fetched successfully and is not empty.
     *
     * @param token the completed token request.
     */
    private fun storeNotificationsToken(token: Task<String>) {
        // Task.result is read only after isSuccessful, since reading it from a failed task throws.
        if (token.isSuccessful) {
            val result = token.result
            // A null or empty token leaves the previously stored token unchanged. A failed fetch
            // does the same.
            if (!result.isNullOrEmpty()) {
                appBasicDataStorage.notificationsToken = token.result ?: ""
            }
        }
    }

    /**
     * These static accessors let Java callers reach private members. getAppBasicDataStorage throws
     * if it is called before onCreate has assigned the storage.
     */
    companion object {
        @JvmStatic
        fun isFeatureEnabled(context: ZaldedorApplication) = context.checkFeatureFlag()

        @JvmStatic
        fun getAppBasicDataStorage(context: ZaldedorApplication) = context.appBasicDataStorage

        @JvmStatic
        fun getSdkInitializer(context: ZaldedorApplication) = context.sdkInitializer

        @JvmStatic
        fun getUserSession(context: ZaldedorApplication) = context.userSession
    }
}
