/*
 * Builds one Koin module from the factory functions held in a JourneyDependencies object.
 * invoke(Module) reads a getter for each definition and wraps the returned Function2 in a
 * BeanDefinition. That definition is keyed by a scope qualifier, a primary class and an optional
 * qualifier, and is added to the module. Each scope block then adds its TypeQualifier to
 * module.getScopes(). The two nested lookup classes are the definition functions for the locale
 * selector in ModuleScopeMarker and ShellScopeMarker, and they send that lookup to the root scope.
 * The Kind values factoryKind and singleKind are locals assigned inside early definition calls and
 * read by later ones, so the order of statements inside invoke matters.
 */
package com.galdalor.android.identity;

import org.koin.dsl.ScopeDSL;




import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.definition.Options;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import com.galdalor.android.retail.journey.locale_selector.persistent.PersistentLocaleSelectorUseCase;
import com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.UserContextSelectorAccessControlUseCase;
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsUseCase;
import com.galdalor.android.retail.journey.accounts_and_transactions.banner.AccountsBannerUseCase;
import com.galdalor.android.retail.journey.payments.PaymentAccountsUseCase;
import com.galdalor.android.retail.journey.payments.PaymentJourneyScope;
import com.galdalor.android.retail.journey.payments.PaymentUseCase;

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
 * Koin module body that takes the Module as its single argument and fills it with definitions
 * built from the factories in $deps. It registers root definitions plus one scope per marker or
 * scope class. Every factory getter is read while the module is built, not when a type is later
 * resolved.
 *
 * Each definition takes one [JourneyDependencies] slot under that slot's type. Root: localeSelector
 * (also scoped in ModuleScopeMarker and ShellScopeMarker), appUpdater, authentication, and later
 * entitlements, featureFilterUserEntitlement, outOfBandTransactionSigning, outOfBandAuthentication,
 * unreadNotifications (optional), upcomingPayments, workspaceUserRepository. Scopes:
 * AccountsAndTransactionsJourneyScope (accounts, accountsUnreadNotification, accountsBanner,
 * arrangements, transactions, financialInstitutions, loanDetails, arrangementViews, plus the tile
 * qualifiers), TransactionsScope (accountStatements), PaymentJourneyScope (payment, paymentAccounts),
 * NotificationsScope (notifications, notificationPreferences, notificationAccounts), WorkspacesScope
 * (workspaces), ContactsScope (contacts), ProfileScope (userProfile, identityManagement,
 * addressAutocomplete), MessagesScope (messages), CardScope (the six cards slots), PocketsScope (the
 * four pockets slots), FinancialInsightsScope (the three financial insights slots), PlacesScope
 * (places) and RtcScope (rtc, rtcConversationSdk).
 */
public final class JourneyKoinModule2 extends Lambda implements Function1 {
    /**
     * Set once by the constructor and only read after that. Each scope block copies it into its
     * own local (deps, deps1 through deps12) before calling getters, while the root blocks read it
     * through this.$deps directly.
     */
    final JourneyDependencies $deps;

    /**
     * super(1) sets the Lambda arity to one, which matches Function1 and its single Module
     * argument. The dependency object is stored without a null check, so a null $deps fails only
     * at the first getter call in invoke.
     */
    public JourneyKoinModule2(JourneyDependencies $deps2) {
        super(1);
        this.$deps = $deps2;
    }

    @Override
    public Object invoke(Object o) {
        // Generic Function1 entry point. It casts the argument to Module, so an argument of any
        // other type fails before any definition is added, and then it delegates to the typed
        // overload.
        invoke((Module) o);
        // The typed overload returns nothing, so the bridge returns the Kotlin Unit singleton to
        // give Function1 an Object result.
        return Unit.INSTANCE;
    }

    /**
     * Fills the module in a fixed order. First come three root Factories and the ModuleScopeMarker
     * scope. Then come the AccountsAndTransactionsJourneyScope, TransactionsScope,
     * PaymentJourneyScope, ShellScopeMarker, NotificationsScope, WorkspacesScope, ContactsScope,
     * ProfileScope, MessagesScope, CardScope, PocketsScope and FinancialInsightsScope blocks.
     * After them come the root Singles, and last PlacesScope and RtcScope. Fifteen scope
     * qualifiers are added to module.getScopes() in all, one per block. The module is changed in
     * place.
     */
    public final void invoke(@NotNull Module module) {
        // Rejects a null receiver before the first getter is read, so a failed call leaves the
        // module untouched. The string is the Kotlin receiver name and appears only in the failure
        // message.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The locale selector factory becomes the root definition that both scoped lookup classes
        // delegate to. Changing its Kind here changes what every ModuleScopeMarker and
        // ShellScopeMarker scope receives.
        Function2 factory = this.$deps.getLocaleSelector();
        // Root definitions carry the module's root scope qualifier instead of a TypeQualifier.
        // This places them in the root scope, which is where getRootScope().get in the lookup
        // classes looks for the locale selector.
        Qualifier definitions1 = module.getRootScope();
        // In the mask 2, the second option is left to the module's default instead of being forced
        // to false. The root definitions from the entitlements use case onward pass both flags
        // explicitly through optionsWithDefaults.
        Options options1 = module.makeOptions(false, false);
        // An empty secondary-type list means the definition is bound only under the class passed
        // beside it, so a lookup by a supertype or interface does not match it. Every definition
        // in this method passes an empty list.
        List list = CollectionsKt.emptyList();
        Kind factoryKind;
        // The locale selector root definition is a Factory, so every lookup from the root
        // scope builds a new use case. factoryKind is assigned inside this call's
        // argument list, and the app updater and AuthenticationUseCase definitions below
        // read it. Those statements must stay after this one, or the variable is read before it is
        // assigned and the class stops compiling. The mask 384 is 128 + 256. It marks the two
        // trailing null constructor arguments to take their defaults.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions1, Reflection.getOrCreateKotlinClass(PersistentLocaleSelectorUseCase.class), null, factory, factoryKind = Kind.Factory, list, options1, new Properties(new ConcurrentHashMap())));
        // The TypeQualifier of ModuleScopeMarker names this scope. Its definitions are reachable
        // only from a scope created with that qualifier. The same holds for every other marker or
        // scope class below.
        Qualifier definitions2 = new TypeQualifier(Reflection.getOrCreateKotlinClass(ModuleScopeMarker.class));
        // This ScopeDSL is created over the module's definitions but is used here only to supply
        // the scope qualifier. The definition on the next lines is added through
        // module.getDefinitions() directly.
        ScopeDSL context1 = new ScopeDSL(definitions2, module.getDefinitions());
        // A stateless singleton serves as the definition function. Every ModuleScopeMarker scope
        // therefore shares one lookup object, while each scope still resolves and keeps its own
        // use case.
        RootShellPresenterLookup shellLookup = RootShellPresenterLookup.INSTANCE;
        Qualifier definitions3 = context1.getScopeQualifier();
        // Scoped definitions build Options from literal false flags instead of calling
        // module.makeOptions, so they do not combine their flags with the module-level settings
        // the root definitions pass through makeOptions.
        Options options2 = new Options(false, false, false);
        List list1 = CollectionsKt.emptyList();
        // Declared without a value. It is assigned inside the argument list on the next line, and
        // every later Single in this method, root and scoped alike, reads it. Moving that
        // definition below any of them would read the variable before it is assigned and stop
        // compilation.
        Kind singleKind;
        // A Single in ModuleScopeMarker. The first lookup in a scope instance runs
        // RootShellPresenterLookup, which calls the root Factory once, and that scope keeps the
        // result. For example, two ModuleScopeMarker scopes that each look it up three times cause
        // two root factory calls. They get two distinct use cases, with three equal references
        // inside each scope. The scope qualifier is then added to module.getScopes() on the same
        // line.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions3, Reflection.getOrCreateKotlinClass(PersistentLocaleSelectorUseCase.class), null, shellLookup, singleKind = Kind.Single, list1, options2, new Properties(new ConcurrentHashMap()))); module.getScopes().add(definitions2);
        Function2 factory1 = this.$deps.getAppUpdater();
        Qualifier definitions4 = module.getRootScope();
        Options options3 = module.makeOptions(false, false);
        List list2 = CollectionsKt.emptyList();
        // The app updater (AsyncResultFetcher) and AuthenticationUseCase are root Factories. Each lookup calls its
        // factory again, so callers never share an instance.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions4, Reflection.getOrCreateKotlinClass(AsyncResultFetcher.class), null, factory1, factoryKind, list2, options3, new Properties(new ConcurrentHashMap())));
        Function2 factory2 = this.$deps.getAuthentication();
        Qualifier definitions5 = module.getRootScope();
        Options options4 = module.makeOptions(false, false);
        List list3 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions5, Reflection.getOrCreateKotlinClass(AuthenticationUseCase.class), null, factory2, factoryKind, list3, options4, new Properties(new ConcurrentHashMap())));
        // Alias used for the whole AccountsAndTransactionsJourneyScope block. Every getter in the
        // block, including the repeated null tests, is called on this same object.
        JourneyDependencies deps = this.$deps;
        // AccountsAndTransactionsJourneyScope holds the largest set. It has an unqualified group, a group under
        // QualifierFactory qualifiers, and then named copies for the tile qualifiers. All of them
        // are Singles, so each lives as long as the scope instance that created it.
        Qualifier definitions6 = new TypeQualifier(Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScope.class));
        ScopeDSL context2 = new ScopeDSL(definitions6, module.getDefinitions());
        Function2 factory3 = deps.getAccounts();
        // Every definition in this block takes its scope qualifier from context2, which was built
        // from definitions6. They all belong to AccountsAndTransactionsJourneyScope, whatever
        // qualifier they pass in the third constructor argument.
        Qualifier definitions7 = context2.getScopeQualifier();
        // This is the only Options in the method built with true in the second position. Every
        // other scoped definition passes three false flags, so this unqualified AccountsUseCase is
        // registered with different options from its five qualified and named copies.
        Options options5 = new Options(false, true, false);
        List list4 = CollectionsKt.emptyList();
        // A lookup of AccountsUseCase with no qualifier in this scope matches only this copy. The
        // QualifierFactory and string-named copies match only when their own qualifier is passed.
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions7, Reflection.getOrCreateKotlinClass(AccountsUseCase.class), null, factory3, singleKind, list4, options5, new Properties(new ConcurrentHashMap())));
        // AccountsUnreadNotificationUseCase is defined only when its factory is non-null. Otherwise AccountsAndTransactionsJourneyScope
        // has no unqualified definition of that type, and a plain lookup of it there fails. The
        // getter is called twice, once for the test and once for the value.
        if (deps.getAccountsUnreadNotification() != null) {
            Function2 factory4 = deps.getAccountsUnreadNotification();
            Qualifier definitions8 = context2.getScopeQualifier();
            Options options6 = new Options(false, false, false);
            List list5 = CollectionsKt.emptyList();
            ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions8, Reflection.getOrCreateKotlinClass(AccountsUnreadNotificationUseCase.class), null, factory4, singleKind, list5, options6, new Properties(new ConcurrentHashMap())));
        }
        // Unlike the unread notification use case, the banner factory is not tested for null, so
        // AccountsBannerUseCase is always defined here with whatever getAccountsBanner returns.
        Function2 factory4 = deps.getAccountsBanner();
        Qualifier definitions8 = context2.getScopeQualifier();
        Options options6 = new Options(false, false, false);
        List list5 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions8, Reflection.getOrCreateKotlinClass(AccountsBannerUseCase.class), null, factory4, singleKind, list5, options6, new Properties(new ConcurrentHashMap())));
        // The arrangements factory is bound as LoanSource, the transactions factory as
        // AccountsRepository, the financial institutions factory as EntryStore and the loan
        // details factory as SuspendActionHandler. These pairings repeat unchanged in every
        // qualified and named copy below, so lookups must use these classes.
        Function2 factory5 = deps.getArrangements();
        Qualifier definitions9 = context2.getScopeQualifier();
        Options options7 = new Options(false, false, false);
        List list6 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions9, Reflection.getOrCreateKotlinClass(LoanSource.class), null, factory5, singleKind, list6, options7, new Properties(new ConcurrentHashMap())));
        Function2 factory6 = deps.getTransactions();
        Qualifier definitions10 = context2.getScopeQualifier();
        Options options8 = new Options(false, false, false);
        List list7 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions10, Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, factory6, singleKind, list7, options8, new Properties(new ConcurrentHashMap())));
        Function2 factory7 = deps.getFinancialInstitutions();
        Qualifier definitions11 = context2.getScopeQualifier();
        Options options9 = new Options(false, false, false);
        List list8 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions11, Reflection.getOrCreateKotlinClass(EntryStore.class), null, factory7, singleKind, list8, options9, new Properties(new ConcurrentHashMap())));
        Function2 factory8 = deps.getLoanDetails();
        Qualifier definitions12 = context2.getScopeQualifier();
        Options options10 = new Options(false, false, false);
        List list9 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions12, Reflection.getOrCreateKotlinClass(SuspendActionHandler.class), null, factory8, singleKind, list9, options10, new Properties(new ConcurrentHashMap())));
        // Each copy calls the getter again instead of reusing factory3. The qualified definition
        // therefore holds whatever getAccounts returns at this point in the build.
        Function2 factory9 = deps.getAccounts();
        // From here the unqualified group above is repeated in the same order with the same
        // factories. It covers AccountsUseCase, AccountsUnreadNotificationUseCase, AccountsBannerUseCase,
        // LoanSource, AccountsRepository, EntryStore and SuspendActionHandler. Each
        // entry gets the qualifier from its own QualifierFactory.create() call.
        Qualifier qualifier = QualifierFactory.create();
        Qualifier definitions13 = context2.getScopeQualifier();
        Options options11 = new Options(false, false, false);
        List list10 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions13, Reflection.getOrCreateKotlinClass(AccountsUseCase.class), qualifier, factory9, singleKind, list10, options11, new Properties(new ConcurrentHashMap())));
        // The qualified AccountsUnreadNotificationUseCase follows the same null rule, tested again on a fresh
        // call to the getter.
        if (deps.getAccountsUnreadNotification() != null) {
            Function2 factory10 = deps.getAccountsUnreadNotification();
            Qualifier qualifier1 = QualifierFactory.create();
            Qualifier definitions14 = context2.getScopeQualifier();
            Options options12 = new Options(false, false, false);
            List list11 = CollectionsKt.emptyList();
            ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions14, Reflection.getOrCreateKotlinClass(AccountsUnreadNotificationUseCase.class), qualifier1, factory10, singleKind, list11, options12, new Properties(new ConcurrentHashMap())));
        }
        // Defined whether or not the qualified unread notification block ran. When
        // getAccountsUnreadNotification returns null, QualifierFactory.create() is called one time
        // fewer in this group, five times instead of six.
        Function2 factory10 = deps.getAccountsBanner();
        Qualifier qualifier1 = QualifierFactory.create();
        Qualifier definitions14 = context2.getScopeQualifier();
        Options options12 = new Options(false, false, false);
        List list11 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions14, Reflection.getOrCreateKotlinClass(AccountsBannerUseCase.class), qualifier1, factory10, singleKind, list11, options12, new Properties(new ConcurrentHashMap())));
        Function2 factory11 = deps.getArrangements();
        Qualifier qualifier2 = QualifierFactory.create();
        Qualifier definitions15 = context2.getScopeQualifier();
        Options options13 = new Options(false, false, false);
        List list12 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions15, Reflection.getOrCreateKotlinClass(LoanSource.class), qualifier2, factory11, singleKind, list12, options13, new Properties(new ConcurrentHashMap())));
        Function2 factory12 = deps.getTransactions();
        Qualifier qualifier3 = QualifierFactory.create();
        Qualifier definitions16 = context2.getScopeQualifier();
        Options options14 = new Options(false, false, false);
        List list13 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions16, Reflection.getOrCreateKotlinClass(AccountsRepository.class), qualifier3, factory12, singleKind, list13, options14, new Properties(new ConcurrentHashMap())));
        Function2 factory13 = deps.getFinancialInstitutions();
        Qualifier qualifier4 = QualifierFactory.create();
        Qualifier definitions17 = context2.getScopeQualifier();
        Options options15 = new Options(false, false, false);
        List list14 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions17, Reflection.getOrCreateKotlinClass(EntryStore.class), qualifier4, factory13, singleKind, list14, options15, new Properties(new ConcurrentHashMap())));
        Function2 factory14 = deps.getLoanDetails();
        Qualifier qualifier5 = QualifierFactory.create();
        Qualifier definitions18 = context2.getScopeQualifier();
        Options options16 = new Options(false, false, false);
        List list15 = CollectionsKt.emptyList();
        // Last definition of the QualifierFactory group. From here to the end of the block,
        // qualifiers are StringQualifier instances built from literal names, so each copy is found
        // only by passing that exact string.
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions18, Reflection.getOrCreateKotlinClass(SuspendActionHandler.class), qualifier5, factory14, singleKind, list15, options16, new Properties(new ConcurrentHashMap())));
        // The arrangement views SuspendLoader has no unqualified or QualifierFactory definition. It exists only
        // under AccountsTile and TotalBalanceTile, and only when its factory is non-null. The two
        // names give two separate singles built from the same factory.
        if (deps.getArrangementViews() != null) {
            Function2 factory15 = deps.getArrangementViews();
            Qualifier named3 = new StringQualifier("AccountsTile");
            Qualifier definitions19 = context2.getScopeQualifier();
            Options options17 = new Options(false, false, false);
            List list16 = CollectionsKt.emptyList();
            ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions19, Reflection.getOrCreateKotlinClass(SuspendLoader.class), named3, factory15, singleKind, list16, options17, new Properties(new ConcurrentHashMap())));
        }
        // The second test calls the getter again instead of reusing the first result. The
        // TotalBalanceTile copy therefore depends on a separate read of getArrangementViews.
        if (deps.getArrangementViews() != null) {
            Function2 factory15 = deps.getArrangementViews();
            Qualifier named3 = new StringQualifier("TotalBalanceTile");
            Qualifier definitions19 = context2.getScopeQualifier();
            Options options17 = new Options(false, false, false);
            List list16 = CollectionsKt.emptyList();
            ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions19, Reflection.getOrCreateKotlinClass(SuspendLoader.class), named3, factory15, singleKind, list16, options17, new Properties(new ConcurrentHashMap())));
        }
        // Each named definition is its own Single, even when it shares a factory with others. One
        // AccountsAndTransactionsJourneyScope instance can therefore hold up to six AccountsUseCase objects, all from
        // getAccounts. They are the unqualified one, the QualifierFactory one, and
        // those named AccountsTileToShowAll, AccountsTileToTransactions, TransactionTile and
        // TransactionTileDetail. Lookups must use these exact qualifier strings.
        Function2 factory15 = deps.getAccounts();
        // AccountsTileToShowAll is the widest name in this scope. It covers AccountsUseCase,
        // AccountsBannerUseCase, SuspendActionHandler, EntryStore, LoanSource and
        // AccountsRepository, which is every type of the unqualified group except the optional
        // unread notification use case.
        Qualifier named3 = new StringQualifier("AccountsTileToShowAll");
        Qualifier definitions19 = context2.getScopeQualifier();
        Options options17 = new Options(false, false, false);
        List list16 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions19, Reflection.getOrCreateKotlinClass(AccountsUseCase.class), named3, factory15, singleKind, list16, options17, new Properties(new ConcurrentHashMap())));
        // AccountsBannerUseCase has four copies in this scope: unqualified, the QualifierFactory
        // one, and those named AccountsTileToShowAll and AccountsTile. A lookup of it under
        // TransactionTile, TransactionTileDetail or AccountsTileToTransactions matches no
        // definition here.
        Function2 factory16 = deps.getAccountsBanner();
        Qualifier named4 = new StringQualifier("AccountsTileToShowAll");
        Qualifier definitions20 = context2.getScopeQualifier();
        Options options18 = new Options(false, false, false);
        List list17 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions20, Reflection.getOrCreateKotlinClass(AccountsBannerUseCase.class), named4, factory16, singleKind, list17, options18, new Properties(new ConcurrentHashMap())));
        Function2 factory17 = deps.getAccountsBanner();
        // AccountsTile covers AccountsBannerUseCase, SuspendActionHandler and EntryStore, plus
        // SuspendLoader when arrangement views are present. It has no AccountsUseCase, LoanSource
        // or AccountsRepository copy.
        Qualifier named5 = new StringQualifier("AccountsTile");
        Qualifier definitions21 = context2.getScopeQualifier();
        Options options19 = new Options(false, false, false);
        List list18 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions21, Reflection.getOrCreateKotlinClass(AccountsBannerUseCase.class), named5, factory17, singleKind, list18, options19, new Properties(new ConcurrentHashMap())));
        // SuspendActionHandler is defined five times in AccountsAndTransactionsJourneyScope: unqualified, under a
        // QualifierFactory qualifier, and under AccountsTileToShowAll, AccountsTile and
        // AccountsTileToTransactions. Each copy is a separate instance from the same factory.
        Function2 factory18 = deps.getLoanDetails();
        Qualifier named6 = new StringQualifier("AccountsTileToShowAll");
        Qualifier definitions22 = context2.getScopeQualifier();
        Options options20 = new Options(false, false, false);
        List list19 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions22, Reflection.getOrCreateKotlinClass(SuspendActionHandler.class), named6, factory18, singleKind, list19, options20, new Properties(new ConcurrentHashMap())));
        // Each loan details copy reads getLoanDetails again. The AccountsTile and
        // AccountsTileToTransactions entries are separate Singles, so one scope instance calls
        // this factory once for each of the five definitions that are looked up.
        Function2 factory19 = deps.getLoanDetails();
        Qualifier named7 = new StringQualifier("AccountsTile");
        Qualifier definitions23 = context2.getScopeQualifier();
        Options options21 = new Options(false, false, false);
        List list20 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions23, Reflection.getOrCreateKotlinClass(SuspendActionHandler.class), named7, factory19, singleKind, list20, options21, new Properties(new ConcurrentHashMap())));
        Function2 factory20 = deps.getLoanDetails();
        Qualifier named8 = new StringQualifier("AccountsTileToTransactions");
        Qualifier definitions24 = context2.getScopeQualifier();
        Options options22 = new Options(false, false, false);
        List list21 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions24, Reflection.getOrCreateKotlinClass(SuspendActionHandler.class), named8, factory20, singleKind, list21, options22, new Properties(new ConcurrentHashMap())));
        // EntryStore has the most copies in AccountsAndTransactionsJourneyScope: seven separate
        // singles from one factory. They are the unqualified one, the QualifierFactory one, and
        // those named AccountsTile, AccountsTileToShowAll, AccountsTileToTransactions,
        // TransactionTile and TransactionTileDetail.
        Function2 factory21 = deps.getFinancialInstitutions();
        Qualifier named9 = new StringQualifier("AccountsTile");
        Qualifier definitions25 = context2.getScopeQualifier();
        Options options23 = new Options(false, false, false);
        List list22 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions25, Reflection.getOrCreateKotlinClass(EntryStore.class), named9, factory21, singleKind, list22, options23, new Properties(new ConcurrentHashMap())));
        Function2 factory22 = deps.getFinancialInstitutions();
        Qualifier named10 = new StringQualifier("AccountsTileToShowAll");
        Qualifier definitions26 = context2.getScopeQualifier();
        Options options24 = new Options(false, false, false);
        List list23 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions26, Reflection.getOrCreateKotlinClass(EntryStore.class), named10, factory22, singleKind, list23, options24, new Properties(new ConcurrentHashMap())));
        // From here the named copies are not grouped by type. AccountsUseCase, LoanSource,
        // AccountsRepository and EntryStore definitions interleave to the end of the block, so a
        // name change has to be checked on every type that carries it.
        Function2 factory23 = deps.getAccounts();
        Qualifier named11 = new StringQualifier("AccountsTileToTransactions");
        Qualifier definitions27 = context2.getScopeQualifier();
        Options options25 = new Options(false, false, false);
        List list24 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions27, Reflection.getOrCreateKotlinClass(AccountsUseCase.class), named11, factory23, singleKind, list24, options25, new Properties(new ConcurrentHashMap())));
        // LoanSource has six copies in this scope: unqualified, the QualifierFactory one, and
        // those named AccountsTileToTransactions, AccountsTileToShowAll, TransactionTile and
        // TransactionTileDetail. It has none named AccountsTile.
        Function2 factory24 = deps.getArrangements();
        Qualifier named12 = new StringQualifier("AccountsTileToTransactions");
        Qualifier definitions28 = context2.getScopeQualifier();
        Options options26 = new Options(false, false, false);
        List list25 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions28, Reflection.getOrCreateKotlinClass(LoanSource.class), named12, factory24, singleKind, list25, options26, new Properties(new ConcurrentHashMap())));
        Function2 factory25 = deps.getArrangements();
        Qualifier named13 = new StringQualifier("AccountsTileToShowAll");
        Qualifier definitions29 = context2.getScopeQualifier();
        Options options27 = new Options(false, false, false);
        List list26 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions29, Reflection.getOrCreateKotlinClass(LoanSource.class), named13, factory25, singleKind, list26, options27, new Properties(new ConcurrentHashMap())));
        Function2 factory26 = deps.getAccounts();
        // TransactionTile and TransactionTileDetail each cover the same four types:
        // AccountsUseCase, LoanSource, AccountsRepository and EntryStore. Neither name has a
        // banner, loan details or arrangement views copy.
        Qualifier named14 = new StringQualifier("TransactionTile");
        Qualifier definitions30 = context2.getScopeQualifier();
        Options options28 = new Options(false, false, false);
        List list27 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions30, Reflection.getOrCreateKotlinClass(AccountsUseCase.class), named14, factory26, singleKind, list27, options28, new Properties(new ConcurrentHashMap())));
        Function2 factory27 = deps.getArrangements();
        Qualifier named15 = new StringQualifier("TransactionTile");
        Qualifier definitions31 = context2.getScopeQualifier();
        Options options29 = new Options(false, false, false);
        List list28 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions31, Reflection.getOrCreateKotlinClass(LoanSource.class), named15, factory27, singleKind, list28, options29, new Properties(new ConcurrentHashMap())));
        // AccountsRepository also has six copies: unqualified, the QualifierFactory one, and those
        // named TransactionTile, AccountsTileToTransactions, TransactionTileDetail and
        // AccountsTileToShowAll. Like LoanSource, it has no AccountsTile copy.
        Function2 factory28 = deps.getTransactions();
        Qualifier named16 = new StringQualifier("TransactionTile");
        Qualifier definitions32 = context2.getScopeQualifier();
        Options options30 = new Options(false, false, false);
        List list29 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions32, Reflection.getOrCreateKotlinClass(AccountsRepository.class), named16, factory28, singleKind, list29, options30, new Properties(new ConcurrentHashMap())));
        Function2 factory29 = deps.getAccounts();
        Qualifier named17 = new StringQualifier("TransactionTileDetail");
        Qualifier definitions33 = context2.getScopeQualifier();
        Options options31 = new Options(false, false, false);
        List list30 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions33, Reflection.getOrCreateKotlinClass(AccountsUseCase.class), named17, factory29, singleKind, list30, options31, new Properties(new ConcurrentHashMap())));
        Function2 factory30 = deps.getArrangements();
        Qualifier named18 = new StringQualifier("TransactionTileDetail");
        Qualifier definitions34 = context2.getScopeQualifier();
        Options options32 = new Options(false, false, false);
        List list31 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions34, Reflection.getOrCreateKotlinClass(LoanSource.class), named18, factory30, singleKind, list31, options32, new Properties(new ConcurrentHashMap())));
        Function2 factory31 = deps.getTransactions();
        // AccountsTileToTransactions covers SuspendActionHandler, AccountsUseCase, LoanSource,
        // AccountsRepository and EntryStore, five types. The banner is the one member of the
        // unqualified group it lacks.
        Qualifier named19 = new StringQualifier("AccountsTileToTransactions");
        Qualifier definitions35 = context2.getScopeQualifier();
        Options options33 = new Options(false, false, false);
        List list32 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions35, Reflection.getOrCreateKotlinClass(AccountsRepository.class), named19, factory31, singleKind, list32, options33, new Properties(new ConcurrentHashMap())));
        Function2 factory32 = deps.getTransactions();
        Qualifier named20 = new StringQualifier("TransactionTileDetail");
        Qualifier definitions36 = context2.getScopeQualifier();
        Options options34 = new Options(false, false, false);
        List list33 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions36, Reflection.getOrCreateKotlinClass(AccountsRepository.class), named20, factory32, singleKind, list33, options34, new Properties(new ConcurrentHashMap())));
        Function2 factory33 = deps.getTransactions();
        Qualifier named21 = new StringQualifier("AccountsTileToShowAll");
        Qualifier definitions37 = context2.getScopeQualifier();
        Options options35 = new Options(false, false, false);
        List list34 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions37, Reflection.getOrCreateKotlinClass(AccountsRepository.class), named21, factory33, singleKind, list34, options35, new Properties(new ConcurrentHashMap())));
        Function2 factory34 = deps.getFinancialInstitutions();
        Qualifier named22 = new StringQualifier("AccountsTileToTransactions");
        Qualifier definitions38 = context2.getScopeQualifier();
        Options options36 = new Options(false, false, false);
        List list35 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions38, Reflection.getOrCreateKotlinClass(EntryStore.class), named22, factory34, singleKind, list35, options36, new Properties(new ConcurrentHashMap())));
        Function2 factory35 = deps.getFinancialInstitutions();
        Qualifier named23 = new StringQualifier("TransactionTile");
        Qualifier definitions39 = context2.getScopeQualifier();
        Options options37 = new Options(false, false, false);
        List list36 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions39, Reflection.getOrCreateKotlinClass(EntryStore.class), named23, factory35, singleKind, list36, options37, new Properties(new ConcurrentHashMap())));
        // With both optional factories null, the block adds 34 definitions: six unqualified, six
        // under QualifierFactory qualifiers and 22 string-named. A non-null unread notification
        // factory adds two more, and a non-null arrangement views factory adds two more, for at
        // most 38.
        Function2 factory36 = deps.getFinancialInstitutions();
        Qualifier named24 = new StringQualifier("TransactionTileDetail");
        Qualifier definitions40 = context2.getScopeQualifier();
        Options options38 = new Options(false, false, false);
        List list37 = CollectionsKt.emptyList();
        // The module and definitions6 go to the helper together with the last AccountsAndTransactionsJourneyScope
        // definition. TransactionsScope, ShellScopeMarker, NotificationsScope, WorkspacesScope,
        // ContactsScope, ProfileScope, MessagesScope, FinancialInsightsScope, PlacesScope and
        // RtcScope close the same way, each on a definition that is always added.
        // PaymentJourneyScope, CardScope and PocketsScope instead add their builder to
        // module.getScopeDefinitions() directly.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions40, Reflection.getOrCreateKotlinClass(EntryStore.class), named24, factory36, singleKind, list37, options38, new Properties(new ConcurrentHashMap()))); module.getScopes().add(definitions6);
        // Alias for the TransactionsScope block, read for both of its definitions.
        JourneyDependencies deps1 = this.$deps;
        // PaymentTileProvider is defined unqualified and under AccountsTileToTransactions.
        // AccountsAndTransactionsJourneyScope also uses that name, but definitions in different scopes with the same
        // name do not collide.
        Qualifier definitions41 = new TypeQualifier(Reflection.getOrCreateKotlinClass(TransactionsScope.class));
        ScopeDSL context3 = new ScopeDSL(definitions41, module.getDefinitions());
        // The account statements factory is bound as PaymentTileProvider. Both definitions in this
        // scope use it, one unqualified and one named, so one scope instance can hold two separate
        // providers built from it.
        Function2 factory37 = deps1.getAccountStatements();
        Qualifier definitions42 = context3.getScopeQualifier();
        Options options39 = new Options(false, false, false);
        List list38 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context3.getDefinitions(), new BeanDefinition(definitions42, Reflection.getOrCreateKotlinClass(PaymentTileProvider.class), null, factory37, singleKind, list38, options39, new Properties(new ConcurrentHashMap())));
        Function2 factory38 = deps1.getAccountStatements();
        Qualifier named25 = new StringQualifier("AccountsTileToTransactions");
        Qualifier definitions43 = context3.getScopeQualifier();
        Options options40 = new Options(false, false, false);
        List list39 = CollectionsKt.emptyList();
        // Last definition of TransactionsScope. The scope qualifier is added to module.getScopes()
        // right after, on the same line.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions43, Reflection.getOrCreateKotlinClass(PaymentTileProvider.class), named25, factory38, singleKind, list39, options40, new Properties(new ConcurrentHashMap()))); module.getScopes().add(definitions41);
        JourneyDependencies deps2 = this.$deps;
        // PaymentJourneyScope holds only two unqualified definitions, PaymentUseCase and
        // PaymentAccountsUseCase. It has no optional entries and no named copies.
        Qualifier definitions44 = new TypeQualifier(Reflection.getOrCreateKotlinClass(PaymentJourneyScope.class));
        ScopeDSL context4 = new ScopeDSL(definitions44, module.getDefinitions());
        Function2 factory39 = deps2.getPayment();
        Qualifier definitions45 = context4.getScopeQualifier();
        Options options41 = new Options(false, false, false);
        List list40 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context4.getDefinitions(), new BeanDefinition(definitions45, Reflection.getOrCreateKotlinClass(PaymentUseCase.class), null, factory39, singleKind, list40, options41, new Properties(new ConcurrentHashMap())));
        Function2 factory40 = deps2.getPaymentAccounts();
        Qualifier definitions46 = context4.getScopeQualifier();
        Options options42 = new Options(false, false, false);
        List list41 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context4.getDefinitions(), new BeanDefinition(definitions46, Reflection.getOrCreateKotlinClass(PaymentAccountsUseCase.class), null, factory40, singleKind, list41, options42, new Properties(new ConcurrentHashMap())));
        // Registration comes after both PaymentJourneyScope definitions as a separate statement,
        // not on the line of either definition.
        module.getScopes().add(definitions44);
        Qualifier definitions47 = new TypeQualifier(Reflection.getOrCreateKotlinClass(ShellScopeMarker.class));
        ScopeDSL context5 = new ScopeDSL(definitions47, module.getDefinitions());
        // A separate singleton from RootShellPresenterLookup but with the same resolution.
        // ShellScopeMarker scopes and ModuleScopeMarker scopes each get their own locale selector
        // instance from the root Factory rather than a shared one.
        ShellScopePresenterLookup shellLookup2 = ShellScopePresenterLookup.INSTANCE;
        Qualifier definitions48 = context5.getScopeQualifier();
        Options options43 = new Options(false, false, false);
        List list42 = CollectionsKt.emptyList();
        // ShellScopeMarker gets the same root delegation as ModuleScopeMarker. Each scope instance
        // keeps one locale selector use case, taken once from the root Factory.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions48, Reflection.getOrCreateKotlinClass(PersistentLocaleSelectorUseCase.class), null, shellLookup2, singleKind, list42, options43, new Properties(new ConcurrentHashMap()))); module.getScopes().add(definitions47);
        JourneyDependencies deps3 = this.$deps;
        // NotificationsScope defines the notifications, notification preferences and notification
        // accounts use cases; the last one also closes the scope, so it stays last in the block.
        Qualifier definitions49 = new TypeQualifier(Reflection.getOrCreateKotlinClass(NotificationsScope.class));
        ScopeDSL context6 = new ScopeDSL(definitions49, module.getDefinitions());
        // The notifications factory is bound as PaymentDetailProvider, notification preferences as
        // SuspendHandler, and notification accounts as LoadSource. None of the three getters is
        // tested for null, so all three definitions are always added.
        Function2 factory41 = deps3.getNotifications();
        Qualifier definitions50 = context6.getScopeQualifier();
        Options options44 = new Options(false, false, false);
        List list43 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context6.getDefinitions(), new BeanDefinition(definitions50, Reflection.getOrCreateKotlinClass(PaymentDetailProvider.class), null, factory41, singleKind, list43, options44, new Properties(new ConcurrentHashMap())));
        Function2 factory42 = deps3.getNotificationPreferences();
        Qualifier definitions51 = context6.getScopeQualifier();
        Options options45 = new Options(false, false, false);
        List list44 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context6.getDefinitions(), new BeanDefinition(definitions51, Reflection.getOrCreateKotlinClass(SuspendHandler.class), null, factory42, singleKind, list44, options45, new Properties(new ConcurrentHashMap())));
        Function2 factory43 = deps3.getNotificationAccounts();
        Qualifier definitions52 = context6.getScopeQualifier();
        Options options46 = new Options(false, false, false);
        List list45 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions52, Reflection.getOrCreateKotlinClass(LoadSource.class), null, factory43, singleKind, list45, options46, new Properties(new ConcurrentHashMap()))); module.getScopes().add(definitions49);
        JourneyDependencies deps4 = this.$deps;
        // WorkspacesScope has a single definition, the workspaces factory bound as DataRepository.
        // Its registration follows on the same line.
        Qualifier definitions53 = new TypeQualifier(Reflection.getOrCreateKotlinClass(WorkspacesScope.class));
        ScopeDSL context7 = new ScopeDSL(definitions53, module.getDefinitions());
        Function2 factory44 = deps4.getWorkspaces();
        Qualifier definitions54 = context7.getScopeQualifier();
        Options options47 = new Options(false, false, false);
        List list46 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions54, Reflection.getOrCreateKotlinClass(DataRepository.class), null, factory44, singleKind, list46, options47, new Properties(new ConcurrentHashMap()))); module.getScopes().add(definitions53);
        JourneyDependencies deps5 = this.$deps;
        // ContactsScope also has a single definition, the contacts factory bound as
        // ContactsNavigator, with its registration on the same line.
        Qualifier definitions55 = new TypeQualifier(Reflection.getOrCreateKotlinClass(ContactsScope.class));
        ScopeDSL context8 = new ScopeDSL(definitions55, module.getDefinitions());
        Function2 factory45 = deps5.getContacts();
        Qualifier definitions56 = context8.getScopeQualifier();
        Options options48 = new Options(false, false, false);
        List list47 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions56, Reflection.getOrCreateKotlinClass(ContactsNavigator.class), null, factory45, singleKind, list47, options48, new Properties(new ConcurrentHashMap()))); module.getScopes().add(definitions55);
        JourneyDependencies deps6 = this.$deps;
        // ProfileScope follows the same three-definition shape as NotificationsScope (user profile,
        // identity management, address autocomplete), closed by the last definition.
        Qualifier definitions57 = new TypeQualifier(Reflection.getOrCreateKotlinClass(ProfileScope.class));
        ScopeDSL context9 = new ScopeDSL(definitions57, module.getDefinitions());
        // The user profile factory is bound as ActionUseCase, identity management as
        // ContentSource2 and address autocomplete as AddressSearchService. All three are Singles
        // of ProfileScope and none is tested for null.
        Function2 factory46 = deps6.getUserProfile();
        Qualifier definitions58 = context9.getScopeQualifier();
        Options options49 = new Options(false, false, false);
        List list48 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context9.getDefinitions(), new BeanDefinition(definitions58, Reflection.getOrCreateKotlinClass(ActionUseCase.class), null, factory46, singleKind, list48, options49, new Properties(new ConcurrentHashMap())));
        Function2 factory47 = deps6.getIdentityManagement();
        Qualifier definitions59 = context9.getScopeQualifier();
        Options options50 = new Options(false, false, false);
        List list49 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context9.getDefinitions(), new BeanDefinition(definitions59, Reflection.getOrCreateKotlinClass(ContentSource2.class), null, factory47, singleKind, list49, options50, new Properties(new ConcurrentHashMap())));
        Function2 factory48 = deps6.getAddressAutocomplete();
        Qualifier definitions60 = context9.getScopeQualifier();
        Options options51 = new Options(false, false, false);
        List list50 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions60, Reflection.getOrCreateKotlinClass(AddressSearchService.class), null, factory48, singleKind, list50, options51, new Properties(new ConcurrentHashMap()))); module.getScopes().add(definitions57);
        JourneyDependencies deps7 = this.$deps;
        // MessagesScope has one definition, the messages factory bound as SuspendRequestService,
        // with its registration on the same line.
        Qualifier definitions61 = new TypeQualifier(Reflection.getOrCreateKotlinClass(MessagesScope.class));
        ScopeDSL context10 = new ScopeDSL(definitions61, module.getDefinitions());
        Function2 factory49 = deps7.getMessages();
        Qualifier definitions62 = context10.getScopeQualifier();
        Options options52 = new Options(false, false, false);
        List list51 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions62, Reflection.getOrCreateKotlinClass(SuspendRequestService.class), null, factory49, singleKind, list51, options52, new Properties(new ConcurrentHashMap()))); module.getScopes().add(definitions61);
        JourneyDependencies deps8 = this.$deps;
        Qualifier definitions63 = new TypeQualifier(Reflection.getOrCreateKotlinClass(CardScope.class));
        ScopeDSL context11 = new ScopeDSL(definitions63, module.getDefinitions());
        // The cards factory is bound as ChoiceSource, change PIN as SessionTimer and the cards
        // user manager as CardDetailsSource. These three are not tested for null and are always
        // defined in CardScope.
        Function2 factory50 = deps8.getCards();
        Qualifier definitions64 = context11.getScopeQualifier();
        Options options53 = new Options(false, false, false);
        List list52 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context11.getDefinitions(), new BeanDefinition(definitions64, Reflection.getOrCreateKotlinClass(ChoiceSource.class), null, factory50, singleKind, list52, options53, new Properties(new ConcurrentHashMap())));
        Function2 factory51 = deps8.getChangePin();
        Qualifier definitions65 = context11.getScopeQualifier();
        Options options54 = new Options(false, false, false);
        List list53 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context11.getDefinitions(), new BeanDefinition(definitions65, Reflection.getOrCreateKotlinClass(SessionTimer.class), null, factory51, singleKind, list53, options54, new Properties(new ConcurrentHashMap())));
        Function2 factory52 = deps8.getCardsUserManager();
        Qualifier definitions66 = context11.getScopeQualifier();
        Options options55 = new Options(false, false, false);
        List list54 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context11.getDefinitions(), new BeanDefinition(definitions66, Reflection.getOrCreateKotlinClass(CardDetailsSource.class), null, factory52, singleKind, list54, options55, new Properties(new ConcurrentHashMap())));
        // Unlike the unread notification and arrangement views checks, these three optional
        // factories are each read once into a local and that local is tested. Each getter is
        // called exactly once. CardScope ends up with between three and six definitions.
        Function2 factory53 = deps8.getCardsCardImages();
        // Card images, travel notice and travel destinations are optional. A null factory leaves that
        // type undefined in CardScope, while cards, change PIN and the user manager are always
        // defined.
        if (factory53 != null) {
            Qualifier definitions67 = context11.getScopeQualifier();
            Options options56 = new Options(false, false, false);
            List list55 = CollectionsKt.emptyList();
            ModuleKt.addDefinition(context11.getDefinitions(), new BeanDefinition(definitions67, Reflection.getOrCreateKotlinClass(CardsCardImagesUseCase.class), null, factory53, singleKind, list55, options56, new Properties(new ConcurrentHashMap())));
        }
        Function2 factory54 = deps8.getCardsTravelNotice();
        if (factory54 != null) {
            Qualifier definitions67 = context11.getScopeQualifier();
            Options options56 = new Options(false, false, false);
            List list55 = CollectionsKt.emptyList();
            ModuleKt.addDefinition(context11.getDefinitions(), new BeanDefinition(definitions67, Reflection.getOrCreateKotlinClass(CardsTravelNoticeUseCase.class), null, factory54, singleKind, list55, options56, new Properties(new ConcurrentHashMap())));
        }
        Function2 factory55 = deps8.getCardsTravelDestinations();
        if (factory55 != null) {
            Qualifier definitions67 = context11.getScopeQualifier();
            Options options56 = new Options(false, false, false);
            List list55 = CollectionsKt.emptyList();
            ModuleKt.addDefinition(context11.getDefinitions(), new BeanDefinition(definitions67, Reflection.getOrCreateKotlinClass(CardsTravelDestinationsUseCase.class), null, factory55, singleKind, list55, options56, new Properties(new ConcurrentHashMap())));
            Unit unit = Unit.INSTANCE;
        }
        // The builder is added to the module only after the three optional use cases.
        // CardScope is therefore registered even when those three factories
        // are all null. Tying registration to a conditional definition would drop the whole scope
        // whenever that definition is skipped.
        module.getScopes().add(definitions63);
        JourneyDependencies deps9 = this.$deps;
        // The name definitions67 is reused here for the PocketsScope qualifier. The earlier
        // definitions67 variables were local to the CardScope if blocks, so the two do not clash.
        Qualifier definitions67 = new TypeQualifier(Reflection.getOrCreateKotlinClass(PocketsScope.class));
        ScopeDSL context12 = new ScopeDSL(definitions67, module.getDefinitions());
        // The pockets factory is bound as OtpDataSource, pockets arrangements as LogFormatter and
        // pockets payments as PaymentFetcher. With the optional transactions use case,
        // PocketsScope holds three or four definitions.
        Function2 factory56 = deps9.getPockets();
        Qualifier definitions68 = context12.getScopeQualifier();
        Options options56 = new Options(false, false, false);
        List list55 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context12.getDefinitions(), new BeanDefinition(definitions68, Reflection.getOrCreateKotlinClass(OtpDataSource.class), null, factory56, singleKind, list55, options56, new Properties(new ConcurrentHashMap())));
        Function2 factory57 = deps9.getPocketsArrangements();
        Qualifier definitions69 = context12.getScopeQualifier();
        Options options57 = new Options(false, false, false);
        List list56 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context12.getDefinitions(), new BeanDefinition(definitions69, Reflection.getOrCreateKotlinClass(LogFormatter.class), null, factory57, singleKind, list56, options57, new Properties(new ConcurrentHashMap())));
        Function2 factory58 = deps9.getPocketsPayments();
        Qualifier definitions70 = context12.getScopeQualifier();
        Options options58 = new Options(false, false, false);
        List list57 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context12.getDefinitions(), new BeanDefinition(definitions70, Reflection.getOrCreateKotlinClass(PaymentFetcher.class), null, factory58, singleKind, list57, options58, new Properties(new ConcurrentHashMap())));
        Function2 factory59 = deps9.getPocketsTransactions();
        // The pockets transactions use case is optional. With a null factory, PocketsScope still has
        // the pockets, pockets arrangements and pockets payments use cases.
        if (factory59 != null) {
            Qualifier definitions71 = context12.getScopeQualifier();
            Options options59 = new Options(false, false, false);
            List list58 = CollectionsKt.emptyList();
            ModuleKt.addDefinition(context12.getDefinitions(), new BeanDefinition(definitions71, Reflection.getOrCreateKotlinClass(PocketsTransactionsUseCase.class), null, factory59, singleKind, list58, options59, new Properties(new ConcurrentHashMap())));
            Unit unit = Unit.INSTANCE;
        }
        // Added after the optional use case for the same reason as CardScope.
        // PocketsScope is registered whether or not getPocketsTransactions returns a factory.
        module.getScopes().add(definitions67);
        JourneyDependencies deps10 = this.$deps;
        // FinancialInsightsScope follows the same three-definition shape, with registration done by the
        // configuration call.
        Qualifier definitions71 = new TypeQualifier(Reflection.getOrCreateKotlinClass(FinancialInsightsScope.class));
        ScopeDSL context13 = new ScopeDSL(definitions71, module.getDefinitions());
        // The budgets factory is bound as BudgetsUseCase, transaction categories as
        // CategoryActionHandler and financial insights as IncomeExpenseAnalyzerUseCase. The last
        // one also carries the scope registration, so it must stay last in the block.
        Function2 factory60 = deps10.getFinancialInsightsBudgets();
        Qualifier definitions72 = context13.getScopeQualifier();
        Options options59 = new Options(false, false, false);
        List list58 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context13.getDefinitions(), new BeanDefinition(definitions72, Reflection.getOrCreateKotlinClass(BudgetsUseCase.class), null, factory60, singleKind, list58, options59, new Properties(new ConcurrentHashMap())));
        Function2 factory61 = deps10.getFinancialInsightsTransactionCategories();
        Qualifier definitions73 = context13.getScopeQualifier();
        Options options60 = new Options(false, false, false);
        List list59 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context13.getDefinitions(), new BeanDefinition(definitions73, Reflection.getOrCreateKotlinClass(CategoryActionHandler.class), null, factory61, singleKind, list59, options60, new Properties(new ConcurrentHashMap())));
        Function2 factory62 = deps10.getFinancialInsights();
        Qualifier definitions74 = context13.getScopeQualifier();
        Options options61 = new Options(false, false, false);
        List list60 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions74, Reflection.getOrCreateKotlinClass(IncomeExpenseAnalyzerUseCase.class), null, factory62, singleKind, list60, options61, new Properties(new ConcurrentHashMap()))); module.getScopes().add(definitions71);
        // From here to WorkspaceUserRepository the definitions go to the root scope as Singles. One
        // instance serves the whole Koin application rather than one per scope instance.
        Function2 factory63 = this.$deps.getEntitlements();
        Qualifier definitions75 = module.getRootScope();
        // Root Singles build Options through module.makeOptions, like the root Factories. They
        // reuse the singleKind value that was set by the ModuleScopeMarker definition.
        Options options62 = module.makeOptions(false, false);
        List list61 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions75, Reflection.getOrCreateKotlinClass(UserContextSelectorAccessControlUseCase.class), null, factory63, singleKind, list61, options62, new Properties(new ConcurrentHashMap())));
        // The feature filter user entitlement factory is bound as EntitlementsService in the root
        // scope, always defined.
        Function2 factory64 = this.$deps.getFeatureFilterUserEntitlement();
        Qualifier definitions76 = module.getRootScope();
        Options options63 = module.makeOptions(false, false);
        List list62 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions76, Reflection.getOrCreateKotlinClass(EntitlementsService.class), null, factory64, singleKind, list62, options63, new Properties(new ConcurrentHashMap())));
        // The out-of-band transaction signing factory is bound as ApplicationFileStore, and the
        // next definition binds out-of-band authentication as ApplicationStorage. Both are root
        // Singles.
        Function2 factory65 = this.$deps.getOutOfBandTransactionSigning();
        Qualifier definitions77 = module.getRootScope();
        Options options64 = module.makeOptions(false, false);
        List list63 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions77, Reflection.getOrCreateKotlinClass(ApplicationFileStore.class), null, factory65, singleKind, list63, options64, new Properties(new ConcurrentHashMap())));
        Function2 factory66 = this.$deps.getOutOfBandAuthentication();
        Qualifier definitions78 = module.getRootScope();
        Options options65 = module.makeOptions(false, false);
        List list64 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions78, Reflection.getOrCreateKotlinClass(ApplicationStorage.class), null, factory66, singleKind, list64, options65, new Properties(new ConcurrentHashMap())));
        // The only optional root definition. With a null factory, UnreadNotificationsUseCase is
        // not defined in the root scope at all. The getter is read once and the local is tested,
        // as in CardScope.
        Function2 factory67 = this.$deps.getUnreadNotifications();
        if (factory67 != null) {
            Qualifier definitions79 = module.getRootScope();
            Options options66 = module.makeOptions(false, false);
            List list65 = CollectionsKt.emptyList();
            ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions79, Reflection.getOrCreateKotlinClass(UnreadNotificationsUseCase.class), null, factory67, singleKind, list65, options66, new Properties(new ConcurrentHashMap())));
        }
        // Defined whatever the unread notifications result was. The upcoming payments factory is
        // bound as ListingRepository in the root scope.
        Function2 factory68 = this.$deps.getUpcomingPayments();
        Qualifier definitions79 = module.getRootScope();
        Options options66 = module.makeOptions(false, false);
        List list65 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions79, Reflection.getOrCreateKotlinClass(ListingRepository.class), null, factory68, singleKind, list65, options66, new Properties(new ConcurrentHashMap())));
        // Last root definition. The root scope ends with three Factories and six or seven Singles,
        // depending on the unread notifications factory.
        Function2 factory69 = this.$deps.getWorkspaceUserRepository();
        Qualifier definitions80 = module.getRootScope();
        Options options67 = module.makeOptions(false, false);
        List list66 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions80, Reflection.getOrCreateKotlinClass(WorkspaceUserRepository.class), null, factory69, singleKind, list66, options67, new Properties(new ConcurrentHashMap())));
        JourneyDependencies deps11 = this.$deps;
        // PlacesScope has one definition, the places factory bound as StringsProvider, with its
        // registration on the same line.
        Qualifier definitions81 = new TypeQualifier(Reflection.getOrCreateKotlinClass(PlacesScope.class));
        ScopeDSL context14 = new ScopeDSL(definitions81, module.getDefinitions());
        Function2 factory70 = deps11.getPlaces();
        Qualifier definitions82 = context14.getScopeQualifier();
        Options options68 = new Options(false, false, false);
        List list67 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions82, Reflection.getOrCreateKotlinClass(StringsProvider.class), null, factory70, singleKind, list67, options68, new Properties(new ConcurrentHashMap()))); module.getScopes().add(definitions81);
        JourneyDependencies deps12 = this.$deps;
        // RtcScope registers through its navigation definition, the last of its two.
        Qualifier definitions83 = new TypeQualifier(Reflection.getOrCreateKotlinClass(RtcScope.class));
        ScopeDSL context15 = new ScopeDSL(definitions83, module.getDefinitions());
        // The rtc factory is bound as PaymentEventHandler and the conversation SDK factory as
        // RealTimeChatRepository. The second carries the RtcScope registration and ends invoke.
        Function2 factory71 = deps12.getRtc();
        Qualifier definitions84 = context15.getScopeQualifier();
        Options options69 = new Options(false, false, false);
        List list68 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context15.getDefinitions(), new BeanDefinition(definitions84, Reflection.getOrCreateKotlinClass(PaymentEventHandler.class), null, factory71, singleKind, list68, options69, new Properties(new ConcurrentHashMap())));
        Function2 factory72 = deps12.getRtcConversationSdk();
        Qualifier definitions85 = context15.getScopeQualifier();
        Options options70 = new Options(false, false, false);
        List list69 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions85, Reflection.getOrCreateKotlinClass(RealTimeChatRepository.class), null, factory72, singleKind, list69, options70, new Properties(new ConcurrentHashMap()))); module.getScopes().add(definitions83);
    }

    /** Resolves the shell presenter service from the root scope for the module scope marker. */
    public static final class RootShellPresenterLookup extends Lambda implements Function2 {
        /**
         * Shared instance of a class with no fields. One object serves as the definition function
         * for every ModuleScopeMarker scope.
         */
        public static final RootShellPresenterLookup INSTANCE = new RootShellPresenterLookup();

        /**
         * Arity two matches Function2, whose two arguments are the scope and the definition
         * parameters.
         */
        public RootShellPresenterLookup() {
            super(2);
        }

        @NotNull
        public final PersistentLocaleSelectorUseCase resolve(@NotNull Scope scope, @NotNull DefinitionParameters it) {
            // A null scope or parameters object fails here, before the root lookup. The strings
            // appear only in the failure message.
            Intrinsics.checkNotNullParameter(scope, "$this$scoped");
            Intrinsics.checkNotNullParameter(it, "it");
            // Always resolves from the root scope, with no qualifier and no parameters. Parameters
            // given to the scoped lookup are dropped. Going to the root is also what keeps the
            // scoped locale selector definition from resolving to itself; a lookup in the
            // calling scope would find that same definition first.
            return (PersistentLocaleSelectorUseCase) scope.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PersistentLocaleSelectorUseCase.class), null, null);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            // Bridge for the untyped Function2 call. It casts both arguments and returns the
            // resolved use case as an Object.
            return resolve((Scope) o, (DefinitionParameters) o1);
        }
    }

    /** Resolves the shell presenter service from the root scope for the shell scope marker. */
    public static final class ShellScopePresenterLookup extends Lambda implements Function2 {
        /**
         * Shared field-less instance used as the definition function for every ShellScopeMarker
         * scope.
         */
        public static final ShellScopePresenterLookup INSTANCE = new ShellScopePresenterLookup();

        public ShellScopePresenterLookup() {
            super(2);
        }

        @NotNull
        public final PersistentLocaleSelectorUseCase resolve(@NotNull Scope scope, @NotNull DefinitionParameters it) {
            Intrinsics.checkNotNullParameter(scope, "$this$scoped");
            Intrinsics.checkNotNullParameter(it, "it");
            // Same root lookup as RootShellPresenterLookup.resolve, with no qualifier and no
            // parameters. The parameters object is checked for null but is not otherwise used.
            return (PersistentLocaleSelectorUseCase) scope.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PersistentLocaleSelectorUseCase.class), null, null);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            // Bridge that casts the untyped arguments and forwards them to resolve.
            return resolve((Scope) o, (DefinitionParameters) o1);
        }
    }
}
