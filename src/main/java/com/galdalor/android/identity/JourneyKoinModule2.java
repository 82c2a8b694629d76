package com.galdalor.android.identity;

import org.koin.dsl.ScopeDSL;




import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.definition.Options;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import com.galdalor.android.business.journey.common.user.UserRepository;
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
 */
public final class JourneyKoinModule2 extends Lambda implements Function1 {
    final JourneyDependencies $deps;

    /**
     * Arity 1 matches the single Module argument. The dependencies are held for the whole life of
     * this function object and read on every invoke.
     */
    public JourneyKoinModule2(JourneyDependencies $deps2) {
        super(1);
        this.$deps = $deps2;
    }

    @Override
    public Object invoke(Object o) {
        // Casts the untyped argument to Module, so any other type raises ClassCastException.
        // Returns Unit to meet the Function1 contract.
        invoke((Module) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Module module) {
        // Rejects a null module before any definition is added, so a failed call leaves nothing
        // half-registered.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        Function2 factory = this.$deps.getShellPresenterFactory();
        ModuleAccessor moduleAccessor = ModuleAccessor.INSTANCE;
        Qualifier definitions1 = module.getRootScope();
        // In the mask 2, the second option is left to the module's default instead of being forced
        // to false. The root definitions from ExternalLinkHandler onward pass both flags
        // explicitly through optionsWithDefaults.
        Options options1 = module.makeOptions(false, false);
        List list = CollectionsKt.emptyList();
        Kind factoryKind;
        // The ShellPresenterService root definition is a Factory, so every lookup from the root
        // scope builds a new presenter service. factoryKind is assigned inside this call's
        // argument list, and the AccountsNavigation and AuthenticationUseCase definitions below
        // read it. Those statements must stay after this one, or the variable is read before it is
        // assigned and the class stops compiling. The mask 384 is 128 + 256. It marks the two
        // trailing null constructor arguments to take their defaults.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions1, Reflection.getOrCreateKotlinClass(ShellPresenterService.class), null, factory, factoryKind = Kind.Factory, list, options1, new Properties(new ConcurrentHashMap())));
        // The TypeQualifier of ModuleScopeMarker names this scope. Its definitions are reachable
        // only from a scope created with that qualifier. The same holds for every other marker or
        // scope class below.
        Qualifier definitions2 = new TypeQualifier(Reflection.getOrCreateKotlinClass(ModuleScopeMarker.class));
        ScopeDSL context1 = new ScopeDSL(definitions2, module.getDefinitions());
        RootShellPresenterLookup shellLookup = RootShellPresenterLookup.INSTANCE;
        Qualifier definitions3 = context1.getScopeQualifier();
        Options options2 = new Options(false, false, false);
        List list1 = CollectionsKt.emptyList();
        Kind singleKind;
        // singleKind is first assigned inside this call, and every later Single definition in the
        // method reads it, so this statement must stay ahead of all of them. Inside
        // ModuleScopeMarker the service is a Single whose definition fetches the root Factory.
        // Each scope instance therefore builds one presenter service and reuses it for its
        // lifetime, while direct root lookups keep getting fresh ones.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions3, Reflection.getOrCreateKotlinClass(ShellPresenterService.class), null, shellLookup, singleKind = Kind.Single, list1, options2, new Properties(new ConcurrentHashMap()))); module.getScopes().add(definitions2);
        Function2 factory1 = this.$deps.getAccountsNavigationFactory();
        Qualifier definitions4 = module.getRootScope();
        Options options3 = module.makeOptions(false, false);
        List list2 = CollectionsKt.emptyList();
        // AccountsNavigation and AuthenticationUseCase are root Factories. Each lookup calls its
        // factory again, so callers never share an instance.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions4, Reflection.getOrCreateKotlinClass(AccountsNavigation.class), null, factory1, factoryKind, list2, options3, new Properties(new ConcurrentHashMap())));
        Function2 factory2 = this.$deps.getAuthenticationUseCaseFactory();
        Qualifier definitions5 = module.getRootScope();
        Options options4 = module.makeOptions(false, false);
        List list3 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions5, Reflection.getOrCreateKotlinClass(AuthenticationUseCase.class), null, factory2, factoryKind, list3, options4, new Properties(new ConcurrentHashMap())));
        JourneyDependencies deps = this.$deps;
        // AccountsScope holds the largest set. It has an unqualified group, a group under
        // QualifierFactory qualifiers, and then named copies for the tile qualifiers. All of them
        // are Singles, so each lives as long as the scope instance that created it.
        Qualifier definitions6 = new TypeQualifier(Reflection.getOrCreateKotlinClass(AccountsScope.class));
        ScopeDSL context2 = new ScopeDSL(definitions6, module.getDefinitions());
        Function2 factory3 = deps.getAccountsUseCaseFactory();
        Qualifier definitions7 = context2.getScopeQualifier();
        // This unqualified AccountsUseCase is the only scope definition built with true as its
        // second option. Every other scope definition in the method passes (false, false), and
        // AccountsUseCase is defined again below under several qualifiers.
        Options options5 = new Options(false, true, false);
        List list4 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions7, Reflection.getOrCreateKotlinClass(AccountsUseCase.class), null, factory3, singleKind, list4, options5, new Properties(new ConcurrentHashMap())));
        // BannerTileProvider is defined only when its factory is non-null. Otherwise AccountsScope
        // has no unqualified definition of that type, and a plain lookup of it there fails. The
        // getter is called twice, once for the test and once for the value.
        if (deps.getBannerTileProviderFactory() != null) {
            Function2 factory4 = deps.getBannerTileProviderFactory();
            Qualifier definitions8 = context2.getScopeQualifier();
            Options options6 = new Options(false, false, false);
            List list5 = CollectionsKt.emptyList();
            ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions8, Reflection.getOrCreateKotlinClass(BannerTileProvider.class), null, factory4, singleKind, list5, options6, new Properties(new ConcurrentHashMap())));
        }
        Function2 factory4 = deps.getAccountsBannerUseCaseFactory();
        Qualifier definitions8 = context2.getScopeQualifier();
        Options options6 = new Options(false, false, false);
        List list5 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions8, Reflection.getOrCreateKotlinClass(AccountsBannerUseCase.class), null, factory4, singleKind, list5, options6, new Properties(new ConcurrentHashMap())));
        Function2 factory5 = deps.getLoanSourceFactory();
        Qualifier definitions9 = context2.getScopeQualifier();
        Options options7 = new Options(false, false, false);
        List list6 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions9, Reflection.getOrCreateKotlinClass(LoanSource.class), null, factory5, singleKind, list6, options7, new Properties(new ConcurrentHashMap())));
        Function2 factory6 = deps.getDetailTileProviderFactory();
        Qualifier definitions10 = context2.getScopeQualifier();
        Options options8 = new Options(false, false, false);
        List list7 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions10, Reflection.getOrCreateKotlinClass(DetailTileProvider.class), null, factory6, singleKind, list7, options8, new Properties(new ConcurrentHashMap())));
        Function2 factory7 = deps.getFinancialInstitutionsUseCaseFactory();
        Qualifier definitions11 = context2.getScopeQualifier();
        Options options9 = new Options(false, false, false);
        List list8 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions11, Reflection.getOrCreateKotlinClass(FinancialInstitutionsUseCase.class), null, factory7, singleKind, list8, options9, new Properties(new ConcurrentHashMap())));
        Function2 factory8 = deps.getLoanRepositoryFactory();
        Qualifier definitions12 = context2.getScopeQualifier();
        Options options10 = new Options(false, false, false);
        List list9 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions12, Reflection.getOrCreateKotlinClass(LoanRepository.class), null, factory8, singleKind, list9, options10, new Properties(new ConcurrentHashMap())));
        Function2 factory9 = deps.getAccountsUseCaseFactory();
        // From here the unqualified group above is repeated in the same order with the same
        // factories. It covers AccountsUseCase, BannerTileProvider, AccountsBannerUseCase,
        // LoanSource, DetailTileProvider, FinancialInstitutionsUseCase and LoanRepository. Each
        // entry gets the qualifier from its own QualifierFactory.create() call.
        Qualifier qualifier = QualifierFactory.create();
        Qualifier definitions13 = context2.getScopeQualifier();
        Options options11 = new Options(false, false, false);
        List list10 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions13, Reflection.getOrCreateKotlinClass(AccountsUseCase.class), qualifier, factory9, singleKind, list10, options11, new Properties(new ConcurrentHashMap())));
        // The qualified BannerTileProvider follows the same null rule, tested again on a fresh
        // call to the getter.
        if (deps.getBannerTileProviderFactory() != null) {
            Function2 factory10 = deps.getBannerTileProviderFactory();
            Qualifier qualifier1 = QualifierFactory.create();
            Qualifier definitions14 = context2.getScopeQualifier();
            Options options12 = new Options(false, false, false);
            List list11 = CollectionsKt.emptyList();
            ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions14, Reflection.getOrCreateKotlinClass(BannerTileProvider.class), qualifier1, factory10, singleKind, list11, options12, new Properties(new ConcurrentHashMap())));
        }
        Function2 factory10 = deps.getAccountsBannerUseCaseFactory();
        Qualifier qualifier1 = QualifierFactory.create();
        Qualifier definitions14 = context2.getScopeQualifier();
        Options options12 = new Options(false, false, false);
        List list11 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions14, Reflection.getOrCreateKotlinClass(AccountsBannerUseCase.class), qualifier1, factory10, singleKind, list11, options12, new Properties(new ConcurrentHashMap())));
        Function2 factory11 = deps.getLoanSourceFactory();
        Qualifier qualifier2 = QualifierFactory.create();
        Qualifier definitions15 = context2.getScopeQualifier();
        Options options13 = new Options(false, false, false);
        List list12 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions15, Reflection.getOrCreateKotlinClass(LoanSource.class), qualifier2, factory11, singleKind, list12, options13, new Properties(new ConcurrentHashMap())));
        Function2 factory12 = deps.getDetailTileProviderFactory();
        Qualifier qualifier3 = QualifierFactory.create();
        Qualifier definitions16 = context2.getScopeQualifier();
        Options options14 = new Options(false, false, false);
        List list13 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions16, Reflection.getOrCreateKotlinClass(DetailTileProvider.class), qualifier3, factory12, singleKind, list13, options14, new Properties(new ConcurrentHashMap())));
        Function2 factory13 = deps.getFinancialInstitutionsUseCaseFactory();
        Qualifier qualifier4 = QualifierFactory.create();
        Qualifier definitions17 = context2.getScopeQualifier();
        Options options15 = new Options(false, false, false);
        List list14 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions17, Reflection.getOrCreateKotlinClass(FinancialInstitutionsUseCase.class), qualifier4, factory13, singleKind, list14, options15, new Properties(new ConcurrentHashMap())));
        Function2 factory14 = deps.getLoanRepositoryFactory();
        Qualifier qualifier5 = QualifierFactory.create();
        Qualifier definitions18 = context2.getScopeQualifier();
        Options options16 = new Options(false, false, false);
        List list15 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions18, Reflection.getOrCreateKotlinClass(LoanRepository.class), qualifier5, factory14, singleKind, list15, options16, new Properties(new ConcurrentHashMap())));
        // TileBalanceProvider has no unqualified or QualifierFactory definition. It exists only
        // under AccountsTile and TotalBalanceTile, and only when its factory is non-null. The two
        // names give two separate singles built from the same factory.
        if (deps.getTileBalanceProviderFactory() != null) {
            Function2 factory15 = deps.getTileBalanceProviderFactory();
            Qualifier.Named named3 = new Qualifier.Named("AccountsTile");
            Qualifier definitions19 = context2.getScopeQualifier();
            Options options17 = new Options(false, false, false);
            List list16 = CollectionsKt.emptyList();
            ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions19, Reflection.getOrCreateKotlinClass(TileBalanceProvider.class), named3, factory15, singleKind, list16, options17, new Properties(new ConcurrentHashMap())));
        }
        if (deps.getTileBalanceProviderFactory() != null) {
            Function2 factory15 = deps.getTileBalanceProviderFactory();
            Qualifier.Named named3 = new Qualifier.Named("TotalBalanceTile");
            Qualifier definitions19 = context2.getScopeQualifier();
            Options options17 = new Options(false, false, false);
            List list16 = CollectionsKt.emptyList();
            ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions19, Reflection.getOrCreateKotlinClass(TileBalanceProvider.class), named3, factory15, singleKind, list16, options17, new Properties(new ConcurrentHashMap())));
        }
        // Each named definition is its own Single, even when it shares a factory with others. One
        // AccountsScope instance can therefore hold up to six AccountsUseCase objects, all from
        // getAccountsUseCaseFactory. They are the unqualified one, the QualifierFactory one, and
        // those named AccountsTileToShowAll, AccountsTileToTransactions, TransactionTile and
        // TransactionTileDetail. Lookups must use these exact qualifier strings.
        Function2 factory15 = deps.getAccountsUseCaseFactory();
        Qualifier.Named named3 = new Qualifier.Named("AccountsTileToShowAll");
        Qualifier definitions19 = context2.getScopeQualifier();
        Options options17 = new Options(false, false, false);
        List list16 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions19, Reflection.getOrCreateKotlinClass(AccountsUseCase.class), named3, factory15, singleKind, list16, options17, new Properties(new ConcurrentHashMap())));
        Function2 factory16 = deps.getAccountsBannerUseCaseFactory();
        Qualifier.Named named4 = new Qualifier.Named("AccountsTileToShowAll");
        Qualifier definitions20 = context2.getScopeQualifier();
        Options options18 = new Options(false, false, false);
        List list17 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions20, Reflection.getOrCreateKotlinClass(AccountsBannerUseCase.class), named4, factory16, singleKind, list17, options18, new Properties(new ConcurrentHashMap())));
        Function2 factory17 = deps.getAccountsBannerUseCaseFactory();
        Qualifier.Named named5 = new Qualifier.Named("AccountsTile");
        Qualifier definitions21 = context2.getScopeQualifier();
        Options options19 = new Options(false, false, false);
        List list18 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions21, Reflection.getOrCreateKotlinClass(AccountsBannerUseCase.class), named5, factory17, singleKind, list18, options19, new Properties(new ConcurrentHashMap())));
        // LoanRepository is defined five times in AccountsScope: unqualified, under a
        // QualifierFactory qualifier, and under AccountsTileToShowAll, AccountsTile and
        // AccountsTileToTransactions. Each copy is a separate instance from the same factory.
        Function2 factory18 = deps.getLoanRepositoryFactory();
        Qualifier.Named named6 = new Qualifier.Named("AccountsTileToShowAll");
        Qualifier definitions22 = context2.getScopeQualifier();
        Options options20 = new Options(false, false, false);
        List list19 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions22, Reflection.getOrCreateKotlinClass(LoanRepository.class), named6, factory18, singleKind, list19, options20, new Properties(new ConcurrentHashMap())));
        Function2 factory19 = deps.getLoanRepositoryFactory();
        Qualifier.Named named7 = new Qualifier.Named("AccountsTile");
        Qualifier definitions23 = context2.getScopeQualifier();
        Options options21 = new Options(false, false, false);
        List list20 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions23, Reflection.getOrCreateKotlinClass(LoanRepository.class), named7, factory19, singleKind, list20, options21, new Properties(new ConcurrentHashMap())));
        Function2 factory20 = deps.getLoanRepositoryFactory();
        Qualifier.Named named8 = new Qualifier.Named("AccountsTileToTransactions");
        Qualifier definitions24 = context2.getScopeQualifier();
        Options options22 = new Options(false, false, false);
        List list21 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions24, Reflection.getOrCreateKotlinClass(LoanRepository.class), named8, factory20, singleKind, list21, options22, new Properties(new ConcurrentHashMap())));
        // FinancialInstitutionsUseCase has the most copies in AccountsScope: seven separate
        // singles from one factory. They are the unqualified one, the QualifierFactory one, and
        // those named AccountsTile, AccountsTileToShowAll, AccountsTileToTransactions,
        // TransactionTile and TransactionTileDetail.
        Function2 factory21 = deps.getFinancialInstitutionsUseCaseFactory();
        Qualifier.Named named9 = new Qualifier.Named("AccountsTile");
        Qualifier definitions25 = context2.getScopeQualifier();
        Options options23 = new Options(false, false, false);
        List list22 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions25, Reflection.getOrCreateKotlinClass(FinancialInstitutionsUseCase.class), named9, factory21, singleKind, list22, options23, new Properties(new ConcurrentHashMap())));
        Function2 factory22 = deps.getFinancialInstitutionsUseCaseFactory();
        Qualifier.Named named10 = new Qualifier.Named("AccountsTileToShowAll");
        Qualifier definitions26 = context2.getScopeQualifier();
        Options options24 = new Options(false, false, false);
        List list23 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions26, Reflection.getOrCreateKotlinClass(FinancialInstitutionsUseCase.class), named10, factory22, singleKind, list23, options24, new Properties(new ConcurrentHashMap())));
        Function2 factory23 = deps.getAccountsUseCaseFactory();
        Qualifier.Named named11 = new Qualifier.Named("AccountsTileToTransactions");
        Qualifier definitions27 = context2.getScopeQualifier();
        Options options25 = new Options(false, false, false);
        List list24 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions27, Reflection.getOrCreateKotlinClass(AccountsUseCase.class), named11, factory23, singleKind, list24, options25, new Properties(new ConcurrentHashMap())));
        Function2 factory24 = deps.getLoanSourceFactory();
        Qualifier.Named named12 = new Qualifier.Named("AccountsTileToTransactions");
        Qualifier definitions28 = context2.getScopeQualifier();
        Options options26 = new Options(false, false, false);
        List list25 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions28, Reflection.getOrCreateKotlinClass(LoanSource.class), named12, factory24, singleKind, list25, options26, new Properties(new ConcurrentHashMap())));
        Function2 factory25 = deps.getLoanSourceFactory();
        Qualifier.Named named13 = new Qualifier.Named("AccountsTileToShowAll");
        Qualifier definitions29 = context2.getScopeQualifier();
        Options options27 = new Options(false, false, false);
        List list26 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions29, Reflection.getOrCreateKotlinClass(LoanSource.class), named13, factory25, singleKind, list26, options27, new Properties(new ConcurrentHashMap())));
        Function2 factory26 = deps.getAccountsUseCaseFactory();
        Qualifier.Named named14 = new Qualifier.Named("TransactionTile");
        Qualifier definitions30 = context2.getScopeQualifier();
        Options options28 = new Options(false, false, false);
        List list27 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions30, Reflection.getOrCreateKotlinClass(AccountsUseCase.class), named14, factory26, singleKind, list27, options28, new Properties(new ConcurrentHashMap())));
        Function2 factory27 = deps.getLoanSourceFactory();
        Qualifier.Named named15 = new Qualifier.Named("TransactionTile");
        Qualifier definitions31 = context2.getScopeQualifier();
        Options options29 = new Options(false, false, false);
        List list28 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions31, Reflection.getOrCreateKotlinClass(LoanSource.class), named15, factory27, singleKind, list28, options29, new Properties(new ConcurrentHashMap())));
        Function2 factory28 = deps.getDetailTileProviderFactory();
        Qualifier.Named named16 = new Qualifier.Named("TransactionTile");
        Qualifier definitions32 = context2.getScopeQualifier();
        Options options30 = new Options(false, false, false);
        List list29 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions32, Reflection.getOrCreateKotlinClass(DetailTileProvider.class), named16, factory28, singleKind, list29, options30, new Properties(new ConcurrentHashMap())));
        Function2 factory29 = deps.getAccountsUseCaseFactory();
        Qualifier.Named named17 = new Qualifier.Named("TransactionTileDetail");
        Qualifier definitions33 = context2.getScopeQualifier();
        Options options31 = new Options(false, false, false);
        List list30 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions33, Reflection.getOrCreateKotlinClass(AccountsUseCase.class), named17, factory29, singleKind, list30, options31, new Properties(new ConcurrentHashMap())));
        Function2 factory30 = deps.getLoanSourceFactory();
        Qualifier.Named named18 = new Qualifier.Named("TransactionTileDetail");
        Qualifier definitions34 = context2.getScopeQualifier();
        Options options32 = new Options(false, false, false);
        List list31 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions34, Reflection.getOrCreateKotlinClass(LoanSource.class), named18, factory30, singleKind, list31, options32, new Properties(new ConcurrentHashMap())));
        Function2 factory31 = deps.getDetailTileProviderFactory();
        Qualifier.Named named19 = new Qualifier.Named("AccountsTileToTransactions");
        Qualifier definitions35 = context2.getScopeQualifier();
        Options options33 = new Options(false, false, false);
        List list32 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions35, Reflection.getOrCreateKotlinClass(DetailTileProvider.class), named19, factory31, singleKind, list32, options33, new Properties(new ConcurrentHashMap())));
        Function2 factory32 = deps.getDetailTileProviderFactory();
        Qualifier.Named named20 = new Qualifier.Named("TransactionTileDetail");
        Qualifier definitions36 = context2.getScopeQualifier();
        Options options34 = new Options(false, false, false);
        List list33 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions36, Reflection.getOrCreateKotlinClass(DetailTileProvider.class), named20, factory32, singleKind, list33, options34, new Properties(new ConcurrentHashMap())));
        Function2 factory33 = deps.getDetailTileProviderFactory();
        Qualifier.Named named21 = new Qualifier.Named("AccountsTileToShowAll");
        Qualifier definitions37 = context2.getScopeQualifier();
        Options options35 = new Options(false, false, false);
        List list34 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions37, Reflection.getOrCreateKotlinClass(DetailTileProvider.class), named21, factory33, singleKind, list34, options35, new Properties(new ConcurrentHashMap())));
        Function2 factory34 = deps.getFinancialInstitutionsUseCaseFactory();
        Qualifier.Named named22 = new Qualifier.Named("AccountsTileToTransactions");
        Qualifier definitions38 = context2.getScopeQualifier();
        Options options36 = new Options(false, false, false);
        List list35 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions38, Reflection.getOrCreateKotlinClass(FinancialInstitutionsUseCase.class), named22, factory34, singleKind, list35, options36, new Properties(new ConcurrentHashMap())));
        Function2 factory35 = deps.getFinancialInstitutionsUseCaseFactory();
        Qualifier.Named named23 = new Qualifier.Named("TransactionTile");
        Qualifier definitions39 = context2.getScopeQualifier();
        Options options37 = new Options(false, false, false);
        List list36 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context2.getDefinitions(), new BeanDefinition(definitions39, Reflection.getOrCreateKotlinClass(FinancialInstitutionsUseCase.class), named23, factory35, singleKind, list36, options37, new Properties(new ConcurrentHashMap())));
        Function2 factory36 = deps.getFinancialInstitutionsUseCaseFactory();
        Qualifier.Named named24 = new Qualifier.Named("TransactionTileDetail");
        Qualifier definitions40 = context2.getScopeQualifier();
        Options options38 = new Options(false, false, false);
        List list37 = CollectionsKt.emptyList();
        // The module and definitions6 go to the helper together with the last AccountsScope
        // definition. TransactionsScope, ShellScopeMarker, PocketsScope, CardsScope,
        // ContactsScope, ProfileScope, NotificationsScope, BudgetsScope, PlacesScope and
        // SavingsGoalsScope close the same way, each on a definition that is always added.
        // PaymentJourneyScope, SettingsScope and MessagesScope instead add their builder to
        // module.getScopeDefinitions() directly.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions40, Reflection.getOrCreateKotlinClass(FinancialInstitutionsUseCase.class), named24, factory36, singleKind, list37, options38, new Properties(new ConcurrentHashMap()))); module.getScopes().add(definitions6);
        JourneyDependencies deps1 = this.$deps;
        // TransactionsUseCase is defined unqualified and under AccountsTileToTransactions.
        // AccountsScope also uses that name, but definitions in different scopes with the same
        // name do not collide.
        Qualifier definitions41 = new TypeQualifier(Reflection.getOrCreateKotlinClass(TransactionsScope.class));
        ScopeDSL context3 = new ScopeDSL(definitions41, module.getDefinitions());
        Function2 factory37 = deps1.getTransactionsUseCaseFactory();
        Qualifier definitions42 = context3.getScopeQualifier();
        Options options39 = new Options(false, false, false);
        List list38 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context3.getDefinitions(), new BeanDefinition(definitions42, Reflection.getOrCreateKotlinClass(TransactionsUseCase.class), null, factory37, singleKind, list38, options39, new Properties(new ConcurrentHashMap())));
        Function2 factory38 = deps1.getTransactionsUseCaseFactory();
        Qualifier.Named named25 = new Qualifier.Named("AccountsTileToTransactions");
        Qualifier definitions43 = context3.getScopeQualifier();
        Options options40 = new Options(false, false, false);
        List list39 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions43, Reflection.getOrCreateKotlinClass(TransactionsUseCase.class), named25, factory38, singleKind, list39, options40, new Properties(new ConcurrentHashMap()))); module.getScopes().add(definitions41);
        JourneyDependencies deps2 = this.$deps;
        // PaymentJourneyScope has two always-present definitions, PaymentUseCase and
        // PaymentAccountsUseCase. Its builder is added to the module directly after both.
        Qualifier definitions44 = new TypeQualifier(Reflection.getOrCreateKotlinClass(PaymentJourneyScope.class));
        ScopeDSL context4 = new ScopeDSL(definitions44, module.getDefinitions());
        Function2 factory39 = deps2.getPaymentUseCaseFactory();
        Qualifier definitions45 = context4.getScopeQualifier();
        Options options41 = new Options(false, false, false);
        List list40 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context4.getDefinitions(), new BeanDefinition(definitions45, Reflection.getOrCreateKotlinClass(PaymentUseCase.class), null, factory39, singleKind, list40, options41, new Properties(new ConcurrentHashMap())));
        Function2 factory40 = deps2.getPaymentAccountsUseCaseFactory();
        Qualifier definitions46 = context4.getScopeQualifier();
        Options options42 = new Options(false, false, false);
        List list41 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context4.getDefinitions(), new BeanDefinition(definitions46, Reflection.getOrCreateKotlinClass(PaymentAccountsUseCase.class), null, factory40, singleKind, list41, options42, new Properties(new ConcurrentHashMap())));
        module.getScopes().add(definitions44);
        Qualifier definitions47 = new TypeQualifier(Reflection.getOrCreateKotlinClass(ShellScopeMarker.class));
        ScopeDSL context5 = new ScopeDSL(definitions47, module.getDefinitions());
        ShellScopePresenterLookup shellLookup2 = ShellScopePresenterLookup.INSTANCE;
        Qualifier definitions48 = context5.getScopeQualifier();
        Options options43 = new Options(false, false, false);
        List list42 = CollectionsKt.emptyList();
        // ShellScopeMarker gets the same root delegation as ModuleScopeMarker. Each scope instance
        // keeps one presenter service, taken once from the root Factory.
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions48, Reflection.getOrCreateKotlinClass(ShellPresenterService.class), null, shellLookup2, singleKind, list42, options43, new Properties(new ConcurrentHashMap()))); module.getScopes().add(definitions47);
        JourneyDependencies deps3 = this.$deps;
        // PocketsScope defines use case, navigation and configuration. The configuration call also
        // hands over the module and the scope builder, so it stays last in the block.
        Qualifier definitions49 = new TypeQualifier(Reflection.getOrCreateKotlinClass(PocketsScope.class));
        ScopeDSL context6 = new ScopeDSL(definitions49, module.getDefinitions());
        Function2 factory41 = deps3.getPocketsUseCaseFactory();
        Qualifier definitions50 = context6.getScopeQualifier();
        Options options44 = new Options(false, false, false);
        List list43 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context6.getDefinitions(), new BeanDefinition(definitions50, Reflection.getOrCreateKotlinClass(PocketsUseCase.class), null, factory41, singleKind, list43, options44, new Properties(new ConcurrentHashMap())));
        Function2 factory42 = deps3.getPocketsNavigationFactory();
        Qualifier definitions51 = context6.getScopeQualifier();
        Options options45 = new Options(false, false, false);
        List list44 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context6.getDefinitions(), new BeanDefinition(definitions51, Reflection.getOrCreateKotlinClass(PocketsNavigation.class), null, factory42, singleKind, list44, options45, new Properties(new ConcurrentHashMap())));
        Function2 factory43 = deps3.getPocketsConfigurationFactory();
        Qualifier definitions52 = context6.getScopeQualifier();
        Options options46 = new Options(false, false, false);
        List list45 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions52, Reflection.getOrCreateKotlinClass(PocketsConfiguration.class), null, factory43, singleKind, list45, options46, new Properties(new ConcurrentHashMap()))); module.getScopes().add(definitions49);
        JourneyDependencies deps4 = this.$deps;
        Qualifier definitions53 = new TypeQualifier(Reflection.getOrCreateKotlinClass(CardsScope.class));
        ScopeDSL context7 = new ScopeDSL(definitions53, module.getDefinitions());
        Function2 factory44 = deps4.getCardsUseCaseFactory();
        Qualifier definitions54 = context7.getScopeQualifier();
        Options options47 = new Options(false, false, false);
        List list46 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions54, Reflection.getOrCreateKotlinClass(CardsUseCase.class), null, factory44, singleKind, list46, options47, new Properties(new ConcurrentHashMap()))); module.getScopes().add(definitions53);
        JourneyDependencies deps5 = this.$deps;
        Qualifier definitions55 = new TypeQualifier(Reflection.getOrCreateKotlinClass(ContactsScope.class));
        ScopeDSL context8 = new ScopeDSL(definitions55, module.getDefinitions());
        Function2 factory45 = deps5.getContactsUseCaseFactory();
        Qualifier definitions56 = context8.getScopeQualifier();
        Options options48 = new Options(false, false, false);
        List list47 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions56, Reflection.getOrCreateKotlinClass(ContactsUseCase.class), null, factory45, singleKind, list47, options48, new Properties(new ConcurrentHashMap()))); module.getScopes().add(definitions55);
        JourneyDependencies deps6 = this.$deps;
        // ProfileScope follows the same three-definition shape as PocketsScope, with registration
        // done by the configuration call.
        Qualifier definitions57 = new TypeQualifier(Reflection.getOrCreateKotlinClass(ProfileScope.class));
        ScopeDSL context9 = new ScopeDSL(definitions57, module.getDefinitions());
        Function2 factory46 = deps6.getProfileUseCaseFactory();
        Qualifier definitions58 = context9.getScopeQualifier();
        Options options49 = new Options(false, false, false);
        List list48 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context9.getDefinitions(), new BeanDefinition(definitions58, Reflection.getOrCreateKotlinClass(ProfileUseCase.class), null, factory46, singleKind, list48, options49, new Properties(new ConcurrentHashMap())));
        Function2 factory47 = deps6.getProfileNavigationFactory();
        Qualifier definitions59 = context9.getScopeQualifier();
        Options options50 = new Options(false, false, false);
        List list49 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context9.getDefinitions(), new BeanDefinition(definitions59, Reflection.getOrCreateKotlinClass(ProfileNavigation.class), null, factory47, singleKind, list49, options50, new Properties(new ConcurrentHashMap())));
        Function2 factory48 = deps6.getProfileConfigurationFactory();
        Qualifier definitions60 = context9.getScopeQualifier();
        Options options51 = new Options(false, false, false);
        List list50 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions60, Reflection.getOrCreateKotlinClass(ProfileConfiguration.class), null, factory48, singleKind, list50, options51, new Properties(new ConcurrentHashMap()))); module.getScopes().add(definitions57);
        JourneyDependencies deps7 = this.$deps;
        Qualifier definitions61 = new TypeQualifier(Reflection.getOrCreateKotlinClass(NotificationsScope.class));
        ScopeDSL context10 = new ScopeDSL(definitions61, module.getDefinitions());
        Function2 factory49 = deps7.getNotificationsUseCaseFactory();
        Qualifier definitions62 = context10.getScopeQualifier();
        Options options52 = new Options(false, false, false);
        List list51 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions62, Reflection.getOrCreateKotlinClass(NotificationsUseCase.class), null, factory49, singleKind, list51, options52, new Properties(new ConcurrentHashMap()))); module.getScopes().add(definitions61);
        JourneyDependencies deps8 = this.$deps;
        Qualifier definitions63 = new TypeQualifier(Reflection.getOrCreateKotlinClass(SettingsScope.class));
        ScopeDSL context11 = new ScopeDSL(definitions63, module.getDefinitions());
        Function2 factory50 = deps8.getSettingsUseCaseFactory();
        Qualifier definitions64 = context11.getScopeQualifier();
        Options options53 = new Options(false, false, false);
        List list52 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context11.getDefinitions(), new BeanDefinition(definitions64, Reflection.getOrCreateKotlinClass(SettingsUseCase.class), null, factory50, singleKind, list52, options53, new Properties(new ConcurrentHashMap())));
        Function2 factory51 = deps8.getSettingsNavigationFactory();
        Qualifier definitions65 = context11.getScopeQualifier();
        Options options54 = new Options(false, false, false);
        List list53 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context11.getDefinitions(), new BeanDefinition(definitions65, Reflection.getOrCreateKotlinClass(SettingsNavigation.class), null, factory51, singleKind, list53, options54, new Properties(new ConcurrentHashMap())));
        Function2 factory52 = deps8.getSettingsConfigurationFactory();
        Qualifier definitions66 = context11.getScopeQualifier();
        Options options55 = new Options(false, false, false);
        List list54 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context11.getDefinitions(), new BeanDefinition(definitions66, Reflection.getOrCreateKotlinClass(SettingsConfiguration.class), null, factory52, singleKind, list54, options55, new Properties(new ConcurrentHashMap())));
        Function2 factory53 = deps8.getSettingsHeaderProviderFactory();
        // Header, footer and theme providers are optional. A null factory leaves that type
        // undefined in SettingsScope, while the use case, navigation and configuration are always
        // defined.
        if (factory53 != null) {
            Qualifier definitions67 = context11.getScopeQualifier();
            Options options56 = new Options(false, false, false);
            List list55 = CollectionsKt.emptyList();
            ModuleKt.addDefinition(context11.getDefinitions(), new BeanDefinition(definitions67, Reflection.getOrCreateKotlinClass(SettingsHeaderProvider.class), null, factory53, singleKind, list55, options56, new Properties(new ConcurrentHashMap())));
        }
        Function2 factory54 = deps8.getSettingsFooterProviderFactory();
        if (factory54 != null) {
            Qualifier definitions67 = context11.getScopeQualifier();
            Options options56 = new Options(false, false, false);
            List list55 = CollectionsKt.emptyList();
            ModuleKt.addDefinition(context11.getDefinitions(), new BeanDefinition(definitions67, Reflection.getOrCreateKotlinClass(SettingsFooterProvider.class), null, factory54, singleKind, list55, options56, new Properties(new ConcurrentHashMap())));
        }
        Function2 factory55 = deps8.getSettingsThemeProviderFactory();
        if (factory55 != null) {
            Qualifier definitions67 = context11.getScopeQualifier();
            Options options56 = new Options(false, false, false);
            List list55 = CollectionsKt.emptyList();
            ModuleKt.addDefinition(context11.getDefinitions(), new BeanDefinition(definitions67, Reflection.getOrCreateKotlinClass(SettingsThemeProvider.class), null, factory55, singleKind, list55, options56, new Properties(new ConcurrentHashMap())));
            Unit unit = Unit.INSTANCE;
        }
        // The builder is added to the module only after the three optional providers.
        // SettingsScope is therefore registered even when the header, footer and theme factories
        // are all null. Tying registration to a conditional definition would drop the whole scope
        // whenever that definition is skipped.
        module.getScopes().add(definitions63);
        JourneyDependencies deps9 = this.$deps;
        Qualifier definitions67 = new TypeQualifier(Reflection.getOrCreateKotlinClass(MessagesScope.class));
        ScopeDSL context12 = new ScopeDSL(definitions67, module.getDefinitions());
        Function2 factory56 = deps9.getMessagesUseCaseFactory();
        Qualifier definitions68 = context12.getScopeQualifier();
        Options options56 = new Options(false, false, false);
        List list55 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context12.getDefinitions(), new BeanDefinition(definitions68, Reflection.getOrCreateKotlinClass(MessagesUseCase.class), null, factory56, singleKind, list55, options56, new Properties(new ConcurrentHashMap())));
        Function2 factory57 = deps9.getMessagesNavigationFactory();
        Qualifier definitions69 = context12.getScopeQualifier();
        Options options57 = new Options(false, false, false);
        List list56 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context12.getDefinitions(), new BeanDefinition(definitions69, Reflection.getOrCreateKotlinClass(MessagesNavigation.class), null, factory57, singleKind, list56, options57, new Properties(new ConcurrentHashMap())));
        Function2 factory58 = deps9.getMessagesConfigurationFactory();
        Qualifier definitions70 = context12.getScopeQualifier();
        Options options58 = new Options(false, false, false);
        List list57 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context12.getDefinitions(), new BeanDefinition(definitions70, Reflection.getOrCreateKotlinClass(MessagesConfiguration.class), null, factory58, singleKind, list57, options58, new Properties(new ConcurrentHashMap())));
        Function2 factory59 = deps9.getMessagesAttachmentProviderFactory();
        // The attachment provider is optional. With a null factory, MessagesScope still has its
        // use case, navigation and configuration.
        if (factory59 != null) {
            Qualifier definitions71 = context12.getScopeQualifier();
            Options options59 = new Options(false, false, false);
            List list58 = CollectionsKt.emptyList();
            ModuleKt.addDefinition(context12.getDefinitions(), new BeanDefinition(definitions71, Reflection.getOrCreateKotlinClass(MessagesAttachmentProvider.class), null, factory59, singleKind, list58, options59, new Properties(new ConcurrentHashMap())));
            Unit unit = Unit.INSTANCE;
        }
        // Added after the optional attachment provider for the same reason as SettingsScope.
        // MessagesScope is registered whether or not getMessagesAttachmentProviderFactory returns
        // a factory.
        module.getScopes().add(definitions67);
        JourneyDependencies deps10 = this.$deps;
        // BudgetsScope follows the same three-definition shape, with registration done by the
        // configuration call.
        Qualifier definitions71 = new TypeQualifier(Reflection.getOrCreateKotlinClass(BudgetsScope.class));
        ScopeDSL context13 = new ScopeDSL(definitions71, module.getDefinitions());
        Function2 factory60 = deps10.getBudgetsUseCaseFactory();
        Qualifier definitions72 = context13.getScopeQualifier();
        Options options59 = new Options(false, false, false);
        List list58 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context13.getDefinitions(), new BeanDefinition(definitions72, Reflection.getOrCreateKotlinClass(BudgetsUseCase.class), null, factory60, singleKind, list58, options59, new Properties(new ConcurrentHashMap())));
        Function2 factory61 = deps10.getBudgetsNavigationFactory();
        Qualifier definitions73 = context13.getScopeQualifier();
        Options options60 = new Options(false, false, false);
        List list59 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context13.getDefinitions(), new BeanDefinition(definitions73, Reflection.getOrCreateKotlinClass(BudgetsNavigation.class), null, factory61, singleKind, list59, options60, new Properties(new ConcurrentHashMap())));
        Function2 factory62 = deps10.getBudgetsConfigurationFactory();
        Qualifier definitions74 = context13.getScopeQualifier();
        Options options61 = new Options(false, false, false);
        List list60 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions74, Reflection.getOrCreateKotlinClass(BudgetsConfiguration.class), null, factory62, singleKind, list60, options61, new Properties(new ConcurrentHashMap()))); module.getScopes().add(definitions71);
        // From here to UserRepository the definitions go to the root scope as Singles. One
        // instance serves the whole Koin application rather than one per scope instance.
        Function2 factory63 = this.$deps.getExternalLinkHandlerFactory();
        Qualifier definitions75 = module.getRootScope();
        Options options62 = module.makeOptions(false, false);
        List list61 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions75, Reflection.getOrCreateKotlinClass(ExternalLinkHandler.class), null, factory63, singleKind, list61, options62, new Properties(new ConcurrentHashMap())));
        Function2 factory64 = this.$deps.getFeatureFlagProviderFactory();
        Qualifier definitions76 = module.getRootScope();
        Options options63 = module.makeOptions(false, false);
        List list62 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions76, Reflection.getOrCreateKotlinClass(FeatureFlagProvider.class), null, factory64, singleKind, list62, options63, new Properties(new ConcurrentHashMap())));
        Function2 factory65 = this.$deps.getPushTokenRepositoryFactory();
        Qualifier definitions77 = module.getRootScope();
        Options options64 = module.makeOptions(false, false);
        List list63 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions77, Reflection.getOrCreateKotlinClass(PushTokenRepository.class), null, factory65, singleKind, list63, options64, new Properties(new ConcurrentHashMap())));
        Function2 factory66 = this.$deps.getPreferencesStoreFactory();
        Qualifier definitions78 = module.getRootScope();
        Options options65 = module.makeOptions(false, false);
        List list64 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions78, Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, factory66, singleKind, list64, options65, new Properties(new ConcurrentHashMap())));
        Function2 factory67 = this.$deps.getAppUpdateCheckerFactory();
        // AppUpdateChecker is the only optional root definition. When its factory is null, nothing
        // of that type is registered and a lookup of it fails.
        if (factory67 != null) {
            Qualifier definitions79 = module.getRootScope();
            Options options66 = module.makeOptions(false, false);
            List list65 = CollectionsKt.emptyList();
            ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions79, Reflection.getOrCreateKotlinClass(AppUpdateChecker.class), null, factory67, singleKind, list65, options66, new Properties(new ConcurrentHashMap())));
        }
        Function2 factory68 = this.$deps.getWidgetDataProviderFactory();
        Qualifier definitions79 = module.getRootScope();
        Options options66 = module.makeOptions(false, false);
        List list65 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions79, Reflection.getOrCreateKotlinClass(WidgetDataProvider.class), null, factory68, singleKind, list65, options66, new Properties(new ConcurrentHashMap())));
        Function2 factory69 = this.$deps.getUserRepositoryFactory();
        Qualifier definitions80 = module.getRootScope();
        Options options67 = module.makeOptions(false, false);
        List list66 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions80, Reflection.getOrCreateKotlinClass(UserRepository.class), null, factory69, singleKind, list66, options67, new Properties(new ConcurrentHashMap())));
        JourneyDependencies deps11 = this.$deps;
        Qualifier definitions81 = new TypeQualifier(Reflection.getOrCreateKotlinClass(PlacesScope.class));
        ScopeDSL context14 = new ScopeDSL(definitions81, module.getDefinitions());
        Function2 factory70 = deps11.getPlacesUseCaseFactory();
        Qualifier definitions82 = context14.getScopeQualifier();
        Options options68 = new Options(false, false, false);
        List list67 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions82, Reflection.getOrCreateKotlinClass(PlacesUseCase.class), null, factory70, singleKind, list67, options68, new Properties(new ConcurrentHashMap()))); module.getScopes().add(definitions81);
        JourneyDependencies deps12 = this.$deps;
        // SavingsGoalsScope registers through its navigation definition, the last of its two.
        Qualifier definitions83 = new TypeQualifier(Reflection.getOrCreateKotlinClass(SavingsGoalsScope.class));
        ScopeDSL context15 = new ScopeDSL(definitions83, module.getDefinitions());
        Function2 factory71 = deps12.getSavingsGoalsUseCaseFactory();
        Qualifier definitions84 = context15.getScopeQualifier();
        Options options69 = new Options(false, false, false);
        List list68 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(context15.getDefinitions(), new BeanDefinition(definitions84, Reflection.getOrCreateKotlinClass(SavingsGoalsUseCase.class), null, factory71, singleKind, list68, options69, new Properties(new ConcurrentHashMap())));
        Function2 factory72 = deps12.getSavingsGoalsNavigationFactory();
        Qualifier definitions85 = context15.getScopeQualifier();
        Options options70 = new Options(false, false, false);
        List list69 = CollectionsKt.emptyList();
        ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(definitions85, Reflection.getOrCreateKotlinClass(SavingsGoalsNavigation.class), null, factory72, singleKind, list69, options70, new Properties(new ConcurrentHashMap()))); module.getScopes().add(definitions83);
    }

    /** Resolves the shell presenter service from the root scope for the module scope marker. */
    public static final class RootShellPresenterLookup extends Lambda implements Function2 {
        /**
         * Stateless, so the one shared INSTANCE can serve every definition that uses it.
         */
        public static final RootShellPresenterLookup INSTANCE = new RootShellPresenterLookup();

        public RootShellPresenterLookup() {
            super(2);
        }

        @NotNull
        public final ShellPresenterService resolve(@NotNull Scope scope, @NotNull DefinitionParameters it) {
            // The scope and parameters are only null-checked; the parameters play no further part
            // in the lookup.
            Intrinsics.checkNotNullParameter(scope, "$this$scoped");
            Intrinsics.checkNotNullParameter(it, "it");
            // Always resolves from the root scope, with no qualifier and no parameters. Parameters
            // given to the scoped lookup are dropped. Going to the root is also what keeps the
            // scoped ShellPresenterService definition from resolving to itself; a lookup in the
            // calling scope would find that same definition first.
            return (ShellPresenterService) scope.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ShellPresenterService.class), null, null);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            return resolve((Scope) o, (DefinitionParameters) o1);
        }
    }

    /** Resolves the shell presenter service from the root scope for the shell scope marker. */
    public static final class ShellScopePresenterLookup extends Lambda implements Function2 {
        /**
         * Stateless, so the one shared INSTANCE can serve every definition that uses it.
         */
        public static final ShellScopePresenterLookup INSTANCE = new ShellScopePresenterLookup();

        public ShellScopePresenterLookup() {
            super(2);
        }

        @NotNull
        public final ShellPresenterService resolve(@NotNull Scope scope, @NotNull DefinitionParameters it) {
            Intrinsics.checkNotNullParameter(scope, "$this$scoped");
            Intrinsics.checkNotNullParameter(it, "it");
            // Same root lookup as RootShellPresenterLookup, used for the ShellScopeMarker scope.
            // Resolving from the root rather than the calling scope avoids the scoped definition
            // resolving to itself, and any lookup parameters are ignored.
            return (ShellPresenterService) scope.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ShellPresenterService.class), null, null);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            return resolve((Scope) o, (DefinitionParameters) o1);
        }
    }
}
