package com.galdalor.android.identity;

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
     * One shared instance is enough because the lambda holds no state.
     */
    public static final ServiceModule INSTANCE = new ServiceModule();

    public ServiceModule() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        // This is the untyped Function1 entry point. The argument must be a Module, or the cast
        // throws ClassCastException.
        invoke((Module) module);
        return Unit.INSTANCE;
    }

    /**
     * Registration order does not matter for dependencies. Lookups happen at get time, so
     * PpiStatusMapper can be listed before or after the PpiStateMapper it needs.
     */
    public final void invoke(@NotNull Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        PpiClientDefinition ppiClientDefinition = PpiClientDefinition.INSTANCE;
        ScopeDefinition ppiClientScope = $this$module.getRootScope();
        Options ppiClientOptions = $this$module.makeOptions(false, false);
        // With no secondary types, each bean resolves only by the exact class given here. Asking
        // for an implementation class such as PpiRemoteDataSourceImpl finds no definition.
        List ppiClientSecondaryTypes = CollectionsKt.emptyList();
        // PpiClient is the only Kind.Single here. Koin keeps one instance and hands it to every
        // PpiRemoteDataSource, however many factories run.
        ScopeDefinition.save$default(ppiClientScope, new BeanDefinition(ppiClientScope, Reflection.getOrCreateKotlinClass(PpiClient.class), null, ppiClientDefinition, Kind.Single, ppiClientSecondaryTypes, ppiClientOptions, null, null, 384, null),
                false, 2, null);
        PpiRemoteDataSourceDefinition remoteDataSourceDefinition = PpiRemoteDataSourceDefinition.INSTANCE;
        ScopeDefinition remoteDataSourceScope = $this$module.getRootScope();
        Options remoteDataSourceOptions = Module.makeOptions$default($this$module, false, false, 2, null);
        List remoteDataSourceSecondaryTypes = CollectionsKt.emptyList();
        Kind kind;
        // kind is assigned Factory here and reused by every later definition. Changing this value
        // changes the kind of all of them, not just this one.
        ScopeDefinition.save$default(remoteDataSourceScope, new BeanDefinition(remoteDataSourceScope, Reflection.getOrCreateKotlinClass(PpiRemoteDataSource.class), null, remoteDataSourceDefinition, kind = Kind.Factory, remoteDataSourceSecondaryTypes, remoteDataSourceOptions, null, null, 384, null),
                false, 2, null);
        // Factories build a new object on each get and resolve their dependencies again. Each
        // PpiRepository therefore gets its own data source and mappers, but the same PpiClient.
        PpiStateMapperDefinition stateMapperDefinition = PpiStateMapperDefinition.INSTANCE;
        ScopeDefinition stateMapperScope = $this$module.getRootScope();
        Options stateMapperOptions = Module.makeOptions$default($this$module, false, false, 2, null);
        List stateMapperSecondaryTypes = CollectionsKt.emptyList();
        ScopeDefinition.save$default(stateMapperScope, new BeanDefinition(stateMapperScope, Reflection.getOrCreateKotlinClass(PpiStateMapper.class), null, stateMapperDefinition, kind, stateMapperSecondaryTypes, stateMapperOptions, null, null, 384, null), false, 2, null);
        PpiStatusMapperDefinition statusMapperDefinition = PpiStatusMapperDefinition.INSTANCE;
        ScopeDefinition statusMapperScope = $this$module.getRootScope();
        Options statusMapperOptions = Module.makeOptions$default($this$module, false, false, 2, null);
        List statusMapperSecondaryTypes = CollectionsKt.emptyList();
        ScopeDefinition.save$default(statusMapperScope, new BeanDefinition(statusMapperScope, Reflection.getOrCreateKotlinClass(PpiStatusMapper.class), null, statusMapperDefinition, kind, statusMapperSecondaryTypes, statusMapperOptions, null, null, 384, null), false, 2, null);
        RequestInfoMapperDefinition requestInfoMapperDefinition = RequestInfoMapperDefinition.INSTANCE;
        ScopeDefinition requestInfoMapperScope = $this$module.getRootScope();
        Options requestInfoMapperOptions = Module.makeOptions$default($this$module, false, false, 2, null);
        List requestInfoMapperSecondaryTypes = CollectionsKt.emptyList();
        ScopeDefinition.save$default(requestInfoMapperScope, new BeanDefinition(requestInfoMapperScope, Reflection.getOrCreateKotlinClass(RequestInfoMapper.class), null, requestInfoMapperDefinition, kind, requestInfoMapperSecondaryTypes, requestInfoMapperOptions, null, null, 384, null), false, 2, null);
        PpiRepositoryDefinition repositoryDefinition = PpiRepositoryDefinition.INSTANCE;
        ScopeDefinition repositoryScope = $this$module.getRootScope();
        Options repositoryOptions = Module.makeOptions$default($this$module, false, false, 2, null);
        List repositorySecondaryTypes = CollectionsKt.emptyList();
        ScopeDefinition.save$default(repositoryScope, new BeanDefinition(repositoryScope, Reflection.getOrCreateKotlinClass(PpiRepository.class), null, repositoryDefinition, kind, repositorySecondaryTypes, repositoryOptions, null, null, 384, null), false, 2, null);
        // UseCase is served by PpiResultMapper, as UseCaseDefinition shows.
        UseCaseDefinition useCaseDefinition = UseCaseDefinition.INSTANCE;
        ScopeDefinition useCaseScope = $this$module.getRootScope();
        Options useCaseOptions = Module.makeOptions$default($this$module, false, false, 2, null);
        List useCaseSecondaryTypes = CollectionsKt.emptyList();
        ScopeDefinition.save$default(useCaseScope, new BeanDefinition(useCaseScope, Reflection.getOrCreateKotlinClass(UseCase.class), null, useCaseDefinition, kind, useCaseSecondaryTypes, useCaseOptions, null, null, 384, null), false, 2, null);
        PpiStatusProviderDefinition statusProviderDefinition = PpiStatusProviderDefinition.INSTANCE;
        ScopeDefinition statusProviderScope = $this$module.getRootScope();
        Options statusProviderOptions = Module.makeOptions$default($this$module, false, false, 2, null);
        List statusProviderSecondaryTypes = CollectionsKt.emptyList();
        ScopeDefinition.save$default(statusProviderScope, new BeanDefinition(statusProviderScope, Reflection.getOrCreateKotlinClass(PpiStatusProvider.class), null, statusProviderDefinition, kind, statusProviderSecondaryTypes, statusProviderOptions, null, null, 384, null), false, 2, null);
        PpiStatusFetcherDefinition statusFetcherDefinition = PpiStatusFetcherDefinition.INSTANCE;
        ScopeDefinition statusFetcherScope = $this$module.getRootScope();
        Options statusFetcherOptions = Module.makeOptions$default($this$module, false, false, 2, null);
        List statusFetcherSecondaryTypes = CollectionsKt.emptyList();
        ScopeDefinition.save$default(statusFetcherScope, new BeanDefinition(statusFetcherScope, Reflection.getOrCreateKotlinClass(PpiStatusFetcher.class), null, statusFetcherDefinition, kind, statusFetcherSecondaryTypes, statusFetcherOptions, null, null, 384, null), false, 2,
                null);
        AppConfigRepositoryDefinition appConfigRepositoryDefinition = AppConfigRepositoryDefinition.INSTANCE;
        ScopeDefinition appConfigRepositoryScope = $this$module.getRootScope();
        Options appConfigRepositoryOptions = Module.makeOptions$default($this$module, false, false, 2, null);
        List appConfigRepositorySecondaryTypes = CollectionsKt.emptyList();
        ScopeDefinition.save$default(appConfigRepositoryScope, new BeanDefinition(appConfigRepositoryScope, Reflection.getOrCreateKotlinClass(AppConfigRepository.class), null, appConfigRepositoryDefinition, kind, appConfigRepositorySecondaryTypes, appConfigRepositoryOptions, null, null, 384, null), false, 2,
                null);
        InitialBrandStateProviderDefinition initialBrandStateProviderDefinition = InitialBrandStateProviderDefinition.INSTANCE;
        ScopeDefinition initialBrandStateProviderScope = $this$module.getRootScope();
        Options initialBrandStateProviderOptions = Module.makeOptions$default($this$module, false, false, 2, null);
        List initialBrandStateProviderSecondaryTypes = CollectionsKt.emptyList();
        ScopeDefinition.save$default(initialBrandStateProviderScope, new BeanDefinition(initialBrandStateProviderScope, Reflection.getOrCreateKotlinClass(InitialBrandStateProvider.class), null, initialBrandStateProviderDefinition, kind, initialBrandStateProviderSecondaryTypes, initialBrandStateProviderOptions, null, null, 384, null), false, 2,
                null);
    }
}
