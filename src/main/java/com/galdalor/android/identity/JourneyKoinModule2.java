package com.galdalor.android.identity;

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
        BeanDefinitionBuilder definitions1 = module.getRoot();
        // In the mask 2, the second option is left to the module's default instead of being forced
        // to false. The root definitions from ExternalLinkHandler onward pass both flags
        // explicitly through optionsWithDefaults.
        DefinitionOptions options1 = Module.optionsWithDefaults$default(module, false, false, 2, null);
        List list = CollectionsKt.emptyList();
        Kind factoryKind;
        // The ShellPresenterService root definition is a Factory, so every lookup from the root
        // scope builds a new presenter service. factoryKind is assigned inside this call's
        // argument list, and the AccountsNavigation and AuthenticationUseCase definitions below
        // read it. Those statements must stay after this one, or the variable is read before it is
        // assigned and the class stops compiling. The mask 384 is 128 + 256. It marks the two
        // trailing null constructor arguments to take their defaults.
        BeanDefinitionBuilder.addDefinition$default(definitions1, new BeanDefinition(definitions1, Reflection.getOrCreateKotlinClass(ShellPresenterService.class), null, factory, factoryKind = Kind.Factory, list, options1, null, null, 384, null), false, 2, null);
        // The ClassQualifier of ModuleScopeMarker names this scope. Its definitions are reachable
        // only from a scope created with that qualifier. The same holds for every other marker or
        // scope class below.
        BeanDefinitionBuilder definitions2 = new BeanDefinitionBuilder(new ClassQualifier(Reflection.getOrCreateKotlinClass(ModuleScopeMarker.class)), false, null, 6, null);
        DefinitionContext context1 = new DefinitionContext(definitions2);
        RootShellPresenterLookup shellLookup = RootShellPresenterLookup.INSTANCE;
        BeanDefinitionBuilder definitions3 = context1.getScopeDefinition();
        DefinitionOptions options2 = new DefinitionOptions(false, false);
        List list1 = CollectionsKt.emptyList();
        Kind singleKind;
        // singleKind is first assigned inside this call, and every later Single definition in the
        // method reads it, so this statement must stay ahead of all of them. Inside
        // ModuleScopeMarker the service is a Single whose definition fetches the root Factory.
        // Each scope instance therefore builds one presenter service and reuses it for its
        // lifetime, while direct root lookups keep getting fresh ones.
        DefinitionHelpers.addDefinitionAndRegisterScope(definitions3, new BeanDefinition(definitions3, Reflection.getOrCreateKotlinClass(ShellPresenterService.class), null, shellLookup, singleKind = Kind.Single, list1, options2, null, null, 384, null), false, 2, null, module, definitions2);
        Function2 factory1 = this.$deps.getAccountsNavigationFactory();
        BeanDefinitionBuilder definitions4 = module.getRoot();
        DefinitionOptions options3 = Module.optionsWithDefaults$default(module, false, false, 2, null);
        List list2 = CollectionsKt.emptyList();
        // AccountsNavigation and AuthenticationUseCase are root Factories. Each lookup calls its
        // factory again, so callers never share an instance.
        BeanDefinitionBuilder.addDefinition$default(definitions4, new BeanDefinition(definitions4, Reflection.getOrCreateKotlinClass(AccountsNavigation.class), null, factory1, factoryKind, list2, options3, null, null, 384, null), false, 2, null);
        Function2 factory2 = this.$deps.getAuthenticationUseCaseFactory();
        BeanDefinitionBuilder definitions5 = module.getRoot();
        DefinitionOptions options4 = Module.optionsWithDefaults$default(module, false, false, 2, null);
        List list3 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions5, new BeanDefinition(definitions5, Reflection.getOrCreateKotlinClass(AuthenticationUseCase.class), null, factory2, factoryKind, list3, options4, null, null, 384, null), false, 2, null);
        JourneyDependencies deps = this.$deps;
        // AccountsScope holds the largest set. It has an unqualified group, a group under
        // QualifierFactory qualifiers, and then named copies for the tile qualifiers. All of them
        // are Singles, so each lives as long as the scope instance that created it.
        BeanDefinitionBuilder definitions6 = new BeanDefinitionBuilder(new ClassQualifier(Reflection.getOrCreateKotlinClass(AccountsScope.class)), false, null, 6, null);
        DefinitionContext context2 = new DefinitionContext(definitions6);
        Function2 factory3 = deps.getAccountsUseCaseFactory();
        BeanDefinitionBuilder definitions7 = context2.getScopeDefinition();
        // This unqualified AccountsUseCase is the only scope definition built with true as its
        // second option. Every other scope definition in the method passes (false, false), and
        // AccountsUseCase is defined again below under several qualifiers.
        DefinitionOptions options5 = new DefinitionOptions(false, true);
        List list4 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions7, new BeanDefinition(definitions7, Reflection.getOrCreateKotlinClass(AccountsUseCase.class), null, factory3, singleKind, list4, options5, null, null, 384, null), false, 2, null);
        // BannerTileProvider is defined only when its factory is non-null. Otherwise AccountsScope
        // has no unqualified definition of that type, and a plain lookup of it there fails. The
        // getter is called twice, once for the test and once for the value.
        if (deps.getBannerTileProviderFactory() != null) {
            Function2 factory4 = deps.getBannerTileProviderFactory();
            BeanDefinitionBuilder definitions8 = context2.getScopeDefinition();
            DefinitionOptions options6 = new DefinitionOptions(false, false);
            List list5 = CollectionsKt.emptyList();
            BeanDefinitionBuilder.addDefinition$default(definitions8, new BeanDefinition(definitions8, Reflection.getOrCreateKotlinClass(BannerTileProvider.class), null, factory4, singleKind, list5, options6, null, null, 384, null), false, 2, null);
        }
        Function2 factory4 = deps.getAccountsBannerUseCaseFactory();
        BeanDefinitionBuilder definitions8 = context2.getScopeDefinition();
        DefinitionOptions options6 = new DefinitionOptions(false, false);
        List list5 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions8, new BeanDefinition(definitions8, Reflection.getOrCreateKotlinClass(AccountsBannerUseCase.class), null, factory4, singleKind, list5, options6, null, null, 384, null), false, 2, null);
        Function2 factory5 = deps.getLoanSourceFactory();
        BeanDefinitionBuilder definitions9 = context2.getScopeDefinition();
        DefinitionOptions options7 = new DefinitionOptions(false, false);
        List list6 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions9, new BeanDefinition(definitions9, Reflection.getOrCreateKotlinClass(LoanSource.class), null, factory5, singleKind, list6, options7, null, null, 384, null), false, 2, null);
        Function2 factory6 = deps.getDetailTileProviderFactory();
        BeanDefinitionBuilder definitions10 = context2.getScopeDefinition();
        DefinitionOptions options8 = new DefinitionOptions(false, false);
        List list7 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions10, new BeanDefinition(definitions10, Reflection.getOrCreateKotlinClass(DetailTileProvider.class), null, factory6, singleKind, list7, options8, null, null, 384, null), false, 2, null);
        Function2 factory7 = deps.getFinancialInstitutionsUseCaseFactory();
        BeanDefinitionBuilder definitions11 = context2.getScopeDefinition();
        DefinitionOptions options9 = new DefinitionOptions(false, false);
        List list8 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions11, new BeanDefinition(definitions11, Reflection.getOrCreateKotlinClass(FinancialInstitutionsUseCase.class), null, factory7, singleKind, list8, options9, null, null, 384, null), false, 2, null);
        Function2 factory8 = deps.getLoanRepositoryFactory();
        BeanDefinitionBuilder definitions12 = context2.getScopeDefinition();
        DefinitionOptions options10 = new DefinitionOptions(false, false);
        List list9 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions12, new BeanDefinition(definitions12, Reflection.getOrCreateKotlinClass(LoanRepository.class), null, factory8, singleKind, list9, options10, null, null, 384, null), false, 2, null);
        Function2 factory9 = deps.getAccountsUseCaseFactory();
        // From here the unqualified group above is repeated in the same order with the same
        // factories. It covers AccountsUseCase, BannerTileProvider, AccountsBannerUseCase,
        // LoanSource, DetailTileProvider, FinancialInstitutionsUseCase and LoanRepository. Each
        // entry gets the qualifier from its own QualifierFactory.create() call.
        Qualifier qualifier = QualifierFactory.create();
        BeanDefinitionBuilder definitions13 = context2.getScopeDefinition();
        DefinitionOptions options11 = new DefinitionOptions(false, false);
        List list10 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions13, new BeanDefinition(definitions13, Reflection.getOrCreateKotlinClass(AccountsUseCase.class), qualifier, factory9, singleKind, list10, options11, null, null, 384, null), false, 2, null);
        // The qualified BannerTileProvider follows the same null rule, tested again on a fresh
        // call to the getter.
        if (deps.getBannerTileProviderFactory() != null) {
            Function2 factory10 = deps.getBannerTileProviderFactory();
            Qualifier qualifier1 = QualifierFactory.create();
            BeanDefinitionBuilder definitions14 = context2.getScopeDefinition();
            DefinitionOptions options12 = new DefinitionOptions(false, false);
            List list11 = CollectionsKt.emptyList();
            BeanDefinitionBuilder.addDefinition$default(definitions14, new BeanDefinition(definitions14, Reflection.getOrCreateKotlinClass(BannerTileProvider.class), qualifier1, factory10, singleKind, list11, options12, null, null, 384, null), false, 2, null);
        }
        Function2 factory10 = deps.getAccountsBannerUseCaseFactory();
        Qualifier qualifier1 = QualifierFactory.create();
        BeanDefinitionBuilder definitions14 = context2.getScopeDefinition();
        DefinitionOptions options12 = new DefinitionOptions(false, false);
        List list11 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions14, new BeanDefinition(definitions14, Reflection.getOrCreateKotlinClass(AccountsBannerUseCase.class), qualifier1, factory10, singleKind, list11, options12, null, null, 384, null), false, 2, null);
        Function2 factory11 = deps.getLoanSourceFactory();
        Qualifier qualifier2 = QualifierFactory.create();
        BeanDefinitionBuilder definitions15 = context2.getScopeDefinition();
        DefinitionOptions options13 = new DefinitionOptions(false, false);
        List list12 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions15, new BeanDefinition(definitions15, Reflection.getOrCreateKotlinClass(LoanSource.class), qualifier2, factory11, singleKind, list12, options13, null, null, 384, null), false, 2, null);
        Function2 factory12 = deps.getDetailTileProviderFactory();
        Qualifier qualifier3 = QualifierFactory.create();
        BeanDefinitionBuilder definitions16 = context2.getScopeDefinition();
        DefinitionOptions options14 = new DefinitionOptions(false, false);
        List list13 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions16, new BeanDefinition(definitions16, Reflection.getOrCreateKotlinClass(DetailTileProvider.class), qualifier3, factory12, singleKind, list13, options14, null, null, 384, null), false, 2, null);
        Function2 factory13 = deps.getFinancialInstitutionsUseCaseFactory();
        Qualifier qualifier4 = QualifierFactory.create();
        BeanDefinitionBuilder definitions17 = context2.getScopeDefinition();
        DefinitionOptions options15 = new DefinitionOptions(false, false);
        List list14 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions17, new BeanDefinition(definitions17, Reflection.getOrCreateKotlinClass(FinancialInstitutionsUseCase.class), qualifier4, factory13, singleKind, list14, options15, null, null, 384, null), false, 2, null);
        Function2 factory14 = deps.getLoanRepositoryFactory();
        Qualifier qualifier5 = QualifierFactory.create();
        BeanDefinitionBuilder definitions18 = context2.getScopeDefinition();
        DefinitionOptions options16 = new DefinitionOptions(false, false);
        List list15 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions18, new BeanDefinition(definitions18, Reflection.getOrCreateKotlinClass(LoanRepository.class), qualifier5, factory14, singleKind, list15, options16, null, null, 384, null), false, 2, null);
        // TileBalanceProvider has no unqualified or QualifierFactory definition. It exists only
        // under AccountsTile and TotalBalanceTile, and only when its factory is non-null. The two
        // names give two separate singles built from the same factory.
        if (deps.getTileBalanceProviderFactory() != null) {
            Function2 factory15 = deps.getTileBalanceProviderFactory();
            Qualifier.Named named3 = new Qualifier.Named("AccountsTile");
            BeanDefinitionBuilder definitions19 = context2.getScopeDefinition();
            DefinitionOptions options17 = new DefinitionOptions(false, false);
            List list16 = CollectionsKt.emptyList();
            BeanDefinitionBuilder.addDefinition$default(definitions19, new BeanDefinition(definitions19, Reflection.getOrCreateKotlinClass(TileBalanceProvider.class), named3, factory15, singleKind, list16, options17, null, null, 384, null), false, 2, null);
        }
        if (deps.getTileBalanceProviderFactory() != null) {
            Function2 factory15 = deps.getTileBalanceProviderFactory();
            Qualifier.Named named3 = new Qualifier.Named("TotalBalanceTile");
            BeanDefinitionBuilder definitions19 = context2.getScopeDefinition();
            DefinitionOptions options17 = new DefinitionOptions(false, false);
            List list16 = CollectionsKt.emptyList();
            BeanDefinitionBuilder.addDefinition$default(definitions19, new BeanDefinition(definitions19, Reflection.getOrCreateKotlinClass(TileBalanceProvider.class), named3, factory15, singleKind, list16, options17, null, null, 384, null), false, 2, null);
        }
        // Each named definition is its own Single, even when it shares a factory with others. One
        // AccountsScope instance can therefore hold up to six AccountsUseCase objects, all from
        // getAccountsUseCaseFactory. They are the unqualified one, the QualifierFactory one, and
        // those named AccountsTileToShowAll, AccountsTileToTransactions, TransactionTile and
        // TransactionTileDetail. Lookups must use these exact qualifier strings.
        Function2 factory15 = deps.getAccountsUseCaseFactory();
        Qualifier.Named named3 = new Qualifier.Named("AccountsTileToShowAll");
        BeanDefinitionBuilder definitions19 = context2.getScopeDefinition();
        DefinitionOptions options17 = new DefinitionOptions(false, false);
        List list16 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions19, new BeanDefinition(definitions19, Reflection.getOrCreateKotlinClass(AccountsUseCase.class), named3, factory15, singleKind, list16, options17, null, null, 384, null), false, 2, null);
        Function2 factory16 = deps.getAccountsBannerUseCaseFactory();
        Qualifier.Named named4 = new Qualifier.Named("AccountsTileToShowAll");
        BeanDefinitionBuilder definitions20 = context2.getScopeDefinition();
        DefinitionOptions options18 = new DefinitionOptions(false, false);
        List list17 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions20, new BeanDefinition(definitions20, Reflection.getOrCreateKotlinClass(AccountsBannerUseCase.class), named4, factory16, singleKind, list17, options18, null, null, 384, null), false, 2, null);
        Function2 factory17 = deps.getAccountsBannerUseCaseFactory();
        Qualifier.Named named5 = new Qualifier.Named("AccountsTile");
        BeanDefinitionBuilder definitions21 = context2.getScopeDefinition();
        DefinitionOptions options19 = new DefinitionOptions(false, false);
        List list18 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions21, new BeanDefinition(definitions21, Reflection.getOrCreateKotlinClass(AccountsBannerUseCase.class), named5, factory17, singleKind, list18, options19, null, null, 384, null), false, 2, null);
        // LoanRepository is defined five times in AccountsScope: unqualified, under a
        // QualifierFactory qualifier, and under AccountsTileToShowAll, AccountsTile and
        // AccountsTileToTransactions. Each copy is a separate instance from the same factory.
        Function2 factory18 = deps.getLoanRepositoryFactory();
        Qualifier.Named named6 = new Qualifier.Named("AccountsTileToShowAll");
        BeanDefinitionBuilder definitions22 = context2.getScopeDefinition();
        DefinitionOptions options20 = new DefinitionOptions(false, false);
        List list19 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions22, new BeanDefinition(definitions22, Reflection.getOrCreateKotlinClass(LoanRepository.class), named6, factory18, singleKind, list19, options20, null, null, 384, null), false, 2, null);
        Function2 factory19 = deps.getLoanRepositoryFactory();
        Qualifier.Named named7 = new Qualifier.Named("AccountsTile");
        BeanDefinitionBuilder definitions23 = context2.getScopeDefinition();
        DefinitionOptions options21 = new DefinitionOptions(false, false);
        List list20 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions23, new BeanDefinition(definitions23, Reflection.getOrCreateKotlinClass(LoanRepository.class), named7, factory19, singleKind, list20, options21, null, null, 384, null), false, 2, null);
        Function2 factory20 = deps.getLoanRepositoryFactory();
        Qualifier.Named named8 = new Qualifier.Named("AccountsTileToTransactions");
        BeanDefinitionBuilder definitions24 = context2.getScopeDefinition();
        DefinitionOptions options22 = new DefinitionOptions(false, false);
        List list21 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions24, new BeanDefinition(definitions24, Reflection.getOrCreateKotlinClass(LoanRepository.class), named8, factory20, singleKind, list21, options22, null, null, 384, null), false, 2, null);
        // FinancialInstitutionsUseCase has the most copies in AccountsScope: seven separate
        // singles from one factory. They are the unqualified one, the QualifierFactory one, and
        // those named AccountsTile, AccountsTileToShowAll, AccountsTileToTransactions,
        // TransactionTile and TransactionTileDetail.
        Function2 factory21 = deps.getFinancialInstitutionsUseCaseFactory();
        Qualifier.Named named9 = new Qualifier.Named("AccountsTile");
        BeanDefinitionBuilder definitions25 = context2.getScopeDefinition();
        DefinitionOptions options23 = new DefinitionOptions(false, false);
        List list22 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions25, new BeanDefinition(definitions25, Reflection.getOrCreateKotlinClass(FinancialInstitutionsUseCase.class), named9, factory21, singleKind, list22, options23, null, null, 384, null), false, 2, null);
        Function2 factory22 = deps.getFinancialInstitutionsUseCaseFactory();
        Qualifier.Named named10 = new Qualifier.Named("AccountsTileToShowAll");
        BeanDefinitionBuilder definitions26 = context2.getScopeDefinition();
        DefinitionOptions options24 = new DefinitionOptions(false, false);
        List list23 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions26, new BeanDefinition(definitions26, Reflection.getOrCreateKotlinClass(FinancialInstitutionsUseCase.class), named10, factory22, singleKind, list23, options24, null, null, 384, null), false, 2, null);
        Function2 factory23 = deps.getAccountsUseCaseFactory();
        Qualifier.Named named11 = new Qualifier.Named("AccountsTileToTransactions");
        BeanDefinitionBuilder definitions27 = context2.getScopeDefinition();
        DefinitionOptions options25 = new DefinitionOptions(false, false);
        List list24 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions27, new BeanDefinition(definitions27, Reflection.getOrCreateKotlinClass(AccountsUseCase.class), named11, factory23, singleKind, list24, options25, null, null, 384, null), false, 2, null);
        Function2 factory24 = deps.getLoanSourceFactory();
        Qualifier.Named named12 = new Qualifier.Named("AccountsTileToTransactions");
        BeanDefinitionBuilder definitions28 = context2.getScopeDefinition();
        DefinitionOptions options26 = new DefinitionOptions(false, false);
        List list25 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions28, new BeanDefinition(definitions28, Reflection.getOrCreateKotlinClass(LoanSource.class), named12, factory24, singleKind, list25, options26, null, null, 384, null), false, 2, null);
        Function2 factory25 = deps.getLoanSourceFactory();
        Qualifier.Named named13 = new Qualifier.Named("AccountsTileToShowAll");
        BeanDefinitionBuilder definitions29 = context2.getScopeDefinition();
        DefinitionOptions options27 = new DefinitionOptions(false, false);
        List list26 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions29, new BeanDefinition(definitions29, Reflection.getOrCreateKotlinClass(LoanSource.class), named13, factory25, singleKind, list26, options27, null, null, 384, null), false, 2, null);
        Function2 factory26 = deps.getAccountsUseCaseFactory();
        Qualifier.Named named14 = new Qualifier.Named("TransactionTile");
        BeanDefinitionBuilder definitions30 = context2.getScopeDefinition();
        DefinitionOptions options28 = new DefinitionOptions(false, false);
        List list27 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions30, new BeanDefinition(definitions30, Reflection.getOrCreateKotlinClass(AccountsUseCase.class), named14, factory26, singleKind, list27, options28, null, null, 384, null), false, 2, null);
        Function2 factory27 = deps.getLoanSourceFactory();
        Qualifier.Named named15 = new Qualifier.Named("TransactionTile");
        BeanDefinitionBuilder definitions31 = context2.getScopeDefinition();
        DefinitionOptions options29 = new DefinitionOptions(false, false);
        List list28 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions31, new BeanDefinition(definitions31, Reflection.getOrCreateKotlinClass(LoanSource.class), named15, factory27, singleKind, list28, options29, null, null, 384, null), false, 2, null);
        Function2 factory28 = deps.getDetailTileProviderFactory();
        Qualifier.Named named16 = new Qualifier.Named("TransactionTile");
        BeanDefinitionBuilder definitions32 = context2.getScopeDefinition();
        DefinitionOptions options30 = new DefinitionOptions(false, false);
        List list29 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions32, new BeanDefinition(definitions32, Reflection.getOrCreateKotlinClass(DetailTileProvider.class), named16, factory28, singleKind, list29, options30, null, null, 384, null), false, 2, null);
        Function2 factory29 = deps.getAccountsUseCaseFactory();
        Qualifier.Named named17 = new Qualifier.Named("TransactionTileDetail");
        BeanDefinitionBuilder definitions33 = context2.getScopeDefinition();
        DefinitionOptions options31 = new DefinitionOptions(false, false);
        List list30 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions33, new BeanDefinition(definitions33, Reflection.getOrCreateKotlinClass(AccountsUseCase.class), named17, factory29, singleKind, list30, options31, null, null, 384, null), false, 2, null);
        Function2 factory30 = deps.getLoanSourceFactory();
        Qualifier.Named named18 = new Qualifier.Named("TransactionTileDetail");
        BeanDefinitionBuilder definitions34 = context2.getScopeDefinition();
        DefinitionOptions options32 = new DefinitionOptions(false, false);
        List list31 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions34, new BeanDefinition(definitions34, Reflection.getOrCreateKotlinClass(LoanSource.class), named18, factory30, singleKind, list31, options32, null, null, 384, null), false, 2, null);
        Function2 factory31 = deps.getDetailTileProviderFactory();
        Qualifier.Named named19 = new Qualifier.Named("AccountsTileToTransactions");
        BeanDefinitionBuilder definitions35 = context2.getScopeDefinition();
        DefinitionOptions options33 = new DefinitionOptions(false, false);
        List list32 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions35, new BeanDefinition(definitions35, Reflection.getOrCreateKotlinClass(DetailTileProvider.class), named19, factory31, singleKind, list32, options33, null, null, 384, null), false, 2, null);
        Function2 factory32 = deps.getDetailTileProviderFactory();
        Qualifier.Named named20 = new Qualifier.Named("TransactionTileDetail");
        BeanDefinitionBuilder definitions36 = context2.getScopeDefinition();
        DefinitionOptions options34 = new DefinitionOptions(false, false);
        List list33 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions36, new BeanDefinition(definitions36, Reflection.getOrCreateKotlinClass(DetailTileProvider.class), named20, factory32, singleKind, list33, options34, null, null, 384, null), false, 2, null);
        Function2 factory33 = deps.getDetailTileProviderFactory();
        Qualifier.Named named21 = new Qualifier.Named("AccountsTileToShowAll");
        BeanDefinitionBuilder definitions37 = context2.getScopeDefinition();
        DefinitionOptions options35 = new DefinitionOptions(false, false);
        List list34 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions37, new BeanDefinition(definitions37, Reflection.getOrCreateKotlinClass(DetailTileProvider.class), named21, factory33, singleKind, list34, options35, null, null, 384, null), false, 2, null);
        Function2 factory34 = deps.getFinancialInstitutionsUseCaseFactory();
        Qualifier.Named named22 = new Qualifier.Named("AccountsTileToTransactions");
        BeanDefinitionBuilder definitions38 = context2.getScopeDefinition();
        DefinitionOptions options36 = new DefinitionOptions(false, false);
        List list35 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions38, new BeanDefinition(definitions38, Reflection.getOrCreateKotlinClass(FinancialInstitutionsUseCase.class), named22, factory34, singleKind, list35, options36, null, null, 384, null), false, 2, null);
        Function2 factory35 = deps.getFinancialInstitutionsUseCaseFactory();
        Qualifier.Named named23 = new Qualifier.Named("TransactionTile");
        BeanDefinitionBuilder definitions39 = context2.getScopeDefinition();
        DefinitionOptions options37 = new DefinitionOptions(false, false);
        List list36 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions39, new BeanDefinition(definitions39, Reflection.getOrCreateKotlinClass(FinancialInstitutionsUseCase.class), named23, factory35, singleKind, list36, options37, null, null, 384, null), false, 2, null);
        Function2 factory36 = deps.getFinancialInstitutionsUseCaseFactory();
        Qualifier.Named named24 = new Qualifier.Named("TransactionTileDetail");
        BeanDefinitionBuilder definitions40 = context2.getScopeDefinition();
        DefinitionOptions options38 = new DefinitionOptions(false, false);
        List list37 = CollectionsKt.emptyList();
        // The module and definitions6 go to the helper together with the last AccountsScope
        // definition. TransactionsScope, ShellScopeMarker, PocketsScope, CardsScope,
        // ContactsScope, ProfileScope, NotificationsScope, BudgetsScope, PlacesScope and
        // SavingsGoalsScope close the same way, each on a definition that is always added.
        // PaymentJourneyScope, SettingsScope and MessagesScope instead add their builder to
        // module.getScopeDefinitions() directly.
        DefinitionHelpers.addDefinitionAndRegisterScope(definitions40, new BeanDefinition(definitions40, Reflection.getOrCreateKotlinClass(FinancialInstitutionsUseCase.class), named24, factory36, singleKind, list37, options38, null, null, 384, null), false, 2, null, module, definitions6);
        JourneyDependencies deps1 = this.$deps;
        // TransactionsUseCase is defined unqualified and under AccountsTileToTransactions.
        // AccountsScope also uses that name, but definitions in different scopes with the same
        // name do not collide.
        BeanDefinitionBuilder definitions41 = new BeanDefinitionBuilder(new ClassQualifier(Reflection.getOrCreateKotlinClass(TransactionsScope.class)), false, null, 6, null);
        DefinitionContext context3 = new DefinitionContext(definitions41);
        Function2 factory37 = deps1.getTransactionsUseCaseFactory();
        BeanDefinitionBuilder definitions42 = context3.getScopeDefinition();
        DefinitionOptions options39 = new DefinitionOptions(false, false);
        List list38 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions42, new BeanDefinition(definitions42, Reflection.getOrCreateKotlinClass(TransactionsUseCase.class), null, factory37, singleKind, list38, options39, null, null, 384, null), false, 2, null);
        Function2 factory38 = deps1.getTransactionsUseCaseFactory();
        Qualifier.Named named25 = new Qualifier.Named("AccountsTileToTransactions");
        BeanDefinitionBuilder definitions43 = context3.getScopeDefinition();
        DefinitionOptions options40 = new DefinitionOptions(false, false);
        List list39 = CollectionsKt.emptyList();
        DefinitionHelpers.addDefinitionAndRegisterScope(definitions43, new BeanDefinition(definitions43, Reflection.getOrCreateKotlinClass(TransactionsUseCase.class), named25, factory38, singleKind, list39, options40, null, null, 384, null), false, 2, null, module, definitions41);
        JourneyDependencies deps2 = this.$deps;
        // PaymentJourneyScope has two always-present definitions, PaymentUseCase and
        // PaymentAccountsUseCase. Its builder is added to the module directly after both.
        BeanDefinitionBuilder definitions44 = new BeanDefinitionBuilder(new ClassQualifier(Reflection.getOrCreateKotlinClass(PaymentJourneyScope.class)), false, null, 6, null);
        DefinitionContext context4 = new DefinitionContext(definitions44);
        Function2 factory39 = deps2.getPaymentUseCaseFactory();
        BeanDefinitionBuilder definitions45 = context4.getScopeDefinition();
        DefinitionOptions options41 = new DefinitionOptions(false, false);
        List list40 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions45, new BeanDefinition(definitions45, Reflection.getOrCreateKotlinClass(PaymentUseCase.class), null, factory39, singleKind, list40, options41, null, null, 384, null), false, 2, null);
        Function2 factory40 = deps2.getPaymentAccountsUseCaseFactory();
        BeanDefinitionBuilder definitions46 = context4.getScopeDefinition();
        DefinitionOptions options42 = new DefinitionOptions(false, false);
        List list41 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions46, new BeanDefinition(definitions46, Reflection.getOrCreateKotlinClass(PaymentAccountsUseCase.class), null, factory40, singleKind, list41, options42, null, null, 384, null), false, 2, null);
        module.getScopeDefinitions().add(definitions44);
        BeanDefinitionBuilder definitions47 = new BeanDefinitionBuilder(new ClassQualifier(Reflection.getOrCreateKotlinClass(ShellScopeMarker.class)), false, null, 6, null);
        DefinitionContext context5 = new DefinitionContext(definitions47);
        ShellScopePresenterLookup shellLookup2 = ShellScopePresenterLookup.INSTANCE;
        BeanDefinitionBuilder definitions48 = context5.getScopeDefinition();
        DefinitionOptions options43 = new DefinitionOptions(false, false);
        List list42 = CollectionsKt.emptyList();
        // ShellScopeMarker gets the same root delegation as ModuleScopeMarker. Each scope instance
        // keeps one presenter service, taken once from the root Factory.
        DefinitionHelpers.addDefinitionAndRegisterScope(definitions48, new BeanDefinition(definitions48, Reflection.getOrCreateKotlinClass(ShellPresenterService.class), null, shellLookup2, singleKind, list42, options43, null, null, 384, null), false, 2, null, module, definitions47);
        JourneyDependencies deps3 = this.$deps;
        // PocketsScope defines use case, navigation and configuration. The configuration call also
        // hands over the module and the scope builder, so it stays last in the block.
        BeanDefinitionBuilder definitions49 = new BeanDefinitionBuilder(new ClassQualifier(Reflection.getOrCreateKotlinClass(PocketsScope.class)), false, null, 6, null);
        DefinitionContext context6 = new DefinitionContext(definitions49);
        Function2 factory41 = deps3.getPocketsUseCaseFactory();
        BeanDefinitionBuilder definitions50 = context6.getScopeDefinition();
        DefinitionOptions options44 = new DefinitionOptions(false, false);
        List list43 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions50, new BeanDefinition(definitions50, Reflection.getOrCreateKotlinClass(PocketsUseCase.class), null, factory41, singleKind, list43, options44, null, null, 384, null), false, 2, null);
        Function2 factory42 = deps3.getPocketsNavigationFactory();
        BeanDefinitionBuilder definitions51 = context6.getScopeDefinition();
        DefinitionOptions options45 = new DefinitionOptions(false, false);
        List list44 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions51, new BeanDefinition(definitions51, Reflection.getOrCreateKotlinClass(PocketsNavigation.class), null, factory42, singleKind, list44, options45, null, null, 384, null), false, 2, null);
        Function2 factory43 = deps3.getPocketsConfigurationFactory();
        BeanDefinitionBuilder definitions52 = context6.getScopeDefinition();
        DefinitionOptions options46 = new DefinitionOptions(false, false);
        List list45 = CollectionsKt.emptyList();
        DefinitionHelpers.addDefinitionAndRegisterScope(definitions52, new BeanDefinition(definitions52, Reflection.getOrCreateKotlinClass(PocketsConfiguration.class), null, factory43, singleKind, list45, options46, null, null, 384, null), false, 2, null, module, definitions49);
        JourneyDependencies deps4 = this.$deps;
        BeanDefinitionBuilder definitions53 = new BeanDefinitionBuilder(new ClassQualifier(Reflection.getOrCreateKotlinClass(CardsScope.class)), false, null, 6, null);
        DefinitionContext context7 = new DefinitionContext(definitions53);
        Function2 factory44 = deps4.getCardsUseCaseFactory();
        BeanDefinitionBuilder definitions54 = context7.getScopeDefinition();
        DefinitionOptions options47 = new DefinitionOptions(false, false);
        List list46 = CollectionsKt.emptyList();
        DefinitionHelpers.addDefinitionAndRegisterScope(definitions54, new BeanDefinition(definitions54, Reflection.getOrCreateKotlinClass(CardsUseCase.class), null, factory44, singleKind, list46, options47, null, null, 384, null), false, 2, null, module, definitions53);
        JourneyDependencies deps5 = this.$deps;
        BeanDefinitionBuilder definitions55 = new BeanDefinitionBuilder(new ClassQualifier(Reflection.getOrCreateKotlinClass(ContactsScope.class)), false, null, 6, null);
        DefinitionContext context8 = new DefinitionContext(definitions55);
        Function2 factory45 = deps5.getContactsUseCaseFactory();
        BeanDefinitionBuilder definitions56 = context8.getScopeDefinition();
        DefinitionOptions options48 = new DefinitionOptions(false, false);
        List list47 = CollectionsKt.emptyList();
        DefinitionHelpers.addDefinitionAndRegisterScope(definitions56, new BeanDefinition(definitions56, Reflection.getOrCreateKotlinClass(ContactsUseCase.class), null, factory45, singleKind, list47, options48, null, null, 384, null), false, 2, null, module, definitions55);
        JourneyDependencies deps6 = this.$deps;
        // ProfileScope follows the same three-definition shape as PocketsScope, with registration
        // done by the configuration call.
        BeanDefinitionBuilder definitions57 = new BeanDefinitionBuilder(new ClassQualifier(Reflection.getOrCreateKotlinClass(ProfileScope.class)), false, null, 6, null);
        DefinitionContext context9 = new DefinitionContext(definitions57);
        Function2 factory46 = deps6.getProfileUseCaseFactory();
        BeanDefinitionBuilder definitions58 = context9.getScopeDefinition();
        DefinitionOptions options49 = new DefinitionOptions(false, false);
        List list48 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions58, new BeanDefinition(definitions58, Reflection.getOrCreateKotlinClass(ProfileUseCase.class), null, factory46, singleKind, list48, options49, null, null, 384, null), false, 2, null);
        Function2 factory47 = deps6.getProfileNavigationFactory();
        BeanDefinitionBuilder definitions59 = context9.getScopeDefinition();
        DefinitionOptions options50 = new DefinitionOptions(false, false);
        List list49 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions59, new BeanDefinition(definitions59, Reflection.getOrCreateKotlinClass(ProfileNavigation.class), null, factory47, singleKind, list49, options50, null, null, 384, null), false, 2, null);
        Function2 factory48 = deps6.getProfileConfigurationFactory();
        BeanDefinitionBuilder definitions60 = context9.getScopeDefinition();
        DefinitionOptions options51 = new DefinitionOptions(false, false);
        List list50 = CollectionsKt.emptyList();
        DefinitionHelpers.addDefinitionAndRegisterScope(definitions60, new BeanDefinition(definitions60, Reflection.getOrCreateKotlinClass(ProfileConfiguration.class), null, factory48, singleKind, list50, options51, null, null, 384, null), false, 2, null, module, definitions57);
        JourneyDependencies deps7 = this.$deps;
        BeanDefinitionBuilder definitions61 = new BeanDefinitionBuilder(new ClassQualifier(Reflection.getOrCreateKotlinClass(NotificationsScope.class)), false, null, 6, null);
        DefinitionContext context10 = new DefinitionContext(definitions61);
        Function2 factory49 = deps7.getNotificationsUseCaseFactory();
        BeanDefinitionBuilder definitions62 = context10.getScopeDefinition();
        DefinitionOptions options52 = new DefinitionOptions(false, false);
        List list51 = CollectionsKt.emptyList();
        DefinitionHelpers.addDefinitionAndRegisterScope(definitions62, new BeanDefinition(definitions62, Reflection.getOrCreateKotlinClass(NotificationsUseCase.class), null, factory49, singleKind, list51, options52, null, null, 384, null), false, 2, null, module, definitions61);
        JourneyDependencies deps8 = this.$deps;
        BeanDefinitionBuilder definitions63 = new BeanDefinitionBuilder(new ClassQualifier(Reflection.getOrCreateKotlinClass(SettingsScope.class)), false, null, 6, null);
        DefinitionContext context11 = new DefinitionContext(definitions63);
        Function2 factory50 = deps8.getSettingsUseCaseFactory();
        BeanDefinitionBuilder definitions64 = context11.getScopeDefinition();
        DefinitionOptions options53 = new DefinitionOptions(false, false);
        List list52 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions64, new BeanDefinition(definitions64, Reflection.getOrCreateKotlinClass(SettingsUseCase.class), null, factory50, singleKind, list52, options53, null, null, 384, null), false, 2, null);
        Function2 factory51 = deps8.getSettingsNavigationFactory();
        BeanDefinitionBuilder definitions65 = context11.getScopeDefinition();
        DefinitionOptions options54 = new DefinitionOptions(false, false);
        List list53 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions65, new BeanDefinition(definitions65, Reflection.getOrCreateKotlinClass(SettingsNavigation.class), null, factory51, singleKind, list53, options54, null, null, 384, null), false, 2, null);
        Function2 factory52 = deps8.getSettingsConfigurationFactory();
        BeanDefinitionBuilder definitions66 = context11.getScopeDefinition();
        DefinitionOptions options55 = new DefinitionOptions(false, false);
        List list54 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions66, new BeanDefinition(definitions66, Reflection.getOrCreateKotlinClass(SettingsConfiguration.class), null, factory52, singleKind, list54, options55, null, null, 384, null), false, 2, null);
        Function2 factory53 = deps8.getSettingsHeaderProviderFactory();
        // Header, footer and theme providers are optional. A null factory leaves that type
        // undefined in SettingsScope, while the use case, navigation and configuration are always
        // defined.
        if (factory53 != null) {
            BeanDefinitionBuilder definitions67 = context11.getScopeDefinition();
            DefinitionOptions options56 = new DefinitionOptions(false, false);
            List list55 = CollectionsKt.emptyList();
            BeanDefinitionBuilder.addDefinition$default(definitions67, new BeanDefinition(definitions67, Reflection.getOrCreateKotlinClass(SettingsHeaderProvider.class), null, factory53, singleKind, list55, options56, null, null, 384, null), false, 2, null);
        }
        Function2 factory54 = deps8.getSettingsFooterProviderFactory();
        if (factory54 != null) {
            BeanDefinitionBuilder definitions67 = context11.getScopeDefinition();
            DefinitionOptions options56 = new DefinitionOptions(false, false);
            List list55 = CollectionsKt.emptyList();
            BeanDefinitionBuilder.addDefinition$default(definitions67, new BeanDefinition(definitions67, Reflection.getOrCreateKotlinClass(SettingsFooterProvider.class), null, factory54, singleKind, list55, options56, null, null, 384, null), false, 2, null);
        }
        Function2 factory55 = deps8.getSettingsThemeProviderFactory();
        if (factory55 != null) {
            BeanDefinitionBuilder definitions67 = context11.getScopeDefinition();
            DefinitionOptions options56 = new DefinitionOptions(false, false);
            List list55 = CollectionsKt.emptyList();
            BeanDefinitionBuilder.addDefinition$default(definitions67, new BeanDefinition(definitions67, Reflection.getOrCreateKotlinClass(SettingsThemeProvider.class), null, factory55, singleKind, list55, options56, null, null, 384, null), false, 2, null);
            Unit unit = Unit.INSTANCE;
        }
        // The builder is added to the module only after the three optional providers.
        // SettingsScope is therefore registered even when the header, footer and theme factories
        // are all null. Tying registration to a conditional definition would drop the whole scope
        // whenever that definition is skipped.
        module.getScopeDefinitions().add(definitions63);
        JourneyDependencies deps9 = this.$deps;
        BeanDefinitionBuilder definitions67 = new BeanDefinitionBuilder(new ClassQualifier(Reflection.getOrCreateKotlinClass(MessagesScope.class)), false, null, 6, null);
        DefinitionContext context12 = new DefinitionContext(definitions67);
        Function2 factory56 = deps9.getMessagesUseCaseFactory();
        BeanDefinitionBuilder definitions68 = context12.getScopeDefinition();
        DefinitionOptions options56 = new DefinitionOptions(false, false);
        List list55 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions68, new BeanDefinition(definitions68, Reflection.getOrCreateKotlinClass(MessagesUseCase.class), null, factory56, singleKind, list55, options56, null, null, 384, null), false, 2, null);
        Function2 factory57 = deps9.getMessagesNavigationFactory();
        BeanDefinitionBuilder definitions69 = context12.getScopeDefinition();
        DefinitionOptions options57 = new DefinitionOptions(false, false);
        List list56 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions69, new BeanDefinition(definitions69, Reflection.getOrCreateKotlinClass(MessagesNavigation.class), null, factory57, singleKind, list56, options57, null, null, 384, null), false, 2, null);
        Function2 factory58 = deps9.getMessagesConfigurationFactory();
        BeanDefinitionBuilder definitions70 = context12.getScopeDefinition();
        DefinitionOptions options58 = new DefinitionOptions(false, false);
        List list57 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions70, new BeanDefinition(definitions70, Reflection.getOrCreateKotlinClass(MessagesConfiguration.class), null, factory58, singleKind, list57, options58, null, null, 384, null), false, 2, null);
        Function2 factory59 = deps9.getMessagesAttachmentProviderFactory();
        // The attachment provider is optional. With a null factory, MessagesScope still has its
        // use case, navigation and configuration.
        if (factory59 != null) {
            BeanDefinitionBuilder definitions71 = context12.getScopeDefinition();
            DefinitionOptions options59 = new DefinitionOptions(false, false);
            List list58 = CollectionsKt.emptyList();
            BeanDefinitionBuilder.addDefinition$default(definitions71, new BeanDefinition(definitions71, Reflection.getOrCreateKotlinClass(MessagesAttachmentProvider.class), null, factory59, singleKind, list58, options59, null, null, 384, null), false, 2, null);
            Unit unit = Unit.INSTANCE;
        }
        // Added after the optional attachment provider for the same reason as SettingsScope.
        // MessagesScope is registered whether or not getMessagesAttachmentProviderFactory returns
        // a factory.
        module.getScopeDefinitions().add(definitions67);
        JourneyDependencies deps10 = this.$deps;
        // BudgetsScope follows the same three-definition shape, with registration done by the
        // configuration call.
        BeanDefinitionBuilder definitions71 = new BeanDefinitionBuilder(new ClassQualifier(Reflection.getOrCreateKotlinClass(BudgetsScope.class)), false, null, 6, null);
        DefinitionContext context13 = new DefinitionContext(definitions71);
        Function2 factory60 = deps10.getBudgetsUseCaseFactory();
        BeanDefinitionBuilder definitions72 = context13.getScopeDefinition();
        DefinitionOptions options59 = new DefinitionOptions(false, false);
        List list58 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions72, new BeanDefinition(definitions72, Reflection.getOrCreateKotlinClass(BudgetsUseCase.class), null, factory60, singleKind, list58, options59, null, null, 384, null), false, 2, null);
        Function2 factory61 = deps10.getBudgetsNavigationFactory();
        BeanDefinitionBuilder definitions73 = context13.getScopeDefinition();
        DefinitionOptions options60 = new DefinitionOptions(false, false);
        List list59 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions73, new BeanDefinition(definitions73, Reflection.getOrCreateKotlinClass(BudgetsNavigation.class), null, factory61, singleKind, list59, options60, null, null, 384, null), false, 2, null);
        Function2 factory62 = deps10.getBudgetsConfigurationFactory();
        BeanDefinitionBuilder definitions74 = context13.getScopeDefinition();
        DefinitionOptions options61 = new DefinitionOptions(false, false);
        List list60 = CollectionsKt.emptyList();
        DefinitionHelpers.addDefinitionAndRegisterScope(definitions74, new BeanDefinition(definitions74, Reflection.getOrCreateKotlinClass(BudgetsConfiguration.class), null, factory62, singleKind, list60, options61, null, null, 384, null), false, 2, null, module, definitions71);
        // From here to UserRepository the definitions go to the root scope as Singles. One
        // instance serves the whole Koin application rather than one per scope instance.
        Function2 factory63 = this.$deps.getExternalLinkHandlerFactory();
        BeanDefinitionBuilder definitions75 = module.getRoot();
        DefinitionOptions options62 = module.optionsWithDefaults(false, false);
        List list61 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions75, new BeanDefinition(definitions75, Reflection.getOrCreateKotlinClass(ExternalLinkHandler.class), null, factory63, singleKind, list61, options62, null, null, 384, null), false, 2, null);
        Function2 factory64 = this.$deps.getFeatureFlagProviderFactory();
        BeanDefinitionBuilder definitions76 = module.getRoot();
        DefinitionOptions options63 = module.optionsWithDefaults(false, false);
        List list62 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions76, new BeanDefinition(definitions76, Reflection.getOrCreateKotlinClass(FeatureFlagProvider.class), null, factory64, singleKind, list62, options63, null, null, 384, null), false, 2, null);
        Function2 factory65 = this.$deps.getPushTokenRepositoryFactory();
        BeanDefinitionBuilder definitions77 = module.getRoot();
        DefinitionOptions options64 = module.optionsWithDefaults(false, false);
        List list63 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions77, new BeanDefinition(definitions77, Reflection.getOrCreateKotlinClass(PushTokenRepository.class), null, factory65, singleKind, list63, options64, null, null, 384, null), false, 2, null);
        Function2 factory66 = this.$deps.getPreferencesStoreFactory();
        BeanDefinitionBuilder definitions78 = module.getRoot();
        DefinitionOptions options65 = module.optionsWithDefaults(false, false);
        List list64 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions78, new BeanDefinition(definitions78, Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, factory66, singleKind, list64, options65, null, null, 384, null), false, 2, null);
        Function2 factory67 = this.$deps.getAppUpdateCheckerFactory();
        // AppUpdateChecker is the only optional root definition. When its factory is null, nothing
        // of that type is registered and a lookup of it fails.
        if (factory67 != null) {
            BeanDefinitionBuilder definitions79 = module.getRoot();
            DefinitionOptions options66 = module.optionsWithDefaults(false, false);
            List list65 = CollectionsKt.emptyList();
            BeanDefinitionBuilder.addDefinition$default(definitions79, new BeanDefinition(definitions79, Reflection.getOrCreateKotlinClass(AppUpdateChecker.class), null, factory67, singleKind, list65, options66, null, null, 384, null), false, 2, null);
        }
        Function2 factory68 = this.$deps.getWidgetDataProviderFactory();
        BeanDefinitionBuilder definitions79 = module.getRoot();
        DefinitionOptions options66 = module.optionsWithDefaults(false, false);
        List list65 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions79, new BeanDefinition(definitions79, Reflection.getOrCreateKotlinClass(WidgetDataProvider.class), null, factory68, singleKind, list65, options66, null, null, 384, null), false, 2, null);
        Function2 factory69 = this.$deps.getUserRepositoryFactory();
        BeanDefinitionBuilder definitions80 = module.getRoot();
        DefinitionOptions options67 = module.optionsWithDefaults(false, false);
        List list66 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions80, new BeanDefinition(definitions80, Reflection.getOrCreateKotlinClass(UserRepository.class), null, factory69, singleKind, list66, options67, null, null, 384, null), false, 2, null);
        JourneyDependencies deps11 = this.$deps;
        BeanDefinitionBuilder definitions81 = new BeanDefinitionBuilder(new ClassQualifier(Reflection.getOrCreateKotlinClass(PlacesScope.class)), false, null, 6, null);
        DefinitionContext context14 = new DefinitionContext(definitions81);
        Function2 factory70 = deps11.getPlacesUseCaseFactory();
        BeanDefinitionBuilder definitions82 = context14.getScopeDefinition();
        DefinitionOptions options68 = new DefinitionOptions(false, false);
        List list67 = CollectionsKt.emptyList();
        DefinitionHelpers.addDefinitionAndRegisterScope(definitions82, new BeanDefinition(definitions82, Reflection.getOrCreateKotlinClass(PlacesUseCase.class), null, factory70, singleKind, list67, options68, null, null, 384, null), false, 2, null, module, definitions81);
        JourneyDependencies deps12 = this.$deps;
        // SavingsGoalsScope registers through its navigation definition, the last of its two.
        BeanDefinitionBuilder definitions83 = new BeanDefinitionBuilder(new ClassQualifier(Reflection.getOrCreateKotlinClass(SavingsGoalsScope.class)), false, null, 6, null);
        DefinitionContext context15 = new DefinitionContext(definitions83);
        Function2 factory71 = deps12.getSavingsGoalsUseCaseFactory();
        BeanDefinitionBuilder definitions84 = context15.getScopeDefinition();
        DefinitionOptions options69 = new DefinitionOptions(false, false);
        List list68 = CollectionsKt.emptyList();
        BeanDefinitionBuilder.addDefinition$default(definitions84, new BeanDefinition(definitions84, Reflection.getOrCreateKotlinClass(SavingsGoalsUseCase.class), null, factory71, singleKind, list68, options69, null, null, 384, null), false, 2, null);
        Function2 factory72 = deps12.getSavingsGoalsNavigationFactory();
        BeanDefinitionBuilder definitions85 = context15.getScopeDefinition();
        DefinitionOptions options70 = new DefinitionOptions(false, false);
        List list69 = CollectionsKt.emptyList();
        DefinitionHelpers.addDefinitionAndRegisterScope(definitions85, new BeanDefinition(definitions85, Reflection.getOrCreateKotlinClass(SavingsGoalsNavigation.class), null, factory72, singleKind, list69, options70, null, null, 384, null), false, 2, null, module, definitions83);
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
