/*
 * Registers the app's dependency-injection definitions into a Koin Module. invoke hands the module
 * to register, which reads the Backbase instance once and then adds one BeanDefinition after
 * another to the module's definition set. Each definition pairs a requested type with a creator
 * and a kind: Single for one shared instance, Factory for a new instance per request. A creator is
 * either a shared definition object (its INSTANCE) or a factory object built here from backbase,
 * the stored application, or both. Most definitions sit in the root scope; three type-qualified
 * scopes (OptionalModulesScope, PaymentJourneyScope, AccountStatementsJourneyScope) hold
 * definitions that exist only inside those scopes, and qualifiers keep same-typed definitions
 * apart. No bean is built while registering: Koin calls each creator later, when its type is
 * requested.
 */
package com.zaldedor.mobile;




import kotlin.jvm.functions.Function2;
import androidx.biometric.BiometricManager;
import com.zaldedor.mobile.common.utils.CredentialsHandler;
import com.zaldedor.mobile.ooba.handler.OutOfBandNavigationHandler;
import com.zaldedor.mobile.ooba.handler.OutOfBandNavigationHandlerImpl;
import com.zaldedor.mobile.ooba.manager.OutOfBandAuthManager;
import com.zaldedor.mobile.ooba.manager.OutOfBandAuthManagerImpl;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.dsl.ScopeDSL;
import org.koin.dsl.DefinitionBindingKt;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.definition.Options;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Properties;
import java.util.concurrent.ConcurrentHashMap;


import android.app.NotificationManager;

import com.zaldedor.mobile.common.utils.BrandStorage;
import com.zaldedor.mobile.common.utils.InitialBrandStorage;
import com.zaldedor.mobile.common.utils.DispatcherHandler;
import com.zaldedor.mobile.common.utils.SetupCompleteHandler;
import com.galdalor.android.identity.IntentDataParser;
import com.galdalor.android.identity.AppDeepLinkHandler;
import com.galdalor.android.identity.ReferralDialogProvider;
import com.galdalor.android.identity.TransactionNotificationPublisher;
import com.galdalor.android.identity.CommonRepository;
import com.galdalor.android.identity.SessionExpiryChecker;
import com.galdalor.android.identity.TransactionsListQuickActionsRouter;
import com.galdalor.android.identity.TransactionsListQuickActionsRouterDefinition;
import com.galdalor.android.Backbase;
import com.galdalor.android.benefits_client.api.BenefitsClientApi;
import com.galdalor.android.card_images.client.api.CardImagesClientApi;
import com.galdalor.android.client.accountstatementsclient2.api.AccountStatementApi;
import com.galdalor.android.client.gen2.cardsclient2.api.CardsApi;
import com.galdalor.android.client.gen2.accesscontrolclient3.api.UserContextApi;
import com.galdalor.android.client.gen2.arrangementclient2.api.ProductSummaryApi;
import com.galdalor.android.client.gen2.engagementclient1.api.SelectBannerApi;
import com.galdalor.android.client.gen2.transactionsclient2.api.TransactionClientApi;
import com.galdalor.android.client.paymentorderclient2.api.PaymentOrdersApi;
import com.galdalor.android.client.userprofile.UserProfileClient;
import com.zaldedor.mobile.userprofile.domain.usecase.options.GetOptionsUseCase;
import com.galdalor.android.clients.common.ResponseBodyParser;
import com.galdalor.android.commonclient.api.CommonClientApi;
import com.galdalor.android.identity.BenefitsClientApiFactory;
import com.galdalor.android.identity.SessionEndDialogStateHolder;
import com.galdalor.android.identity.AccountsBannerConfig;
import com.galdalor.android.identity.PushMessageDispatcher;
import com.zaldedor.mobile.UserProfileApiFactory;
import com.galdalor.android.identity.AccountStatementsJourneyScope;
import com.galdalor.android.identity.PushOptions;
import com.zaldedor.mobile.CardsFactory;
import com.galdalor.android.identity.JourneyConfiguration;
import com.galdalor.android.identity.BottomMenuConfiguration;
import com.galdalor.android.identity.OobNotificationStore;
import com.zaldedor.mobile.ProductSummaryBackupFactory;
import com.zaldedor.mobile.ReferralInfoFactory;
import com.galdalor.android.identity.AnalyticsClient;
import com.galdalor.android.identity.OptionalModulesScope;
import com.galdalor.android.identity.AccountsBannerConfigFactory;
import com.galdalor.android.identity.AppLocaleManager;
import com.galdalor.android.identity.StartupService;
import com.galdalor.android.identity.DeviceBlockState;
import com.galdalor.android.identity.SelectBannerApiFactory;
import com.galdalor.android.identity.BannerContent;
import com.galdalor.android.identity.UsercentricsHandlerProvider;
import com.galdalor.android.identity.CookiesStatusProvider;
import com.galdalor.android.identity.AdvertisingPreferences;
import com.galdalor.android.identity.BuildInfo;
import com.galdalor.android.identity.PaymentNotificationConfiguration;
import com.zaldedor.mobile.CardImagesFactory;
import com.galdalor.android.identity.FullScreenErrorViewConfiguration;
import com.galdalor.android.identity.AppContextServiceFactory;
import com.galdalor.android.identity.BenefitsResponseMapper;
import com.zaldedor.mobile.InMemoryStorageFactory;
import com.zaldedor.mobile.PaymentOrdersFactory;
import com.galdalor.android.identity.SessionManager;
import com.galdalor.android.identity.ThemeProvider;
import com.galdalor.android.identity.LanguageHandlerConfiguration;
import com.galdalor.android.identity.NotificationManagerProvider;
import com.galdalor.android.identity.AccountStatementApiFactory;
import com.galdalor.android.clients.common.MoshiResponseBodyParser;
import com.galdalor.android.identity.ClientSettings;
import com.galdalor.android.identity.SpendAlertStorage;
import com.galdalor.android.identity.SuspendAction2;
import com.galdalor.android.identity.UserStateHolder;
import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase;
import com.zaldedor.mobile.common.domain.usecase.activation.GetActivationDataUseCase;
import com.galdalor.android.identity.InMemoryStorageComponentFactory;
import com.galdalor.android.identity.CardWalletConfig;
import com.galdalor.android.identity.ConsentManagerConfigFactory;
import com.galdalor.android.identity.ConsentManagerConfig;
import com.galdalor.android.identity.ContextWrapperFactory;
import com.galdalor.android.identity.StringPredicate;
import com.galdalor.android.identity.EncryptedStorageProvider;
import com.galdalor.android.identity.StringKeyedRegistry;
import com.galdalor.android.identity.UserProfileConfiguration2;
import com.galdalor.android.identity.QualifierHolder;
import com.galdalor.android.identity.ContactFormConfig;
import com.galdalor.android.identity.RemoteConfigFactory;
import com.galdalor.android.identity.StartupServiceFactory;
import com.galdalor.android.identity.AppContextService;
import com.galdalor.android.identity.UrlValidator;
import com.galdalor.android.identity.ConfigRepository;
import com.zaldedor.mobile.UserContextFactory;
import com.galdalor.android.identity.AnalyticsModuleFactory;
import com.galdalor.android.identity.CsdConfiguration;
import com.galdalor.android.identity.AuthStateController;
import com.galdalor.android.identity.AnalyticsConfiguration;
import org.koin.core.qualifier.Qualifier;
import com.galdalor.android.identity.ProductSummaryApiFactory;
import com.galdalor.android.identity.AppSettingsServiceFactory;
import com.galdalor.android.identity.TransactionCodeConfiguration;
import com.galdalor.android.identity.NotificationStorage;
import com.galdalor.android.identity.UserProfileClientFactory;
import com.galdalor.android.identity.ActionListenerFactory;
import com.galdalor.android.identity.SuspendRepository;
import com.galdalor.android.identity.JourneyConfiguration2;
import org.koin.core.definition.BeanDefinition;
import com.zaldedor.mobile.common.utils.HeadersLogic;
import com.galdalor.android.identity.AppSettingsService;
import com.galdalor.android.identity.BiometricManagerFactory;
import com.galdalor.android.identity.IdemiaCardFactory;
import com.galdalor.android.identity.BackbaseConfigHelperConfiguration;
import com.galdalor.android.identity.OutOfBandAuthRouter;
import com.galdalor.android.identity.AuthDataHolder;
import com.galdalor.android.identity.ActionListener4;
import com.zaldedor.mobile.sca.domain.mapper.PaymentToAuthorizeRemoteMapper;
import com.galdalor.android.identity.TransactionClientFactory;
import com.galdalor.android.identity.IdemiaIssuerFactory;
import com.galdalor.android.identity.CardImagesUseCase;
import com.galdalor.android.identity.CardsManagementAction;
import com.galdalor.android.identity.CredentialsStorage;
import com.galdalor.android.identity.Cancellable2;
import com.zaldedor.mobile.CommonClientFactory;
import com.galdalor.android.identity.UsercentricsStatusProvider;
import com.galdalor.android.identity.SpendAlertsScreenConfiguration;
import com.galdalor.android.identity.CountryDataProvider;
import com.galdalor.android.identity.PpiConfiguration;
import com.galdalor.android.identity.BenefitsSource;
import com.galdalor.android.identity.PaymentAuthorizationService;
import com.galdalor.android.identity.SddClientApiFactory;
import com.galdalor.android.identity.NotificationContentProvider;
import com.galdalor.android.identity.AuthenticatorManager;
import com.zaldedor.mobile.SctClientFactory;
import com.zaldedor.mobile.common.utils.FlavorProvider;
import com.zaldedor.mobile.common.domain.usecase.document.GetDocumentUseCase;
import com.zaldedor.mobile.ScaClientFactory;
import com.galdalor.android.identity.UsercentricsSdkInitializer;
import com.zaldedor.mobile.utils.FlavorProviderImpl;
import com.zaldedor.mobile.ScaClientBackupFactory;
import com.galdalor.android.identity.DocumentSaver;
import com.galdalor.android.identity.ScaTransactionHandler;
import com.galdalor.android.identity.SpendAlertsClientFactory;
import com.galdalor.android.identity.JsonMapper;
import com.galdalor.android.plugins.storage.memory.InMemoryStorageComponent;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent;
import com.galdalor.android.push.token.PushTokenClient;
import com.galdalor.android.referral.data.api.ReferralInfoClientApi;
import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsUseCase;
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration;
import com.galdalor.android.retail.journey.payments.PaymentJourneyScope;
import com.galdalor.android.scaclient.api.ScaClientApi;
import com.galdalor.android.sctclient.api.SctClientApi;
import com.galdalor.android.sddclient.api.SddClientApi;
import com.galdalor.android.spendAlertsClient.api.SpendAlertsClientApi;
import com.galdalor.android.userprofile.client.api.UserProfileClientApi;
import com.squareup.moshi.Moshi;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * This is the Koin module body for the application. It keeps the ZaldedorApplication instance and
 * hands it to the factories that need it while registering the app's singles, factories and
 * scopes.
 */
public final class KoinAppModule extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * The application handed to the constructor. register passes it into the factory objects that
     * need a context (InMemoryStorageFactory, NotificationManagerProvider, the client factories
     * and others) and reads it inside the two out-of-band lambdas. It is final and set once in the
     * constructor without a null check. A null application would therefore go unnoticed here and
     * surface only when a creator that uses it runs.
     */
    final ZaldedorApplication application;

    /**
     * This is the entry point for the single-argument block. It returns the Unit instance
     * because the block produces no result.
     */
    @Override
    public Unit invoke(Module moduleArg) {
        // All registration work lives in register, so invoke only adapts it to the Function1 shape
        // that Koin's module builder calls. Koin passes in the Module being built, and register
        // fills that module's definition set in place.
        register(moduleArg);
        // The block's effect is the definitions added to moduleArg, so the shared Unit singleton
        // is returned to satisfy Function1<Module, Unit>.
        return Unit.INSTANCE;
    }

    /**
     * Adds the definitions in a fixed sequence, each by the same steps. It picks the creator,
     * takes the scope qualifier (module.getRootScope() for global beans, a ScopeDSL's qualifier
     * for scoped ones) and builds Options. It starts from an empty secondary-type list and a fresh
     * Properties map, constructs the BeanDefinition, adds it to module.getDefinitions() and, for
     * some types, binds extra lookup types afterwards. The order of the calls does not decide when
     * beans are built, because creators run only on resolution; a creator may therefore ask for
     * any type registered anywhere in the method.
     */
    public final void register(@NotNull Module module) {
        // Runs before anything is added, so a null module fails at once, with the receiver name as
        // the message, instead of after some definitions were registered.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Read once, here, at registration time; every factory object below that takes backbase
        // holds this same reference and uses it later, whenever Koin runs that factory.
        Backbase backbase = Backbase.requireInstance();
        // Throws if requireInstance() returned null, with the call text as message, so none of the
        // backbase-based factories below are ever built around a null instance.
        Intrinsics.checkNotNullExpressionValue(backbase, "requireInstance()");
        // The creator for InMemoryStorageComponent: a Function2 that Koin later calls with the
        // resolving Scope and the DefinitionParameters; it is given only backbase, not the
        // application.
        Function2 lambdaBase = new InMemoryStorageComponentFactory(backbase);
        Definitions emptyParams = Definitions.INSTANCE;
        // The root scope qualifier marks a definition as global, resolvable without opening one of
        // the type-qualified scopes declared further down. The same call is repeated before each
        // root definition.
        Qualifier registry$this$single = module.getRootScope();
        // Both flags false gives the plain options used by most definitions below; the few that
        // pass true as the first flag are the ones to check when moving or copying a definition.
        Options optionsBuildSafeDefinition2 = module.makeOptions(false, false);
        // No secondary types at construction time; extra lookup types, where needed, are added
        // afterwards with DefinitionBindingKt.bind on the finished definition.
        List parameters2 = CollectionsKt.emptyList();
        // Constructor arguments in order: scope qualifier, primary type, qualifier (null means
        // unqualified), creator, kind, secondary types, options, and a per-definition Properties
        // map backed by its own new ConcurrentHashMap, so no two definitions share property state.
        BeanDefinition definition = new BeanDefinition(registry$this$single, Reflection.getOrCreateKotlinClass(InMemoryStorageComponent.class), null, lambdaBase, Kind.Single, parameters2, optionsBuildSafeDefinition2, new Properties(new ConcurrentHashMap()));
        // Adds into the module's own set. Koin identifies a definition by primary type, qualifier
        // and scope, so two definitions of one type can coexist only when their qualifier or scope
        // differs, as with ProductSummaryApi and ScaClientApi below.
        ModuleKt.addDefinition(module.getDefinitions(), definition);
        // EncryptedStorageProvider, built from backbase, creates the EncryptedStorageComponent
        // single; the OutOfBandAuthManager creator further down resolves that same instance to
        // wrap it in a CredentialsHandler.
        EncryptedStorageProvider encryptedStorageProvider = new EncryptedStorageProvider(backbase);
        Qualifier registry$this$single2 = module.getRootScope();
        Options optionsBuildSafeDefinition3 = module.makeOptions(false, false);
        List parameters3 = CollectionsKt.emptyList();
        // Single kind: EncryptedStorageProvider runs once, on the first request, and every later
        // request for EncryptedStorageComponent gets that instance.
        BeanDefinition definition2 = new BeanDefinition(registry$this$single2, Reflection.getOrCreateKotlinClass(EncryptedStorageComponent.class), null, encryptedStorageProvider, Kind.Single, parameters3, optionsBuildSafeDefinition3, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition2);
        // A shared definition object rather than a new factory: it needs neither backbase nor the
        // application, so its INSTANCE can serve as the creator directly.
        JsonMapperDefinition jsonMapperDefinition = JsonMapperDefinition.INSTANCE;
        Qualifier registry$this$single3 = module.getRootScope();
        Options optionsBuildSafeDefinition4 = module.makeOptions(false, false);
        List parameters4 = CollectionsKt.emptyList();
        // JsonMapper is a single, so all consumers share one mapper instance.
        BeanDefinition definition3 = new BeanDefinition(registry$this$single3, Reflection.getOrCreateKotlinClass(JsonMapper.class), null, jsonMapperDefinition, Kind.Single, parameters4, optionsBuildSafeDefinition4, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition3);
        // MoshiDefinition.INSTANCE creates the Moshi single; one Moshi instance is then shared by
        // everything that injects Moshi.
        MoshiDefinition moshiDefinition = MoshiDefinition.INSTANCE;
        Qualifier registry$this$single4 = module.getRootScope();
        Options optionsBuildSafeDefinition5 = module.makeOptions(false, false);
        List parameters5 = CollectionsKt.emptyList();
        // Registered under the Moshi class itself, with no qualifier, so any unqualified request
        // for Moshi resolves here.
        BeanDefinition definition4 = new BeanDefinition(registry$this$single4, Reflection.getOrCreateKotlinClass(Moshi.class), null, moshiDefinition, Kind.Single, parameters5, optionsBuildSafeDefinition5, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition4);
        // FlagProviderDefinition is the creator for the BuildInfo type, not for a type of its own
        // name; requests must ask for BuildInfo.
        FlagProviderDefinition flagProviderDefinition = FlagProviderDefinition.INSTANCE;
        Qualifier registry$this$single5 = module.getRootScope();
        Options optionsBuildSafeDefinition6 = module.makeOptions(false, false);
        List parameters6 = CollectionsKt.emptyList();
        // BuildInfo is a single: the creator runs once and every consumer reads the same BuildInfo
        // object.
        BeanDefinition definition5 = new BeanDefinition(registry$this$single5, Reflection.getOrCreateKotlinClass(BuildInfo.class), null, flagProviderDefinition, Kind.Single, parameters6, optionsBuildSafeDefinition6, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition5);
        // MoshiAdapterDefinition creates the parser registered below under MoshiResponseBodyParser
        // and bound to ResponseBodyParser.
        MoshiAdapterDefinition moshiAdapterDefinition = MoshiAdapterDefinition.INSTANCE;
        Qualifier registry$this$factory = module.getRootScope();
        Options optionsBuildSafeDefinition7 = module.makeOptions(false, false);
        List parameters7 = CollectionsKt.emptyList();
        // MoshiResponseBodyParser is a factory, so each resolution gets a new adapter. Moshi and
        // JsonMapper above are singles shared by all consumers.
        BeanDefinition definition6 = new BeanDefinition(registry$this$factory, Reflection.getOrCreateKotlinClass(MoshiResponseBodyParser.class), null, moshiAdapterDefinition, Kind.Factory, parameters7, optionsBuildSafeDefinition7, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition6);
        // Adds ResponseBodyParser as a secondary type, so a request for ResponseBodyParser also
        // runs this factory. Because the kind is Factory, each request for either type gets a new
        // MoshiResponseBodyParser.
        DefinitionBindingKt.bind(definition6, Reflection.getOrCreateKotlinClass(ResponseBodyParser.class));
        CredentialsStorageDefinition credentialsStorageDefinition = CredentialsStorageDefinition.INSTANCE;
        Qualifier registry$this$single6 = module.getRootScope();
        Options optionsBuildSafeDefinition8 = module.makeOptions(false, false);
        List parameters8 = CollectionsKt.emptyList();
        // CredentialsStorage is a root single; one storage object serves every injection point.
        BeanDefinition definition7 = new BeanDefinition(registry$this$single6, Reflection.getOrCreateKotlinClass(CredentialsStorage.class), null, credentialsStorageDefinition, Kind.Single, parameters8, optionsBuildSafeDefinition8, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition7);
        // EncryptedHelperDefinition is the creator for BrandStorage; the types it is registered
        // under, not its name, decide who receives it.
        EncryptedHelperDefinition encryptedHelperDefinition = EncryptedHelperDefinition.INSTANCE;
        Qualifier registry$this$single7 = module.getRootScope();
        Options optionsBuildSafeDefinition9 = module.makeOptions(false, false);
        List parameters9 = CollectionsKt.emptyList();
        // BrandStorage single. It is a different key from InitialBrandStorage below, so the two
        // get separate instances even if their creators build related objects.
        BeanDefinition definition8 = new BeanDefinition(registry$this$single7, Reflection.getOrCreateKotlinClass(BrandStorage.class), null, encryptedHelperDefinition, Kind.Single, parameters9, optionsBuildSafeDefinition9, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition8);
        SecureStorageHelperDefinition secureStorageHelperDefinition = SecureStorageHelperDefinition.INSTANCE;
        Qualifier registry$this$single8 = module.getRootScope();
        Options optionsBuildSafeDefinition10 = module.makeOptions(false, false);
        List parameters10 = CollectionsKt.emptyList();
        // InitialBrandStorage is created by SecureStorageHelperDefinition and kept as its own
        // single, apart from BrandStorage above.
        BeanDefinition definition9 = new BeanDefinition(registry$this$single8, Reflection.getOrCreateKotlinClass(InitialBrandStorage.class), null, secureStorageHelperDefinition, Kind.Single, parameters10, optionsBuildSafeDefinition10, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition9);
        SessionEndDialogStateHolderDefinition sessionEndDialogStateHolderDefinition = SessionEndDialogStateHolderDefinition.INSTANCE;
        Qualifier registry$this$single9 = module.getRootScope();
        Options optionsBuildSafeDefinition11 = module.makeOptions(false, false);
        List parameters11 = CollectionsKt.emptyList();
        // One SessionEndDialogStateHolder is shared app-wide, so any screen that injects it sees
        // the state written by any other.
        BeanDefinition definition10 = new BeanDefinition(registry$this$single9, Reflection.getOrCreateKotlinClass(SessionEndDialogStateHolder.class), null, sessionEndDialogStateHolderDefinition, Kind.Single, parameters11, optionsBuildSafeDefinition11, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition10);
        FlavorProviderImplDefinition flavorProviderImplDefinition = FlavorProviderImplDefinition.INSTANCE;
        Qualifier registry$this$single10 = module.getRootScope();
        Options optionsBuildSafeDefinition12 = module.makeOptions(false, false);
        List parameters12 = CollectionsKt.emptyList();
        // Registered under the concrete FlavorProviderImpl type first; the bind on the next step
        // adds the FlavorProvider lookup.
        BeanDefinition definition11 = new BeanDefinition(registry$this$single10, Reflection.getOrCreateKotlinClass(FlavorProviderImpl.class), null, flavorProviderImplDefinition, Kind.Single, parameters12, optionsBuildSafeDefinition12, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition11);
        // After this bind, requests for FlavorProvider and for FlavorProviderImpl both return the
        // one single built by FlavorProviderImplDefinition, not two separate objects.
        DefinitionBindingKt.bind(definition11, Reflection.getOrCreateKotlinClass(FlavorProvider.class));
        // AuthenticationConfigDefinition is the creator for the BackbaseConfigHelperConfiguration
        // type registered below.
        AuthenticationConfigDefinition backbaseConfigHelperConfigurationDefinition = AuthenticationConfigDefinition.INSTANCE;
        Qualifier registry$this$single11 = module.getRootScope();
        Options optionsBuildSafeDefinition13 = module.makeOptions(false, false);
        List parameters13 = CollectionsKt.emptyList();
        // BackbaseConfigHelperConfiguration is a single, created once on first request.
        BeanDefinition definition12 = new BeanDefinition(registry$this$single11, Reflection.getOrCreateKotlinClass(BackbaseConfigHelperConfiguration.class), null, backbaseConfigHelperConfigurationDefinition, Kind.Single, parameters13, optionsBuildSafeDefinition13, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition12);
        // InMemoryStorageFactory is given the application.
        Function2 lambdaBase2 = new InMemoryStorageFactory(this.application);
        Qualifier registry$this$single12 = module.getRootScope();
        Options optionsBuildSafeDefinition14 = module.makeOptions(false, false);
        List parameters14 = CollectionsKt.emptyList();
        // SuspendRepository is a single created by InMemoryStorageFactory, which receives the
        // application rather than backbase.
        BeanDefinition definition13 = new BeanDefinition(registry$this$single12, Reflection.getOrCreateKotlinClass(SuspendRepository.class), null, lambdaBase2, Kind.Single, parameters14, optionsBuildSafeDefinition14, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition13);
        OobNotificationStoreDefinition oobNotificationStoreDefinition = OobNotificationStoreDefinition.INSTANCE;
        Qualifier registry$this$single13 = module.getRootScope();
        Options optionsBuildSafeDefinition15 = module.makeOptions(false, false);
        List parameters15 = CollectionsKt.emptyList();
        // OobNotificationStore single from OobNotificationStoreDefinition; one store instance is
        // shared by all its consumers.
        BeanDefinition definition14 = new BeanDefinition(registry$this$single13, Reflection.getOrCreateKotlinClass(OobNotificationStore.class), null, oobNotificationStoreDefinition, Kind.Single, parameters15, optionsBuildSafeDefinition15, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition14);
        // ScaStorageDefinition is the creator for NotificationStorage, registered below.
        ScaStorageDefinition notificationsStorageDefinition = ScaStorageDefinition.INSTANCE;
        Qualifier registry$this$single14 = module.getRootScope();
        Options optionsBuildSafeDefinition16 = module.makeOptions(false, false);
        List parameters16 = CollectionsKt.emptyList();
        // NotificationStorage is a single, so all readers and writers of stored notifications go
        // through one instance.
        BeanDefinition definition15 = new BeanDefinition(registry$this$single14, Reflection.getOrCreateKotlinClass(NotificationStorage.class), null, notificationsStorageDefinition, Kind.Single, parameters16, optionsBuildSafeDefinition16, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition15);
        SpendAlertStorageDefinition spendAlertStorageDefinition = SpendAlertStorageDefinition.INSTANCE;
        Qualifier registry$this$single15 = module.getRootScope();
        Options optionsBuildSafeDefinition17 = module.makeOptions(false, false);
        List parameters17 = CollectionsKt.emptyList();
        // SpendAlertStorage single; one instance for all consumers.
        BeanDefinition definition16 = new BeanDefinition(registry$this$single15, Reflection.getOrCreateKotlinClass(SpendAlertStorage.class), null, spendAlertStorageDefinition, Kind.Single, parameters17, optionsBuildSafeDefinition17, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition16);
        // NotificationManagerProvider receives the application, which it needs to obtain the
        // platform NotificationManager.
        Function2 lambdaBase3 = new NotificationManagerProvider(this.application);
        Qualifier registry$this$single16 = module.getRootScope();
        Options optionsBuildSafeDefinition18 = module.makeOptions(false, false);
        List parameters18 = CollectionsKt.emptyList();
        // The Android NotificationManager is registered as a single, so the provider runs once and
        // the same manager object is injected everywhere.
        BeanDefinition definition17 = new BeanDefinition(registry$this$single16, Reflection.getOrCreateKotlinClass(NotificationManager.class), null, lambdaBase3, Kind.Single, parameters18, optionsBuildSafeDefinition18, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition17);
        DefinitionBindingKt.bind(definition17, Reflection.getOrCreateKotlinClass(NotificationManager.class));
        PushMessageDispatcherDefinition pushMessageDispatcherDefinition = PushMessageDispatcherDefinition.INSTANCE;
        Qualifier registry$this$single17 = module.getRootScope();
        Options optionsBuildSafeDefinition19 = module.makeOptions(false, false);
        List parameters19 = CollectionsKt.emptyList();
        // PushMessageDispatcher is a single; every injection point shares one dispatcher.
        BeanDefinition definition18 = new BeanDefinition(registry$this$single17, Reflection.getOrCreateKotlinClass(PushMessageDispatcher.class), null, pushMessageDispatcherDefinition, Kind.Single, parameters19, optionsBuildSafeDefinition19, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition18);
        // The primary type below is the raw List class, so this name is the only thing that
        // separates the push-handler list from the deep-link resolver list registered further
        // down. A consumer must request List with named("pushHandlers") to get it; an unqualified
        // List request matches neither definition.
        Qualifier stringQualifierNamed = QualifierKt.named("pushHandlers");
        PushHandlersDefinition pushHandlersDefinition = PushHandlersDefinition.INSTANCE;
        Qualifier registry$this$single18 = module.getRootScope();
        Options optionsBuildSafeDefinition20 = module.makeOptions(false, false);
        List parameters20 = CollectionsKt.emptyList();
        // A single List of push handlers, built once by PushHandlersDefinition and stored under
        // the "pushHandlers" qualifier.
        BeanDefinition definition19 = new BeanDefinition(registry$this$single18, Reflection.getOrCreateKotlinClass(List.class), stringQualifierNamed, pushHandlersDefinition, Kind.Single, parameters20, optionsBuildSafeDefinition20, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition19);
        // DeepLinkResolverDefinition is the creator for IntentDataParser, registered next.
        DeepLinkResolverDefinition interceptorListDefinition = DeepLinkResolverDefinition.INSTANCE;
        Qualifier registry$this$single19 = module.getRootScope();
        Options optionsBuildSafeDefinition21 = module.makeOptions(false, false);
        List parameters21 = CollectionsKt.emptyList();
        // IntentDataParser is an unqualified root single.
        BeanDefinition definition20 = new BeanDefinition(registry$this$single19, Reflection.getOrCreateKotlinClass(IntentDataParser.class), null, interceptorListDefinition, Kind.Single, parameters21, optionsBuildSafeDefinition21, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition20);
        // Second named List qualifier. With the raw List type, for example, a request for
        // named("deepLinkResolvers") finds the list built by InterceptorListDefinition, while
        // named("pushHandlers") finds the one from PushHandlersDefinition.
        Qualifier stringQualifierNamed2 = QualifierKt.named("deepLinkResolvers");
        InterceptorListDefinition defaultConfigDefinition = InterceptorListDefinition.INSTANCE;
        Qualifier registry$this$single20 = module.getRootScope();
        Options optionsBuildSafeDefinition22 = module.makeOptions(false, false);
        List parameters22 = CollectionsKt.emptyList();
        // The deep-link resolver List, a single built once by InterceptorListDefinition under the
        // "deepLinkResolvers" name.
        BeanDefinition definition21 = new BeanDefinition(registry$this$single20, Reflection.getOrCreateKotlinClass(List.class), stringQualifierNamed2, defaultConfigDefinition, Kind.Single, parameters22, optionsBuildSafeDefinition22, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition21);
        // InMemoryStorageAdapterDefinition is the creator of the TransactionNotificationPublisher
        // single below.
        InMemoryStorageAdapterDefinition scaTransactionIdStorageDefinition = InMemoryStorageAdapterDefinition.INSTANCE;
        Qualifier registry$this$single21 = module.getRootScope();
        Options optionsBuildSafeDefinition23 = module.makeOptions(false, false);
        List parameters23 = CollectionsKt.emptyList();
        // The SCA transaction id storage (TransactionNotificationPublisher) is a single, so one storage object is shared by every part of
        // the app that injects it.
        BeanDefinition definition22 = new BeanDefinition(registry$this$single21, Reflection.getOrCreateKotlinClass(TransactionNotificationPublisher.class), null, scaTransactionIdStorageDefinition, Kind.Single, parameters23, optionsBuildSafeDefinition23, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition22);
        // StorageSyncDefinition is the creator of the ScaTransactionHandler factory below.
        StorageSyncDefinition storageSyncDefinition = StorageSyncDefinition.INSTANCE;
        Qualifier registry$this$factory2 = module.getRootScope();
        Options optionsBuildSafeDefinition24 = module.makeOptions(false, false);
        List parameters24 = CollectionsKt.emptyList();
        // ScaTransactionHandler is a factory, so each caller receives its own instance and no handler
        // object is shared between callers.
        BeanDefinition definition23 = new BeanDefinition(registry$this$factory2, Reflection.getOrCreateKotlinClass(ScaTransactionHandler.class), null, storageSyncDefinition, Kind.Factory, parameters24, optionsBuildSafeDefinition24, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition23);
        // EmptyStateDefinition is the creator for LanguageHandlerConfiguration.
        EmptyStateDefinition emptyStateDefinition = EmptyStateDefinition.INSTANCE;
        Qualifier registry$this$single22 = module.getRootScope();
        Options optionsBuildSafeDefinition25 = module.makeOptions(false, false);
        List parameters25 = CollectionsKt.emptyList();
        // LanguageHandlerConfiguration single; built once and shared.
        BeanDefinition definition24 = new BeanDefinition(registry$this$single22, Reflection.getOrCreateKotlinClass(LanguageHandlerConfiguration.class), null, emptyStateDefinition, Kind.Single, parameters25, optionsBuildSafeDefinition25, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition24);
        // CompositeStorageDefinition is the creator for AppLocaleManager.
        CompositeStorageDefinition compositeStorageDefinition = CompositeStorageDefinition.INSTANCE;
        Qualifier registry$this$single23 = module.getRootScope();
        Options optionsBuildSafeDefinition26 = module.makeOptions(false, false);
        List parameters26 = CollectionsKt.emptyList();
        // AppLocaleManager is a single, so locale state held by it is shared by all consumers.
        BeanDefinition definition25 = new BeanDefinition(registry$this$single23, Reflection.getOrCreateKotlinClass(AppLocaleManager.class), null, compositeStorageDefinition, Kind.Single, parameters26, optionsBuildSafeDefinition26, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition25);
        EncryptedStorageAdapterDefinition advertisingPreferencesDefinition = EncryptedStorageAdapterDefinition.INSTANCE;
        Qualifier registry$this$single24 = module.getRootScope();
        Options optionsBuildSafeDefinition27 = module.makeOptions(false, false);
        List parameters27 = CollectionsKt.emptyList();
        // AdvertisingPreferences single, created by EncryptedStorageAdapterDefinition.
        BeanDefinition definition26 = new BeanDefinition(registry$this$single24, Reflection.getOrCreateKotlinClass(AdvertisingPreferences.class), null, advertisingPreferencesDefinition, Kind.Single, parameters27, optionsBuildSafeDefinition27, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition26);
        SerializerDefinition authDataHolderDefinition = SerializerDefinition.INSTANCE;
        Qualifier registry$this$single25 = module.getRootScope();
        Options optionsBuildSafeDefinition28 = module.makeOptions(false, false);
        List parameters28 = CollectionsKt.emptyList();
        // AuthDataHolder single from SerializerDefinition; all consumers share one holder.
        BeanDefinition definition27 = new BeanDefinition(registry$this$single25, Reflection.getOrCreateKotlinClass(AuthDataHolder.class), null, authDataHolderDefinition, Kind.Single, parameters28, optionsBuildSafeDefinition28, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition27);
        ConfigRepositoryDefinition configRepositoryDefinition = ConfigRepositoryDefinition.INSTANCE;
        Qualifier registry$this$single26 = module.getRootScope();
        Options optionsBuildSafeDefinition29 = module.makeOptions(false, false);
        List parameters29 = CollectionsKt.emptyList();
        // ConfigRepository single from ConfigRepositoryDefinition.
        BeanDefinition definition28 = new BeanDefinition(registry$this$single26, Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, configRepositoryDefinition, Kind.Single, parameters29, optionsBuildSafeDefinition29, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition28);
        ClientSettingsDefinition clientSettingsDefinition = ClientSettingsDefinition.INSTANCE;
        Qualifier registry$this$single27 = module.getRootScope();
        Options optionsBuildSafeDefinition30 = module.makeOptions(false, false);
        List parameters30 = CollectionsKt.emptyList();
        // ClientSettings single from ClientSettingsDefinition.
        BeanDefinition definition29 = new BeanDefinition(registry$this$single27, Reflection.getOrCreateKotlinClass(ClientSettings.class), null, clientSettingsDefinition, Kind.Single, parameters30, optionsBuildSafeDefinition30, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition29);
        // RemoteConfigFactory receives the application and is the creator for AnalyticsClient, not
        // for a type of its own name.
        Function2 lambdaBase4 = new RemoteConfigFactory(this.application);
        Qualifier registry$this$single28 = module.getRootScope();
        Options optionsBuildSafeDefinition31 = module.makeOptions(false, false);
        List parameters31 = CollectionsKt.emptyList();
        // AnalyticsClient is a single; RemoteConfigFactory runs once, on the first request.
        BeanDefinition definition30 = new BeanDefinition(registry$this$single28, Reflection.getOrCreateKotlinClass(AnalyticsClient.class), null, lambdaBase4, Kind.Single, parameters31, optionsBuildSafeDefinition31, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition30);
        CountryDataProviderDefinition countryDataProviderDefinition = CountryDataProviderDefinition.INSTANCE;
        Qualifier registry$this$single29 = module.getRootScope();
        Options optionsBuildSafeDefinition32 = module.makeOptions(false, false);
        List parameters32 = CollectionsKt.emptyList();
        // CountryDataProvider single from CountryDataProviderDefinition.
        BeanDefinition definition31 = new BeanDefinition(registry$this$single29, Reflection.getOrCreateKotlinClass(CountryDataProvider.class), null, countryDataProviderDefinition, Kind.Single, parameters32, optionsBuildSafeDefinition32, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition31);
        // UserContextFactory takes both backbase and the application, in that order.
        Function2 lambdaBase5 = new UserContextFactory(backbase, this.application);
        Qualifier registry$this$factory3 = module.getRootScope();
        Options optionsBuildSafeDefinition33 = module.makeOptions(false, false);
        List parameters33 = CollectionsKt.emptyList();
        // Unlike the other API clients here, UserContextApi is a Factory, so each request runs
        // UserContextFactory again and gets a new client instead of a shared one.
        BeanDefinition definition32 = new BeanDefinition(registry$this$factory3, Reflection.getOrCreateKotlinClass(UserContextApi.class), null, lambdaBase5, Kind.Factory, parameters33, optionsBuildSafeDefinition33, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition32);
        PaymentAuthorizationServiceDefinition paymentAuthorizationServiceDefinition = PaymentAuthorizationServiceDefinition.INSTANCE;
        Qualifier registry$this$single30 = module.getRootScope();
        Options optionsBuildSafeDefinition34 = module.makeOptions(false, false);
        List parameters34 = CollectionsKt.emptyList();
        // PaymentAuthorizationService single from PaymentAuthorizationServiceDefinition.
        BeanDefinition definition33 = new BeanDefinition(registry$this$single30, Reflection.getOrCreateKotlinClass(PaymentAuthorizationService.class), null, paymentAuthorizationServiceDefinition, Kind.Single, parameters34, optionsBuildSafeDefinition34, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition33);
        PushTokenDefinition pushTokenClientDefinition = PushTokenDefinition.INSTANCE;
        Qualifier registry$this$single31 = module.getRootScope();
        Options optionsBuildSafeDefinition35 = module.makeOptions(false, false);
        List parameters35 = CollectionsKt.emptyList();
        // PushTokenClient single built by PushTokenDefinition.
        BeanDefinition definition34 = new BeanDefinition(registry$this$single31, Reflection.getOrCreateKotlinClass(PushTokenClient.class), null, pushTokenClientDefinition, Kind.Single, parameters35, optionsBuildSafeDefinition35, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition34);
        NoArgSingleDefinition documentStorageServiceDefinition = NoArgSingleDefinition.INSTANCE;
        Qualifier registry$this$single32 = module.getRootScope();
        Options optionsBuildSafeDefinition36 = module.makeOptions(false, false);
        List parameters36 = CollectionsKt.emptyList();
        // HeadersLogic single created by NoArgSingleDefinition.
        BeanDefinition definition35 = new BeanDefinition(registry$this$single32, Reflection.getOrCreateKotlinClass(HeadersLogic.class), null, documentStorageServiceDefinition, Kind.Single, parameters36, optionsBuildSafeDefinition36, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition35);
        SuspendActionDefinition suspendActionDefinition = SuspendActionDefinition.INSTANCE;
        Qualifier registry$this$single33 = module.getRootScope();
        Options optionsBuildSafeDefinition37 = module.makeOptions(false, false);
        List parameters37 = CollectionsKt.emptyList();
        // SuspendAction2 single from SuspendActionDefinition.
        BeanDefinition definition36 = new BeanDefinition(registry$this$single33, Reflection.getOrCreateKotlinClass(SuspendAction2.class), null, suspendActionDefinition, Kind.Single, parameters37, optionsBuildSafeDefinition37, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition36);
        UserStateHolderDefinition userStateHolderDefinition = UserStateHolderDefinition.INSTANCE;
        Qualifier registry$this$single34 = module.getRootScope();
        // The first flag is true here, unlike the plain options most definitions use; this is one
        // of the few definitions whose options differ from the default pair.
        Options optionsBuildSafeDefinition38 = module.makeOptions(true, false);
        List parameters38 = CollectionsKt.emptyList();
        // UserStateHolder is a single, so user state is held in one shared object.
        BeanDefinition definition37 = new BeanDefinition(registry$this$single34, Reflection.getOrCreateKotlinClass(UserStateHolder.class), null, userStateHolderDefinition, Kind.Single, parameters38, optionsBuildSafeDefinition38, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition37);
        // QualifierHolder.INSTANCE supplies the two qualifiers that separate the qualified
        // ProductSummaryApi and ScaClientApi definitions from their unqualified twins.
        QualifierHolder qualifierHolder = QualifierHolder.INSTANCE;
        // Qualifier used for the first of the two ProductSummaryApi definitions.
        Qualifier productSummaryQualifier = qualifierHolder.getArrangementClientQualifier();
        // ProductSummaryApiFactory, given backbase and the application, creates the qualified
        // ProductSummaryApi.
        Function2 lambdaBase6 = new ProductSummaryApiFactory(backbase, this.application);
        Qualifier registry$this$single35 = module.getRootScope();
        Options optionsBuildSafeDefinition39 = module.makeOptions(false, false);
        List parameters39 = CollectionsKt.emptyList();
        // ProductSummaryApi registered with the arrangement-client qualifier. Another
        // ProductSummaryApi definition, without a qualifier, is added further down; a request that
        // passes this qualifier resolves here, while an unqualified request resolves to the
        // ProductSummaryBackupFactory one.
        BeanDefinition definition38 = new BeanDefinition(registry$this$single35, Reflection.getOrCreateKotlinClass(ProductSummaryApi.class), productSummaryQualifier, lambdaBase6, Kind.Single, parameters39, optionsBuildSafeDefinition39, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition38);
        Function2 lambdaBase7 = new UserProfileClientFactory(backbase, this.application);
        Qualifier registry$this$single36 = module.getRootScope();
        Options optionsBuildSafeDefinition40 = module.makeOptions(false, false);
        List parameters40 = CollectionsKt.emptyList();
        // UserProfileClient single built by UserProfileClientFactory from backbase and the
        // application.
        BeanDefinition definition39 = new BeanDefinition(registry$this$single36, Reflection.getOrCreateKotlinClass(UserProfileClient.class), null, lambdaBase7, Kind.Single, parameters40, optionsBuildSafeDefinition40, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition39);
        // The sign-in options (SDD / PPI possible) read through UserProfileClient.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(GetOptionsUseCase.class), null, ProfileOptionsProviderDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new ConcurrentHashMap())));
        // BiometricManagerFactory, given the application, is the creator for AuthenticatorManager.
        Function2 lambdaBase8 = new BiometricManagerFactory(this.application);
        Qualifier registry$this$single37 = module.getRootScope();
        Options optionsBuildSafeDefinition41 = module.makeOptions(false, false);
        List parameters41 = CollectionsKt.emptyList();
        // AuthenticatorManager single; the bind that follows adds a second lookup type to this
        // same definition.
        BeanDefinition definition40 = new BeanDefinition(registry$this$single37, Reflection.getOrCreateKotlinClass(AuthenticatorManager.class), null, lambdaBase8, Kind.Single, parameters41, optionsBuildSafeDefinition41, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition40);
        // After this bind, a request for CardsManagementAction also returns the
        // AuthenticatorManager single, the same object, not a separate instance.
        DefinitionBindingKt.bind(definition40, Reflection.getOrCreateKotlinClass(CardsManagementAction.class));
        // OutOfBandAuthRouterDefinition is the creator of the OutOfBandAuthRouter single below.
        OutOfBandAuthRouterDefinition outcomeAuthRouterDefinition = OutOfBandAuthRouterDefinition.INSTANCE;
        Qualifier registry$this$single38 = module.getRootScope();
        Options optionsBuildSafeDefinition42 = module.makeOptions(false, false);
        List parameters42 = CollectionsKt.emptyList();
        // OutOfBandAuthRouter is a single, so one router instance is shared.
        BeanDefinition definition41 = new BeanDefinition(registry$this$single38, Reflection.getOrCreateKotlinClass(OutOfBandAuthRouter.class), null, outcomeAuthRouterDefinition, Kind.Single, parameters42, optionsBuildSafeDefinition42, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition41);
        // Binding AuthStateController means requests for it receive the same OutOfBandAuthRouter
        // single.
        DefinitionBindingKt.bind(definition41, Reflection.getOrCreateKotlinClass(AuthStateController.class));
        // The out-of-band journey's manager (the journey and its session screen inject it) and the handler that tells it
        // which authenticator the identity SDK shows.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(OutOfBandNavigationHandler.class), null,
                (Function2<Scope, DefinitionParameters, OutOfBandNavigationHandler>) (scope, parameters) -> new OutOfBandNavigationHandlerImpl(BiometricManager.from(this.application.getApplicationContext())),
                Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new ConcurrentHashMap())));
        // Built lazily on first request: the lambda passes the application, a new
        // CredentialsHandler wrapping the EncryptedStorageComponent single, and the
        // OutOfBandNavigationHandler single into OutOfBandAuthManagerImpl. Both scope.get calls
        // use no qualifier and no parameters, so they match the unqualified definitions. Because
        // the manager is a single, its CredentialsHandler is constructed once and lives as long as
        // the manager.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(OutOfBandAuthManager.class), null,
                (Function2<Scope, DefinitionParameters, OutOfBandAuthManager>) (scope, parameters) -> new OutOfBandAuthManagerImpl(this.application,
                        new CredentialsHandler((EncryptedStorageComponent) scope.get(Reflection.getOrCreateKotlinClass(EncryptedStorageComponent.class), null, null)),
                        (OutOfBandNavigationHandler) scope.get(Reflection.getOrCreateKotlinClass(OutOfBandNavigationHandler.class), null, null)),
                Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new ConcurrentHashMap())));
        // TransactionClientFactory builds the TransactionClientApi single from backbase and the
        // application.
        Function2 lambdaBase9 = new TransactionClientFactory(backbase, this.application);
        Qualifier registry$this$single39 = module.getRootScope();
        Options optionsBuildSafeDefinition43 = module.makeOptions(false, false);
        List parameters43 = CollectionsKt.emptyList();
        // TransactionClientApi single; one client for all consumers.
        BeanDefinition definition42 = new BeanDefinition(registry$this$single39, Reflection.getOrCreateKotlinClass(TransactionClientApi.class), null, lambdaBase9, Kind.Single, parameters43, optionsBuildSafeDefinition43, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition42);
        // CommonClientFactory is the creator for the CommonClientApi single.
        Function2 lambdaBase10 = new CommonClientFactory(backbase, this.application);
        Qualifier registry$this$single40 = module.getRootScope();
        Options optionsBuildSafeDefinition44 = module.makeOptions(false, false);
        List parameters44 = CollectionsKt.emptyList();
        BeanDefinition definition43 = new BeanDefinition(registry$this$single40, Reflection.getOrCreateKotlinClass(CommonClientApi.class), null, lambdaBase10, Kind.Single, parameters44, optionsBuildSafeDefinition44, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition43);
        // SddClientApiFactory is the creator for the SddClientApi single.
        Function2 lambdaBase11 = new SddClientApiFactory(backbase, this.application);
        Qualifier registry$this$single41 = module.getRootScope();
        Options optionsBuildSafeDefinition45 = module.makeOptions(false, false);
        List parameters45 = CollectionsKt.emptyList();
        BeanDefinition definition44 = new BeanDefinition(registry$this$single41, Reflection.getOrCreateKotlinClass(SddClientApi.class), null, lambdaBase11, Kind.Single, parameters45, optionsBuildSafeDefinition45, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition44);
        // SctClientFactory is the creator for the SctClientApi single.
        Function2 lambdaBase12 = new SctClientFactory(backbase, this.application);
        Qualifier registry$this$single42 = module.getRootScope();
        Options optionsBuildSafeDefinition46 = module.makeOptions(false, false);
        List parameters46 = CollectionsKt.emptyList();
        BeanDefinition definition45 = new BeanDefinition(registry$this$single42, Reflection.getOrCreateKotlinClass(SctClientApi.class), null, lambdaBase12, Kind.Single, parameters46, optionsBuildSafeDefinition46, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition45);
        // ScaClientFactory takes the application first and backbase second, the reverse of most
        // client factories here.
        Function2 lambdaBase13 = new ScaClientFactory(this.application, backbase);
        Qualifier registry$this$single43 = module.getRootScope();
        Options optionsBuildSafeDefinition47 = module.makeOptions(false, false);
        List parameters47 = CollectionsKt.emptyList();
        // Unqualified ScaClientApi: any request for ScaClientApi without a qualifier gets the
        // instance from ScaClientFactory.
        BeanDefinition definition46 = new BeanDefinition(registry$this$single43, Reflection.getOrCreateKotlinClass(ScaClientApi.class), null, lambdaBase13, Kind.Single, parameters47, optionsBuildSafeDefinition47, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition46);
        // Qualifier for the second ScaClientApi definition.
        Qualifier scaClientQualifier = qualifierHolder.getTransactionCodeClientQualifier();
        // ScaClientBackupFactory, with the same application-then-backbase order, creates the
        // qualified ScaClientApi.
        Function2 lambdaBase14 = new ScaClientBackupFactory(this.application, backbase);
        Qualifier registry$this$single44 = module.getRootScope();
        Options optionsBuildSafeDefinition48 = module.makeOptions(false, false);
        List parameters48 = CollectionsKt.emptyList();
        // Same type as the unqualified ScaClientApi above but a different key because of the
        // qualifier, so both coexist. For example, a request passing the transaction-code
        // qualifier runs ScaClientBackupFactory, and a plain request runs ScaClientFactory.
        BeanDefinition definition47 = new BeanDefinition(registry$this$single44, Reflection.getOrCreateKotlinClass(ScaClientApi.class), scaClientQualifier, lambdaBase14, Kind.Single, parameters48, optionsBuildSafeDefinition48, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition47);
        Function2 lambdaBase15 = new SpendAlertsClientFactory(backbase, this.application);
        Qualifier registry$this$single45 = module.getRootScope();
        Options optionsBuildSafeDefinition49 = module.makeOptions(false, false);
        List parameters49 = CollectionsKt.emptyList();
        // SpendAlertsClientApi single from SpendAlertsClientFactory.
        BeanDefinition definition48 = new BeanDefinition(registry$this$single45, Reflection.getOrCreateKotlinClass(SpendAlertsClientApi.class), null, lambdaBase15, Kind.Single, parameters49, optionsBuildSafeDefinition49, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition48);
        Function2 lambdaBase16 = new BenefitsClientApiFactory(backbase, this.application);
        Qualifier registry$this$single46 = module.getRootScope();
        Options optionsBuildSafeDefinition50 = module.makeOptions(false, false);
        List parameters50 = CollectionsKt.emptyList();
        // BenefitsClientApi single built by BenefitsClientApiFactory from backbase and the
        // application.
        BeanDefinition definition49 = new BeanDefinition(registry$this$single46, Reflection.getOrCreateKotlinClass(BenefitsClientApi.class), null, lambdaBase16, Kind.Single, parameters50, optionsBuildSafeDefinition50, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition49);
        // DefaultProviderDefinition is the creator of the PaymentToAuthorizeRemoteMapper single
        // below.
        DefaultProviderDefinition tidProviderDefinition = DefaultProviderDefinition.INSTANCE;
        Qualifier registry$this$single47 = module.getRootScope();
        Options optionsBuildSafeDefinition51 = module.makeOptions(false, false);
        List parameters51 = CollectionsKt.emptyList();
        // PaymentToAuthorizeRemoteMapper is a single, one mapper instance shared by its users.
        BeanDefinition definition50 = new BeanDefinition(registry$this$single47, Reflection.getOrCreateKotlinClass(PaymentToAuthorizeRemoteMapper.class), null, tidProviderDefinition, Kind.Single, parameters51, optionsBuildSafeDefinition51, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition50);
        Function2 lambdaBase17 = new UserProfileApiFactory(backbase, this.application);
        Qualifier registry$this$single48 = module.getRootScope();
        Options optionsBuildSafeDefinition52 = module.makeOptions(false, false);
        List parameters52 = CollectionsKt.emptyList();
        // UserProfileClientApi single from UserProfileApiFactory; it is a separate type from the
        // UserProfileClient registered earlier, so each has its own definition and instance.
        BeanDefinition definition51 = new BeanDefinition(registry$this$single48, Reflection.getOrCreateKotlinClass(UserProfileClientApi.class), null, lambdaBase17, Kind.Single, parameters52, optionsBuildSafeDefinition52, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition51);
        Function2 lambdaBase18 = new CardsFactory(backbase, this.application);
        Qualifier registry$this$single49 = module.getRootScope();
        Options optionsBuildSafeDefinition53 = module.makeOptions(false, false);
        List parameters53 = CollectionsKt.emptyList();
        // CardsApi single from CardsFactory.
        BeanDefinition definition52 = new BeanDefinition(registry$this$single49, Reflection.getOrCreateKotlinClass(CardsApi.class), null, lambdaBase18, Kind.Single, parameters53, optionsBuildSafeDefinition53, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition52);
        // ProductSummaryRepositoryDefinition is the creator for AccountOverviewUseCase.
        ProductSummaryRepositoryDefinition accountOverviewUseCaseDefinition = ProductSummaryRepositoryDefinition.INSTANCE;
        Qualifier registry$this$single50 = module.getRootScope();
        Options optionsBuildSafeDefinition54 = module.makeOptions(false, false);
        List parameters54 = CollectionsKt.emptyList();
        // AccountOverviewUseCase single.
        BeanDefinition definition53 = new BeanDefinition(registry$this$single50, Reflection.getOrCreateKotlinClass(AccountOverviewUseCase.class), null, accountOverviewUseCaseDefinition, Kind.Single, parameters54, optionsBuildSafeDefinition54, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition53);
        // The activation data (account holder and IBAN) that the user details and the SDD/SCT activation screens
        // read, over the AccountOverviewUseCase above.
        AccountOverviewLoaderDefinition activationDataDefinition = AccountOverviewLoaderDefinition.INSTANCE;
        // GetActivationDataUseCase single created by AccountOverviewLoaderDefinition; one use case
        // instance is shared by all its consumers.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(GetActivationDataUseCase.class), null, activationDataDefinition, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new ConcurrentHashMap())));
        // ProductSummaryBackupFactory supplies the second ProductSummaryApi creator.
        Function2 lambdaBase19 = new ProductSummaryBackupFactory(backbase, this.application);
        Qualifier registry$this$single51 = module.getRootScope();
        Options optionsBuildSafeDefinition55 = module.makeOptions(false, false);
        List parameters55 = CollectionsKt.emptyList();
        // Unqualified ProductSummaryApi. It does not clash with the arrangement-qualified
        // definition because the qualifier is part of the key; unqualified requests for
        // ProductSummaryApi land here.
        BeanDefinition definition54 = new BeanDefinition(registry$this$single51, Reflection.getOrCreateKotlinClass(ProductSummaryApi.class), null, lambdaBase19, Kind.Single, parameters55, optionsBuildSafeDefinition55, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition54);
        DocumentUploaderDefinition documentUploaderDefinition = DocumentUploaderDefinition.INSTANCE;
        Qualifier registry$this$single52 = module.getRootScope();
        Options optionsBuildSafeDefinition56 = module.makeOptions(false, false);
        List parameters56 = CollectionsKt.emptyList();
        // GetDocumentUseCase single created by DocumentUploaderDefinition.
        BeanDefinition definition55 = new BeanDefinition(registry$this$single52, Reflection.getOrCreateKotlinClass(GetDocumentUseCase.class), null, documentUploaderDefinition, Kind.Single, parameters56, optionsBuildSafeDefinition56, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition55);
        DocumentSaverDefinition documentSaverDefinition = DocumentSaverDefinition.INSTANCE;
        Qualifier registry$this$single53 = module.getRootScope();
        Options optionsBuildSafeDefinition57 = module.makeOptions(false, false);
        List parameters57 = CollectionsKt.emptyList();
        // DocumentSaver single from DocumentSaverDefinition.
        BeanDefinition definition56 = new BeanDefinition(registry$this$single53, Reflection.getOrCreateKotlinClass(DocumentSaver.class), null, documentSaverDefinition, Kind.Single, parameters57, optionsBuildSafeDefinition57, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition56);
        BenefitsResponseMapperDefinition benefitsResponseMapperDefinition = BenefitsResponseMapperDefinition.INSTANCE;
        Qualifier registry$this$single54 = module.getRootScope();
        Options optionsBuildSafeDefinition58 = module.makeOptions(false, false);
        List parameters58 = CollectionsKt.emptyList();
        // BenefitsResponseMapper single.
        BeanDefinition definition57 = new BeanDefinition(registry$this$single54, Reflection.getOrCreateKotlinClass(BenefitsResponseMapper.class), null, benefitsResponseMapperDefinition, Kind.Single, parameters58, optionsBuildSafeDefinition58, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition57);
        BenefitsSourceDefinition benefitsSourceDefinition = BenefitsSourceDefinition.INSTANCE;
        Qualifier registry$this$single55 = module.getRootScope();
        Options optionsBuildSafeDefinition59 = module.makeOptions(false, false);
        List parameters59 = CollectionsKt.emptyList();
        // BenefitsSource single from BenefitsSourceDefinition.
        BeanDefinition definition58 = new BeanDefinition(registry$this$single55, Reflection.getOrCreateKotlinClass(BenefitsSource.class), null, benefitsSourceDefinition, Kind.Single, parameters59, optionsBuildSafeDefinition59, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition58);
        Function2 lambdaBase20 = new ReferralInfoFactory(backbase, this.application);
        Qualifier registry$this$single56 = module.getRootScope();
        Options optionsBuildSafeDefinition60 = module.makeOptions(false, false);
        List parameters60 = CollectionsKt.emptyList();
        // ReferralInfoClientApi single built by ReferralInfoFactory from backbase and the
        // application.
        BeanDefinition definition59 = new BeanDefinition(registry$this$single56, Reflection.getOrCreateKotlinClass(ReferralInfoClientApi.class), null, lambdaBase20, Kind.Single, parameters60, optionsBuildSafeDefinition60, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition59);
        // AccountsBannerConfigFactory takes the application first, then backbase.
        Function2 lambdaBase21 = new AccountsBannerConfigFactory(this.application, backbase);
        Qualifier registry$this$single57 = module.getRootScope();
        Options optionsBuildSafeDefinition61 = module.makeOptions(false, false);
        List parameters61 = CollectionsKt.emptyList();
        // AccountsBannerConfig is a single, so the banner configuration is built once.
        BeanDefinition definition60 = new BeanDefinition(registry$this$single57, Reflection.getOrCreateKotlinClass(AccountsBannerConfig.class), null, lambdaBase21, Kind.Single, parameters61, optionsBuildSafeDefinition61, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition60);
        Function2 lambdaBase22 = new SelectBannerApiFactory(backbase, this.application);
        Qualifier registry$this$single58 = module.getRootScope();
        Options optionsBuildSafeDefinition62 = module.makeOptions(false, false);
        List parameters62 = CollectionsKt.emptyList();
        // SelectBannerApi single from SelectBannerApiFactory.
        BeanDefinition definition61 = new BeanDefinition(registry$this$single58, Reflection.getOrCreateKotlinClass(SelectBannerApi.class), null, lambdaBase22, Kind.Single, parameters62, optionsBuildSafeDefinition62, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition61);
        Function2 lambdaBase23 = new CardImagesFactory(backbase, this.application);
        Qualifier registry$this$single59 = module.getRootScope();
        Options optionsBuildSafeDefinition63 = module.makeOptions(false, false);
        List parameters63 = CollectionsKt.emptyList();
        // CardImagesClientApi single from CardImagesFactory.
        BeanDefinition definition62 = new BeanDefinition(registry$this$single59, Reflection.getOrCreateKotlinClass(CardImagesClientApi.class), null, lambdaBase23, Kind.Single, parameters63, optionsBuildSafeDefinition63, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition62);
        // AppContextServiceFactory needs only the application.
        Function2 lambdaBase24 = new AppContextServiceFactory(this.application);
        Qualifier registry$this$single60 = module.getRootScope();
        Options optionsBuildSafeDefinition64 = module.makeOptions(false, false);
        List parameters64 = CollectionsKt.emptyList();
        // AppContextService single.
        BeanDefinition definition63 = new BeanDefinition(registry$this$single60, Reflection.getOrCreateKotlinClass(AppContextService.class), null, lambdaBase24, Kind.Single, parameters64, optionsBuildSafeDefinition64, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition63);
        ThemeProviderDefinition themeProviderDefinition = ThemeProviderDefinition.INSTANCE;
        Qualifier registry$this$single61 = module.getRootScope();
        Options optionsBuildSafeDefinition65 = module.makeOptions(false, false);
        List parameters65 = CollectionsKt.emptyList();
        // ThemeProvider single from ThemeProviderDefinition.
        BeanDefinition definition64 = new BeanDefinition(registry$this$single61, Reflection.getOrCreateKotlinClass(ThemeProvider.class), null, themeProviderDefinition, Kind.Single, parameters65, optionsBuildSafeDefinition65, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition64);
        // DefaultConfigDefinition is the creator for StringKeyedRegistry.
        DefaultConfigDefinition stringKeyedRegistryDefinition = DefaultConfigDefinition.INSTANCE;
        Qualifier registry$this$factory4 = module.getRootScope();
        Options optionsBuildSafeDefinition66 = module.makeOptions(false, false);
        List parameters66 = CollectionsKt.emptyList();
        // StringKeyedRegistry is a Factory, so each request gets a new registry and entries put in
        // one are not seen through another.
        BeanDefinition definition65 = new BeanDefinition(registry$this$factory4, Reflection.getOrCreateKotlinClass(StringKeyedRegistry.class), null, stringKeyedRegistryDefinition, Kind.Factory, parameters66, optionsBuildSafeDefinition66, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition65);
        // Scope for the optional modules
        Qualifier optionalModulesScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(OptionalModulesScope.class));
        // The ScopeDSL is built over the module's own definition set, so definitions added through
        // it and through module.getDefinitions() land in the same set.
        ScopeDSL optionalModulesScopeDsl = new ScopeDSL(optionalModulesScope, module.getDefinitions());
        CardImagesRepositoryDefinition cardImagesUseCaseDefinition = CardImagesRepositoryDefinition.INSTANCE;
        // The scope qualifier, not the root scope, is used here, tying the definition to scopes
        // opened for OptionalModulesScope.
        Qualifier registry$this$scoped = optionalModulesScopeDsl.getScopeQualifier();
        // Options are built directly instead of through module.makeOptions, so the definition
        // carries exactly these three false flags.
        Options optionsBuildSafeDefinition67 = new Options(false, false, false);
        List parameters67 = CollectionsKt.emptyList();
        // Single kind under a scope qualifier means one CardImagesUseCase per opened
        // OptionalModulesScope instance, created on its first request there; a newly opened scope
        // gets a new one.
        BeanDefinition definition66 = new BeanDefinition(registry$this$scoped, Reflection.getOrCreateKotlinClass(CardImagesUseCase.class), null, cardImagesUseCaseDefinition, Kind.Single, parameters67, optionsBuildSafeDefinition67, new Properties(new ConcurrentHashMap()));
        // Two statements: the scoped definition is added to the shared set, then the scope
        // qualifier is added to module.getScopes(), declaring OptionalModulesScope as a scope of
        // this module.
        ModuleKt.addDefinition(module.getDefinitions(), definition66); module.getScopes().add(optionalModulesScope);
        ConnectivityStateDefinition fullScreenErrorViewConfigurationDefinition = ConnectivityStateDefinition.INSTANCE;
        Qualifier registry$this$single62 = module.getRootScope();
        Options optionsBuildSafeDefinition68 = module.makeOptions(false, false);
        List parameters68 = CollectionsKt.emptyList();
        // FullScreenErrorViewConfiguration single created by ConnectivityStateDefinition.
        BeanDefinition definition67 = new BeanDefinition(registry$this$single62, Reflection.getOrCreateKotlinClass(FullScreenErrorViewConfiguration.class), null, fullScreenErrorViewConfigurationDefinition, Kind.Single, parameters68, optionsBuildSafeDefinition68, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition67);
        ClockDefinition userProfileConfigurationDefinition = ClockDefinition.INSTANCE;
        Qualifier registry$this$single63 = module.getRootScope();
        Options optionsBuildSafeDefinition69 = module.makeOptions(false, false);
        List parameters69 = CollectionsKt.emptyList();
        // UserProfileConfiguration2 single created by ClockDefinition.
        BeanDefinition definition68 = new BeanDefinition(registry$this$single63, Reflection.getOrCreateKotlinClass(UserProfileConfiguration2.class), null, userProfileConfigurationDefinition, Kind.Single, parameters69, optionsBuildSafeDefinition69, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition68);
        // Scope for the payment journey
        ZaldedorApplication paymentApplication = this.application;
        // A TypeQualifier keyed by PaymentJourneyScope names this scope; scoped definitions below
        // are reachable only through a scope opened with this qualifier.
        Qualifier paymentJourneyScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(PaymentJourneyScope.class));
        Qualifier paymentJourneyScopeAlias = paymentJourneyScope;
        Qualifier paymentJourneyScopeAlias2 = paymentJourneyScope;
        // Like the optional-modules ScopeDSL, this one wraps the module's own definition set.
        ScopeDSL paymentJourneyScopeDsl = new ScopeDSL(paymentJourneyScope, module.getDefinitions());
        // PaymentOrdersFactory, given backbase and the application, creates the scoped
        // PaymentOrdersApi.
        Function2 lambdaBase25 = new PaymentOrdersFactory(backbase, paymentApplication);
        Qualifier registry$this$scoped2 = paymentJourneyScopeDsl.getScopeQualifier();
        Options optionsBuildSafeDefinition70 = new Options(false, false, false);
        List parameters70 = CollectionsKt.emptyList();
        // Scoped single: each opened payment journey scope gets its own PaymentOrdersApi, built on
        // first request inside that scope; there is no root-level PaymentOrdersApi.
        BeanDefinition definition69 = new BeanDefinition(registry$this$scoped2, Reflection.getOrCreateKotlinClass(PaymentOrdersApi.class), null, lambdaBase25, Kind.Single, parameters70, optionsBuildSafeDefinition70, new Properties(new ConcurrentHashMap()));
        // Added through the DSL's definition set, which is the module's set passed in above, so
        // the effect matches the module.getDefinitions() calls.
        ModuleKt.addDefinition(paymentJourneyScopeDsl.getDefinitions(), definition69);
        PaymentJourneyConfigurationDefinition paymentJourneyConfigurationDefinition = PaymentJourneyConfigurationDefinition.INSTANCE;
        Qualifier registry$this$scoped3 = paymentJourneyScopeDsl.getScopeQualifier();
        Options optionsBuildSafeDefinition71 = new Options(false, false, false);
        List parameters71 = CollectionsKt.emptyList();
        // PaymentJourneyConfiguration is scoped the same way, one per payment journey scope
        // instance, created by PaymentJourneyConfigurationDefinition.
        BeanDefinition definition70 = new BeanDefinition(registry$this$scoped3, Reflection.getOrCreateKotlinClass(PaymentJourneyConfiguration.class), null, paymentJourneyConfigurationDefinition, Kind.Single, parameters71, optionsBuildSafeDefinition71, new Properties(new ConcurrentHashMap()));
        // Adds the configuration and then registers PaymentJourneyScope with the module's scope
        // list, after both scoped definitions exist.
        ModuleKt.addDefinition(module.getDefinitions(), definition70); module.getScopes().add(paymentJourneyScope);
        // Scope for the account statements journey
        ZaldedorApplication accountStatementsApplication = this.application;
        // This registry belongs to the account statements scope and is keyed by
        // AccountStatementsJourneyScope. AccountStatementApi is defined only here, so there is
        // no root-level AccountStatementApi for code outside this scope to inject.
        Qualifier accountStatementsScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(AccountStatementsJourneyScope.class));
        // ScopeDSL over the module's definition set, keyed by the account statements scope
        // qualifier.
        ScopeDSL accountStatementsScopeDsl = new ScopeDSL(accountStatementsScope, module.getDefinitions());
        // AccountStatementApiFactory gets backbase and the application.
        Function2 lambdaBase26 = new AccountStatementApiFactory(backbase, accountStatementsApplication);
        Qualifier registry$this$scoped4 = accountStatementsScopeDsl.getScopeQualifier();
        Options optionsBuildSafeDefinition72 = new Options(false, false, false);
        List parameters72 = CollectionsKt.emptyList();
        // Scoped single: one AccountStatementApi per account statements scope instance, created on
        // first request there.
        BeanDefinition definition71 = new BeanDefinition(registry$this$scoped4, Reflection.getOrCreateKotlinClass(AccountStatementApi.class), null, lambdaBase26, Kind.Single, parameters72, optionsBuildSafeDefinition72, new Properties(new ConcurrentHashMap()));
        // Adds the definition, then declares AccountStatementsJourneyScope in the module's scope
        // list.
        ModuleKt.addDefinition(module.getDefinitions(), definition71); module.getScopes().add(accountStatementsScope);
        // ServiceFactoryDefinition is the creator for BottomMenuConfiguration.
        ServiceFactoryDefinition bottomMenuConfigurationDefinition = ServiceFactoryDefinition.INSTANCE;
        Qualifier registry$this$factory5 = module.getRootScope();
        // First flag true, as with UserStateHolder; this factory's options differ from the plain
        // default pair used by most definitions.
        Options optionsBuildSafeDefinition73 = module.makeOptions(true, false);
        List parameters73 = CollectionsKt.emptyList();
        // BottomMenuConfiguration is a Factory, so every request builds a fresh configuration.
        BeanDefinition definition72 = new BeanDefinition(registry$this$factory5, Reflection.getOrCreateKotlinClass(BottomMenuConfiguration.class), null, bottomMenuConfigurationDefinition, Kind.Factory, parameters73, optionsBuildSafeDefinition73, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition72);
        NotificationContentProviderDefinition notificationContentProviderDefinition = NotificationContentProviderDefinition.INSTANCE;
        Qualifier registry$this$single64 = module.getRootScope();
        Options optionsBuildSafeDefinition74 = module.makeOptions(false, false);
        List parameters74 = CollectionsKt.emptyList();
        // NotificationContentProvider single.
        BeanDefinition definition73 = new BeanDefinition(registry$this$single64, Reflection.getOrCreateKotlinClass(NotificationContentProvider.class), null, notificationContentProviderDefinition, Kind.Single, parameters74, optionsBuildSafeDefinition74, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition73);
        PaymentNotificationConfigurationDefinition paymentNotificationConfigurationDefinition = PaymentNotificationConfigurationDefinition.INSTANCE;
        Qualifier registry$this$factory6 = module.getRootScope();
        Options optionsBuildSafeDefinition75 = module.makeOptions(false, false);
        List parameters75 = CollectionsKt.emptyList();
        // PaymentNotificationConfiguration is a Factory; each request gets a new configuration
        // object.
        BeanDefinition definition74 = new BeanDefinition(registry$this$factory6, Reflection.getOrCreateKotlinClass(PaymentNotificationConfiguration.class), null, paymentNotificationConfigurationDefinition, Kind.Factory, parameters75, optionsBuildSafeDefinition75, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition74);
        SpendAlertsScreenConfigurationDefinition spendAlertsScreenConfigurationDefinition = SpendAlertsScreenConfigurationDefinition.INSTANCE;
        Qualifier registry$this$factory7 = module.getRootScope();
        Options optionsBuildSafeDefinition76 = module.makeOptions(false, false);
        List parameters76 = CollectionsKt.emptyList();
        // SpendAlertsScreenConfiguration Factory; a new one per request.
        BeanDefinition definition75 = new BeanDefinition(registry$this$factory7, Reflection.getOrCreateKotlinClass(SpendAlertsScreenConfiguration.class), null, spendAlertsScreenConfigurationDefinition, Kind.Factory, parameters76, optionsBuildSafeDefinition76, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition75);
        TransactionCodeConfigurationDefinition transactionCodeConfigurationDefinition = TransactionCodeConfigurationDefinition.INSTANCE;
        Qualifier registry$this$factory8 = module.getRootScope();
        Options optionsBuildSafeDefinition77 = module.makeOptions(false, false);
        List parameters77 = CollectionsKt.emptyList();
        // TransactionCodeConfiguration Factory; a new one per request.
        BeanDefinition definition76 = new BeanDefinition(registry$this$factory8, Reflection.getOrCreateKotlinClass(TransactionCodeConfiguration.class), null, transactionCodeConfigurationDefinition, Kind.Factory, parameters77, optionsBuildSafeDefinition77, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition76);
        PpiConfigurationDefinition ppiConfigurationDefinition = PpiConfigurationDefinition.INSTANCE;
        Qualifier registry$this$factory9 = module.getRootScope();
        Options optionsBuildSafeDefinition78 = module.makeOptions(false, false);
        List parameters78 = CollectionsKt.emptyList();
        // PpiConfiguration Factory; a new one per request.
        BeanDefinition definition77 = new BeanDefinition(registry$this$factory9, Reflection.getOrCreateKotlinClass(PpiConfiguration.class), null, ppiConfigurationDefinition, Kind.Factory, parameters78, optionsBuildSafeDefinition78, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition77);
        BannerContentDefinition bannerContentDefinition = BannerContentDefinition.INSTANCE;
        Qualifier registry$this$factory10 = module.getRootScope();
        Options optionsBuildSafeDefinition79 = module.makeOptions(false, false);
        List parameters79 = CollectionsKt.emptyList();
        // BannerContent Factory; each request runs BannerContentDefinition again.
        BeanDefinition definition78 = new BeanDefinition(registry$this$factory10, Reflection.getOrCreateKotlinClass(BannerContent.class), null, bannerContentDefinition, Kind.Factory, parameters79, optionsBuildSafeDefinition79, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition78);
        // ConsentManagerConfigFactory needs only the application.
        Function2 lambdaBase27 = new ConsentManagerConfigFactory(this.application);
        Qualifier registry$this$factory11 = module.getRootScope();
        Options optionsBuildSafeDefinition80 = module.makeOptions(false, false);
        List parameters80 = CollectionsKt.emptyList();
        // ConsentManagerConfig is a Factory, so the creator runs on every request rather than
        // once.
        BeanDefinition definition79 = new BeanDefinition(registry$this$factory11, Reflection.getOrCreateKotlinClass(ConsentManagerConfig.class), null, lambdaBase27, Kind.Factory, parameters80, optionsBuildSafeDefinition80, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition79);
        JourneyConfiguration2Definition journeyConfiguration2Definition = JourneyConfiguration2Definition.INSTANCE;
        Qualifier registry$this$factory12 = module.getRootScope();
        Options optionsBuildSafeDefinition81 = module.makeOptions(false, false);
        List parameters81 = CollectionsKt.emptyList();
        // JourneyConfiguration2 Factory from JourneyConfiguration2Definition.
        BeanDefinition definition80 = new BeanDefinition(registry$this$factory12, Reflection.getOrCreateKotlinClass(JourneyConfiguration2.class), null, journeyConfiguration2Definition, Kind.Factory, parameters81, optionsBuildSafeDefinition81, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition80);
        ContactFormConfigDefinition contactFormConfigDefinition = ContactFormConfigDefinition.INSTANCE;
        Qualifier registry$this$factory13 = module.getRootScope();
        Options optionsBuildSafeDefinition82 = module.makeOptions(false, false);
        List parameters82 = CollectionsKt.emptyList();
        // ContactFormConfig Factory; a new config per request.
        BeanDefinition definition81 = new BeanDefinition(registry$this$factory13, Reflection.getOrCreateKotlinClass(ContactFormConfig.class), null, contactFormConfigDefinition, Kind.Factory, parameters82, optionsBuildSafeDefinition82, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition81);
        PushOptionsDefinition pushOptionsDefinition = PushOptionsDefinition.INSTANCE;
        Qualifier registry$this$factory14 = module.getRootScope();
        Options optionsBuildSafeDefinition83 = module.makeOptions(false, false);
        List parameters83 = CollectionsKt.emptyList();
        // PushOptions Factory; a new instance per request.
        BeanDefinition definition82 = new BeanDefinition(registry$this$factory14, Reflection.getOrCreateKotlinClass(PushOptions.class), null, pushOptionsDefinition, Kind.Factory, parameters83, optionsBuildSafeDefinition83, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition82);
        JourneyConfigurationDefinition journeyConfigurationDefinition = JourneyConfigurationDefinition.INSTANCE;
        Qualifier registry$this$factory15 = module.getRootScope();
        Options optionsBuildSafeDefinition84 = module.makeOptions(false, false);
        List parameters84 = CollectionsKt.emptyList();
        // JourneyConfiguration Factory; separate type and definition from JourneyConfiguration2.
        BeanDefinition definition83 = new BeanDefinition(registry$this$factory15, Reflection.getOrCreateKotlinClass(JourneyConfiguration.class), null, journeyConfigurationDefinition, Kind.Factory, parameters84, optionsBuildSafeDefinition84, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition83);
        ConsentStatusProviderDefinition usercentricsStatusProviderDefinition = ConsentStatusProviderDefinition.INSTANCE;
        Qualifier registry$this$factory16 = module.getRootScope();
        Options optionsBuildSafeDefinition85 = module.makeOptions(false, false);
        List parameters85 = CollectionsKt.emptyList();
        // UsercentricsStatusProvider is a Factory, so the bind below also yields a new instance
        // per CookiesStatusProvider request.
        BeanDefinition definition84 = new BeanDefinition(registry$this$factory16, Reflection.getOrCreateKotlinClass(UsercentricsStatusProvider.class), null, usercentricsStatusProviderDefinition, Kind.Factory, parameters85, optionsBuildSafeDefinition85, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition84);
        // The cookie consent screens ask for the CookiesStatusProvider this provider implements.
        DefinitionBindingKt.bind(definition84, Reflection.getOrCreateKotlinClass(CookiesStatusProvider.class));
        ConsentSdkInitializerDefinition usercentricsSdkInitializerDefinition = ConsentSdkInitializerDefinition.INSTANCE;
        Qualifier registry$this$single65 = module.getRootScope();
        Options optionsBuildSafeDefinition86 = module.makeOptions(false, false);
        List parameters86 = CollectionsKt.emptyList();
        // UsercentricsSdkInitializer is a single, so its creator runs once however many consumers
        // ask for it.
        BeanDefinition definition85 = new BeanDefinition(registry$this$single65, Reflection.getOrCreateKotlinClass(UsercentricsSdkInitializer.class), null, usercentricsSdkInitializerDefinition, Kind.Single, parameters86, optionsBuildSafeDefinition86, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition85);
        ScopedProviderDefinition appRepositoryDefinition = ScopedProviderDefinition.INSTANCE;
        Qualifier registry$this$factory17 = module.getRootScope();
        Options optionsBuildSafeDefinition87 = module.makeOptions(false, false);
        List parameters87 = CollectionsKt.emptyList();
        // UsercentricsHandlerProvider Factory created by ScopedProviderDefinition; a new provider
        // per request.
        BeanDefinition definition86 = new BeanDefinition(registry$this$factory17, Reflection.getOrCreateKotlinClass(UsercentricsHandlerProvider.class), null, appRepositoryDefinition, Kind.Factory, parameters87, optionsBuildSafeDefinition87, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition86);
        // StartupServiceFactory receives only the application.
        Function2 lambdaBase28 = new StartupServiceFactory(this.application);
        Qualifier registry$this$single66 = module.getRootScope();
        // First flag true, one of the few definitions with non-default options.
        Options optionsBuildSafeDefinition88 = module.makeOptions(true, false);
        List parameters88 = CollectionsKt.emptyList();
        // StartupService is a single; StartupServiceFactory runs once.
        BeanDefinition definition87 = new BeanDefinition(registry$this$single66, Reflection.getOrCreateKotlinClass(StartupService.class), null, lambdaBase28, Kind.Single, parameters88, optionsBuildSafeDefinition88, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition87);
        AccountsUseCaseDefinition accountsUseCaseDefinition = AccountsUseCaseDefinition.INSTANCE;
        Qualifier registry$this$single67 = module.getRootScope();
        Options optionsBuildSafeDefinition89 = module.makeOptions(false, false);
        List parameters89 = CollectionsKt.emptyList();
        // AccountsUseCase single.
        BeanDefinition definition88 = new BeanDefinition(registry$this$single67, Reflection.getOrCreateKotlinClass(AccountsUseCase.class), null, accountsUseCaseDefinition, Kind.Single, parameters89, optionsBuildSafeDefinition89, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition88);
        UrlValidatorDefinition urlValidatorDefinition = UrlValidatorDefinition.INSTANCE;
        Qualifier registry$this$factory18 = module.getRootScope();
        Options optionsBuildSafeDefinition90 = module.makeOptions(false, false);
        List parameters90 = CollectionsKt.emptyList();
        // UrlValidator is a Factory; each request gets a new validator.
        BeanDefinition definition89 = new BeanDefinition(registry$this$factory18, Reflection.getOrCreateKotlinClass(UrlValidator.class), null, urlValidatorDefinition, Kind.Factory, parameters90, optionsBuildSafeDefinition90, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition89);
        StringPredicateDefinition stringPredicateDefinition = StringPredicateDefinition.INSTANCE;
        Qualifier registry$this$factory19 = module.getRootScope();
        Options optionsBuildSafeDefinition91 = module.makeOptions(false, false);
        List parameters91 = CollectionsKt.emptyList();
        // StringPredicate Factory from StringPredicateDefinition.
        BeanDefinition definition90 = new BeanDefinition(registry$this$factory19, Reflection.getOrCreateKotlinClass(StringPredicate.class), null, stringPredicateDefinition, Kind.Factory, parameters91, optionsBuildSafeDefinition91, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition90);
        // AnalyticsModuleFactory takes the application first, then backbase.
        Function2 lambdaBase29 = new AnalyticsModuleFactory(this.application, backbase);
        Qualifier registry$this$factory20 = module.getRootScope();
        Options optionsBuildSafeDefinition92 = module.makeOptions(false, false);
        List parameters92 = CollectionsKt.emptyList();
        // AnalyticsConfiguration Factory; the factory runs on every request.
        BeanDefinition definition91 = new BeanDefinition(registry$this$factory20, Reflection.getOrCreateKotlinClass(AnalyticsConfiguration.class), null, lambdaBase29, Kind.Factory, parameters92, optionsBuildSafeDefinition92, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition91);
        Function2 lambdaBase30 = new AppSettingsServiceFactory(this.application);
        Qualifier registry$this$factory21 = module.getRootScope();
        Options optionsBuildSafeDefinition93 = module.makeOptions(false, false);
        List parameters93 = CollectionsKt.emptyList();
        // AppSettingsService Factory; a new service object per request, unlike most services here,
        // which are singles.
        BeanDefinition definition92 = new BeanDefinition(registry$this$factory21, Reflection.getOrCreateKotlinClass(AppSettingsService.class), null, lambdaBase30, Kind.Factory, parameters93, optionsBuildSafeDefinition93, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition92);
        AuthenticationServiceDefinition cancellable2Definition = AuthenticationServiceDefinition.INSTANCE;
        Qualifier registry$this$factory22 = module.getRootScope();
        Options optionsBuildSafeDefinition94 = module.makeOptions(false, false);
        List parameters94 = CollectionsKt.emptyList();
        // Cancellable2 Factory created by AuthenticationServiceDefinition.
        BeanDefinition definition93 = new BeanDefinition(registry$this$factory22, Reflection.getOrCreateKotlinClass(Cancellable2.class), null, cancellable2Definition, Kind.Factory, parameters94, optionsBuildSafeDefinition94, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition93);
        SessionManagerDefinition sessionManagerDefinition = SessionManagerDefinition.INSTANCE;
        Qualifier registry$this$factory23 = module.getRootScope();
        Options optionsBuildSafeDefinition95 = module.makeOptions(false, false);
        List parameters95 = CollectionsKt.emptyList();
        // SessionManager is a Factory, so two consumers that each inject it receive different
        // instances; any state they must share has to live in a single they both depend on.
        BeanDefinition definition94 = new BeanDefinition(registry$this$factory23, Reflection.getOrCreateKotlinClass(SessionManager.class), null, sessionManagerDefinition, Kind.Factory, parameters95, optionsBuildSafeDefinition95, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition94);
        // ActionListenerFactory needs only the application.
        Function2 lambdaBase31 = new ActionListenerFactory(this.application);
        Qualifier registry$this$single68 = module.getRootScope();
        Options optionsBuildSafeDefinition96 = module.makeOptions(false, false);
        List parameters96 = CollectionsKt.emptyList();
        // ActionListener4 single.
        BeanDefinition definition95 = new BeanDefinition(registry$this$single68, Reflection.getOrCreateKotlinClass(ActionListener4.class), null, lambdaBase31, Kind.Single, parameters96, optionsBuildSafeDefinition96, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition95);
        // IdemiaCardFactory is given backbase only, no application.
        Function2 lambdaBase32 = new IdemiaCardFactory(backbase);
        Qualifier registry$this$factory24 = module.getRootScope();
        Options optionsBuildSafeDefinition97 = module.makeOptions(false, false);
        List parameters97 = CollectionsKt.emptyList();
        // CardWalletConfig Factory; a new config per request.
        BeanDefinition definition96 = new BeanDefinition(registry$this$factory24, Reflection.getOrCreateKotlinClass(CardWalletConfig.class), null, lambdaBase32, Kind.Factory, parameters97, optionsBuildSafeDefinition97, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition96);
        AccountRepositoryDefinition contextWrapperFactoryDefinition = AccountRepositoryDefinition.INSTANCE;
        Qualifier registry$this$factory25 = module.getRootScope();
        // First flag true, matching the other non-default definitions above.
        Options optionsBuildSafeDefinition98 = module.makeOptions(true, false);
        List parameters98 = CollectionsKt.emptyList();
        // ContextWrapperFactory Factory created by AccountRepositoryDefinition.
        BeanDefinition definition97 = new BeanDefinition(registry$this$factory25, Reflection.getOrCreateKotlinClass(ContextWrapperFactory.class), null, contextWrapperFactoryDefinition, Kind.Factory, parameters98, optionsBuildSafeDefinition98, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition97);
        AuthenticationJourneyStateDefinition deviceBlockStateDefinition = AuthenticationJourneyStateDefinition.INSTANCE;
        Qualifier registry$this$factory26 = module.getRootScope();
        Options optionsBuildSafeDefinition99 = module.makeOptions(false, false);
        List parameters99 = CollectionsKt.emptyList();
        // DeviceBlockState is a Factory, so each request gets a new state object from
        // AuthenticationJourneyStateDefinition.
        BeanDefinition definition98 = new BeanDefinition(registry$this$factory26, Reflection.getOrCreateKotlinClass(DeviceBlockState.class), null, deviceBlockStateDefinition, Kind.Factory, parameters99, optionsBuildSafeDefinition99, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition98);
        // IdemiaIssuerFactory takes backbase and the application.
        Function2 lambdaBase33 = new IdemiaIssuerFactory(backbase, this.application);
        Qualifier registry$this$factory27 = module.getRootScope();
        Options optionsBuildSafeDefinition100 = module.makeOptions(false, false);
        List parameters100 = CollectionsKt.emptyList();
        // CsdConfiguration Factory; the creator runs per request.
        BeanDefinition definition99 = new BeanDefinition(registry$this$factory27, Reflection.getOrCreateKotlinClass(CsdConfiguration.class), null, lambdaBase33, Kind.Factory, parameters100, optionsBuildSafeDefinition100, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), definition99);
        // Beans the start screens resolve whose own modules are not in the tree: the setup
        // flags, the coroutine dispatchers and the SDK instance captured above.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(SetupCompleteHandler.class), null, SetupCompleteHandlerDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new ConcurrentHashMap())));
        // This DispatcherHandler is the common.utils class; the identity package's
        // DispatcherHandler registered below is a different class and so a separate key and
        // instance.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(DispatcherHandler.class), null, DispatcherProviderDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new ConcurrentHashMap())));
        // MainActivity's injected helpers, each a root single built with no dependencies.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(com.galdalor.android.identity.DispatcherHandler.class), null, new SupplierDefinition<>(UiDispatcherHandler::new), Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new ConcurrentHashMap())));
        // AppDeepLinkHandler single whose creator wraps its no-argument constructor reference.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(AppDeepLinkHandler.class), null, new SupplierDefinition<>(AppDeepLinkHandler::new), Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new ConcurrentHashMap())));
        // ReferralDialogProvider single, also from a no-argument constructor reference.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(ReferralDialogProvider.class), null, new SupplierDefinition<>(ReferralDialogProvider::new), Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new ConcurrentHashMap())));
        // CommonRepository single from a no-argument constructor reference.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(CommonRepository.class), null, new SupplierDefinition<>(CommonRepository::new), Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new ConcurrentHashMap())));
        // SessionExpiryChecker single created by SessionExpiryCheckerDefinition.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(SessionExpiryChecker.class), null, SessionExpiryCheckerDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new ConcurrentHashMap())));
        // TransactionsListQuickActionsRouter single from
        // TransactionsListQuickActionsRouterDefinition.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(TransactionsListQuickActionsRouter.class), null, TransactionsListQuickActionsRouterDefinition.INSTANCE, Kind.Single, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new ConcurrentHashMap())));
    }

    /**
     * The 1 passed to the superclass is the arity of this block, matching the single Module
     * argument that invoke accepts. The application is stored so the factories created in invoke
     * can reach it.
     */
    public KoinAppModule(ZaldedorApplication application) {
        super(1);
        // Stored before any definition is registered; register reads it through this field each
        // time it builds an application-based factory.
        this.application = application;
    }
}
