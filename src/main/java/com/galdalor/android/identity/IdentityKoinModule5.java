package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;

/**
 * Koin module for card management. The arrangement id container is registered as a single. The
 * data source, mapper, repository, use case and utils are factories. The card details source is
 * scoped to OptionalModulesScope.
 */
public final class IdentityKoinModule5 extends Lambda implements SingleArgBlock {
    public static final IdentityKoinModule5 INSTANCE = new IdentityKoinModule5();

    public IdentityKoinModule5() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((ModuleBuilder) p1);
        return KotlinUnit.UNIT;
    }

    public final void invoke(@NotNull ModuleBuilder $this$module) {
        Intrinsics.p($this$module, "$this$module");

        // Kind.Single means one ArrangementIdContainer is created. The same instance is injected
        // into every repository built from the factories below.
        AccountSingleDefinition arrangementIdsDefinition = AccountSingleDefinition.INSTANCE;
        EmptyParams emptyParams = EmptyParams.INSTANCE;
        DefinitionRegistry arrangementIdsRegistry = $this$module.getRootRegistry();
        Options arrangementIdsOptions = $this$module.makeOptions(false, false);
        List arrangementIdsTypes = EmptyLists.emptyList();
        Kind singleKind = Kind.Single;
        DefinitionRegistry.save$default(arrangementIdsRegistry, new BeanDefinition(arrangementIdsRegistry, Reflection.d(ArrangementIdContainer.class), null, arrangementIdsDefinition, singleKind, arrangementIdsTypes, arrangementIdsOptions, null, null, 384, null), false, 2, null);

        CardManagementDataSourceFactory dataSourceDefinition = CardManagementDataSourceFactory.INSTANCE;
        DefinitionRegistry dataSourceRegistry = $this$module.getRootRegistry();
        Options dataSourceOptions = ModuleBuilder.makeOptions$default($this$module, false, false, 2, null);
        List dataSourceTypes = EmptyLists.emptyList();
        // Kind.Factory means each lookup builds a new instance, so data sources are never shared
        // between repositories.
        DefinitionRegistry.save$default(dataSourceRegistry, new BeanDefinition(dataSourceRegistry, Reflection.d(CardManagementApiDataSource.class), null, dataSourceDefinition, Kind.Factory, dataSourceTypes, dataSourceOptions, null, null, 384, null), false, 2, null);

        SessionServiceFactory mapperDefinition = SessionServiceFactory.INSTANCE;
        DefinitionRegistry mapperRegistry = $this$module.getRootRegistry();
        Options mapperOptions = ModuleBuilder.makeOptions$default($this$module, false, false, 2, null);
        List mapperTypes = EmptyLists.emptyList();
        Kind factoryKind = Kind.Factory;
        // The mapper is a factory too, so each repository gets its own mapper.
        DefinitionRegistry.save$default(mapperRegistry, new BeanDefinition(mapperRegistry, Reflection.d(CardDeliveryAddressMapper.class), null, mapperDefinition, factoryKind, mapperTypes, mapperOptions, null, null, 384, null), false, 2, null);


        CompositeRepositoryFactory repositoryDefinition = CompositeRepositoryFactory.INSTANCE;
        DefinitionRegistry repositoryRegistry = $this$module.getRootRegistry();
        Options repositoryOptions = ModuleBuilder.makeOptions$default($this$module, false, false, 2, null);
        List repositoryTypes = EmptyLists.emptyList();
        // Repositories are factories, so each use case and each card details source receives its
        // own repository instance.
        DefinitionRegistry.save$default(repositoryRegistry, new BeanDefinition(repositoryRegistry, Reflection.d(CardManagementRepository.class), null, repositoryDefinition, Kind.Factory, repositoryTypes, repositoryOptions, null, null, 384, null), false, 2, null);

        UseCaseFactory useCaseDefinition = UseCaseFactory.INSTANCE;
        DefinitionRegistry useCaseRegistry = $this$module.getRootRegistry();
        Options useCaseOptions = ModuleBuilder.makeOptions$default($this$module, false, false, 2, null);
        List useCaseTypes = EmptyLists.emptyList();
        DefinitionRegistry.save$default(useCaseRegistry, new BeanDefinition(useCaseRegistry, Reflection.d(CardManagementUseCase.class), null, useCaseDefinition, Kind.Factory, useCaseTypes, useCaseOptions, null, null, 384, null), false, 2, null);

        ServiceFactory3 utilsDefinition = ServiceFactory3.INSTANCE;
        DefinitionRegistry utilsRegistry = $this$module.getRootRegistry();
        Options utilsOptions = ModuleBuilder.makeOptions$default($this$module, false, false, 2, null);
        List utilsTypes = EmptyLists.emptyList();
        DefinitionRegistry.save$default(utilsRegistry, new BeanDefinition(utilsRegistry, Reflection.d(CardManagementUtils.class), null, utilsDefinition, Kind.Factory, utilsTypes, utilsOptions, null, null, 384, null), false, 2, null);


        // Definitions placed in this registry resolve only inside an OptionalModulesScope. The
        // registry is handed to the module together with the definition.
        DefinitionRegistry scopeRegistry = new DefinitionRegistry(new KClassRef(Reflection.d(OptionalModulesScope.class)), false, null, 6, null);
        ScopeDefinitionDsl scopeDsl = new ScopeDefinitionDsl(scopeRegistry);
        ScopedServiceFactory2 cardDetailsDefinition = ScopedServiceFactory2.INSTANCE;
        DefinitionRegistry cardDetailsRegistry = scopeDsl.getScopeDefinition();
        Options cardDetailsOptions = new Options(false, true);
        List cardDetailsTypes = EmptyLists.emptyList();
        // Uses the single kind inside the scope: one CardDetailsSource per OptionalModulesScope
        // instance.
        ParcelHelper.addChildEntry(cardDetailsRegistry, new BeanDefinition(cardDetailsRegistry, Reflection.d(CardDetailsSource.class), null, cardDetailsDefinition, singleKind, cardDetailsTypes, cardDetailsOptions, null, null, 384, null), false, 2, null, $this$module, scopeRegistry);
    }
}
