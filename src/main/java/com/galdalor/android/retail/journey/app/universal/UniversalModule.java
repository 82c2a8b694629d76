package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.AccountDetailsState;
import com.galdalor.android.identity.AccountStatementsConfiguration;
import com.galdalor.android.identity.AccountsAndTransactionsConfiguration;
import com.galdalor.android.identity.AccountsAndTransactionsJourneyScope;
import com.galdalor.android.identity.AuthenticationConfiguration;
import org.koin.core.definition.BeanDefinition;
import com.galdalor.android.identity.BeanDefinitionBuilder;
import com.galdalor.android.identity.BottomMenuConfiguration;
import com.galdalor.android.identity.CardScope;
import com.galdalor.android.identity.CardsManagementConfiguration;
import com.galdalor.android.identity.ConfigHolder3;
import com.galdalor.android.identity.ConfigHolderScope;
import com.galdalor.android.identity.ContactsConfiguration;
import com.galdalor.android.identity.ContactsScope;
import com.galdalor.android.identity.ContextWrapperFactory;
import com.galdalor.android.identity.DashboardJourneyConfiguration;
import com.galdalor.android.identity.DashboardScope;
import com.galdalor.android.identity.EmptyParams;
import com.galdalor.android.identity.FinancialInsightsJourneyConfiguration;
import com.galdalor.android.identity.FinancialInsightsScope;
import com.galdalor.android.identity.KClassRef;
import com.galdalor.android.identity.LocaleSelectorConfiguration;
import com.galdalor.android.identity.MenuInstanceId;
import com.galdalor.android.identity.MenuInstanceIds;
import com.galdalor.android.identity.MessagesScope;
import com.galdalor.android.identity.ModuleBuilder;
import com.galdalor.android.identity.ModuleScopeMarker;
import com.galdalor.android.identity.MoreMenuKt;
import com.galdalor.android.identity.MoreScope;
import com.galdalor.android.identity.NotificationsScope;
import com.galdalor.android.identity.Options;
import com.galdalor.android.identity.ParcelHelper;
import com.galdalor.android.identity.PocketsJourneyConfiguration;
import com.galdalor.android.identity.PocketsScope;
import com.galdalor.android.identity.ProfileScope;
import com.galdalor.android.identity.QualifierFactory;
import com.galdalor.android.identity.RtcConfiguration;
import com.galdalor.android.identity.RtcScope;
import com.galdalor.android.identity.ScopeDefinitionDsl;
import com.galdalor.android.identity.SelfEnrollmentJourneyConfiguration;
import com.galdalor.android.identity.SelfEnrollmentScope;
import com.galdalor.android.identity.SessionListener2;
import com.galdalor.android.identity.SessionListenersDefinition;
import com.galdalor.android.identity.StateHolder;
import com.galdalor.android.identity.SuspendHandler;
import com.galdalor.android.identity.TransactionsConfiguration;
import com.galdalor.android.identity.TransactionsScope;
import com.galdalor.android.identity.UniversalJourneyProvider;
import com.galdalor.android.identity.UpcomingPaymentsAppConfiguration;
import com.galdalor.android.identity.UserProfileConfiguration;
import com.galdalor.android.identity.WorkspacesJourneyConfiguration;
import com.galdalor.android.identity.WorkspacesScope;
import com.galdalor.android.retail.journey.more.MoreConfiguration;
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration;
import com.galdalor.android.retail.journey.payments.PaymentJourneyScope;
import com.galdalor.android.retail.journey.payments.PaymentJourneyType;
import com.galdalor.engagementchannels.messages.MessagesConfiguration;
import com.galdalor.engagementchannels.notifications.NotificationsConfiguration;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Module block that registers the universal app's dependencies on a ModuleBuilder. Module-level
 * singles and factories go straight onto the module. Each journey's configuration goes into its
 * own scope class and can only be resolved inside that scope.
 */
public final class UniversalModule extends Lambda implements Function1 {
    /**
     * The application configuration captured at construction. Every journey definition below is
     * read from it when invoke runs.
     */
    final UniversalApplicationConfiguration $config;

    /**
     * Untyped entry point for the block. It casts to ModuleBuilder, so any other argument fails
     * with ClassCastException, and it returns the unit instance because the block yields no value.
     */
    @Override
    public Object invoke(Object o) {
        invoke((ModuleBuilder) o);
        return Unit.INSTANCE;
    }

    /**
     * Registers every definition in a fixed order. The journey getters return definition
     * functions, not built objects, so nothing journey-specific is constructed here; each function
     * runs later, when its type is resolved.
     */
    public final void invoke(@NotNull ModuleBuilder module) {
        // A null receiver is rejected before anything is registered.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The provider is built from the same configuration and registered as the definition for
        // UniversalApplicationConfiguration, so that type is resolved through it.
        UniversalJourneyProvider $this$apply = new UniversalJourneyProvider(this.$config);
        EmptyParams emptyParams = EmptyParams.INSTANCE;
        BeanDefinitionBuilder $this$single$iv = module.newBuilder();
        Options options$iv = module.options(false, false);
        List $this$listOf$iv = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$single$iv, new BeanDefinition($this$single$iv, Reflection.getOrCreateKotlinClass(UniversalApplicationConfiguration.class), null, $this$apply, Kind.Single, $this$listOf$iv, options$iv, null, null, 384, null), false, 2, null);
        // One StateHolder for the whole module. Every AsyncSuspendHandler built by the factory
        // below resolves this same instance.
        QueryStateDefinition $this$apply2 = QueryStateDefinition.INSTANCE;
        BeanDefinitionBuilder $this$single$iv2 = module.newBuilder();
        Options options$iv2 = module.options(false, false);
        List $this$listOf$iv2 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$single$iv2, new BeanDefinition($this$single$iv2, Reflection.getOrCreateKotlinClass(StateHolder.class), null, $this$apply2, Kind.Single, $this$listOf$iv2, options$iv2, null, null, 384, null), false, 2, null);
        // Registered as a factory, so the session-listener check in ConditionalFactoryDefinition
        // runs again on every resolve. The List it looks for is registered further down, which
        // works because the lookup only happens at resolve time.
        ConditionalFactoryDefinition $this$apply3 = ConditionalFactoryDefinition.INSTANCE;
        BeanDefinitionBuilder $this$factory$iv = module.newBuilder();
        // Factories take their options from optionsWithDefaults$default, singles from
        // module.options, and scoped entries from a plain new Options; keep that split when adding
        // definitions.
        Options options$iv3 = ModuleBuilder.optionsWithDefaults$default(module, false, false, 2, null);
        List $this$listOf$iv3 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$factory$iv, new BeanDefinition($this$factory$iv, Reflection.getOrCreateKotlinClass(SuspendHandler.class), null, $this$apply3, Kind.Factory, $this$listOf$iv3, options$iv3, null, null, 384, null), false, 2, null);
        // Each getter's result is captured when this block runs. Replacing an entry in
        // JourneyConfigurations afterwards does not change what is registered.
        JourneyConfigurations $this$journeys = this.$config.getJourneyConfigurations();
        // Kept for the session listener lookup, which comes after the journey registrations.
        UniversalApplicationConfiguration universalApplicationConfiguration = this.$config;
        // The bottom menu configuration is a module-level single and is not tied to any journey
        // scope.
        Function2 bottomMenuConfiguration = $this$journeys.getBottomMenuConfiguration();
        BeanDefinitionBuilder $this$single$iv3 = module.newBuilder();
        Options options$iv4 = module.options(false, false);
        List $this$listOf$iv4 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$single$iv3, new BeanDefinition($this$single$iv3, Reflection.getOrCreateKotlinClass(BottomMenuConfiguration.class), null, bottomMenuConfiguration, Kind.Single, $this$listOf$iv4, options$iv4, null, null, 384, null), false, 2, null);
        // The settings configuration is registered under ConfigHolderScope with the ConfigHolder3
        // type, so it is only found when resolving inside that scope.
        BeanDefinitionBuilder scopeBuilder = new BeanDefinitionBuilder(new KClassRef(Reflection.getOrCreateKotlinClass(ConfigHolderScope.class)), false, null, 6, null);
        ScopeDefinitionDsl $this$scope$iv = new ScopeDefinitionDsl(scopeBuilder);
        Function2 settingsConfiguration = $this$journeys.getSettingsConfiguration();
        BeanDefinitionBuilder $this$register$iv = $this$scope$iv.getScopeDefinition();
        Options options$iv5 = new Options(false, false);
        List $this$listOf$iv5 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$register$iv, new BeanDefinition($this$register$iv, Reflection.getOrCreateKotlinClass(ConfigHolder3.class), null, settingsConfiguration, Kind.Single, $this$listOf$iv5, options$iv5, null, null, 384, null), false, 2, null);
        // Each scope builder is added to the module only after all of its entries have been
        // registered on it.
        module.getDefinitions().add(scopeBuilder);
        // The authentication configuration is a module-level single, like the bottom menu.
        Function2 identityConfiguration = $this$journeys.getIdentityConfiguration();
        BeanDefinitionBuilder $this$single$iv4 = module.newBuilder();
        Options options$iv6 = module.options(false, false);
        List $this$listOf$iv6 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$single$iv4, new BeanDefinition($this$single$iv4, Reflection.getOrCreateKotlinClass(AuthenticationConfiguration.class), null, identityConfiguration, Kind.Single, $this$listOf$iv6, options$iv6, null, null, 384, null), false, 2, null);
        // Locale selection is optional. With no configuration, neither the module-level factory
        // nor the ModuleScopeMarker entry exists, so nothing can resolve
        // LocaleSelectorConfiguration.
        if ($this$journeys.getLocaleSelectorConfiguration() != null) {
            Function2 localeSelectorConfiguration = $this$journeys.getLocaleSelectorConfiguration();
            // A module-level factory: each resolve runs the app's function again and returns a new
            // instance.
            BeanDefinitionBuilder $this$factory$iv2 = module.newBuilder();
            Options options$iv7 = ModuleBuilder.optionsWithDefaults$default(module, false, false, 2, null);
            List $this$listOf$iv7 = CollectionsKt.emptyList();
            BeanDefinitionBuilder.register($this$factory$iv2, new BeanDefinition($this$factory$iv2, Reflection.getOrCreateKotlinClass(LocaleSelectorConfiguration.class), null, localeSelectorConfiguration, Kind.Factory, $this$listOf$iv7, options$iv7, null, null, 384, null), false, 2, null);
            // The ModuleScopeMarker entry builds no value of its own.
            // ScopedLocaleSelectorDefinition fetches the value from the module scope, so this
            // entry relies on the factory registered just above in the same branch.
            BeanDefinitionBuilder scopeBuilder2 = new BeanDefinitionBuilder(new KClassRef(Reflection.getOrCreateKotlinClass(ModuleScopeMarker.class)), false, null, 6, null);
            ScopeDefinitionDsl $this$scope$iv1 = new ScopeDefinitionDsl(scopeBuilder2);
            ScopedLocaleSelectorDefinition $this$apply4 = ScopedLocaleSelectorDefinition.INSTANCE;
            BeanDefinitionBuilder $this$scoped$iv = $this$scope$iv1.getScopeDefinition();
            Options options$iv8 = new Options(false, false);
            List $this$listOf$iv8 = CollectionsKt.emptyList();
            // Unlike the other scopes, scopeBuilder2 is not added through getDefinitions().add. It
            // is passed together with the module and the scoped entry to
            // ParcelHelper.addChildEntry$default.
            ParcelHelper.addChildEntry$default($this$scoped$iv, new BeanDefinition($this$scoped$iv, Reflection.getOrCreateKotlinClass(LocaleSelectorConfiguration.class), null, $this$apply4, Kind.Single, $this$listOf$iv8, options$iv8, null, null, 384, null), false, 2, null, module, scopeBuilder2);
        }
        // This scope holds several AccountsAndTransactionsConfiguration entries of the same type,
        // told apart only by qualifier: none, the QualifierFactory one, and five named ones.
        BeanDefinitionBuilder scopeBuilder3 = new BeanDefinitionBuilder(new KClassRef(Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScope.class)), false, null, 6, null);
        ScopeDefinitionDsl $this$scope$iv2 = new ScopeDefinitionDsl(scopeBuilder3);
        Function2 accountsConfiguration = $this$journeys.getAccountsConfiguration();
        BeanDefinitionBuilder $this$register$iv2 = $this$scope$iv2.getScopeDefinition();
        Options options$iv9 = new Options(false, false);
        List $this$listOf$iv9 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$register$iv2, new BeanDefinition($this$register$iv2, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), null, accountsConfiguration, Kind.Single, $this$listOf$iv9, options$iv9, null, null, 384, null), false, 2, null);
        // The same app function as the unqualified entry, registered again under the qualifier
        // from QualifierFactory.create(). These are separate definitions, so they resolve to
        // separate instances.
        Function2 qualifiedAccountsConfiguration = $this$journeys.getAccountsConfiguration();
        AccountDetailsState qualifier$iv = QualifierFactory.create();
        BeanDefinitionBuilder $this$register$iv3 = $this$scope$iv2.getScopeDefinition();
        Options options$iv10 = new Options(false, false);
        List $this$listOf$iv10 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$register$iv3, new BeanDefinition($this$register$iv3, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), qualifier$iv, qualifiedAccountsConfiguration, Kind.Single, $this$listOf$iv10, options$iv10, null, null, 384, null), false, 2, null);
        // "AccountsTile" is built by AccountsTileDefinition rather than directly by the app's
        // accounts function.
        AccountDetailsState.NamedQualifier qualifier$iv2 = new AccountDetailsState.NamedQualifier("AccountsTile");
        AccountsTileDefinition $this$apply5 = AccountsTileDefinition.INSTANCE;
        BeanDefinitionBuilder $this$register$iv4 = $this$scope$iv2.getScopeDefinition();
        Options options$iv11 = new Options(false, false);
        List $this$listOf$iv11 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$register$iv4, new BeanDefinition($this$register$iv4, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), qualifier$iv2, $this$apply5, Kind.Single, $this$listOf$iv11, options$iv11, null, null, 384, null), false, 2, null);
        // "TotalBalanceTile", "TransactionTileDetail" and "TransactionTile" all reuse the app's
        // accounts function; only the qualifier differs.
        Function2 totalBalanceTileConfiguration = $this$journeys.getAccountsConfiguration();
        AccountDetailsState.NamedQualifier qualifier$iv3 = new AccountDetailsState.NamedQualifier("TotalBalanceTile");
        BeanDefinitionBuilder $this$register$iv5 = $this$scope$iv2.getScopeDefinition();
        Options options$iv12 = new Options(false, false);
        List $this$listOf$iv12 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$register$iv5, new BeanDefinition($this$register$iv5, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), qualifier$iv3, totalBalanceTileConfiguration, Kind.Single, $this$listOf$iv12, options$iv12, null, null, 384, null), false, 2, null);
        Function2 transactionTileDetailConfiguration = $this$journeys.getAccountsConfiguration();
        AccountDetailsState.NamedQualifier qualifier$iv4 = new AccountDetailsState.NamedQualifier("TransactionTileDetail");
        BeanDefinitionBuilder $this$register$iv6 = $this$scope$iv2.getScopeDefinition();
        Options options$iv13 = new Options(false, false);
        List $this$listOf$iv13 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$register$iv6, new BeanDefinition($this$register$iv6, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), qualifier$iv4, transactionTileDetailConfiguration, Kind.Single, $this$listOf$iv13, options$iv13, null, null, 384, null), false, 2, null);
        Function2 transactionTileConfiguration = $this$journeys.getAccountsConfiguration();
        AccountDetailsState.NamedQualifier qualifier$iv5 = new AccountDetailsState.NamedQualifier("TransactionTile");
        BeanDefinitionBuilder $this$register$iv7 = $this$scope$iv2.getScopeDefinition();
        Options options$iv14 = new Options(false, false);
        List $this$listOf$iv14 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$register$iv7, new BeanDefinition($this$register$iv7, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), qualifier$iv5, transactionTileConfiguration, Kind.Single, $this$listOf$iv14, options$iv14, null, null, 384, null), false, 2, null);
        // "AccountsTileToShowAll" gets its own definition, with the screen set up by
        // ShowAllScreenSetup.
        AccountDetailsState.NamedQualifier qualifier$iv6 = new AccountDetailsState.NamedQualifier("AccountsTileToShowAll");
        AccountsTileToShowAllDefinition $this$apply6 = AccountsTileToShowAllDefinition.INSTANCE;
        BeanDefinitionBuilder $this$register$iv8 = $this$scope$iv2.getScopeDefinition();
        Options options$iv15 = new Options(false, false);
        List $this$listOf$iv15 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$register$iv8, new BeanDefinition($this$register$iv8, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), qualifier$iv6, $this$apply6, Kind.Single, $this$listOf$iv15, options$iv15, null, null, 384, null), false, 2, null);
        // The same qualifier name is used in TransactionsScope below for a
        // TransactionsConfiguration. The two do not clash because both the scope and the type
        // differ. Here the value is built by TransactionsTileDefinition.
        AccountDetailsState.NamedQualifier qualifier$iv7 = new AccountDetailsState.NamedQualifier("AccountsTileToTransactions");
        TransactionsTileDefinition $this$apply7 = TransactionsTileDefinition.INSTANCE;
        BeanDefinitionBuilder $this$register$iv9 = $this$scope$iv2.getScopeDefinition();
        Options options$iv16 = new Options(false, false);
        List $this$listOf$iv16 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$register$iv9, new BeanDefinition($this$register$iv9, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), qualifier$iv7, $this$apply7, Kind.Single, $this$listOf$iv16, options$iv16, null, null, 384, null), false, 2, null);
        module.getDefinitions().add(scopeBuilder3);
        // The transactions scope has an unqualified entry and one under
        // "AccountsTileToTransactions", both from the same app function.
        BeanDefinitionBuilder scopeBuilder4 = new BeanDefinitionBuilder(new KClassRef(Reflection.getOrCreateKotlinClass(TransactionsScope.class)), false, null, 6, null);
        ScopeDefinitionDsl $this$scope$iv3 = new ScopeDefinitionDsl(scopeBuilder4);
        Function2 transactionsConfiguration = $this$journeys.getTransactionsConfiguration();
        BeanDefinitionBuilder $this$register$iv10 = $this$scope$iv3.getScopeDefinition();
        Options options$iv17 = new Options(false, false);
        List $this$listOf$iv17 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$register$iv10, new BeanDefinition($this$register$iv10, Reflection.getOrCreateKotlinClass(TransactionsConfiguration.class), null, transactionsConfiguration, Kind.Single, $this$listOf$iv17, options$iv17, null, null, 384, null), false, 2, null);
        Function2 accountsTileToTransactionsConfiguration = $this$journeys.getTransactionsConfiguration();
        AccountDetailsState.NamedQualifier qualifier$iv8 = new AccountDetailsState.NamedQualifier("AccountsTileToTransactions");
        BeanDefinitionBuilder $this$register$iv11 = $this$scope$iv3.getScopeDefinition();
        Options options$iv18 = new Options(false, false);
        List $this$listOf$iv18 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$register$iv11, new BeanDefinition($this$register$iv11, Reflection.getOrCreateKotlinClass(TransactionsConfiguration.class), qualifier$iv8, accountsTileToTransactionsConfiguration, Kind.Single, $this$listOf$iv18, options$iv18, null, null, 384, null), false, 2, null);
        module.getDefinitions().add(scopeBuilder4);
        // The payment scope has no unqualified PaymentJourneyConfiguration. Callers must pass one
        // of the three PaymentJourneyType qualifiers (Internal, Loan, LoanAdvance), each backed by
        // its own app function.
        BeanDefinitionBuilder scopeBuilder5 = new BeanDefinitionBuilder(new KClassRef(Reflection.getOrCreateKotlinClass(PaymentJourneyScope.class)), false, null, 6, null);
        ScopeDefinitionDsl $this$scope$iv4 = new ScopeDefinitionDsl(scopeBuilder5);
        PaymentJourneyType.Internal internalType = PaymentJourneyType.Internal.INSTANCE;
        Function2 internalPaymentConfiguration = $this$journeys.getInternalPaymentConfiguration();
        BeanDefinitionBuilder $this$register$iv12 = $this$scope$iv4.getScopeDefinition();
        Options options$iv19 = new Options(false, false);
        List $this$listOf$iv19 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$register$iv12, new BeanDefinition($this$register$iv12, Reflection.getOrCreateKotlinClass(PaymentJourneyConfiguration.class), internalType, internalPaymentConfiguration, Kind.Single, $this$listOf$iv19, options$iv19, null, null, 384, null), false, 2, null);
        PaymentJourneyType.Loan loanType = PaymentJourneyType.Loan.INSTANCE;
        Function2 loanPaymentConfiguration = $this$journeys.getLoanPaymentConfiguration();
        BeanDefinitionBuilder $this$register$iv13 = $this$scope$iv4.getScopeDefinition();
        Options options$iv20 = new Options(false, false);
        List $this$listOf$iv20 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$register$iv13, new BeanDefinition($this$register$iv13, Reflection.getOrCreateKotlinClass(PaymentJourneyConfiguration.class), loanType, loanPaymentConfiguration, Kind.Single, $this$listOf$iv20, options$iv20, null, null, 384, null), false, 2, null);
        PaymentJourneyType.LoanAdvance loanAdvanceType = PaymentJourneyType.LoanAdvance.INSTANCE;
        Function2 loanAdvancePaymentConfiguration = $this$journeys.getLoanAdvancePaymentConfiguration();
        BeanDefinitionBuilder $this$register$iv14 = $this$scope$iv4.getScopeDefinition();
        Options options$iv21 = new Options(false, false);
        List $this$listOf$iv21 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$register$iv14, new BeanDefinition($this$register$iv14, Reflection.getOrCreateKotlinClass(PaymentJourneyConfiguration.class), loanAdvanceType, loanAdvancePaymentConfiguration, Kind.Single, $this$listOf$iv21, options$iv21, null, null, 384, null), false, 2, null);
        module.getDefinitions().add(scopeBuilder5);
        // The More scope has an unqualified entry plus entries keyed by the secondary and tertiary
        // menu ids from MoreMenuKt and MenuInstanceIds. Each id has its own app function.
        BeanDefinitionBuilder scopeBuilder6 = new BeanDefinitionBuilder(new KClassRef(Reflection.getOrCreateKotlinClass(MoreScope.class)), false, null, 6, null);
        ScopeDefinitionDsl $this$scope$iv5 = new ScopeDefinitionDsl(scopeBuilder6);
        Function2 moreConfiguration = $this$journeys.getMoreConfiguration();
        BeanDefinitionBuilder $this$register$iv15 = $this$scope$iv5.getScopeDefinition();
        Options options$iv22 = new Options(false, false);
        List $this$listOf$iv22 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$register$iv15, new BeanDefinition($this$register$iv15, Reflection.getOrCreateKotlinClass(MoreConfiguration.class), null, moreConfiguration, Kind.Single, $this$listOf$iv22, options$iv22, null, null, 384, null), false, 2, null);
        MenuInstanceId.Named secondaryMenuId = MoreMenuKt.getSecondaryMenuId();
        Function2 secondaryMoreConfiguration = $this$journeys.getSecondaryMoreConfiguration();
        BeanDefinitionBuilder $this$register$iv16 = $this$scope$iv5.getScopeDefinition();
        Options options$iv23 = new Options(false, false);
        List $this$listOf$iv23 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$register$iv16, new BeanDefinition($this$register$iv16, Reflection.getOrCreateKotlinClass(MoreConfiguration.class), secondaryMenuId, secondaryMoreConfiguration, Kind.Single, $this$listOf$iv23, options$iv23, null, null, 384, null), false, 2, null);
        MenuInstanceId.Named tertiaryMenuId = MenuInstanceIds.getTertiaryMenuId();
        Function2 tertiaryMoreConfiguration = $this$journeys.getTertiaryMoreConfiguration();
        BeanDefinitionBuilder $this$register$iv17 = $this$scope$iv5.getScopeDefinition();
        Options options$iv24 = new Options(false, false);
        List $this$listOf$iv24 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$register$iv17, new BeanDefinition($this$register$iv17, Reflection.getOrCreateKotlinClass(MoreConfiguration.class), tertiaryMenuId, tertiaryMoreConfiguration, Kind.Single, $this$listOf$iv24, options$iv24, null, null, 384, null), false, 2, null);
        module.getDefinitions().add(scopeBuilder6);
        // The scopes from here to FinancialInsightsScope each hold exactly one unqualified
        // configuration, read from the matching journey getter.
        BeanDefinitionBuilder scopeBuilder7 = new BeanDefinitionBuilder(new KClassRef(Reflection.getOrCreateKotlinClass(NotificationsScope.class)), false, null, 6, null);
        ScopeDefinitionDsl $this$scope$iv6 = new ScopeDefinitionDsl(scopeBuilder7);
        Function2 notificationsConfiguration = $this$journeys.getNotificationsConfiguration();
        BeanDefinitionBuilder $this$register$iv18 = $this$scope$iv6.getScopeDefinition();
        Options options$iv25 = new Options(false, false);
        List $this$listOf$iv25 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$register$iv18, new BeanDefinition($this$register$iv18, Reflection.getOrCreateKotlinClass(NotificationsConfiguration.class), null, notificationsConfiguration, Kind.Single, $this$listOf$iv25, options$iv25, null, null, 384, null), false, 2, null);
        module.getDefinitions().add(scopeBuilder7);
        BeanDefinitionBuilder scopeBuilder8 = new BeanDefinitionBuilder(new KClassRef(Reflection.getOrCreateKotlinClass(WorkspacesScope.class)), false, null, 6, null);
        ScopeDefinitionDsl $this$scope$iv7 = new ScopeDefinitionDsl(scopeBuilder8);
        Function2 workspacesConfiguration = $this$journeys.getWorkspacesConfiguration();
        BeanDefinitionBuilder $this$register$iv19 = $this$scope$iv7.getScopeDefinition();
        Options options$iv26 = new Options(false, false);
        List $this$listOf$iv26 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$register$iv19, new BeanDefinition($this$register$iv19, Reflection.getOrCreateKotlinClass(WorkspacesJourneyConfiguration.class), null, workspacesConfiguration, Kind.Single, $this$listOf$iv26, options$iv26, null, null, 384, null), false, 2, null);
        module.getDefinitions().add(scopeBuilder8);
        BeanDefinitionBuilder scopeBuilder9 = new BeanDefinitionBuilder(new KClassRef(Reflection.getOrCreateKotlinClass(DashboardScope.class)), false, null, 6, null);
        ScopeDefinitionDsl $this$scope$iv8 = new ScopeDefinitionDsl(scopeBuilder9);
        Function2 dashboardConfiguration = $this$journeys.getDashboardConfiguration();
        BeanDefinitionBuilder $this$register$iv20 = $this$scope$iv8.getScopeDefinition();
        Options options$iv27 = new Options(false, false);
        List $this$listOf$iv27 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$register$iv20, new BeanDefinition($this$register$iv20, Reflection.getOrCreateKotlinClass(DashboardJourneyConfiguration.class), null, dashboardConfiguration, Kind.Single, $this$listOf$iv27, options$iv27, null, null, 384, null), false, 2, null);
        module.getDefinitions().add(scopeBuilder9);
        BeanDefinitionBuilder scopeBuilder10 = new BeanDefinitionBuilder(new KClassRef(Reflection.getOrCreateKotlinClass(ProfileScope.class)), false, null, 6, null);
        ScopeDefinitionDsl $this$scope$iv9 = new ScopeDefinitionDsl(scopeBuilder10);
        Function2 userProfileConfiguration = $this$journeys.getUserProfileConfiguration();
        BeanDefinitionBuilder $this$register$iv21 = $this$scope$iv9.getScopeDefinition();
        Options options$iv28 = new Options(false, false);
        List $this$listOf$iv28 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$register$iv21, new BeanDefinition($this$register$iv21, Reflection.getOrCreateKotlinClass(UserProfileConfiguration.class), null, userProfileConfiguration, Kind.Single, $this$listOf$iv28, options$iv28, null, null, 384, null), false, 2, null);
        module.getDefinitions().add(scopeBuilder10);
        BeanDefinitionBuilder scopeBuilder11 = new BeanDefinitionBuilder(new KClassRef(Reflection.getOrCreateKotlinClass(SelfEnrollmentScope.class)), false, null, 6, null);
        ScopeDefinitionDsl $this$scope$iv10 = new ScopeDefinitionDsl(scopeBuilder11);
        Function2 selfEnrollmentConfiguration = $this$journeys.getSelfEnrollmentConfiguration();
        BeanDefinitionBuilder $this$register$iv22 = $this$scope$iv10.getScopeDefinition();
        Options options$iv29 = new Options(false, false);
        List $this$listOf$iv29 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$register$iv22, new BeanDefinition($this$register$iv22, Reflection.getOrCreateKotlinClass(SelfEnrollmentJourneyConfiguration.class), null, selfEnrollmentConfiguration, Kind.Single, $this$listOf$iv29, options$iv29, null, null, 384, null), false, 2, null);
        module.getDefinitions().add(scopeBuilder11);
        BeanDefinitionBuilder scopeBuilder12 = new BeanDefinitionBuilder(new KClassRef(Reflection.getOrCreateKotlinClass(MessagesScope.class)), false, null, 6, null);
        ScopeDefinitionDsl $this$scope$iv11 = new ScopeDefinitionDsl(scopeBuilder12);
        Function2 messagesConfiguration = $this$journeys.getMessagesConfiguration();
        BeanDefinitionBuilder $this$register$iv23 = $this$scope$iv11.getScopeDefinition();
        Options options$iv30 = new Options(false, false);
        List $this$listOf$iv30 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$register$iv23, new BeanDefinition($this$register$iv23, Reflection.getOrCreateKotlinClass(MessagesConfiguration.class), null, messagesConfiguration, Kind.Single, $this$listOf$iv30, options$iv30, null, null, 384, null), false, 2, null);
        module.getDefinitions().add(scopeBuilder12);
        BeanDefinitionBuilder scopeBuilder13 = new BeanDefinitionBuilder(new KClassRef(Reflection.getOrCreateKotlinClass(ContactsScope.class)), false, null, 6, null);
        ScopeDefinitionDsl $this$scope$iv12 = new ScopeDefinitionDsl(scopeBuilder13);
        Function2 contactsConfiguration = $this$journeys.getContactsConfiguration();
        BeanDefinitionBuilder $this$register$iv24 = $this$scope$iv12.getScopeDefinition();
        Options options$iv31 = new Options(false, false);
        List $this$listOf$iv31 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$register$iv24, new BeanDefinition($this$register$iv24, Reflection.getOrCreateKotlinClass(ContactsConfiguration.class), null, contactsConfiguration, Kind.Single, $this$listOf$iv31, options$iv31, null, null, 384, null), false, 2, null);
        module.getDefinitions().add(scopeBuilder13);
        BeanDefinitionBuilder scopeBuilder14 = new BeanDefinitionBuilder(new KClassRef(Reflection.getOrCreateKotlinClass(PocketsScope.class)), false, null, 6, null);
        ScopeDefinitionDsl $this$scope$iv13 = new ScopeDefinitionDsl(scopeBuilder14);
        Function2 pocketsConfiguration = $this$journeys.getPocketsConfiguration();
        BeanDefinitionBuilder $this$register$iv25 = $this$scope$iv13.getScopeDefinition();
        Options options$iv32 = new Options(false, false);
        List $this$listOf$iv32 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$register$iv25, new BeanDefinition($this$register$iv25, Reflection.getOrCreateKotlinClass(PocketsJourneyConfiguration.class), null, pocketsConfiguration, Kind.Single, $this$listOf$iv32, options$iv32, null, null, 384, null), false, 2, null);
        module.getDefinitions().add(scopeBuilder14);
        BeanDefinitionBuilder scopeBuilder15 = new BeanDefinitionBuilder(new KClassRef(Reflection.getOrCreateKotlinClass(FinancialInsightsScope.class)), false, null, 6, null);
        ScopeDefinitionDsl $this$scope$iv14 = new ScopeDefinitionDsl(scopeBuilder15);
        Function2 financialInsightsConfiguration = $this$journeys.getFinancialInsightsConfiguration();
        BeanDefinitionBuilder $this$register$iv26 = $this$scope$iv14.getScopeDefinition();
        Options options$iv33 = new Options(false, false);
        List $this$listOf$iv33 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$register$iv26, new BeanDefinition($this$register$iv26, Reflection.getOrCreateKotlinClass(FinancialInsightsJourneyConfiguration.class), null, financialInsightsConfiguration, Kind.Single, $this$listOf$iv33, options$iv33, null, null, 384, null), false, 2, null);
        module.getDefinitions().add(scopeBuilder15);
        // Upcoming payments is a module-level factory, so each resolve yields a new
        // UpcomingPaymentsAppConfiguration.
        Function2 upcomingPaymentsConfiguration = $this$journeys.getUpcomingPaymentsConfiguration();
        BeanDefinitionBuilder $this$factory$iv3 = module.newBuilder();
        Options options$iv34 = ModuleBuilder.optionsWithDefaults$default(module, false, false, 2, null);
        List $this$listOf$iv34 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$factory$iv3, new BeanDefinition($this$factory$iv3, Reflection.getOrCreateKotlinClass(UpcomingPaymentsAppConfiguration.class), null, upcomingPaymentsConfiguration, Kind.Factory, $this$listOf$iv34, options$iv34, null, null, 384, null), false, 2, null);
        // The listener list is only registered when the application provides one.
        List<SessionListener2> sessionListeners = universalApplicationConfiguration.getSessionListeners();
        if (sessionListeners != null) {
            SessionListenersDefinition sessionListenersDefinition = new SessionListenersDefinition(sessionListeners);
            BeanDefinitionBuilder $this$single$iv5 = module.newBuilder();
            Options options$iv35 = module.options(false, false);
            List $this$listOf$iv35 = CollectionsKt.emptyList();
            // Registered under the raw List type, which is the key ConditionalFactoryDefinition
            // looks up. With no list, that lookup returns null and the factory falls back to
            // NoOpSuspendHandler.
            BeanDefinitionBuilder.register($this$single$iv5, new BeanDefinition($this$single$iv5, Reflection.getOrCreateKotlinClass(List.class), null, sessionListenersDefinition, Kind.Single, $this$listOf$iv35, options$iv35, null, null, 384, null), false, 2, null);
        }
        // RtcScope and CardScope follow the same one-entry-per-scope pattern as the journeys
        // above.
        BeanDefinitionBuilder scopeBuilder16 = new BeanDefinitionBuilder(new KClassRef(Reflection.getOrCreateKotlinClass(RtcScope.class)), false, null, 6, null);
        ScopeDefinitionDsl $this$scope$iv15 = new ScopeDefinitionDsl(scopeBuilder16);
        Function2 rtcConfiguration = $this$journeys.getRtcConfiguration();
        BeanDefinitionBuilder $this$register$iv27 = $this$scope$iv15.getScopeDefinition();
        Options options$iv36 = new Options(false, false);
        List $this$listOf$iv36 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$register$iv27, new BeanDefinition($this$register$iv27, Reflection.getOrCreateKotlinClass(RtcConfiguration.class), null, rtcConfiguration, Kind.Single, $this$listOf$iv36, options$iv36, null, null, 384, null), false, 2, null);
        module.getDefinitions().add(scopeBuilder16);
        BeanDefinitionBuilder scopeBuilder17 = new BeanDefinitionBuilder(new KClassRef(Reflection.getOrCreateKotlinClass(CardScope.class)), false, null, 6, null);
        ScopeDefinitionDsl $this$scope$iv16 = new ScopeDefinitionDsl(scopeBuilder17);
        Function2 cardsManagementConfiguration = $this$journeys.getCardsManagementConfiguration();
        BeanDefinitionBuilder $this$register$iv28 = $this$scope$iv16.getScopeDefinition();
        Options options$iv37 = new Options(false, false);
        List $this$listOf$iv37 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$register$iv28, new BeanDefinition($this$register$iv28, Reflection.getOrCreateKotlinClass(CardsManagementConfiguration.class), null, cardsManagementConfiguration, Kind.Single, $this$listOf$iv37, options$iv37, null, null, 384, null), false, 2, null);
        module.getDefinitions().add(scopeBuilder17);
        // The account statements configuration is a module-level single, not scoped.
        Function2 accountStatementsConfiguration = $this$journeys.getAccountStatementsConfiguration();
        BeanDefinitionBuilder $this$single$iv6 = module.newBuilder();
        Options options$iv38 = module.options(false, false);
        List $this$listOf$iv38 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$single$iv6, new BeanDefinition($this$single$iv6, Reflection.getOrCreateKotlinClass(AccountStatementsConfiguration.class), null, accountStatementsConfiguration, Kind.Single, $this$listOf$iv38, options$iv38, null, null, 384, null), false, 2, null);
        // The ContextWrapperFactory is a module-level single supplied by
        // ActivityContextDefinition.
        ActivityContextDefinition $this$apply8 = ActivityContextDefinition.INSTANCE;
        BeanDefinitionBuilder $this$single$iv7 = module.newBuilder();
        Options options$iv39 = module.options(false, false);
        List $this$listOf$iv39 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.register($this$single$iv7, new BeanDefinition($this$single$iv7, Reflection.getOrCreateKotlinClass(ContextWrapperFactory.class), null, $this$apply8, Kind.Single, $this$listOf$iv39, options$iv39, null, null, 384, null), false, 2, null);
    }

    /**
     * Arity 1 matches the single ModuleBuilder argument of invoke.
     */
    public UniversalModule(UniversalApplicationConfiguration $outer) {
        super(1);
        this.$config = $outer;
    }
}
