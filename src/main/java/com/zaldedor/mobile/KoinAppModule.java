package com.zaldedor.mobile;

import org.koin.core.qualifier.StringQualifier;

import android.app.NotificationManager;

import com.zaldedor.mobile.common.utils.BrandStorage;
import com.zaldedor.mobile.common.utils.InitialBrandStorage;
import com.galdalor.android.Backbase;
import com.galdalor.android.benefits_client.api.BenefitsClientApi;
import com.galdalor.android.card_images.client.api.CardImagesClientApi;
import com.galdalor.android.client.accountstatementsclient2.api.AccountStatementApi;
import com.galdalor.android.client.cardsclient2.api.CardsApi;
import com.galdalor.android.client.gen2.accesscontrolclient3.api.UserContextApi;
import com.galdalor.android.client.gen2.arrangementclient2.api.ProductSummaryApi;
import com.galdalor.android.client.gen2.engagementclient1.api.SelectBannerApi;
import com.galdalor.android.client.gen2.transactionsclient2.api.TransactionClientApi;
import com.galdalor.android.client.paymentorderclient2.api.PaymentOrdersApi;
import com.galdalor.android.client.userprofile.UserProfileClient;
import com.galdalor.android.clients.common.ResponseBodyParser;
import com.galdalor.android.commonclient.api.CommonClientApi;
import com.galdalor.android.identity.BenefitsClientApiFactory;
import com.galdalor.android.identity.SessionEndDialogStateHolder;
import com.galdalor.android.identity.AccountsBannerConfig;
import com.galdalor.android.identity.DeepLinkResolver;
import com.galdalor.android.identity.PushMessageDispatcher;
import com.zaldedor.mobile.UserProfileApiFactory;
import com.galdalor.android.identity.AccountStatementsJourneyContract;
import com.galdalor.android.identity.PushOptions;
import com.zaldedor.mobile.CardsFactory;
import com.galdalor.android.identity.JourneyConfiguration;
import com.galdalor.android.identity.BottomMenuConfiguration;
import com.galdalor.android.identity.OobNotificationStore;
import com.zaldedor.mobile.ProductSummaryBackupFactory;
import com.galdalor.android.identity.ModuleBuilder;
import com.zaldedor.mobile.ReferralInfoFactory;
import com.galdalor.android.identity.AnalyticsClient;
import com.galdalor.android.identity.OptionalModulesScope;
import com.galdalor.android.identity.AccountsBannerConfigFactory;
import com.galdalor.android.identity.AppLocaleManager;
import com.galdalor.android.identity.StartupService;
import com.galdalor.android.identity.DeviceBlockState;
import com.galdalor.android.identity.ScopeDefinitionDsl;
import com.galdalor.android.identity.SelectBannerApiFactory;
import com.galdalor.android.identity.BannerContent;
import com.galdalor.android.identity.AppRepository;
import com.galdalor.android.identity.AdvertisingPreferences;
import com.galdalor.android.identity.BuildInfo;
import com.galdalor.android.identity.PaymentNotificationConfiguration;
import com.galdalor.android.identity.DefinitionRegistry;
import com.zaldedor.mobile.CardImagesFactory;
import com.galdalor.android.identity.FullScreenErrorViewConfiguration;
import com.galdalor.android.identity.ScaTransactionIdStorage;
import com.galdalor.android.identity.AppContextServiceFactory;
import com.galdalor.android.identity.BenefitsResponseMapper;
import com.zaldedor.mobile.InMemoryStorageFactory;
import com.zaldedor.mobile.PaymentOrdersFactory;
import com.galdalor.android.identity.SessionManager;
import com.galdalor.android.identity.ThemeProvider;
import com.galdalor.android.identity.LanguageHandlerConfiguration;
import com.galdalor.android.identity.NotificationManagerProvider;
import com.galdalor.android.identity.AccountStatementApiFactory;
import com.galdalor.android.identity.ResponseBodyAdapter;
import com.galdalor.android.identity.ClientSettings;
import com.galdalor.android.identity.SpendAlertStorage;
import com.galdalor.android.identity.SuspendAction2;
import com.galdalor.android.identity.UserStateHolder;
import com.galdalor.android.identity.AccountOverviewUseCase;
import com.galdalor.android.identity.InMemoryStorageComponentFactory;
import com.galdalor.android.identity.CardWalletConfig;
import com.galdalor.android.identity.ConsentManagerConfigFactory;
import com.galdalor.android.identity.ConsentManagerConfig;
import com.galdalor.android.identity.ContextWrapperFactory;
import com.galdalor.android.identity.StringPredicate;
import com.galdalor.android.identity.EncryptedStorageProvider;
import com.galdalor.android.identity.StringKeyedRegistry;
import com.galdalor.android.identity.UserProfileConfiguration2;
import com.galdalor.android.identity.ParcelHelper;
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
import com.galdalor.android.identity.NotificationsStorage;
import com.galdalor.android.identity.UserProfileClientFactory;
import com.galdalor.android.identity.ActionListenerFactory;
import com.galdalor.android.identity.BackbaseInitializer;
import com.galdalor.android.identity.JourneyConfiguration2;
import org.koin.core.definition.BeanDefinition;
import com.galdalor.android.identity.DocumentStorageService;
import com.galdalor.android.identity.AppSettingsService;
import com.galdalor.android.identity.BiometricManagerFactory;
import com.galdalor.android.identity.IdemiaCardFactory;
import com.galdalor.android.identity.BackbaseConfigHelperConfiguration;
import com.galdalor.android.identity.OutOfBandAuthRouter;
import com.galdalor.android.identity.AuthDataHolder;
import com.galdalor.android.identity.ActionListener4;
import com.galdalor.android.identity.TidProvider;
import com.galdalor.android.identity.TransactionClientFactory;
import com.galdalor.android.identity.IdemiaIssuerFactory;
import com.galdalor.android.identity.CardImagesUseCase;
import com.galdalor.android.identity.CardsManagementAction;
import com.galdalor.android.identity.CredentialsStorage;
import com.galdalor.android.identity.DefinitionBinding;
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
import com.galdalor.android.identity.KClassRef;
import com.zaldedor.mobile.SctClientFactory;
import com.galdalor.android.identity.FlavorProvider;
import com.galdalor.android.identity.EmptyParams;
import com.galdalor.android.identity.DocumentUploader;
import com.zaldedor.mobile.ScaClientFactory;
import com.galdalor.android.identity.UsercentricsSdkInitializer;
import com.galdalor.android.identity.FlavorProviderImpl;
import com.zaldedor.mobile.ScaClientBackupFactory;
import com.galdalor.android.identity.DocumentSaver;
import com.galdalor.android.identity.StorageSync;
import com.galdalor.android.identity.SpendAlertsClientFactory;
import com.galdalor.android.identity.JsonMapper;
import com.galdalor.android.identity.Options;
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
public final class KoinAppModule extends Lambda implements Function1 {
    final ZaldedorApplication application;

    /**
     * This is the generic entry point for the single-argument block. It casts the argument to
     * ModuleBuilder, so any other argument type fails with a ClassCastException. It returns the
     * Unit instance because the block produces no result.
     */
    @Override
    public Object invoke(Object moduleArg) {
        invoke((ModuleBuilder) moduleArg);
        return Unit.INSTANCE;
    }

    /**
     * This method registers every app-level definition on the given module builder. Each block has
     * the same shape. It fetches the registry, builds options, creates a BeanDefinition from the
     * type key, optional qualifier, creator and kind, then registers it. Registration only records
     * how to build an object. A creator runs when Koin first resolves a single, or on every
     * resolution of a factory, never while this method runs. Each type and qualifier pair is
     * registered at most once per registry, and new entries must keep that true.
     */
    public final void invoke(@NotNull ModuleBuilder $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // The instance is resolved once, when the module body runs, and every factory below that
        // takes backbase keeps it. The Backbase SDK therefore has to be set up before this module
        // is loaded. The factories do not look the instance up again when they are invoked later.
        Backbase backbase = Backbase.requireInstance();
        Intrinsics.checkNotNullExpressionValue(backbase, "requireInstance()");
        // The creator is built now but only invoked on first resolution, and it keeps the backbase
        // captured above.
        Lambda lambdaBase = new InMemoryStorageComponentFactory(backbase);
        EmptyParams emptyParams = EmptyParams.INSTANCE;
        DefinitionRegistry registry$this$single = $this$module.registry();
        // Root singles take their options from the builder with both flags false. The few
        // definitions that pass true are marked where they occur.
        Options optionsBuildSafeDefinition2 = $this$module.options(false, false);
        List parameters2 = CollectionsKt.emptyList();
        // InMemoryStorageComponent is a single, so the first lookup creates it and later lookups
        // reuse that object for the lifetime of the container.
        BeanDefinition definition = new BeanDefinition(registry$this$single, Reflection.getOrCreateKotlinClass(InMemoryStorageComponent.class), null, lambdaBase, Kind.Single, parameters2, optionsBuildSafeDefinition2, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single, definition, false, 2, null);
        EncryptedStorageProvider encryptedStorageProvider = new EncryptedStorageProvider(backbase);
        DefinitionRegistry registry$this$single2 = $this$module.registry();
        Options optionsBuildSafeDefinition3 = $this$module.options(false, false);
        List parameters3 = CollectionsKt.emptyList();
        // EncryptedStorageComponent is a single built by EncryptedStorageProvider from backbase.
        BeanDefinition definition2 = new BeanDefinition(registry$this$single2, Reflection.getOrCreateKotlinClass(EncryptedStorageComponent.class), null, encryptedStorageProvider, Kind.Single, parameters3, optionsBuildSafeDefinition3, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single2, definition2, false, 2, null);
        JsonMapperDefinition jsonMapperDefinition = JsonMapperDefinition.INSTANCE;
        DefinitionRegistry registry$this$single3 = $this$module.registry();
        Options optionsBuildSafeDefinition4 = $this$module.options(false, false);
        List parameters4 = CollectionsKt.emptyList();
        BeanDefinition definition3 = new BeanDefinition(registry$this$single3, Reflection.getOrCreateKotlinClass(JsonMapper.class), null, jsonMapperDefinition, Kind.Single, parameters4, optionsBuildSafeDefinition4, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single3, definition3, false, 2, null);
        MoshiDefinition moshiDefinition = MoshiDefinition.INSTANCE;
        DefinitionRegistry registry$this$single4 = $this$module.registry();
        Options optionsBuildSafeDefinition5 = $this$module.options(false, false);
        List parameters5 = CollectionsKt.emptyList();
        BeanDefinition definition4 = new BeanDefinition(registry$this$single4, Reflection.getOrCreateKotlinClass(Moshi.class), null, moshiDefinition, Kind.Single, parameters5, optionsBuildSafeDefinition5, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single4, definition4, false, 2, null);
        FlagProviderDefinition flagProviderDefinition = FlagProviderDefinition.INSTANCE;
        DefinitionRegistry registry$this$single5 = $this$module.registry();
        Options optionsBuildSafeDefinition6 = $this$module.options(false, false);
        List parameters6 = CollectionsKt.emptyList();
        BeanDefinition definition5 = new BeanDefinition(registry$this$single5, Reflection.getOrCreateKotlinClass(BuildInfo.class), null, flagProviderDefinition, Kind.Single, parameters6, optionsBuildSafeDefinition6, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single5, definition5, false, 2, null);
        MoshiAdapterDefinition moshiAdapterDefinition = MoshiAdapterDefinition.INSTANCE;
        DefinitionRegistry registry$this$factory = $this$module.registry();
        Options optionsBuildSafeDefinition7 = ModuleBuilder.optionsWithDefaults$default($this$module, false, false, 2, null);
        List parameters7 = CollectionsKt.emptyList();
        // ResponseBodyAdapter is a factory, so each resolution gets a new adapter. Moshi and
        // JsonMapper above are singles shared by all consumers.
        BeanDefinition definition6 = new BeanDefinition(registry$this$factory, Reflection.getOrCreateKotlinClass(ResponseBodyAdapter.class), null, moshiAdapterDefinition, Kind.Factory, parameters7, optionsBuildSafeDefinition7, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$factory, definition6, false, 2, null);
        // The adapter is also bound to ResponseBodyParser, so a lookup by either type resolves
        // through this one definition. Because the definition is a factory, every lookup of either
        // type builds a fresh adapter rather than returning a shared one.
        DefinitionBinding.bind(definition6, Reflection.getOrCreateKotlinClass(ResponseBodyParser.class));
        CredentialsStorageDefinition credentialsStorageDefinition = CredentialsStorageDefinition.INSTANCE;
        DefinitionRegistry registry$this$single6 = $this$module.registry();
        Options optionsBuildSafeDefinition8 = $this$module.options(false, false);
        List parameters8 = CollectionsKt.emptyList();
        BeanDefinition definition7 = new BeanDefinition(registry$this$single6, Reflection.getOrCreateKotlinClass(CredentialsStorage.class), null, credentialsStorageDefinition, Kind.Single, parameters8, optionsBuildSafeDefinition8, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single6, definition7, false, 2, null);
        EncryptedHelperDefinition encryptedHelperDefinition = EncryptedHelperDefinition.INSTANCE;
        DefinitionRegistry registry$this$single7 = $this$module.registry();
        Options optionsBuildSafeDefinition9 = $this$module.options(false, false);
        List parameters9 = CollectionsKt.emptyList();
        // BrandStorage and InitialBrandStorage are separate singles with separate creators.
        // Resolving one does not create or return the other.
        BeanDefinition definition8 = new BeanDefinition(registry$this$single7, Reflection.getOrCreateKotlinClass(BrandStorage.class), null, encryptedHelperDefinition, Kind.Single, parameters9, optionsBuildSafeDefinition9, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single7, definition8, false, 2, null);
        SecureStorageHelperDefinition secureStorageHelperDefinition = SecureStorageHelperDefinition.INSTANCE;
        DefinitionRegistry registry$this$single8 = $this$module.registry();
        Options optionsBuildSafeDefinition10 = $this$module.options(false, false);
        List parameters10 = CollectionsKt.emptyList();
        BeanDefinition definition9 = new BeanDefinition(registry$this$single8, Reflection.getOrCreateKotlinClass(InitialBrandStorage.class), null, secureStorageHelperDefinition, Kind.Single, parameters10, optionsBuildSafeDefinition10, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single8, definition9, false, 2, null);
        SessionEndDialogStateHolderDefinition sessionEndDialogStateHolderDefinition = SessionEndDialogStateHolderDefinition.INSTANCE;
        DefinitionRegistry registry$this$single9 = $this$module.registry();
        Options optionsBuildSafeDefinition11 = $this$module.options(false, false);
        List parameters11 = CollectionsKt.emptyList();
        // SessionEndDialogStateHolder is a single, so every consumer reads and changes the same
        // holder object.
        BeanDefinition definition10 = new BeanDefinition(registry$this$single9, Reflection.getOrCreateKotlinClass(SessionEndDialogStateHolder.class), null, sessionEndDialogStateHolderDefinition, Kind.Single, parameters11, optionsBuildSafeDefinition11, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single9, definition10, false, 2, null);
        FlavorProviderImplDefinition flavorProviderImplDefinition = FlavorProviderImplDefinition.INSTANCE;
        DefinitionRegistry registry$this$single10 = $this$module.registry();
        Options optionsBuildSafeDefinition12 = $this$module.options(false, false);
        List parameters12 = CollectionsKt.emptyList();
        BeanDefinition definition11 = new BeanDefinition(registry$this$single10, Reflection.getOrCreateKotlinClass(FlavorProviderImpl.class), null, flavorProviderImplDefinition, Kind.Single, parameters12, optionsBuildSafeDefinition12, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single10, definition11, false, 2, null);
        // This bind lets consumers depend on FlavorProvider while still sharing the single
        // FlavorProviderImpl instance. Without it, only FlavorProviderImpl itself could be
        // injected.
        DefinitionBinding.bind(definition11, Reflection.getOrCreateKotlinClass(FlavorProvider.class));
        BackbaseConfigHelperConfigurationDefinition backbaseConfigHelperConfigurationDefinition = BackbaseConfigHelperConfigurationDefinition.INSTANCE;
        DefinitionRegistry registry$this$single11 = $this$module.registry();
        Options optionsBuildSafeDefinition13 = $this$module.options(false, false);
        List parameters13 = CollectionsKt.emptyList();
        BeanDefinition definition12 = new BeanDefinition(registry$this$single11, Reflection.getOrCreateKotlinClass(BackbaseConfigHelperConfiguration.class), null, backbaseConfigHelperConfigurationDefinition, Kind.Single, parameters13, optionsBuildSafeDefinition13, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single11, definition12, false, 2, null);
        Lambda lambdaBase2 = new InMemoryStorageFactory(this.application);
        DefinitionRegistry registry$this$single12 = $this$module.registry();
        Options optionsBuildSafeDefinition14 = $this$module.options(false, false);
        List parameters14 = CollectionsKt.emptyList();
        // BackbaseInitializer is a single created by InMemoryStorageFactory, which receives the
        // application rather than backbase.
        BeanDefinition definition13 = new BeanDefinition(registry$this$single12, Reflection.getOrCreateKotlinClass(BackbaseInitializer.class), null, lambdaBase2, Kind.Single, parameters14, optionsBuildSafeDefinition14, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single12, definition13, false, 2, null);
        OobNotificationStoreDefinition oobNotificationStoreDefinition = OobNotificationStoreDefinition.INSTANCE;
        DefinitionRegistry registry$this$single13 = $this$module.registry();
        Options optionsBuildSafeDefinition15 = $this$module.options(false, false);
        List parameters15 = CollectionsKt.emptyList();
        BeanDefinition definition14 = new BeanDefinition(registry$this$single13, Reflection.getOrCreateKotlinClass(OobNotificationStore.class), null, oobNotificationStoreDefinition, Kind.Single, parameters15, optionsBuildSafeDefinition15, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single13, definition14, false, 2, null);
        NotificationsStorageDefinition notificationsStorageDefinition = NotificationsStorageDefinition.INSTANCE;
        DefinitionRegistry registry$this$single14 = $this$module.registry();
        Options optionsBuildSafeDefinition16 = $this$module.options(false, false);
        List parameters16 = CollectionsKt.emptyList();
        BeanDefinition definition15 = new BeanDefinition(registry$this$single14, Reflection.getOrCreateKotlinClass(NotificationsStorage.class), null, notificationsStorageDefinition, Kind.Single, parameters16, optionsBuildSafeDefinition16, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single14, definition15, false, 2, null);
        SpendAlertStorageDefinition spendAlertStorageDefinition = SpendAlertStorageDefinition.INSTANCE;
        DefinitionRegistry registry$this$single15 = $this$module.registry();
        Options optionsBuildSafeDefinition17 = $this$module.options(false, false);
        List parameters17 = CollectionsKt.emptyList();
        BeanDefinition definition16 = new BeanDefinition(registry$this$single15, Reflection.getOrCreateKotlinClass(SpendAlertStorage.class), null, spendAlertStorageDefinition, Kind.Single, parameters17, optionsBuildSafeDefinition17, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single15, definition16, false, 2, null);
        Lambda lambdaBase3 = new NotificationManagerProvider(this.application);
        DefinitionRegistry registry$this$single16 = $this$module.registry();
        Options optionsBuildSafeDefinition18 = $this$module.options(false, false);
        List parameters18 = CollectionsKt.emptyList();
        // NotificationManager is built from the application by NotificationManagerProvider. As a
        // single, every consumer shares one reference.
        BeanDefinition definition17 = new BeanDefinition(registry$this$single16, Reflection.getOrCreateKotlinClass(NotificationManager.class), null, lambdaBase3, Kind.Single, parameters18, optionsBuildSafeDefinition18, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single16, definition17, false, 2, null);
        DefinitionBinding.bind(definition17, Reflection.getOrCreateKotlinClass(NotificationManager.class));
        PushMessageDispatcherDefinition pushMessageDispatcherDefinition = PushMessageDispatcherDefinition.INSTANCE;
        DefinitionRegistry registry$this$single17 = $this$module.registry();
        Options optionsBuildSafeDefinition19 = $this$module.options(false, false);
        List parameters19 = CollectionsKt.emptyList();
        BeanDefinition definition18 = new BeanDefinition(registry$this$single17, Reflection.getOrCreateKotlinClass(PushMessageDispatcher.class), null, pushMessageDispatcherDefinition, Kind.Single, parameters19, optionsBuildSafeDefinition19, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single17, definition18, false, 2, null);
        // Both this List and the deepLinkResolvers List below are registered under List.class.
        // Java generics are erased, so the class alone cannot tell them apart, and the named
        // qualifier is the only part of the key that differs. Every lookup must pass the same
        // name. Renaming the string here without renaming the lookups leaves them with no matching
        // definition.
        Qualifier stringQualifierNamed = StringQualifier.named("pushHandlers");
        PushHandlersDefinition pushHandlersDefinition = PushHandlersDefinition.INSTANCE;
        DefinitionRegistry registry$this$single18 = $this$module.registry();
        Options optionsBuildSafeDefinition20 = $this$module.options(false, false);
        List parameters20 = CollectionsKt.emptyList();
        // This List is keyed by List plus the pushHandlers qualifier. It is a single, so the same
        // list object is built on first resolution and handed to every caller after that.
        BeanDefinition definition19 = new BeanDefinition(registry$this$single18, Reflection.getOrCreateKotlinClass(List.class), stringQualifierNamed, pushHandlersDefinition, Kind.Single, parameters20, optionsBuildSafeDefinition20, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single18, definition19, false, 2, null);
        InterceptorListDefinition interceptorListDefinition = InterceptorListDefinition.INSTANCE;
        DefinitionRegistry registry$this$single19 = $this$module.registry();
        Options optionsBuildSafeDefinition21 = $this$module.options(false, false);
        List parameters21 = CollectionsKt.emptyList();
        BeanDefinition definition20 = new BeanDefinition(registry$this$single19, Reflection.getOrCreateKotlinClass(DeepLinkResolver.class), null, interceptorListDefinition, Kind.Single, parameters21, optionsBuildSafeDefinition21, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single19, definition20, false, 2, null);
        // This qualifier belongs to the second List single. It must stay different from
        // pushHandlers, because both definitions have the same erased type.
        Qualifier stringQualifierNamed2 = StringQualifier.named("deepLinkResolvers");
        DefaultConfigDefinition defaultConfigDefinition = DefaultConfigDefinition.INSTANCE;
        DefinitionRegistry registry$this$single20 = $this$module.registry();
        Options optionsBuildSafeDefinition22 = $this$module.options(false, false);
        List parameters22 = CollectionsKt.emptyList();
        // This is the deepLinkResolvers List single. Like pushHandlers, one list object is
        // returned to every caller that resolves it with this name.
        BeanDefinition definition21 = new BeanDefinition(registry$this$single20, Reflection.getOrCreateKotlinClass(List.class), stringQualifierNamed2, defaultConfigDefinition, Kind.Single, parameters22, optionsBuildSafeDefinition22, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single20, definition21, false, 2, null);
        ScaTransactionIdStorageDefinition scaTransactionIdStorageDefinition = ScaTransactionIdStorageDefinition.INSTANCE;
        DefinitionRegistry registry$this$single21 = $this$module.registry();
        Options optionsBuildSafeDefinition23 = $this$module.options(false, false);
        List parameters23 = CollectionsKt.emptyList();
        // ScaTransactionIdStorage is a single, so one storage object is shared by every part of
        // the app that injects it.
        BeanDefinition definition22 = new BeanDefinition(registry$this$single21, Reflection.getOrCreateKotlinClass(ScaTransactionIdStorage.class), null, scaTransactionIdStorageDefinition, Kind.Single, parameters23, optionsBuildSafeDefinition23, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single21, definition22, false, 2, null);
        StorageSyncDefinition storageSyncDefinition = StorageSyncDefinition.INSTANCE;
        DefinitionRegistry registry$this$factory2 = $this$module.registry();
        Options optionsBuildSafeDefinition24 = ModuleBuilder.optionsWithDefaults$default($this$module, false, false, 2, null);
        List parameters24 = CollectionsKt.emptyList();
        // StorageSync is a factory, so each caller receives its own instance and no StorageSync
        // object is shared between callers.
        BeanDefinition definition23 = new BeanDefinition(registry$this$factory2, Reflection.getOrCreateKotlinClass(StorageSync.class), null, storageSyncDefinition, Kind.Factory, parameters24, optionsBuildSafeDefinition24, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$factory2, definition23, false, 2, null);
        EmptyStateDefinition emptyStateDefinition = EmptyStateDefinition.INSTANCE;
        DefinitionRegistry registry$this$single22 = $this$module.registry();
        Options optionsBuildSafeDefinition25 = $this$module.options(false, false);
        List parameters25 = CollectionsKt.emptyList();
        BeanDefinition definition24 = new BeanDefinition(registry$this$single22, Reflection.getOrCreateKotlinClass(LanguageHandlerConfiguration.class), null, emptyStateDefinition, Kind.Single, parameters25, optionsBuildSafeDefinition25, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single22, definition24, false, 2, null);
        CompositeStorageDefinition compositeStorageDefinition = CompositeStorageDefinition.INSTANCE;
        DefinitionRegistry registry$this$single23 = $this$module.registry();
        Options optionsBuildSafeDefinition26 = $this$module.options(false, false);
        List parameters26 = CollectionsKt.emptyList();
        BeanDefinition definition25 = new BeanDefinition(registry$this$single23, Reflection.getOrCreateKotlinClass(AppLocaleManager.class), null, compositeStorageDefinition, Kind.Single, parameters26, optionsBuildSafeDefinition26, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single23, definition25, false, 2, null);
        AdvertisingPreferencesDefinition advertisingPreferencesDefinition = AdvertisingPreferencesDefinition.INSTANCE;
        DefinitionRegistry registry$this$single24 = $this$module.registry();
        Options optionsBuildSafeDefinition27 = $this$module.options(false, false);
        List parameters27 = CollectionsKt.emptyList();
        BeanDefinition definition26 = new BeanDefinition(registry$this$single24, Reflection.getOrCreateKotlinClass(AdvertisingPreferences.class), null, advertisingPreferencesDefinition, Kind.Single, parameters27, optionsBuildSafeDefinition27, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single24, definition26, false, 2, null);
        AuthDataHolderDefinition authDataHolderDefinition = AuthDataHolderDefinition.INSTANCE;
        DefinitionRegistry registry$this$single25 = $this$module.registry();
        Options optionsBuildSafeDefinition28 = $this$module.options(false, false);
        List parameters28 = CollectionsKt.emptyList();
        // AuthDataHolder is a single, so all consumers see the same holder.
        BeanDefinition definition27 = new BeanDefinition(registry$this$single25, Reflection.getOrCreateKotlinClass(AuthDataHolder.class), null, authDataHolderDefinition, Kind.Single, parameters28, optionsBuildSafeDefinition28, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single25, definition27, false, 2, null);
        ConfigRepositoryDefinition configRepositoryDefinition = ConfigRepositoryDefinition.INSTANCE;
        DefinitionRegistry registry$this$single26 = $this$module.registry();
        Options optionsBuildSafeDefinition29 = $this$module.options(false, false);
        List parameters29 = CollectionsKt.emptyList();
        BeanDefinition definition28 = new BeanDefinition(registry$this$single26, Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, configRepositoryDefinition, Kind.Single, parameters29, optionsBuildSafeDefinition29, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single26, definition28, false, 2, null);
        ClientSettingsDefinition clientSettingsDefinition = ClientSettingsDefinition.INSTANCE;
        DefinitionRegistry registry$this$single27 = $this$module.registry();
        Options optionsBuildSafeDefinition30 = $this$module.options(false, false);
        List parameters30 = CollectionsKt.emptyList();
        BeanDefinition definition29 = new BeanDefinition(registry$this$single27, Reflection.getOrCreateKotlinClass(ClientSettings.class), null, clientSettingsDefinition, Kind.Single, parameters30, optionsBuildSafeDefinition30, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single27, definition29, false, 2, null);
        Lambda lambdaBase4 = new RemoteConfigFactory(this.application);
        DefinitionRegistry registry$this$single28 = $this$module.registry();
        Options optionsBuildSafeDefinition31 = $this$module.options(false, false);
        List parameters31 = CollectionsKt.emptyList();
        // AnalyticsClient is a single built by RemoteConfigFactory from the application alone.
        BeanDefinition definition30 = new BeanDefinition(registry$this$single28, Reflection.getOrCreateKotlinClass(AnalyticsClient.class), null, lambdaBase4, Kind.Single, parameters31, optionsBuildSafeDefinition31, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single28, definition30, false, 2, null);
        CountryDataProviderDefinition countryDataProviderDefinition = CountryDataProviderDefinition.INSTANCE;
        DefinitionRegistry registry$this$single29 = $this$module.registry();
        Options optionsBuildSafeDefinition32 = $this$module.options(false, false);
        List parameters32 = CollectionsKt.emptyList();
        BeanDefinition definition31 = new BeanDefinition(registry$this$single29, Reflection.getOrCreateKotlinClass(CountryDataProvider.class), null, countryDataProviderDefinition, Kind.Single, parameters32, optionsBuildSafeDefinition32, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single29, definition31, false, 2, null);
        Lambda lambdaBase5 = new UserContextFactory(backbase, this.application);
        DefinitionRegistry registry$this$factory3 = $this$module.registry();
        Options optionsBuildSafeDefinition33 = ModuleBuilder.optionsWithDefaults$default($this$module, false, false, 2, null);
        List parameters33 = CollectionsKt.emptyList();
        // UserContextApi is a factory, unlike the other client APIs registered at root level,
        // which are singles. Every injection builds a new client through UserContextFactory from
        // backbase and the application.
        BeanDefinition definition32 = new BeanDefinition(registry$this$factory3, Reflection.getOrCreateKotlinClass(UserContextApi.class), null, lambdaBase5, Kind.Factory, parameters33, optionsBuildSafeDefinition33, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$factory3, definition32, false, 2, null);
        PaymentAuthorizationServiceDefinition paymentAuthorizationServiceDefinition = PaymentAuthorizationServiceDefinition.INSTANCE;
        DefinitionRegistry registry$this$single30 = $this$module.registry();
        Options optionsBuildSafeDefinition34 = $this$module.options(false, false);
        List parameters34 = CollectionsKt.emptyList();
        BeanDefinition definition33 = new BeanDefinition(registry$this$single30, Reflection.getOrCreateKotlinClass(PaymentAuthorizationService.class), null, paymentAuthorizationServiceDefinition, Kind.Single, parameters34, optionsBuildSafeDefinition34, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single30, definition33, false, 2, null);
        PushTokenClientDefinition pushTokenClientDefinition = PushTokenClientDefinition.INSTANCE;
        DefinitionRegistry registry$this$single31 = $this$module.registry();
        Options optionsBuildSafeDefinition35 = $this$module.options(false, false);
        List parameters35 = CollectionsKt.emptyList();
        // PushTokenClient is a single, so all push-token operations go through one client
        // instance.
        BeanDefinition definition34 = new BeanDefinition(registry$this$single31, Reflection.getOrCreateKotlinClass(PushTokenClient.class), null, pushTokenClientDefinition, Kind.Single, parameters35, optionsBuildSafeDefinition35, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single31, definition34, false, 2, null);
        DocumentStorageServiceDefinition documentStorageServiceDefinition = DocumentStorageServiceDefinition.INSTANCE;
        DefinitionRegistry registry$this$single32 = $this$module.registry();
        Options optionsBuildSafeDefinition36 = $this$module.options(false, false);
        List parameters36 = CollectionsKt.emptyList();
        BeanDefinition definition35 = new BeanDefinition(registry$this$single32, Reflection.getOrCreateKotlinClass(DocumentStorageService.class), null, documentStorageServiceDefinition, Kind.Single, parameters36, optionsBuildSafeDefinition36, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single32, definition35, false, 2, null);
        SuspendActionDefinition suspendActionDefinition = SuspendActionDefinition.INSTANCE;
        DefinitionRegistry registry$this$single33 = $this$module.registry();
        Options optionsBuildSafeDefinition37 = $this$module.options(false, false);
        List parameters37 = CollectionsKt.emptyList();
        // SuspendAction2 is a single, so every caller gets the same action object.
        BeanDefinition definition36 = new BeanDefinition(registry$this$single33, Reflection.getOrCreateKotlinClass(SuspendAction2.class), null, suspendActionDefinition, Kind.Single, parameters37, optionsBuildSafeDefinition37, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single33, definition36, false, 2, null);
        UserStateHolderDefinition userStateHolderDefinition = UserStateHolderDefinition.INSTANCE;
        DefinitionRegistry registry$this$single34 = $this$module.registry();
        // UserStateHolder is one of only two root singles that pass true as the first option flag;
        // StartupService is the other. All remaining root singles pass false. Changing this value
        // makes the definition behave differently from the rest of the singles.
        Options optionsBuildSafeDefinition38 = $this$module.options(true, false);
        List parameters38 = CollectionsKt.emptyList();
        BeanDefinition definition37 = new BeanDefinition(registry$this$single34, Reflection.getOrCreateKotlinClass(UserStateHolder.class), null, userStateHolderDefinition, Kind.Single, parameters38, optionsBuildSafeDefinition38, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single34, definition37, false, 2, null);
        QualifierHolder qualifierHolder = QualifierHolder.INSTANCE;
        // Two ProductSummaryApi singles are registered in this module. This one sits under
        // productSummaryQualifier and is built by ProductSummaryApiFactory. The other has no
        // qualifier and is built by ProductSummaryBackupFactory further down. Koin keys each
        // definition by type plus qualifier, so a plain injection of ProductSummaryApi gets the
        // backup-factory object. Only callers that name productSummaryQualifier reach this one.
        // Keep the qualifier: without it both definitions have the same key and collide.
        Qualifier productSummaryQualifier = qualifierHolder.productSummaryQualifier();
        Lambda lambdaBase6 = new ProductSummaryApiFactory(backbase, this.application);
        DefinitionRegistry registry$this$single35 = $this$module.registry();
        Options optionsBuildSafeDefinition39 = $this$module.options(false, false);
        List parameters39 = CollectionsKt.emptyList();
        BeanDefinition definition38 = new BeanDefinition(registry$this$single35, Reflection.getOrCreateKotlinClass(ProductSummaryApi.class), productSummaryQualifier, lambdaBase6, Kind.Single, parameters39, optionsBuildSafeDefinition39, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single35, definition38, false, 2, null);
        Lambda lambdaBase7 = new UserProfileClientFactory(backbase, this.application);
        DefinitionRegistry registry$this$single36 = $this$module.registry();
        Options optionsBuildSafeDefinition40 = $this$module.options(false, false);
        List parameters40 = CollectionsKt.emptyList();
        // UserProfileClient and UserProfileClientApi are distinct types with distinct factories.
        // Each resolves only to its own definition.
        BeanDefinition definition39 = new BeanDefinition(registry$this$single36, Reflection.getOrCreateKotlinClass(UserProfileClient.class), null, lambdaBase7, Kind.Single, parameters40, optionsBuildSafeDefinition40, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single36, definition39, false, 2, null);
        Lambda lambdaBase8 = new BiometricManagerFactory(this.application);
        DefinitionRegistry registry$this$single37 = $this$module.registry();
        Options optionsBuildSafeDefinition41 = $this$module.options(false, false);
        List parameters41 = CollectionsKt.emptyList();
        // The AuthenticatorManager single is created by BiometricManagerFactory from the
        // application.
        BeanDefinition definition40 = new BeanDefinition(registry$this$single37, Reflection.getOrCreateKotlinClass(AuthenticatorManager.class), null, lambdaBase8, Kind.Single, parameters41, optionsBuildSafeDefinition41, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single37, definition40, false, 2, null);
        // The AuthenticatorManager singleton is also exposed as CardsManagementAction. Both types
        // resolve to the same object, so any state it holds is shared between the two roles.
        DefinitionBinding.bind(definition40, Reflection.getOrCreateKotlinClass(CardsManagementAction.class));
        OutcomeAuthRouterDefinition outcomeAuthRouterDefinition = OutcomeAuthRouterDefinition.INSTANCE;
        DefinitionRegistry registry$this$single38 = $this$module.registry();
        Options optionsBuildSafeDefinition42 = $this$module.options(false, false);
        List parameters42 = CollectionsKt.emptyList();
        BeanDefinition definition41 = new BeanDefinition(registry$this$single38, Reflection.getOrCreateKotlinClass(OutOfBandAuthRouter.class), null, outcomeAuthRouterDefinition, Kind.Single, parameters42, optionsBuildSafeDefinition42, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single38, definition41, false, 2, null);
        // OutOfBandAuthRouter also answers for AuthStateController. Both lookups return the same
        // singleton instance.
        DefinitionBinding.bind(definition41, Reflection.getOrCreateKotlinClass(AuthStateController.class));
        Lambda lambdaBase9 = new TransactionClientFactory(backbase, this.application);
        DefinitionRegistry registry$this$single39 = $this$module.registry();
        Options optionsBuildSafeDefinition43 = $this$module.options(false, false);
        List parameters43 = CollectionsKt.emptyList();
        BeanDefinition definition42 = new BeanDefinition(registry$this$single39, Reflection.getOrCreateKotlinClass(TransactionClientApi.class), null, lambdaBase9, Kind.Single, parameters43, optionsBuildSafeDefinition43, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single39, definition42, false, 2, null);
        Lambda lambdaBase10 = new CommonClientFactory(backbase, this.application);
        DefinitionRegistry registry$this$single40 = $this$module.registry();
        Options optionsBuildSafeDefinition44 = $this$module.options(false, false);
        List parameters44 = CollectionsKt.emptyList();
        BeanDefinition definition43 = new BeanDefinition(registry$this$single40, Reflection.getOrCreateKotlinClass(CommonClientApi.class), null, lambdaBase10, Kind.Single, parameters44, optionsBuildSafeDefinition44, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single40, definition43, false, 2, null);
        Lambda lambdaBase11 = new SddClientApiFactory(backbase, this.application);
        DefinitionRegistry registry$this$single41 = $this$module.registry();
        Options optionsBuildSafeDefinition45 = $this$module.options(false, false);
        List parameters45 = CollectionsKt.emptyList();
        BeanDefinition definition44 = new BeanDefinition(registry$this$single41, Reflection.getOrCreateKotlinClass(SddClientApi.class), null, lambdaBase11, Kind.Single, parameters45, optionsBuildSafeDefinition45, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single41, definition44, false, 2, null);
        Lambda lambdaBase12 = new SctClientFactory(backbase, this.application);
        DefinitionRegistry registry$this$single42 = $this$module.registry();
        Options optionsBuildSafeDefinition46 = $this$module.options(false, false);
        List parameters46 = CollectionsKt.emptyList();
        BeanDefinition definition45 = new BeanDefinition(registry$this$single42, Reflection.getOrCreateKotlinClass(SctClientApi.class), null, lambdaBase12, Kind.Single, parameters46, optionsBuildSafeDefinition46, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single42, definition45, false, 2, null);
        // This is the unqualified ScaClientApi, built by ScaClientFactory. The pairing is the
        // reverse of ProductSummaryApi: the plain factory is the default here, and the backup
        // factory sits behind a qualifier. ScaClientFactory takes the application first and
        // backbase second, unlike most factories in this module, so keep the argument order
        // matching its constructor.
        Lambda lambdaBase13 = new ScaClientFactory(this.application, backbase);
        DefinitionRegistry registry$this$single43 = $this$module.registry();
        Options optionsBuildSafeDefinition47 = $this$module.options(false, false);
        List parameters47 = CollectionsKt.emptyList();
        BeanDefinition definition46 = new BeanDefinition(registry$this$single43, Reflection.getOrCreateKotlinClass(ScaClientApi.class), null, lambdaBase13, Kind.Single, parameters47, optionsBuildSafeDefinition47, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single43, definition46, false, 2, null);
        // This is the second ScaClientApi single, told apart from the one above only by
        // scaClientQualifier. Callers must ask for this qualifier to get the instance built by
        // ScaClientBackupFactory. Removing the qualifier would give two ScaClientApi definitions
        // the same key.
        Qualifier scaClientQualifier = qualifierHolder.scaClientQualifier();
        Lambda lambdaBase14 = new ScaClientBackupFactory(this.application, backbase);
        DefinitionRegistry registry$this$single44 = $this$module.registry();
        Options optionsBuildSafeDefinition48 = $this$module.options(false, false);
        List parameters48 = CollectionsKt.emptyList();
        BeanDefinition definition47 = new BeanDefinition(registry$this$single44, Reflection.getOrCreateKotlinClass(ScaClientApi.class), scaClientQualifier, lambdaBase14, Kind.Single, parameters48, optionsBuildSafeDefinition48, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single44, definition47, false, 2, null);
        Lambda lambdaBase15 = new SpendAlertsClientFactory(backbase, this.application);
        DefinitionRegistry registry$this$single45 = $this$module.registry();
        Options optionsBuildSafeDefinition49 = $this$module.options(false, false);
        List parameters49 = CollectionsKt.emptyList();
        BeanDefinition definition48 = new BeanDefinition(registry$this$single45, Reflection.getOrCreateKotlinClass(SpendAlertsClientApi.class), null, lambdaBase15, Kind.Single, parameters49, optionsBuildSafeDefinition49, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single45, definition48, false, 2, null);
        Lambda lambdaBase16 = new BenefitsClientApiFactory(backbase, this.application);
        DefinitionRegistry registry$this$single46 = $this$module.registry();
        Options optionsBuildSafeDefinition50 = $this$module.options(false, false);
        List parameters50 = CollectionsKt.emptyList();
        BeanDefinition definition49 = new BeanDefinition(registry$this$single46, Reflection.getOrCreateKotlinClass(BenefitsClientApi.class), null, lambdaBase16, Kind.Single, parameters50, optionsBuildSafeDefinition50, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single46, definition49, false, 2, null);
        TidProviderDefinition tidProviderDefinition = TidProviderDefinition.INSTANCE;
        DefinitionRegistry registry$this$single47 = $this$module.registry();
        Options optionsBuildSafeDefinition51 = $this$module.options(false, false);
        List parameters51 = CollectionsKt.emptyList();
        BeanDefinition definition50 = new BeanDefinition(registry$this$single47, Reflection.getOrCreateKotlinClass(TidProvider.class), null, tidProviderDefinition, Kind.Single, parameters51, optionsBuildSafeDefinition51, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single47, definition50, false, 2, null);
        Lambda lambdaBase17 = new UserProfileApiFactory(backbase, this.application);
        DefinitionRegistry registry$this$single48 = $this$module.registry();
        Options optionsBuildSafeDefinition52 = $this$module.options(false, false);
        List parameters52 = CollectionsKt.emptyList();
        // This is the UserProfileClientApi single, separate from the UserProfileClient registered
        // above.
        BeanDefinition definition51 = new BeanDefinition(registry$this$single48, Reflection.getOrCreateKotlinClass(UserProfileClientApi.class), null, lambdaBase17, Kind.Single, parameters52, optionsBuildSafeDefinition52, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single48, definition51, false, 2, null);
        Lambda lambdaBase18 = new CardsFactory(backbase, this.application);
        DefinitionRegistry registry$this$single49 = $this$module.registry();
        Options optionsBuildSafeDefinition53 = $this$module.options(false, false);
        List parameters53 = CollectionsKt.emptyList();
        BeanDefinition definition52 = new BeanDefinition(registry$this$single49, Reflection.getOrCreateKotlinClass(CardsApi.class), null, lambdaBase18, Kind.Single, parameters53, optionsBuildSafeDefinition53, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single49, definition52, false, 2, null);
        AccountOverviewUseCaseDefinition accountOverviewUseCaseDefinition = AccountOverviewUseCaseDefinition.INSTANCE;
        DefinitionRegistry registry$this$single50 = $this$module.registry();
        Options optionsBuildSafeDefinition54 = $this$module.options(false, false);
        List parameters54 = CollectionsKt.emptyList();
        // AccountOverviewUseCase is a single shared by all of its consumers.
        BeanDefinition definition53 = new BeanDefinition(registry$this$single50, Reflection.getOrCreateKotlinClass(AccountOverviewUseCase.class), null, accountOverviewUseCaseDefinition, Kind.Single, parameters54, optionsBuildSafeDefinition54, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single50, definition53, false, 2, null);
        // This is the unqualified ProductSummaryApi, and every injection that names no qualifier
        // receives it. The ProductSummaryApiFactory instance registered earlier is reachable only
        // through productSummaryQualifier. Swapping the qualifier between the two definitions
        // changes which client ordinary consumers get.
        Lambda lambdaBase19 = new ProductSummaryBackupFactory(backbase, this.application);
        DefinitionRegistry registry$this$single51 = $this$module.registry();
        Options optionsBuildSafeDefinition55 = $this$module.options(false, false);
        List parameters55 = CollectionsKt.emptyList();
        BeanDefinition definition54 = new BeanDefinition(registry$this$single51, Reflection.getOrCreateKotlinClass(ProductSummaryApi.class), null, lambdaBase19, Kind.Single, parameters55, optionsBuildSafeDefinition55, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single51, definition54, false, 2, null);
        DocumentUploaderDefinition documentUploaderDefinition = DocumentUploaderDefinition.INSTANCE;
        DefinitionRegistry registry$this$single52 = $this$module.registry();
        Options optionsBuildSafeDefinition56 = $this$module.options(false, false);
        List parameters56 = CollectionsKt.emptyList();
        BeanDefinition definition55 = new BeanDefinition(registry$this$single52, Reflection.getOrCreateKotlinClass(DocumentUploader.class), null, documentUploaderDefinition, Kind.Single, parameters56, optionsBuildSafeDefinition56, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single52, definition55, false, 2, null);
        DocumentSaverDefinition documentSaverDefinition = DocumentSaverDefinition.INSTANCE;
        DefinitionRegistry registry$this$single53 = $this$module.registry();
        Options optionsBuildSafeDefinition57 = $this$module.options(false, false);
        List parameters57 = CollectionsKt.emptyList();
        BeanDefinition definition56 = new BeanDefinition(registry$this$single53, Reflection.getOrCreateKotlinClass(DocumentSaver.class), null, documentSaverDefinition, Kind.Single, parameters57, optionsBuildSafeDefinition57, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single53, definition56, false, 2, null);
        BenefitsResponseMapperDefinition benefitsResponseMapperDefinition = BenefitsResponseMapperDefinition.INSTANCE;
        DefinitionRegistry registry$this$single54 = $this$module.registry();
        Options optionsBuildSafeDefinition58 = $this$module.options(false, false);
        List parameters58 = CollectionsKt.emptyList();
        BeanDefinition definition57 = new BeanDefinition(registry$this$single54, Reflection.getOrCreateKotlinClass(BenefitsResponseMapper.class), null, benefitsResponseMapperDefinition, Kind.Single, parameters58, optionsBuildSafeDefinition58, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single54, definition57, false, 2, null);
        BenefitsSourceDefinition benefitsSourceDefinition = BenefitsSourceDefinition.INSTANCE;
        DefinitionRegistry registry$this$single55 = $this$module.registry();
        Options optionsBuildSafeDefinition59 = $this$module.options(false, false);
        List parameters59 = CollectionsKt.emptyList();
        BeanDefinition definition58 = new BeanDefinition(registry$this$single55, Reflection.getOrCreateKotlinClass(BenefitsSource.class), null, benefitsSourceDefinition, Kind.Single, parameters59, optionsBuildSafeDefinition59, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single55, definition58, false, 2, null);
        Lambda lambdaBase20 = new ReferralInfoFactory(backbase, this.application);
        DefinitionRegistry registry$this$single56 = $this$module.registry();
        Options optionsBuildSafeDefinition60 = $this$module.options(false, false);
        List parameters60 = CollectionsKt.emptyList();
        BeanDefinition definition59 = new BeanDefinition(registry$this$single56, Reflection.getOrCreateKotlinClass(ReferralInfoClientApi.class), null, lambdaBase20, Kind.Single, parameters60, optionsBuildSafeDefinition60, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single56, definition59, false, 2, null);
        Lambda lambdaBase21 = new AccountsBannerConfigFactory(this.application, backbase);
        DefinitionRegistry registry$this$single57 = $this$module.registry();
        Options optionsBuildSafeDefinition61 = $this$module.options(false, false);
        List parameters61 = CollectionsKt.emptyList();
        // AccountsBannerConfig is a single whose factory takes the application first and backbase
        // second.
        BeanDefinition definition60 = new BeanDefinition(registry$this$single57, Reflection.getOrCreateKotlinClass(AccountsBannerConfig.class), null, lambdaBase21, Kind.Single, parameters61, optionsBuildSafeDefinition61, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single57, definition60, false, 2, null);
        Lambda lambdaBase22 = new SelectBannerApiFactory(backbase, this.application);
        DefinitionRegistry registry$this$single58 = $this$module.registry();
        Options optionsBuildSafeDefinition62 = $this$module.options(false, false);
        List parameters62 = CollectionsKt.emptyList();
        BeanDefinition definition61 = new BeanDefinition(registry$this$single58, Reflection.getOrCreateKotlinClass(SelectBannerApi.class), null, lambdaBase22, Kind.Single, parameters62, optionsBuildSafeDefinition62, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single58, definition61, false, 2, null);
        Lambda lambdaBase23 = new CardImagesFactory(backbase, this.application);
        DefinitionRegistry registry$this$single59 = $this$module.registry();
        Options optionsBuildSafeDefinition63 = $this$module.options(false, false);
        List parameters63 = CollectionsKt.emptyList();
        BeanDefinition definition62 = new BeanDefinition(registry$this$single59, Reflection.getOrCreateKotlinClass(CardImagesClientApi.class), null, lambdaBase23, Kind.Single, parameters63, optionsBuildSafeDefinition63, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single59, definition62, false, 2, null);
        Lambda lambdaBase24 = new AppContextServiceFactory(this.application);
        DefinitionRegistry registry$this$single60 = $this$module.registry();
        Options optionsBuildSafeDefinition64 = $this$module.options(false, false);
        List parameters64 = CollectionsKt.emptyList();
        // AppContextService is a single built from the application alone.
        BeanDefinition definition63 = new BeanDefinition(registry$this$single60, Reflection.getOrCreateKotlinClass(AppContextService.class), null, lambdaBase24, Kind.Single, parameters64, optionsBuildSafeDefinition64, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single60, definition63, false, 2, null);
        ThemeProviderDefinition themeProviderDefinition = ThemeProviderDefinition.INSTANCE;
        DefinitionRegistry registry$this$single61 = $this$module.registry();
        Options optionsBuildSafeDefinition65 = $this$module.options(false, false);
        List parameters65 = CollectionsKt.emptyList();
        BeanDefinition definition64 = new BeanDefinition(registry$this$single61, Reflection.getOrCreateKotlinClass(ThemeProvider.class), null, themeProviderDefinition, Kind.Single, parameters65, optionsBuildSafeDefinition65, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single61, definition64, false, 2, null);
        StringKeyedRegistryDefinition stringKeyedRegistryDefinition = StringKeyedRegistryDefinition.INSTANCE;
        DefinitionRegistry registry$this$factory4 = $this$module.registry();
        Options optionsBuildSafeDefinition66 = ModuleBuilder.optionsWithDefaults$default($this$module, false, false, 2, null);
        List parameters66 = CollectionsKt.emptyList();
        BeanDefinition definition65 = new BeanDefinition(registry$this$factory4, Reflection.getOrCreateKotlinClass(StringKeyedRegistry.class), null, stringKeyedRegistryDefinition, Kind.Factory, parameters66, optionsBuildSafeDefinition66, null, null, 384, null);
        // StringKeyedRegistry is a factory, so each injection yields a separate registry object.
        DefinitionRegistry.register$default(registry$this$factory4, definition65, false, 2, null);
        // Scope for the optional modules
        DefinitionRegistry optionalModulesScope = new DefinitionRegistry(new KClassRef(Reflection.getOrCreateKotlinClass(OptionalModulesScope.class)), false, null, 6, null);
        ScopeDefinitionDsl optionalModulesScopeDsl = new ScopeDefinitionDsl(optionalModulesScope);
        CardImagesUseCaseDefinition cardImagesUseCaseDefinition = CardImagesUseCaseDefinition.INSTANCE;
        DefinitionRegistry registry$this$scoped = optionalModulesScopeDsl.registry();
        // Scoped definitions build their Options directly with the constructor. They do not go
        // through the builder's options or optionsWithDefaults calls that the root definitions
        // use.
        Options optionsBuildSafeDefinition67 = new Options(false, false);
        List parameters67 = CollectionsKt.emptyList();
        BeanDefinition definition66 = new BeanDefinition(registry$this$scoped, Reflection.getOrCreateKotlinClass(CardImagesUseCase.class), null, cardImagesUseCaseDefinition, Kind.Single, parameters67, optionsBuildSafeDefinition67, null, null, 384, null);
        // registerScoped receives the module builder and the scope registry as well as the
        // definition. Each scope built in this method ends with such a call, after its other
        // definitions have been added.
        ParcelHelper.registerScoped(registry$this$scoped, definition66, false, 2, null, $this$module, optionalModulesScope);
        FullScreenErrorViewConfigurationDefinition fullScreenErrorViewConfigurationDefinition = FullScreenErrorViewConfigurationDefinition.INSTANCE;
        DefinitionRegistry registry$this$single62 = $this$module.registry();
        Options optionsBuildSafeDefinition68 = $this$module.options(false, false);
        List parameters68 = CollectionsKt.emptyList();
        BeanDefinition definition67 = new BeanDefinition(registry$this$single62, Reflection.getOrCreateKotlinClass(FullScreenErrorViewConfiguration.class), null, fullScreenErrorViewConfigurationDefinition, Kind.Single, parameters68, optionsBuildSafeDefinition68, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single62, definition67, false, 2, null);
        UserProfileConfigurationDefinition userProfileConfigurationDefinition = UserProfileConfigurationDefinition.INSTANCE;
        DefinitionRegistry registry$this$single63 = $this$module.registry();
        Options optionsBuildSafeDefinition69 = $this$module.options(false, false);
        List parameters69 = CollectionsKt.emptyList();
        BeanDefinition definition68 = new BeanDefinition(registry$this$single63, Reflection.getOrCreateKotlinClass(UserProfileConfiguration2.class), null, userProfileConfigurationDefinition, Kind.Single, parameters69, optionsBuildSafeDefinition69, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single63, definition68, false, 2, null);
        // Scope for the payment journey
        ZaldedorApplication paymentApplication = this.application;
        // This registry belongs to the payment journey scope and is keyed by PaymentJourneyScope.
        // PaymentOrdersApi and PaymentJourneyConfiguration live only here, so they are resolved
        // from a scope of this type and are not visible from the root container.
        DefinitionRegistry paymentJourneyScope = new DefinitionRegistry(new KClassRef(Reflection.getOrCreateKotlinClass(PaymentJourneyScope.class)), false, null, 6, null);
        DefinitionRegistry paymentJourneyScopeAlias = paymentJourneyScope;
        DefinitionRegistry paymentJourneyScopeAlias2 = paymentJourneyScope;
        ScopeDefinitionDsl paymentJourneyScopeDsl = new ScopeDefinitionDsl(paymentJourneyScope);
        Lambda lambdaBase25 = new PaymentOrdersFactory(backbase, paymentApplication);
        DefinitionRegistry registry$this$scoped2 = paymentJourneyScopeDsl.registry();
        Options optionsBuildSafeDefinition70 = new Options(false, false);
        List parameters70 = CollectionsKt.emptyList();
        BeanDefinition definition69 = new BeanDefinition(registry$this$scoped2, Reflection.getOrCreateKotlinClass(PaymentOrdersApi.class), null, lambdaBase25, Kind.Single, parameters70, optionsBuildSafeDefinition70, null, null, 384, null);
        // PaymentOrdersApi is added to the payment scope registry with plain register$default. The
        // following PaymentJourneyConfiguration goes through registerScoped, which also receives
        // the module and the scope registry and closes this scope's block.
        DefinitionRegistry.register$default(registry$this$scoped2, definition69, false, 2, null);
        PaymentJourneyConfigurationDefinition paymentJourneyConfigurationDefinition = PaymentJourneyConfigurationDefinition.INSTANCE;
        DefinitionRegistry registry$this$scoped3 = paymentJourneyScopeDsl.registry();
        Options optionsBuildSafeDefinition71 = new Options(false, false);
        List parameters71 = CollectionsKt.emptyList();
        BeanDefinition definition70 = new BeanDefinition(registry$this$scoped3, Reflection.getOrCreateKotlinClass(PaymentJourneyConfiguration.class), null, paymentJourneyConfigurationDefinition, Kind.Single, parameters71, optionsBuildSafeDefinition71, null, null, 384, null);
        // This is the last definition of the payment scope, registered together with the module
        // and paymentJourneyScope. Definitions meant for this scope have to target
        // paymentJourneyScopeDsl's registry, not the root one.
        ParcelHelper.registerScoped(registry$this$scoped3, definition70, false, 2, null, $this$module, paymentJourneyScope);
        // Scope for the account statements journey
        ZaldedorApplication accountStatementsApplication = this.application;
        // This registry belongs to the account statements scope and is keyed by
        // AccountStatementsJourneyContract. AccountStatementApi is defined only here, so there is
        // no root-level AccountStatementApi for code outside this scope to inject.
        DefinitionRegistry accountStatementsScope = new DefinitionRegistry(new KClassRef(Reflection.getOrCreateKotlinClass(AccountStatementsJourneyContract.class)), false, null, 6, null);
        ScopeDefinitionDsl accountStatementsScopeDsl = new ScopeDefinitionDsl(accountStatementsScope);
        Lambda lambdaBase26 = new AccountStatementApiFactory(backbase, accountStatementsApplication);
        DefinitionRegistry registry$this$scoped4 = accountStatementsScopeDsl.registry();
        Options optionsBuildSafeDefinition72 = new Options(false, false);
        List parameters72 = CollectionsKt.emptyList();
        BeanDefinition definition71 = new BeanDefinition(registry$this$scoped4, Reflection.getOrCreateKotlinClass(AccountStatementApi.class), null, lambdaBase26, Kind.Single, parameters72, optionsBuildSafeDefinition72, null, null, 384, null);
        // This is the scope's only definition, registered through registerScoped together with the
        // module and accountStatementsScope.
        ParcelHelper.registerScoped(registry$this$scoped4, definition71, false, 2, null, $this$module, accountStatementsScope);
        BottomMenuConfigurationDefinition bottomMenuConfigurationDefinition = BottomMenuConfigurationDefinition.INSTANCE;
        DefinitionRegistry registry$this$factory5 = $this$module.registry();
        // BottomMenuConfiguration and ContextWrapperFactory are the only factories whose first
        // option flag is true. Every other factory in this module passes false.
        Options optionsBuildSafeDefinition73 = ModuleBuilder.optionsWithDefaults$default($this$module, true, false, 2, null);
        List parameters73 = CollectionsKt.emptyList();
        BeanDefinition definition72 = new BeanDefinition(registry$this$factory5, Reflection.getOrCreateKotlinClass(BottomMenuConfiguration.class), null, bottomMenuConfigurationDefinition, Kind.Factory, parameters73, optionsBuildSafeDefinition73, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$factory5, definition72, false, 2, null);
        NotificationContentProviderDefinition notificationContentProviderDefinition = NotificationContentProviderDefinition.INSTANCE;
        DefinitionRegistry registry$this$single64 = $this$module.registry();
        Options optionsBuildSafeDefinition74 = $this$module.options(false, false);
        List parameters74 = CollectionsKt.emptyList();
        BeanDefinition definition73 = new BeanDefinition(registry$this$single64, Reflection.getOrCreateKotlinClass(NotificationContentProvider.class), null, notificationContentProviderDefinition, Kind.Single, parameters74, optionsBuildSafeDefinition74, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single64, definition73, false, 2, null);
        PaymentNotificationConfigurationDefinition paymentNotificationConfigurationDefinition = PaymentNotificationConfigurationDefinition.INSTANCE;
        DefinitionRegistry registry$this$factory6 = $this$module.registry();
        Options optionsBuildSafeDefinition75 = ModuleBuilder.optionsWithDefaults$default($this$module, false, false, 2, null);
        List parameters75 = CollectionsKt.emptyList();
        // From here on most configuration types are factories. Each injection runs the creator
        // again and returns a new object instead of a shared one.
        BeanDefinition definition74 = new BeanDefinition(registry$this$factory6, Reflection.getOrCreateKotlinClass(PaymentNotificationConfiguration.class), null, paymentNotificationConfigurationDefinition, Kind.Factory, parameters75, optionsBuildSafeDefinition75, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$factory6, definition74, false, 2, null);
        SpendAlertsScreenConfigurationDefinition spendAlertsScreenConfigurationDefinition = SpendAlertsScreenConfigurationDefinition.INSTANCE;
        DefinitionRegistry registry$this$factory7 = $this$module.registry();
        Options optionsBuildSafeDefinition76 = ModuleBuilder.optionsWithDefaults$default($this$module, false, false, 2, null);
        List parameters76 = CollectionsKt.emptyList();
        BeanDefinition definition75 = new BeanDefinition(registry$this$factory7, Reflection.getOrCreateKotlinClass(SpendAlertsScreenConfiguration.class), null, spendAlertsScreenConfigurationDefinition, Kind.Factory, parameters76, optionsBuildSafeDefinition76, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$factory7, definition75, false, 2, null);
        TransactionCodeConfigurationDefinition transactionCodeConfigurationDefinition = TransactionCodeConfigurationDefinition.INSTANCE;
        DefinitionRegistry registry$this$factory8 = $this$module.registry();
        Options optionsBuildSafeDefinition77 = ModuleBuilder.optionsWithDefaults$default($this$module, false, false, 2, null);
        List parameters77 = CollectionsKt.emptyList();
        BeanDefinition definition76 = new BeanDefinition(registry$this$factory8, Reflection.getOrCreateKotlinClass(TransactionCodeConfiguration.class), null, transactionCodeConfigurationDefinition, Kind.Factory, parameters77, optionsBuildSafeDefinition77, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$factory8, definition76, false, 2, null);
        PpiConfigurationDefinition ppiConfigurationDefinition = PpiConfigurationDefinition.INSTANCE;
        DefinitionRegistry registry$this$factory9 = $this$module.registry();
        Options optionsBuildSafeDefinition78 = ModuleBuilder.optionsWithDefaults$default($this$module, false, false, 2, null);
        List parameters78 = CollectionsKt.emptyList();
        BeanDefinition definition77 = new BeanDefinition(registry$this$factory9, Reflection.getOrCreateKotlinClass(PpiConfiguration.class), null, ppiConfigurationDefinition, Kind.Factory, parameters78, optionsBuildSafeDefinition78, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$factory9, definition77, false, 2, null);
        BannerContentDefinition bannerContentDefinition = BannerContentDefinition.INSTANCE;
        DefinitionRegistry registry$this$factory10 = $this$module.registry();
        Options optionsBuildSafeDefinition79 = ModuleBuilder.optionsWithDefaults$default($this$module, false, false, 2, null);
        List parameters79 = CollectionsKt.emptyList();
        BeanDefinition definition78 = new BeanDefinition(registry$this$factory10, Reflection.getOrCreateKotlinClass(BannerContent.class), null, bannerContentDefinition, Kind.Factory, parameters79, optionsBuildSafeDefinition79, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$factory10, definition78, false, 2, null);
        Lambda lambdaBase27 = new ConsentManagerConfigFactory(this.application);
        DefinitionRegistry registry$this$factory11 = $this$module.registry();
        Options optionsBuildSafeDefinition80 = ModuleBuilder.optionsWithDefaults$default($this$module, false, false, 2, null);
        List parameters80 = CollectionsKt.emptyList();
        // ConsentManagerConfig is a factory, so each injection gets a freshly built config from
        // the application.
        BeanDefinition definition79 = new BeanDefinition(registry$this$factory11, Reflection.getOrCreateKotlinClass(ConsentManagerConfig.class), null, lambdaBase27, Kind.Factory, parameters80, optionsBuildSafeDefinition80, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$factory11, definition79, false, 2, null);
        JourneyConfiguration2Definition journeyConfiguration2Definition = JourneyConfiguration2Definition.INSTANCE;
        DefinitionRegistry registry$this$factory12 = $this$module.registry();
        Options optionsBuildSafeDefinition81 = ModuleBuilder.optionsWithDefaults$default($this$module, false, false, 2, null);
        List parameters81 = CollectionsKt.emptyList();
        BeanDefinition definition80 = new BeanDefinition(registry$this$factory12, Reflection.getOrCreateKotlinClass(JourneyConfiguration2.class), null, journeyConfiguration2Definition, Kind.Factory, parameters81, optionsBuildSafeDefinition81, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$factory12, definition80, false, 2, null);
        ContactFormConfigDefinition contactFormConfigDefinition = ContactFormConfigDefinition.INSTANCE;
        DefinitionRegistry registry$this$factory13 = $this$module.registry();
        Options optionsBuildSafeDefinition82 = ModuleBuilder.optionsWithDefaults$default($this$module, false, false, 2, null);
        List parameters82 = CollectionsKt.emptyList();
        BeanDefinition definition81 = new BeanDefinition(registry$this$factory13, Reflection.getOrCreateKotlinClass(ContactFormConfig.class), null, contactFormConfigDefinition, Kind.Factory, parameters82, optionsBuildSafeDefinition82, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$factory13, definition81, false, 2, null);
        PushOptionsDefinition pushOptionsDefinition = PushOptionsDefinition.INSTANCE;
        DefinitionRegistry registry$this$factory14 = $this$module.registry();
        Options optionsBuildSafeDefinition83 = ModuleBuilder.optionsWithDefaults$default($this$module, false, false, 2, null);
        List parameters83 = CollectionsKt.emptyList();
        BeanDefinition definition82 = new BeanDefinition(registry$this$factory14, Reflection.getOrCreateKotlinClass(PushOptions.class), null, pushOptionsDefinition, Kind.Factory, parameters83, optionsBuildSafeDefinition83, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$factory14, definition82, false, 2, null);
        JourneyConfigurationDefinition journeyConfigurationDefinition = JourneyConfigurationDefinition.INSTANCE;
        DefinitionRegistry registry$this$factory15 = $this$module.registry();
        Options optionsBuildSafeDefinition84 = ModuleBuilder.optionsWithDefaults$default($this$module, false, false, 2, null);
        List parameters84 = CollectionsKt.emptyList();
        BeanDefinition definition83 = new BeanDefinition(registry$this$factory15, Reflection.getOrCreateKotlinClass(JourneyConfiguration.class), null, journeyConfigurationDefinition, Kind.Factory, parameters84, optionsBuildSafeDefinition84, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$factory15, definition83, false, 2, null);
        UsercentricsStatusProviderDefinition usercentricsStatusProviderDefinition = UsercentricsStatusProviderDefinition.INSTANCE;
        DefinitionRegistry registry$this$factory16 = $this$module.registry();
        Options optionsBuildSafeDefinition85 = ModuleBuilder.optionsWithDefaults$default($this$module, false, false, 2, null);
        List parameters85 = CollectionsKt.emptyList();
        BeanDefinition definition84 = new BeanDefinition(registry$this$factory16, Reflection.getOrCreateKotlinClass(UsercentricsStatusProvider.class), null, usercentricsStatusProviderDefinition, Kind.Factory, parameters85, optionsBuildSafeDefinition85, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$factory16, definition84, false, 2, null);
        UsercentricsSdkInitializerDefinition usercentricsSdkInitializerDefinition = UsercentricsSdkInitializerDefinition.INSTANCE;
        DefinitionRegistry registry$this$single65 = $this$module.registry();
        Options optionsBuildSafeDefinition86 = $this$module.options(false, false);
        List parameters86 = CollectionsKt.emptyList();
        // UsercentricsSdkInitializer is a single among factories, so one initializer object is
        // shared. UsercentricsStatusProvider just above is rebuilt on every lookup.
        BeanDefinition definition85 = new BeanDefinition(registry$this$single65, Reflection.getOrCreateKotlinClass(UsercentricsSdkInitializer.class), null, usercentricsSdkInitializerDefinition, Kind.Single, parameters86, optionsBuildSafeDefinition86, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single65, definition85, false, 2, null);
        AppRepositoryDefinition appRepositoryDefinition = AppRepositoryDefinition.INSTANCE;
        DefinitionRegistry registry$this$factory17 = $this$module.registry();
        Options optionsBuildSafeDefinition87 = ModuleBuilder.optionsWithDefaults$default($this$module, false, false, 2, null);
        List parameters87 = CollectionsKt.emptyList();
        BeanDefinition definition86 = new BeanDefinition(registry$this$factory17, Reflection.getOrCreateKotlinClass(AppRepository.class), null, appRepositoryDefinition, Kind.Factory, parameters87, optionsBuildSafeDefinition87, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$factory17, definition86, false, 2, null);
        Lambda lambdaBase28 = new StartupServiceFactory(this.application);
        DefinitionRegistry registry$this$single66 = $this$module.registry();
        // This is the second single built with the first option flag set to true, as
        // UserStateHolder is. StartupServiceFactory receives only the application, not backbase.
        Options optionsBuildSafeDefinition88 = $this$module.options(true, false);
        List parameters88 = CollectionsKt.emptyList();
        // Constructing StartupService does not happen during this method; the definition only
        // records StartupServiceFactory as its creator.
        BeanDefinition definition87 = new BeanDefinition(registry$this$single66, Reflection.getOrCreateKotlinClass(StartupService.class), null, lambdaBase28, Kind.Single, parameters88, optionsBuildSafeDefinition88, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single66, definition87, false, 2, null);
        AccountsUseCaseDefinition accountsUseCaseDefinition = AccountsUseCaseDefinition.INSTANCE;
        DefinitionRegistry registry$this$single67 = $this$module.registry();
        Options optionsBuildSafeDefinition89 = $this$module.options(false, false);
        List parameters89 = CollectionsKt.emptyList();
        // AccountsUseCase is registered as a root single, so every consumer shares the same use
        // case.
        BeanDefinition definition88 = new BeanDefinition(registry$this$single67, Reflection.getOrCreateKotlinClass(AccountsUseCase.class), null, accountsUseCaseDefinition, Kind.Single, parameters89, optionsBuildSafeDefinition89, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single67, definition88, false, 2, null);
        UrlValidatorDefinition urlValidatorDefinition = UrlValidatorDefinition.INSTANCE;
        DefinitionRegistry registry$this$factory18 = $this$module.registry();
        Options optionsBuildSafeDefinition90 = ModuleBuilder.optionsWithDefaults$default($this$module, false, false, 2, null);
        List parameters90 = CollectionsKt.emptyList();
        BeanDefinition definition89 = new BeanDefinition(registry$this$factory18, Reflection.getOrCreateKotlinClass(UrlValidator.class), null, urlValidatorDefinition, Kind.Factory, parameters90, optionsBuildSafeDefinition90, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$factory18, definition89, false, 2, null);
        StringPredicateDefinition stringPredicateDefinition = StringPredicateDefinition.INSTANCE;
        DefinitionRegistry registry$this$factory19 = $this$module.registry();
        Options optionsBuildSafeDefinition91 = ModuleBuilder.optionsWithDefaults$default($this$module, false, false, 2, null);
        List parameters91 = CollectionsKt.emptyList();
        BeanDefinition definition90 = new BeanDefinition(registry$this$factory19, Reflection.getOrCreateKotlinClass(StringPredicate.class), null, stringPredicateDefinition, Kind.Factory, parameters91, optionsBuildSafeDefinition91, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$factory19, definition90, false, 2, null);
        Lambda lambdaBase29 = new AnalyticsModuleFactory(this.application, backbase);
        DefinitionRegistry registry$this$factory20 = $this$module.registry();
        Options optionsBuildSafeDefinition92 = ModuleBuilder.optionsWithDefaults$default($this$module, false, false, 2, null);
        List parameters92 = CollectionsKt.emptyList();
        // AnalyticsConfiguration is a factory built from the application and backbase, in that
        // order.
        BeanDefinition definition91 = new BeanDefinition(registry$this$factory20, Reflection.getOrCreateKotlinClass(AnalyticsConfiguration.class), null, lambdaBase29, Kind.Factory, parameters92, optionsBuildSafeDefinition92, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$factory20, definition91, false, 2, null);
        Lambda lambdaBase30 = new AppSettingsServiceFactory(this.application);
        DefinitionRegistry registry$this$factory21 = $this$module.registry();
        Options optionsBuildSafeDefinition93 = ModuleBuilder.optionsWithDefaults$default($this$module, false, false, 2, null);
        List parameters93 = CollectionsKt.emptyList();
        // AppSettingsService is a factory, so a new service object is built by
        // AppSettingsServiceFactory on each lookup.
        BeanDefinition definition92 = new BeanDefinition(registry$this$factory21, Reflection.getOrCreateKotlinClass(AppSettingsService.class), null, lambdaBase30, Kind.Factory, parameters93, optionsBuildSafeDefinition93, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$factory21, definition92, false, 2, null);
        Cancellable2Definition cancellable2Definition = Cancellable2Definition.INSTANCE;
        DefinitionRegistry registry$this$factory22 = $this$module.registry();
        Options optionsBuildSafeDefinition94 = ModuleBuilder.optionsWithDefaults$default($this$module, false, false, 2, null);
        List parameters94 = CollectionsKt.emptyList();
        BeanDefinition definition93 = new BeanDefinition(registry$this$factory22, Reflection.getOrCreateKotlinClass(Cancellable2.class), null, cancellable2Definition, Kind.Factory, parameters94, optionsBuildSafeDefinition94, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$factory22, definition93, false, 2, null);
        SessionManagerDefinition sessionManagerDefinition = SessionManagerDefinition.INSTANCE;
        DefinitionRegistry registry$this$factory23 = $this$module.registry();
        Options optionsBuildSafeDefinition95 = ModuleBuilder.optionsWithDefaults$default($this$module, false, false, 2, null);
        List parameters95 = CollectionsKt.emptyList();
        // SessionManager is a factory, so each injection gets its own instance.
        BeanDefinition definition94 = new BeanDefinition(registry$this$factory23, Reflection.getOrCreateKotlinClass(SessionManager.class), null, sessionManagerDefinition, Kind.Factory, parameters95, optionsBuildSafeDefinition95, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$factory23, definition94, false, 2, null);
        Lambda lambdaBase31 = new ActionListenerFactory(this.application);
        DefinitionRegistry registry$this$single68 = $this$module.registry();
        Options optionsBuildSafeDefinition96 = $this$module.options(false, false);
        List parameters96 = CollectionsKt.emptyList();
        // ActionListener4 is a single built by ActionListenerFactory from the application.
        BeanDefinition definition95 = new BeanDefinition(registry$this$single68, Reflection.getOrCreateKotlinClass(ActionListener4.class), null, lambdaBase31, Kind.Single, parameters96, optionsBuildSafeDefinition96, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$single68, definition95, false, 2, null);
        Lambda lambdaBase32 = new IdemiaCardFactory(backbase);
        DefinitionRegistry registry$this$factory24 = $this$module.registry();
        Options optionsBuildSafeDefinition97 = ModuleBuilder.optionsWithDefaults$default($this$module, false, false, 2, null);
        List parameters97 = CollectionsKt.emptyList();
        // CardWalletConfig is a factory created by IdemiaCardFactory, which takes only backbase.
        BeanDefinition definition96 = new BeanDefinition(registry$this$factory24, Reflection.getOrCreateKotlinClass(CardWalletConfig.class), null, lambdaBase32, Kind.Factory, parameters97, optionsBuildSafeDefinition97, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$factory24, definition96, false, 2, null);
        ContextWrapperFactoryDefinition contextWrapperFactoryDefinition = ContextWrapperFactoryDefinition.INSTANCE;
        DefinitionRegistry registry$this$factory25 = $this$module.registry();
        // This factory uses the same option flag as BottomMenuConfiguration, and a new
        // ContextWrapperFactory is produced on every lookup.
        Options optionsBuildSafeDefinition98 = ModuleBuilder.optionsWithDefaults$default($this$module, true, false, 2, null);
        List parameters98 = CollectionsKt.emptyList();
        BeanDefinition definition97 = new BeanDefinition(registry$this$factory25, Reflection.getOrCreateKotlinClass(ContextWrapperFactory.class), null, contextWrapperFactoryDefinition, Kind.Factory, parameters98, optionsBuildSafeDefinition98, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$factory25, definition97, false, 2, null);
        DeviceBlockStateDefinition deviceBlockStateDefinition = DeviceBlockStateDefinition.INSTANCE;
        DefinitionRegistry registry$this$factory26 = $this$module.registry();
        Options optionsBuildSafeDefinition99 = ModuleBuilder.optionsWithDefaults$default($this$module, false, false, 2, null);
        List parameters99 = CollectionsKt.emptyList();
        // DeviceBlockState is a factory and is rebuilt on every lookup.
        BeanDefinition definition98 = new BeanDefinition(registry$this$factory26, Reflection.getOrCreateKotlinClass(DeviceBlockState.class), null, deviceBlockStateDefinition, Kind.Factory, parameters99, optionsBuildSafeDefinition99, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$factory26, definition98, false, 2, null);
        Lambda lambdaBase33 = new IdemiaIssuerFactory(backbase, this.application);
        DefinitionRegistry registry$this$factory27 = $this$module.registry();
        Options optionsBuildSafeDefinition100 = ModuleBuilder.optionsWithDefaults$default($this$module, false, false, 2, null);
        List parameters100 = CollectionsKt.emptyList();
        // CsdConfiguration is a factory created by IdemiaIssuerFactory from backbase and the
        // application.
        BeanDefinition definition99 = new BeanDefinition(registry$this$factory27, Reflection.getOrCreateKotlinClass(CsdConfiguration.class), null, lambdaBase33, Kind.Factory, parameters100, optionsBuildSafeDefinition100, null, null, 384, null);
        DefinitionRegistry.register$default(registry$this$factory27, definition99, false, 2, null);
    }

    /**
     * The 1 passed to the superclass is the arity of this block, matching the single ModuleBuilder
     * argument that invoke accepts. The application is stored so the factories created in invoke
     * can reach it.
     */
    public KoinAppModule(ZaldedorApplication $receiver) {
        super(1);
        this.application = $receiver;
    }
}
