/*
 * Fills a Koin module from the application configuration captured at construction. One call to the
 * typed invoke walks the journey configurations object, takes each journey's configuration
 * function and stores it unchanged as the definition for that journey's configuration type. The
 * function therefore runs when Koin resolves the type, not here. Next to those it registers the
 * app's own definition functions, such as the state holder, the conditional suspend handler, the
 * accounts tile variants and the context wrapper factory. The locale selector and the session
 * listener list are registered only when their source values are non-null at registration time.
 */
package com.galdalor.android.retail.journey.app.universal;





import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.dsl.ScopeDSL;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.definition.Options;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.qualifier.StringQualifier;
import com.galdalor.android.identity.AccountStatementsConfiguration;
import com.galdalor.android.identity.AccountsAndTransactionsConfiguration;
import com.galdalor.android.identity.AccountsAndTransactionsJourneyScope;
import com.galdalor.android.identity.IdentityConfiguration;
import org.koin.core.definition.BeanDefinition;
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
import com.galdalor.android.identity.FinancialInsightsJourneyConfiguration;
import com.galdalor.android.identity.FinancialInsightsScope;
import com.galdalor.android.identity.LocaleSelectorConfiguration;
import com.galdalor.android.identity.MenuInstanceId;
import com.galdalor.android.identity.MoveMoneySections;
import com.galdalor.android.identity.MessagesScope;
import com.galdalor.android.identity.ModuleScopeMarker;
import com.galdalor.android.identity.MoreMenuKt;
import com.galdalor.android.identity.MoreScope;
import com.galdalor.android.identity.NotificationsScope;
import com.galdalor.android.identity.PocketsJourneyConfiguration;
import com.galdalor.android.identity.PocketsScope;
import com.galdalor.android.identity.ProfileScope;
import com.galdalor.android.identity.QualifierFactory;
import com.galdalor.android.identity.RtcConfiguration;
import com.galdalor.android.identity.RtcScope;
import com.galdalor.android.identity.SelfEnrollmentJourneyConfiguration;
import com.galdalor.android.identity.SelfEnrollmentScope;
import com.galdalor.android.identity.SessionListener2;
import com.galdalor.android.identity.SessionListenersDefinition;
import com.galdalor.android.identity.StateHolder;
import com.galdalor.android.identity.SessionSuspendHandler;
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
 * Module block that registers the universal app's dependencies on a Module. Module-level
 * singles and factories go straight onto the module. Each journey's configuration goes into its
 * own scope class and can only be resolved inside that scope.
 */
public final class UniversalModule extends Lambda implements Function1 {
    /**
     * Holds the application configuration given to the constructor, read only inside invoke. It
     * supplies every journey configuration function, the session listener list, and the input of
     * the UniversalJourneyProvider that serves UniversalApplicationConfiguration itself.
     */
    final UniversalApplicationConfiguration $config;

    /**
     * Untyped entry point for the block. It casts to Module, so any other argument fails
     * with ClassCastException, and it returns the unit instance because the block yields no value.
     */
    @Override
    public Object invoke(Object module) {
        invoke((Module) module);
        return Unit.INSTANCE;
    }

    /**
     * Each call reads the journey functions anew from the configuration and adds a full set of
     * entries. Root entries carry the module's root scope qualifier, journey entries carry their
     * scope's TypeQualifier, and all of them go into the same module definition set.
     */
    public final void invoke(@NotNull Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The provider is built around the same configuration and becomes the definition function
        // for UniversalApplicationConfiguration, so resolving that type returns whatever the
        // provider produces from it.
        UniversalJourneyProvider $this$apply = new UniversalJourneyProvider(this.$config);
        Definitions emptyParams = Definitions.INSTANCE;
        Qualifier $this$single$iv = module.getRootScope();
        Options options$iv = module.makeOptions(false, false);
        List $this$listOf$iv = CollectionsKt.emptyList();
        // The BeanDefinition arguments, in order, are: scope qualifier, primary type, qualifier
        // (null for the default entry), definition function, kind, secondary types (empty here),
        // options and a fresh properties map. Every registration below has this shape; only the
        // scope, type, qualifier, function and kind change.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition($this$single$iv, Reflection.getOrCreateKotlinClass(UniversalApplicationConfiguration.class), null, $this$apply, Kind.Single, $this$listOf$iv, options$iv, new Properties(new ConcurrentHashMap())));
        QueryStateDefinition $this$apply2 = QueryStateDefinition.INSTANCE;
        Qualifier $this$single$iv2 = module.getRootScope();
        Options options$iv2 = module.makeOptions(false, false);
        List $this$listOf$iv2 = CollectionsKt.emptyList();
        // StateHolder is a single, so ConditionalFactoryDefinition and every other resolver get
        // the one instance QueryStateDefinition creates first.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition($this$single$iv2, Reflection.getOrCreateKotlinClass(StateHolder.class), null, $this$apply2, Kind.Single, $this$listOf$iv2, options$iv2, new Properties(new ConcurrentHashMap())));
        ConditionalFactoryDefinition $this$apply3 = ConditionalFactoryDefinition.INSTANCE;
        Qualifier $this$factory$iv = module.getRootScope();
        Options options$iv3 = module.makeOptions(false, false);
        List $this$listOf$iv3 = CollectionsKt.emptyList();
        // Kind.Factory makes Koin run ConditionalFactoryDefinition on every resolve. Each caller
        // gets a new handler, and the check for a registered SessionListener is repeated each time
        // instead of being cached.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition($this$factory$iv, Reflection.getOrCreateKotlinClass(SessionSuspendHandler.class), null, $this$apply3, Kind.Factory, $this$listOf$iv3, options$iv3, new Properties(new ConcurrentHashMap())));
        // The journeys object is read once. Each getter below returns a two-argument function of
        // scope and parameters that is used directly as a definition.
        UniversalJourneyConfigurations $this$journeys = this.$config.getJourneyConfigurations();
        // Alias used further down for the session listener lookup.
        UniversalApplicationConfiguration universalApplicationConfiguration = this.$config;
        Function2 bottomMenuConfiguration = $this$journeys.getBottomMenuConfiguration();
        Qualifier $this$single$iv3 = module.getRootScope();
        Options options$iv4 = module.makeOptions(false, false);
        List $this$listOf$iv4 = CollectionsKt.emptyList();
        // The bottom menu configuration is a root single: one instance, built by the journeys'
        // function on first resolve.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition($this$single$iv3, Reflection.getOrCreateKotlinClass(BottomMenuConfiguration.class), null, bottomMenuConfiguration, Kind.Single, $this$listOf$iv4, options$iv4, new Properties(new ConcurrentHashMap())));
        // Every scope block below follows this pattern. A TypeQualifier made from the scope class
        // names the scope, and a ScopeDSL wraps it with the module's definition set. Each entry
        // takes getScopeQualifier as its scope, and the qualifier is then added to
        // module.getScopes.
        Qualifier scopeBuilder = new TypeQualifier(Reflection.getOrCreateKotlinClass(ConfigHolderScope.class));
        // The ScopeDSL is built on the module's own definition set, so entries added through it
        // are module entries tagged with the scope qualifier.
        ScopeDSL $this$scope$iv = new ScopeDSL(scopeBuilder, module.getDefinitions());
        Function2 settingsConfiguration = $this$journeys.getSettingsConfiguration();
        Qualifier $this$register$iv = $this$scope$iv.getScopeQualifier();
        // Scoped entries build Options directly with every flag false, while root entries get
        // theirs from module.makeOptions(false, false).
        Options options$iv5 = new Options(false, false, false);
        List $this$listOf$iv5 = CollectionsKt.emptyList();
        // The settings function is stored under ConfigHolder3 in the ConfigHolderScope scope
        // rather than at root.
        ModuleKt.addDefinition($this$scope$iv.getDefinitions(), new BeanDefinition($this$register$iv, Reflection.getOrCreateKotlinClass(ConfigHolder3.class), null, settingsConfiguration, Kind.Single, $this$listOf$iv5, options$iv5, new Properties(new ConcurrentHashMap())));
        // Declares ConfigHolderScope on the module; every scope block below ends with the same
        // call for its own qualifier.
        module.getScopes().add(scopeBuilder);
        // The identity (sign-in) configuration is a module-level single, like the bottom menu. It is
        // registered as IdentityConfiguration, the type the identity journey resolves.
        Function2 identityConfiguration = $this$journeys.getIdentityConfiguration();
        Qualifier $this$single$iv4 = module.getRootScope();
        Options options$iv6 = module.makeOptions(false, false);
        List $this$listOf$iv6 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition($this$single$iv4, Reflection.getOrCreateKotlinClass(IdentityConfiguration.class), null, identityConfiguration, Kind.Single, $this$listOf$iv6, options$iv6, new Properties(new ConcurrentHashMap())));
        // The getter is read here for the null check and again on the next line. When it returns
        // null, neither the root factory nor the ModuleScopeMarker scope is registered, and
        // ScopedLocaleSelectorDefinition is never used.
        if ($this$journeys.getLocaleSelectorConfiguration() != null) {
            Function2 localeSelectorConfiguration = $this$journeys.getLocaleSelectorConfiguration();
            Qualifier $this$factory$iv2 = module.getRootScope();
            Options options$iv7 = module.makeOptions(false, false);
            List $this$listOf$iv7 = CollectionsKt.emptyList();
            // This is a root factory, so each root resolve calls the journeys' locale selector
            // function again and returns a new object.
            ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition($this$factory$iv2, Reflection.getOrCreateKotlinClass(LocaleSelectorConfiguration.class), null, localeSelectorConfiguration, Kind.Factory, $this$listOf$iv7, options$iv7, new Properties(new ConcurrentHashMap())));
            // The ModuleScopeMarker scope's only entry forwards to the root factory above through
            // ScopedLocaleSelectorDefinition.
            Qualifier scopeBuilder2 = new TypeQualifier(Reflection.getOrCreateKotlinClass(ModuleScopeMarker.class));
            ScopeDSL $this$scope$iv1 = new ScopeDSL(scopeBuilder2, module.getDefinitions());
            ScopedLocaleSelectorDefinition $this$apply4 = ScopedLocaleSelectorDefinition.INSTANCE;
            Qualifier $this$scoped$iv = $this$scope$iv1.getScopeQualifier();
            Options options$iv8 = new Options(false, false, false);
            List $this$listOf$iv8 = CollectionsKt.emptyList();
            // module.getDefinitions() is the same set the ScopeDSL was built on, and the entry
            // carries the ModuleScopeMarker qualifier, so it lands with that scope's entries. It
            // is a single, unlike the root factory it forwards to.
            ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition($this$scoped$iv, Reflection.getOrCreateKotlinClass(LocaleSelectorConfiguration.class), null, $this$apply4, Kind.Single, $this$listOf$iv8, options$iv8, new Properties(new ConcurrentHashMap()))); module.getScopes().add(scopeBuilder2);
        }
        // The accounts journey scope holds eight AccountsAndTransactionsConfiguration entries that
        // differ only by qualifier: one unqualified and seven qualified.
        Qualifier scopeBuilder3 = new TypeQualifier(Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScope.class));
        ScopeDSL $this$scope$iv2 = new ScopeDSL(scopeBuilder3, module.getDefinitions());
        Function2 accountsConfiguration = $this$journeys.getAccountsConfiguration();
        Qualifier $this$register$iv2 = $this$scope$iv2.getScopeQualifier();
        Options options$iv9 = new Options(false, false, false);
        List $this$listOf$iv9 = CollectionsKt.emptyList();
        // This default entry is what a caller in this scope gets when it asks for the type without
        // a qualifier.
        ModuleKt.addDefinition($this$scope$iv2.getDefinitions(), new BeanDefinition($this$register$iv2, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), null, accountsConfiguration, Kind.Single, $this$listOf$iv9, options$iv9, new Properties(new ConcurrentHashMap())));
        // The same journeys function backs this entry and the TotalBalanceTile,
        // TransactionTileDetail and TransactionTile ones. Each is its own single, so the function
        // runs separately for each entry and not once for all of them.
        Function2 qualifiedAccountsConfiguration = $this$journeys.getAccountsConfiguration();
        // The qualifier is whatever QualifierFactory.create() returns, taken once at registration;
        // a lookup must use an equal qualifier to reach this entry.
        Qualifier qualifier$iv = QualifierFactory.create();
        Qualifier $this$register$iv3 = $this$scope$iv2.getScopeQualifier();
        Options options$iv10 = new Options(false, false, false);
        List $this$listOf$iv10 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$scope$iv2.getDefinitions(), new BeanDefinition($this$register$iv3, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), qualifier$iv, qualifiedAccountsConfiguration, Kind.Single, $this$listOf$iv10, options$iv10, new Properties(new ConcurrentHashMap())));
        // String qualifiers are compared by their text, so a caller must use exactly
        // "AccountsTile", or one of the other names, to pick an entry.
        StringQualifier qualifier$iv2 = new StringQualifier("AccountsTile");
        AccountsTileDefinition $this$apply5 = AccountsTileDefinition.INSTANCE;
        Qualifier $this$register$iv4 = $this$scope$iv2.getScopeQualifier();
        Options options$iv11 = new Options(false, false, false);
        List $this$listOf$iv11 = CollectionsKt.emptyList();
        // Unlike the journey-supplied entries, this one runs the app's AccountsTileDefinition,
        // whose accounts screen comes from AccountsScreenSetup.
        ModuleKt.addDefinition($this$scope$iv2.getDefinitions(), new BeanDefinition($this$register$iv4, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), qualifier$iv2, $this$apply5, Kind.Single, $this$listOf$iv11, options$iv11, new Properties(new ConcurrentHashMap())));
        Function2 totalBalanceTileConfiguration = $this$journeys.getAccountsConfiguration();
        StringQualifier qualifier$iv3 = new StringQualifier("TotalBalanceTile");
        Qualifier $this$register$iv5 = $this$scope$iv2.getScopeQualifier();
        Options options$iv12 = new Options(false, false, false);
        List $this$listOf$iv12 = CollectionsKt.emptyList();
        // TotalBalanceTile reuses the default journey function unchanged.
        ModuleKt.addDefinition($this$scope$iv2.getDefinitions(), new BeanDefinition($this$register$iv5, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), qualifier$iv3, totalBalanceTileConfiguration, Kind.Single, $this$listOf$iv12, options$iv12, new Properties(new ConcurrentHashMap())));
        Function2 transactionTileDetailConfiguration = $this$journeys.getAccountsConfiguration();
        StringQualifier qualifier$iv4 = new StringQualifier("TransactionTileDetail");
        Qualifier $this$register$iv6 = $this$scope$iv2.getScopeQualifier();
        Options options$iv13 = new Options(false, false, false);
        List $this$listOf$iv13 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$scope$iv2.getDefinitions(), new BeanDefinition($this$register$iv6, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), qualifier$iv4, transactionTileDetailConfiguration, Kind.Single, $this$listOf$iv13, options$iv13, new Properties(new ConcurrentHashMap())));
        Function2 transactionTileConfiguration = $this$journeys.getAccountsConfiguration();
        StringQualifier qualifier$iv5 = new StringQualifier("TransactionTile");
        Qualifier $this$register$iv7 = $this$scope$iv2.getScopeQualifier();
        Options options$iv14 = new Options(false, false, false);
        List $this$listOf$iv14 = CollectionsKt.emptyList();
        // A qualifier that matches none of these eight entries, such as "TransactionTiles" with an
        // extra letter, finds nothing in this block.
        ModuleKt.addDefinition($this$scope$iv2.getDefinitions(), new BeanDefinition($this$register$iv7, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), qualifier$iv5, transactionTileConfiguration, Kind.Single, $this$listOf$iv14, options$iv14, new Properties(new ConcurrentHashMap())));
        StringQualifier qualifier$iv6 = new StringQualifier("AccountsTileToShowAll");
        AccountsTileToShowAllDefinition $this$apply6 = AccountsTileToShowAllDefinition.INSTANCE;
        Qualifier $this$register$iv8 = $this$scope$iv2.getScopeQualifier();
        Options options$iv15 = new Options(false, false, false);
        List $this$listOf$iv15 = CollectionsKt.emptyList();
        // Runs AccountsTileToShowAllDefinition, whose screen comes from ShowAllScreenSetup.
        ModuleKt.addDefinition($this$scope$iv2.getDefinitions(), new BeanDefinition($this$register$iv8, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), qualifier$iv6, $this$apply6, Kind.Single, $this$listOf$iv15, options$iv15, new Properties(new ConcurrentHashMap())));
        StringQualifier qualifier$iv7 = new StringQualifier("AccountsTileToTransactions");
        TransactionsTileDefinition $this$apply7 = TransactionsTileDefinition.INSTANCE;
        Qualifier $this$register$iv9 = $this$scope$iv2.getScopeQualifier();
        Options options$iv16 = new Options(false, false, false);
        List $this$listOf$iv16 = CollectionsKt.emptyList();
        // TransactionsTileDefinition builds this accounts entry. A TransactionsConfiguration under
        // the same qualifier text is registered in the transactions scope below.
        ModuleKt.addDefinition($this$scope$iv2.getDefinitions(), new BeanDefinition($this$register$iv9, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), qualifier$iv7, $this$apply7, Kind.Single, $this$listOf$iv16, options$iv16, new Properties(new ConcurrentHashMap())));
        module.getScopes().add(scopeBuilder3);
        // The transactions scope holds a default TransactionsConfiguration and one qualified
        // "AccountsTileToTransactions" entry, both built by the journeys' transactions function.
        Qualifier scopeBuilder4 = new TypeQualifier(Reflection.getOrCreateKotlinClass(TransactionsScope.class));
        ScopeDSL $this$scope$iv3 = new ScopeDSL(scopeBuilder4, module.getDefinitions());
        Function2 transactionsConfiguration = $this$journeys.getTransactionsConfiguration();
        Qualifier $this$register$iv10 = $this$scope$iv3.getScopeQualifier();
        Options options$iv17 = new Options(false, false, false);
        List $this$listOf$iv17 = CollectionsKt.emptyList();
        // This is the default transactions entry. The qualified one below is a second single built
        // by the same function, so the function runs once for each of the two.
        ModuleKt.addDefinition($this$scope$iv3.getDefinitions(), new BeanDefinition($this$register$iv10, Reflection.getOrCreateKotlinClass(TransactionsConfiguration.class), null, transactionsConfiguration, Kind.Single, $this$listOf$iv17, options$iv17, new Properties(new ConcurrentHashMap())));
        Function2 accountsTileToTransactionsConfiguration = $this$journeys.getTransactionsConfiguration();
        StringQualifier qualifier$iv8 = new StringQualifier("AccountsTileToTransactions");
        Qualifier $this$register$iv11 = $this$scope$iv3.getScopeQualifier();
        Options options$iv18 = new Options(false, false, false);
        List $this$listOf$iv18 = CollectionsKt.emptyList();
        // The qualifier text is the same as the accounts scope entry, but the type and scope
        // differ, so the two entries do not collide.
        ModuleKt.addDefinition($this$scope$iv3.getDefinitions(), new BeanDefinition($this$register$iv11, Reflection.getOrCreateKotlinClass(TransactionsConfiguration.class), qualifier$iv8, accountsTileToTransactionsConfiguration, Kind.Single, $this$listOf$iv18, options$iv18, new Properties(new ConcurrentHashMap())));
        module.getScopes().add(scopeBuilder4);
        // The payment scope holds three PaymentJourneyConfiguration entries keyed by
        // PaymentJourneyType objects used as qualifiers, one per payment kind, each from its own
        // journeys function.
        Qualifier scopeBuilder5 = new TypeQualifier(Reflection.getOrCreateKotlinClass(PaymentJourneyScope.class));
        ScopeDSL $this$scope$iv4 = new ScopeDSL(scopeBuilder5, module.getDefinitions());
        PaymentJourneyType.Internal internalType = PaymentJourneyType.Internal.INSTANCE;
        Function2 internalPaymentConfiguration = $this$journeys.getInternalPaymentConfiguration();
        Qualifier $this$register$iv12 = $this$scope$iv4.getScopeQualifier();
        Options options$iv19 = new Options(false, false, false);
        List $this$listOf$iv19 = CollectionsKt.emptyList();
        // This block registers no unqualified PaymentJourneyConfiguration, so callers in the
        // payment scope must pass one of the three types. For example, PaymentJourneyType.Loan
        // selects the loan function's result.
        ModuleKt.addDefinition($this$scope$iv4.getDefinitions(), new BeanDefinition($this$register$iv12, Reflection.getOrCreateKotlinClass(PaymentJourneyConfiguration.class), internalType, internalPaymentConfiguration, Kind.Single, $this$listOf$iv19, options$iv19, new Properties(new ConcurrentHashMap())));
        PaymentJourneyType.Loan loanType = PaymentJourneyType.Loan.INSTANCE;
        Function2 loanPaymentConfiguration = $this$journeys.getLoanPaymentConfiguration();
        Qualifier $this$register$iv13 = $this$scope$iv4.getScopeQualifier();
        Options options$iv20 = new Options(false, false, false);
        List $this$listOf$iv20 = CollectionsKt.emptyList();
        // The loan and loan-advance entries use separate journeys functions, so each payment
        // kind's configuration can change without affecting the others.
        ModuleKt.addDefinition($this$scope$iv4.getDefinitions(), new BeanDefinition($this$register$iv13, Reflection.getOrCreateKotlinClass(PaymentJourneyConfiguration.class), loanType, loanPaymentConfiguration, Kind.Single, $this$listOf$iv20, options$iv20, new Properties(new ConcurrentHashMap())));
        PaymentJourneyType.LoanAdvance loanAdvanceType = PaymentJourneyType.LoanAdvance.INSTANCE;
        Function2 loanAdvancePaymentConfiguration = $this$journeys.getLoanAdvancePaymentConfiguration();
        Qualifier $this$register$iv14 = $this$scope$iv4.getScopeQualifier();
        Options options$iv21 = new Options(false, false, false);
        List $this$listOf$iv21 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$scope$iv4.getDefinitions(), new BeanDefinition($this$register$iv14, Reflection.getOrCreateKotlinClass(PaymentJourneyConfiguration.class), loanAdvanceType, loanAdvancePaymentConfiguration, Kind.Single, $this$listOf$iv21, options$iv21, new Properties(new ConcurrentHashMap())));
        module.getScopes().add(scopeBuilder5);
        // The More scope has an unqualified entry plus entries keyed by the secondary and tertiary
        // menu ids (settings screen key, move money key). Each id has its own app function.
        Qualifier scopeBuilder6 = new TypeQualifier(Reflection.getOrCreateKotlinClass(MoreScope.class));
        ScopeDSL $this$scope$iv5 = new ScopeDSL(scopeBuilder6, module.getDefinitions());
        Function2 moreConfiguration = $this$journeys.getMoreConfiguration();
        Qualifier $this$register$iv15 = $this$scope$iv5.getScopeQualifier();
        Options options$iv22 = new Options(false, false, false);
        List $this$listOf$iv22 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$scope$iv5.getDefinitions(), new BeanDefinition($this$register$iv15, Reflection.getOrCreateKotlinClass(MoreConfiguration.class), null, moreConfiguration, Kind.Single, $this$listOf$iv22, options$iv22, new Properties(new ConcurrentHashMap())));
        // The settings screen key is read from MoreMenuKt at registration. A caller passing an
        // equal MenuInstanceId gets the secondary function's result.
        MenuInstanceId.Custom secondaryMenuId = MoreMenuKt.getSettingsScreenKey();
        Function2 secondaryMoreConfiguration = $this$journeys.getSecondaryMoreConfiguration();
        Qualifier $this$register$iv16 = $this$scope$iv5.getScopeQualifier();
        Options options$iv23 = new Options(false, false, false);
        List $this$listOf$iv23 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$scope$iv5.getDefinitions(), new BeanDefinition($this$register$iv16, Reflection.getOrCreateKotlinClass(MoreConfiguration.class), secondaryMenuId, secondaryMoreConfiguration, Kind.Single, $this$listOf$iv23, options$iv23, new Properties(new ConcurrentHashMap())));
        // The move money key selects the tertiary function's result; callers that pass no
        // qualifier get the moreConfiguration entry above.
        MenuInstanceId.Custom tertiaryMenuId = MoveMoneySections.getMoveMoneyKey();
        Function2 tertiaryMoreConfiguration = $this$journeys.getTertiaryMoreConfiguration();
        Qualifier $this$register$iv17 = $this$scope$iv5.getScopeQualifier();
        Options options$iv24 = new Options(false, false, false);
        List $this$listOf$iv24 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$scope$iv5.getDefinitions(), new BeanDefinition($this$register$iv17, Reflection.getOrCreateKotlinClass(MoreConfiguration.class), tertiaryMenuId, tertiaryMoreConfiguration, Kind.Single, $this$listOf$iv24, options$iv24, new Properties(new ConcurrentHashMap())));
        module.getScopes().add(scopeBuilder6);
        // The scopes from here through FinancialInsightsScope all take one form: a single
        // unqualified entry whose definition is the matching journeys function.
        Qualifier scopeBuilder7 = new TypeQualifier(Reflection.getOrCreateKotlinClass(NotificationsScope.class));
        ScopeDSL $this$scope$iv6 = new ScopeDSL(scopeBuilder7, module.getDefinitions());
        Function2 notificationsConfiguration = $this$journeys.getNotificationsConfiguration();
        Qualifier $this$register$iv18 = $this$scope$iv6.getScopeQualifier();
        Options options$iv25 = new Options(false, false, false);
        List $this$listOf$iv25 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$scope$iv6.getDefinitions(), new BeanDefinition($this$register$iv18, Reflection.getOrCreateKotlinClass(NotificationsConfiguration.class), null, notificationsConfiguration, Kind.Single, $this$listOf$iv25, options$iv25, new Properties(new ConcurrentHashMap())));
        module.getScopes().add(scopeBuilder7);
        Qualifier scopeBuilder8 = new TypeQualifier(Reflection.getOrCreateKotlinClass(WorkspacesScope.class));
        ScopeDSL $this$scope$iv7 = new ScopeDSL(scopeBuilder8, module.getDefinitions());
        Function2 workspacesConfiguration = $this$journeys.getWorkspacesConfiguration();
        Qualifier $this$register$iv19 = $this$scope$iv7.getScopeQualifier();
        Options options$iv26 = new Options(false, false, false);
        List $this$listOf$iv26 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$scope$iv7.getDefinitions(), new BeanDefinition($this$register$iv19, Reflection.getOrCreateKotlinClass(WorkspacesJourneyConfiguration.class), null, workspacesConfiguration, Kind.Single, $this$listOf$iv26, options$iv26, new Properties(new ConcurrentHashMap())));
        module.getScopes().add(scopeBuilder8);
        Qualifier scopeBuilder9 = new TypeQualifier(Reflection.getOrCreateKotlinClass(DashboardScope.class));
        ScopeDSL $this$scope$iv8 = new ScopeDSL(scopeBuilder9, module.getDefinitions());
        // The dashboard function is read here at registration but called only when the type is
        // resolved from a DashboardScope.
        Function2 dashboardConfiguration = $this$journeys.getDashboardConfiguration();
        Qualifier $this$register$iv20 = $this$scope$iv8.getScopeQualifier();
        Options options$iv27 = new Options(false, false, false);
        List $this$listOf$iv27 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$scope$iv8.getDefinitions(), new BeanDefinition($this$register$iv20, Reflection.getOrCreateKotlinClass(DashboardJourneyConfiguration.class), null, dashboardConfiguration, Kind.Single, $this$listOf$iv27, options$iv27, new Properties(new ConcurrentHashMap())));
        module.getScopes().add(scopeBuilder9);
        Qualifier scopeBuilder10 = new TypeQualifier(Reflection.getOrCreateKotlinClass(ProfileScope.class));
        ScopeDSL $this$scope$iv9 = new ScopeDSL(scopeBuilder10, module.getDefinitions());
        Function2 userProfileConfiguration = $this$journeys.getUserProfileConfiguration();
        Qualifier $this$register$iv21 = $this$scope$iv9.getScopeQualifier();
        Options options$iv28 = new Options(false, false, false);
        List $this$listOf$iv28 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$scope$iv9.getDefinitions(), new BeanDefinition($this$register$iv21, Reflection.getOrCreateKotlinClass(UserProfileConfiguration.class), null, userProfileConfiguration, Kind.Single, $this$listOf$iv28, options$iv28, new Properties(new ConcurrentHashMap())));
        module.getScopes().add(scopeBuilder10);
        Qualifier scopeBuilder11 = new TypeQualifier(Reflection.getOrCreateKotlinClass(SelfEnrollmentScope.class));
        ScopeDSL $this$scope$iv10 = new ScopeDSL(scopeBuilder11, module.getDefinitions());
        // The self-enrollment configuration lives only in its own scope, unlike the identity
        // configuration, which is a root single.
        Function2 selfEnrollmentConfiguration = $this$journeys.getSelfEnrollmentConfiguration();
        Qualifier $this$register$iv22 = $this$scope$iv10.getScopeQualifier();
        Options options$iv29 = new Options(false, false, false);
        List $this$listOf$iv29 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$scope$iv10.getDefinitions(), new BeanDefinition($this$register$iv22, Reflection.getOrCreateKotlinClass(SelfEnrollmentJourneyConfiguration.class), null, selfEnrollmentConfiguration, Kind.Single, $this$listOf$iv29, options$iv29, new Properties(new ConcurrentHashMap())));
        module.getScopes().add(scopeBuilder11);
        Qualifier scopeBuilder12 = new TypeQualifier(Reflection.getOrCreateKotlinClass(MessagesScope.class));
        ScopeDSL $this$scope$iv11 = new ScopeDSL(scopeBuilder12, module.getDefinitions());
        // The messages and notifications configuration types come from a separate engagement
        // package, but they register the same way as the other journeys.
        Function2 messagesConfiguration = $this$journeys.getMessagesConfiguration();
        Qualifier $this$register$iv23 = $this$scope$iv11.getScopeQualifier();
        Options options$iv30 = new Options(false, false, false);
        List $this$listOf$iv30 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$scope$iv11.getDefinitions(), new BeanDefinition($this$register$iv23, Reflection.getOrCreateKotlinClass(MessagesConfiguration.class), null, messagesConfiguration, Kind.Single, $this$listOf$iv30, options$iv30, new Properties(new ConcurrentHashMap())));
        module.getScopes().add(scopeBuilder12);
        Qualifier scopeBuilder13 = new TypeQualifier(Reflection.getOrCreateKotlinClass(ContactsScope.class));
        ScopeDSL $this$scope$iv12 = new ScopeDSL(scopeBuilder13, module.getDefinitions());
        Function2 contactsConfiguration = $this$journeys.getContactsConfiguration();
        Qualifier $this$register$iv24 = $this$scope$iv12.getScopeQualifier();
        Options options$iv31 = new Options(false, false, false);
        List $this$listOf$iv31 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$scope$iv12.getDefinitions(), new BeanDefinition($this$register$iv24, Reflection.getOrCreateKotlinClass(ContactsConfiguration.class), null, contactsConfiguration, Kind.Single, $this$listOf$iv31, options$iv31, new Properties(new ConcurrentHashMap())));
        module.getScopes().add(scopeBuilder13);
        Qualifier scopeBuilder14 = new TypeQualifier(Reflection.getOrCreateKotlinClass(PocketsScope.class));
        ScopeDSL $this$scope$iv13 = new ScopeDSL(scopeBuilder14, module.getDefinitions());
        Function2 pocketsConfiguration = $this$journeys.getPocketsConfiguration();
        Qualifier $this$register$iv25 = $this$scope$iv13.getScopeQualifier();
        Options options$iv32 = new Options(false, false, false);
        List $this$listOf$iv32 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$scope$iv13.getDefinitions(), new BeanDefinition($this$register$iv25, Reflection.getOrCreateKotlinClass(PocketsJourneyConfiguration.class), null, pocketsConfiguration, Kind.Single, $this$listOf$iv32, options$iv32, new Properties(new ConcurrentHashMap())));
        module.getScopes().add(scopeBuilder14);
        Qualifier scopeBuilder15 = new TypeQualifier(Reflection.getOrCreateKotlinClass(FinancialInsightsScope.class));
        ScopeDSL $this$scope$iv14 = new ScopeDSL(scopeBuilder15, module.getDefinitions());
        Function2 financialInsightsConfiguration = $this$journeys.getFinancialInsightsConfiguration();
        Qualifier $this$register$iv26 = $this$scope$iv14.getScopeQualifier();
        Options options$iv33 = new Options(false, false, false);
        List $this$listOf$iv33 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$scope$iv14.getDefinitions(), new BeanDefinition($this$register$iv26, Reflection.getOrCreateKotlinClass(FinancialInsightsJourneyConfiguration.class), null, financialInsightsConfiguration, Kind.Single, $this$listOf$iv33, options$iv33, new Properties(new ConcurrentHashMap())));
        module.getScopes().add(scopeBuilder15);
        // Upcoming payments is a root factory, not a scoped single, so the journeys function runs
        // again on every resolve.
        Function2 upcomingPaymentsConfiguration = $this$journeys.getUpcomingPaymentsConfiguration();
        Qualifier $this$factory$iv3 = module.getRootScope();
        Options options$iv34 = module.makeOptions(false, false);
        List $this$listOf$iv34 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition($this$factory$iv3, Reflection.getOrCreateKotlinClass(UpcomingPaymentsAppConfiguration.class), null, upcomingPaymentsConfiguration, Kind.Factory, $this$listOf$iv34, options$iv34, new Properties(new ConcurrentHashMap())));
        // The listener list is only registered when the application provides one.
        List<SessionListener2> sessionListeners = universalApplicationConfiguration.getApplicationFeatureFlags();
        // A null value here means no list is registered, which ConditionalFactoryDefinition's
        // getOrNull turns into the no-op handler.
        if (sessionListeners != null) {
            SessionListenersDefinition sessionListenersDefinition = new SessionListenersDefinition(sessionListeners);
            Qualifier $this$single$iv5 = module.getRootScope();
            Options options$iv35 = module.makeOptions(false, false);
            List $this$listOf$iv35 = CollectionsKt.emptyList();
            // This registers under the raw List type with no qualifier, the key
            // ConditionalFactoryDefinition looks up. SessionListenersDefinition carries the list
            // as its definition function.
            ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition($this$single$iv5, Reflection.getOrCreateKotlinClass(List.class), null, sessionListenersDefinition, Kind.Single, $this$listOf$iv35, options$iv35, new Properties(new ConcurrentHashMap())));
        }
        // The RTC and card scopes each hold one unqualified configuration supplied by the journeys
        // object.
        Qualifier scopeBuilder16 = new TypeQualifier(Reflection.getOrCreateKotlinClass(RtcScope.class));
        ScopeDSL $this$scope$iv15 = new ScopeDSL(scopeBuilder16, module.getDefinitions());
        Function2 rtcConfiguration = $this$journeys.getRtcConfiguration();
        Qualifier $this$register$iv27 = $this$scope$iv15.getScopeQualifier();
        Options options$iv36 = new Options(false, false, false);
        List $this$listOf$iv36 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$scope$iv15.getDefinitions(), new BeanDefinition($this$register$iv27, Reflection.getOrCreateKotlinClass(RtcConfiguration.class), null, rtcConfiguration, Kind.Single, $this$listOf$iv36, options$iv36, new Properties(new ConcurrentHashMap())));
        module.getScopes().add(scopeBuilder16);
        Qualifier scopeBuilder17 = new TypeQualifier(Reflection.getOrCreateKotlinClass(CardScope.class));
        ScopeDSL $this$scope$iv16 = new ScopeDSL(scopeBuilder17, module.getDefinitions());
        Function2 cardsManagementConfiguration = $this$journeys.getCardsManagementConfiguration();
        Qualifier $this$register$iv28 = $this$scope$iv16.getScopeQualifier();
        Options options$iv37 = new Options(false, false, false);
        List $this$listOf$iv37 = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$scope$iv16.getDefinitions(), new BeanDefinition($this$register$iv28, Reflection.getOrCreateKotlinClass(CardsManagementConfiguration.class), null, cardsManagementConfiguration, Kind.Single, $this$listOf$iv37, options$iv37, new Properties(new ConcurrentHashMap())));
        module.getScopes().add(scopeBuilder17);
        // The account statements configuration is a root single, built by the journeys function on
        // first resolve.
        Function2 accountStatementsConfiguration = $this$journeys.getAccountStatementsConfiguration();
        Qualifier $this$single$iv6 = module.getRootScope();
        Options options$iv38 = module.makeOptions(false, false);
        List $this$listOf$iv38 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition($this$single$iv6, Reflection.getOrCreateKotlinClass(AccountStatementsConfiguration.class), null, accountStatementsConfiguration, Kind.Single, $this$listOf$iv38, options$iv38, new Properties(new ConcurrentHashMap())));
        ActivityContextDefinition $this$apply8 = ActivityContextDefinition.INSTANCE;
        Qualifier $this$single$iv7 = module.getRootScope();
        Options options$iv39 = module.makeOptions(false, false);
        List $this$listOf$iv39 = CollectionsKt.emptyList();
        // ContextWrapperFactory is a root single created by ActivityContextDefinition, so every
        // resolve returns the same DefaultContextWrapperFactory.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition($this$single$iv7, Reflection.getOrCreateKotlinClass(ContextWrapperFactory.class), null, $this$apply8, Kind.Single, $this$listOf$iv39, options$iv39, new Properties(new ConcurrentHashMap())));
    }

    /**
     * Arity 1 matches the single Module argument of invoke.
     */
    public UniversalModule(UniversalApplicationConfiguration $outer) {
        super(1);
        // Only the configuration is stored; nothing is registered until invoke runs.
        this.$config = $outer;
    }
}
