/*
 * Koin module body: invoke receives the Module under construction and adds eleven bean definitions
 * to its definition set, each pairing a shared definition object with the class it is resolved by.
 * Every entry goes to the root scope with no qualifier, no secondary types, the same option flags
 * and its own empty property map. All definitions except the client are rebuilt on every get, and
 * they reach the one cached client through the scope.
 */
package com.galdalor.android.identity;




import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.definition.Options;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.module.Module;

import com.zaldedor.mobile.ppi.data.api.PpiClient;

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
 * Registers the PPI client as a single and its data sources, mappers and use cases as factories.
 */
public final class ServiceModule extends Lambda implements Function1 {
    /**
     * Holds no state, so the one instance can be applied to any module.
     */
    public static final ServiceModule INSTANCE = new ServiceModule();

    public ServiceModule() {
        // Arity 1: the lambda receives only the Module.
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        // The typed overload does the work; this bridge returns Unit because a Kotlin Function1
        // must return a value.
        invoke((Module) module);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Module $this$module) {
        // Throws before any definition is added, so a null module never leaves a partly filled
        // definition set.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        PpiClientDefinition ppiClientDefinition = PpiClientDefinition.INSTANCE;
        // Root scope qualifier, so the definition lives in the module's root scope rather than a
        // named one.
        Qualifier ppiClientScope = $this$module.getRootScope();
        // Both flags are false, so any override or eager-start behaviour comes from the module's
        // own settings.
        Options ppiClientOptions = $this$module.makeOptions(false, false);
        // No secondary types, so the client can be fetched only by the PpiClient class itself, not
        // by a supertype or interface.
        List ppiClientSecondaryTypes = CollectionsKt.emptyList();
        // Kind.Single: the client is built on first get and that same instance is returned
        // afterwards, so the URI and its dependencies are read once. The null qualifier leaves it
        // unnamed, and the fresh Properties map keeps its properties apart from every other
        // definition.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(ppiClientScope, Reflection.getOrCreateKotlinClass(PpiClient.class), null, ppiClientDefinition, Kind.Single, ppiClientSecondaryTypes, ppiClientOptions, new Properties(new ConcurrentHashMap())));
        PpiRemoteDataSourceDefinition remoteDataSourceDefinition = PpiRemoteDataSourceDefinition.INSTANCE;
        Qualifier remoteDataSourceScope = $this$module.getRootScope();
        Options remoteDataSourceOptions = $this$module.makeOptions(false, false);
        List remoteDataSourceSecondaryTypes = CollectionsKt.emptyList();
        // Declared without a value and assigned Kind.Factory inside the next call's argument list;
        // every later registration reuses it, so removing or moving that call leaves kind
        // unassigned and the code no longer compiles.
        Kind kind;
        // The assignment expression passes Kind.Factory as the argument and also stores it for the
        // registrations below.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(remoteDataSourceScope, Reflection.getOrCreateKotlinClass(PpiRemoteDataSource.class), null, remoteDataSourceDefinition, kind = Kind.Factory, remoteDataSourceSecondaryTypes, remoteDataSourceOptions, new Properties(new ConcurrentHashMap())));
        PpiStateMapperDefinition stateMapperDefinition = PpiStateMapperDefinition.INSTANCE;
        Qualifier stateMapperScope = $this$module.getRootScope();
        Options stateMapperOptions = $this$module.makeOptions(false, false);
        List stateMapperSecondaryTypes = CollectionsKt.emptyList();
        // Factory, so each PpiStatusMapper built by PpiStatusMapperDefinition receives its own new
        // state mapper.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(stateMapperScope, Reflection.getOrCreateKotlinClass(PpiStateMapper.class), null, stateMapperDefinition, kind, stateMapperSecondaryTypes, stateMapperOptions, new Properties(new ConcurrentHashMap())));
        PpiStatusMapperDefinition statusMapperDefinition = PpiStatusMapperDefinition.INSTANCE;
        Qualifier statusMapperScope = $this$module.getRootScope();
        Options statusMapperOptions = $this$module.makeOptions(false, false);
        List statusMapperSecondaryTypes = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(statusMapperScope, Reflection.getOrCreateKotlinClass(PpiStatusMapper.class), null, statusMapperDefinition, kind, statusMapperSecondaryTypes, statusMapperOptions, new Properties(new ConcurrentHashMap())));
        RequestInfoMapperDefinition requestInfoMapperDefinition = RequestInfoMapperDefinition.INSTANCE;
        Qualifier requestInfoMapperScope = $this$module.getRootScope();
        Options requestInfoMapperOptions = $this$module.makeOptions(false, false);
        List requestInfoMapperSecondaryTypes = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(requestInfoMapperScope, Reflection.getOrCreateKotlinClass(RequestInfoMapper.class), null, requestInfoMapperDefinition, kind, requestInfoMapperSecondaryTypes, requestInfoMapperOptions, new Properties(new ConcurrentHashMap())));
        PpiRepositoryDefinition repositoryDefinition = PpiRepositoryDefinition.INSTANCE;
        Qualifier repositoryScope = $this$module.getRootScope();
        Options repositoryOptions = $this$module.makeOptions(false, false);
        List repositorySecondaryTypes = CollectionsKt.emptyList();
        // The repository definition resolves its data source and status mapper on every get, and
        // both are factories, so each repository gets fresh instances of them.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(repositoryScope, Reflection.getOrCreateKotlinClass(PpiRepository.class), null, repositoryDefinition, kind, repositorySecondaryTypes, repositoryOptions, new Properties(new ConcurrentHashMap())));
        UseCaseDefinition useCaseDefinition = UseCaseDefinition.INSTANCE;
        Qualifier useCaseScope = $this$module.getRootScope();
        Options useCaseOptions = $this$module.makeOptions(false, false);
        List useCaseSecondaryTypes = CollectionsKt.emptyList();
        // UseCaseDefinition pulls PpiRepository, registered just above as a factory, so each use
        // case gets its own repository.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(useCaseScope, Reflection.getOrCreateKotlinClass(UseCase.class), null, useCaseDefinition, kind, useCaseSecondaryTypes, useCaseOptions, new Properties(new ConcurrentHashMap())));
        PpiStatusProviderDefinition statusProviderDefinition = PpiStatusProviderDefinition.INSTANCE;
        Qualifier statusProviderScope = $this$module.getRootScope();
        Options statusProviderOptions = $this$module.makeOptions(false, false);
        List statusProviderSecondaryTypes = CollectionsKt.emptyList();
        // This and the next registration both wrap an AsyncProfileSource looked up by that class;
        // they differ only in the class built and the key each is stored under.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(statusProviderScope, Reflection.getOrCreateKotlinClass(PpiStatusProvider.class), null, statusProviderDefinition, kind, statusProviderSecondaryTypes, statusProviderOptions, new Properties(new ConcurrentHashMap())));
        PpiStatusFetcherDefinition statusFetcherDefinition = PpiStatusFetcherDefinition.INSTANCE;
        Qualifier statusFetcherScope = $this$module.getRootScope();
        Options statusFetcherOptions = $this$module.makeOptions(false, false);
        List statusFetcherSecondaryTypes = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(statusFetcherScope, Reflection.getOrCreateKotlinClass(PpiStatusFetcher.class), null, statusFetcherDefinition, kind, statusFetcherSecondaryTypes, statusFetcherOptions, new Properties(new ConcurrentHashMap())));
        AppConfigRepositoryDefinition appConfigRepositoryDefinition = AppConfigRepositoryDefinition.INSTANCE;
        Qualifier appConfigRepositoryScope = $this$module.getRootScope();
        Options appConfigRepositoryOptions = $this$module.makeOptions(false, false);
        List appConfigRepositorySecondaryTypes = CollectionsKt.emptyList();
        // None of the four types this repository needs is registered in this module, so they must
        // come from another loaded module or the get fails.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(appConfigRepositoryScope, Reflection.getOrCreateKotlinClass(AppConfigRepository.class), null, appConfigRepositoryDefinition, kind, appConfigRepositorySecondaryTypes, appConfigRepositoryOptions, new Properties(new ConcurrentHashMap())));
        InitialBrandStateProviderDefinition initialBrandStateProviderDefinition = InitialBrandStateProviderDefinition.INSTANCE;
        Qualifier initialBrandStateProviderScope = $this$module.getRootScope();
        Options initialBrandStateProviderOptions = $this$module.makeOptions(false, false);
        List initialBrandStateProviderSecondaryTypes = CollectionsKt.emptyList();
        // Last registration; like the others after the client, it is a factory keyed by its class
        // alone, with no qualifier.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(initialBrandStateProviderScope, Reflection.getOrCreateKotlinClass(InitialBrandStateProvider.class), null, initialBrandStateProviderDefinition, kind, initialBrandStateProviderSecondaryTypes, initialBrandStateProviderOptions, new Properties(new ConcurrentHashMap())));
    }
}
