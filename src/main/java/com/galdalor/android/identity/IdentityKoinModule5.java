/*
 * A Koin module body that registers the card-management dependency graph. Six definitions go into
 * the root scope: ArrangementIdContainer as a single, and the API data source, delivery address
 * mapper, repository, use case and CardReplacementChecker as factories. A seventh,
 * CardDetailsSource, is declared as a single inside a scope qualified by the OptionalModulesScope
 * type. At resolution time UseCaseFactory asks for the repository, and CompositeRepositoryFactory
 * then asks for the data source, mapper and ID container, so all of these must be defined for a
 * use case to be built.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.dsl.ScopeDSL;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class IdentityKoinModule5 extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final IdentityKoinModule5 INSTANCE = new IdentityKoinModule5();

    public IdentityKoinModule5() {
        super(1);
    }

    @Override
    public Unit invoke(@NotNull Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");

        AccountSingleDefinition arrangementIdsDefinition = AccountSingleDefinition.INSTANCE;
        // The root scope qualifier is used by each of the six root definitions, so they resolve
        // without a named scope.
        Qualifier arrangementIdsRegistry = $this$module.getRootScope();
        // Both flags are false, so this definition adds no eager-start or override setting of its
        // own.
        Options arrangementIdsOptions = $this$module.makeOptions(false, false);
        // With no secondary types, the container can be looked up only as ArrangementIdContainer
        // and not as ArrangementIdHolder.
        List arrangementIdsTypes = CollectionsKt.emptyList();
        // This kind is reused for CardDetailsSource in the scoped section below.
        Kind singleKind = Kind.Single;
        // The qualifier argument is null, so this definition is matched by type alone. Another
        // unqualified ArrangementIdContainer in the same module would clash with it.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(arrangementIdsRegistry, Reflection.getOrCreateKotlinClass(ArrangementIdContainer.class), null, arrangementIdsDefinition, singleKind, arrangementIdsTypes, arrangementIdsOptions, new Properties(new ConcurrentHashMap())));

        CardManagementDataSourceFactory dataSourceDefinition = CardManagementDataSourceFactory.INSTANCE;
        Qualifier dataSourceRegistry = $this$module.getRootScope();
        Options dataSourceOptions = $this$module.makeOptions(false, false);
        List dataSourceTypes = CollectionsKt.emptyList();
        // With Kind.Factory, each get runs CardManagementDataSourceFactory again and builds a new
        // data source and network provider.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(dataSourceRegistry, Reflection.getOrCreateKotlinClass(CardManagementApiDataSource.class), null, dataSourceDefinition, Kind.Factory, dataSourceTypes, dataSourceOptions, new Properties(new ConcurrentHashMap())));

        SessionServiceFactory2 mapperDefinition = SessionServiceFactory2.INSTANCE;
        Qualifier mapperRegistry = $this$module.getRootScope();
        Options mapperOptions = $this$module.makeOptions(false, false);
        List mapperTypes = CollectionsKt.emptyList();
        Kind factoryKind = Kind.Factory;
        // Registered under the CardDeliveryAddressMapper type, which is the type
        // CompositeRepositoryFactory requests. Each request gets a new mapper.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(mapperRegistry, Reflection.getOrCreateKotlinClass(CardDeliveryAddressMapper.class), null, mapperDefinition, factoryKind, mapperTypes, mapperOptions, new Properties(new ConcurrentHashMap())));


        CompositeRepositoryFactory repositoryDefinition = CompositeRepositoryFactory.INSTANCE;
        Qualifier repositoryRegistry = $this$module.getRootScope();
        Options repositoryOptions = $this$module.makeOptions(false, false);
        List repositoryTypes = CollectionsKt.emptyList();
        // As a factory, each use-case injection builds a new repository while reusing the single
        // ArrangementIdContainer.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(repositoryRegistry, Reflection.getOrCreateKotlinClass(CardManagementRepository.class), null, repositoryDefinition, Kind.Factory, repositoryTypes, repositoryOptions, new Properties(new ConcurrentHashMap())));

        UseCaseFactory useCaseDefinition = UseCaseFactory.INSTANCE;
        Qualifier useCaseRegistry = $this$module.getRootScope();
        Options useCaseOptions = $this$module.makeOptions(false, false);
        List useCaseTypes = CollectionsKt.emptyList();
        // The use case is a factory too, so every injection triggers the whole repository chain
        // above.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(useCaseRegistry, Reflection.getOrCreateKotlinClass(CardManagementUseCase.class), null, useCaseDefinition, Kind.Factory, useCaseTypes, useCaseOptions, new Properties(new ConcurrentHashMap())));

        ServiceFactory3 utilsDefinition = ServiceFactory3.INSTANCE;
        Qualifier utilsRegistry = $this$module.getRootScope();
        Options utilsOptions = $this$module.makeOptions(false, false);
        List utilsTypes = CollectionsKt.emptyList();
        // CardReplacementChecker is a factory in the root scope with no qualifier, so it is
        // matched by type only.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(utilsRegistry, Reflection.getOrCreateKotlinClass(CardReplacementChecker.class), null, utilsDefinition, Kind.Factory, utilsTypes, utilsOptions, new Properties(new ConcurrentHashMap())));


        // The qualifier comes from the OptionalModulesScope type. Definitions under it are bound
        // to this scope qualifier instead of the root scope.
        Qualifier scopeRegistry = new TypeQualifier(Reflection.getOrCreateKotlinClass(OptionalModulesScope.class));
        // The scope DSL is built over the module's own definition set, so scoped definitions land
        // in the same collection as the root ones.
        ScopeDSL scopeDsl = new ScopeDSL(scopeRegistry, $this$module.getDefinitions());
        ScopedServiceFactory2 cardDetailsDefinition = ScopedServiceFactory2.INSTANCE;
        Qualifier cardDetailsRegistry = scopeDsl.getScopeQualifier();
        Options cardDetailsOptions = new Options(false, true, false);
        List cardDetailsTypes = CollectionsKt.emptyList();
        // CardDetailsSource is registered as a single but bound to the scope qualifier, not to the
        // root scope.
        ModuleKt.addDefinition(scopeDsl.getDefinitions(), new BeanDefinition(cardDetailsRegistry, Reflection.getOrCreateKotlinClass(CardDetailsSource.class), null, cardDetailsDefinition, singleKind, cardDetailsTypes, cardDetailsOptions, new Properties(new ConcurrentHashMap())));
        // Records the OptionalModulesScope qualifier in the module's scope list alongside the
        // scoped definition.
        $this$module.getScopes().add(scopeRegistry);
        return Unit.INSTANCE;
    }
}
