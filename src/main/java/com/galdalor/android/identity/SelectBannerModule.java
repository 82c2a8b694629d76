package com.galdalor.android.identity;

import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

// Registers the banner components as singletons of the module.
public final class SelectBannerModule extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * Shared instance; the class has no fields, so one copy serves every caller.
     */
    public static final SelectBannerModule INSTANCE = new SelectBannerModule();

    public SelectBannerModule() {
        // Arity 1: the block takes the module as its only argument.
        super(1);
    }

    @Override
    public Unit invoke(Module module) {
        register(module);
        return Unit.INSTANCE;
    }

    /**
     * Registers single definitions, each with no qualifier and no extra bound types, so each is
     * found only by the class it is registered under. The repository is registered under
     * SelectedBannerSource, so callers must request that type; its SelectBannerApi dependency is
     * not registered in this module and must come from another loaded module.
     */
    public final void register(@NotNull Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        single(module, SelectBannerParamsFactory.class, SelectBannerParamsDefinition.INSTANCE);
        single(module, BannerUrlMapper.class, BannerUrlMapperDefinition.INSTANCE);
        single(module, LocalBannerDataMapper.class, LocalBannerDataMapperDefinition.INSTANCE);
        single(module, BannerMemoryStorage.class, BannerMemoryStorageDefinition.INSTANCE);
        single(module, SelectedBannerSource.class, SelectBannerRepositoryDefinition.INSTANCE);
    }

    // Each registration builds its own options object rather than reusing the previous one.
    private static void single(Module module, Class<?> type, Function2 definition) {
        KClass kClass = Reflection.getOrCreateKotlinClass(type);
        Options options = module.makeOptions(false, false);
        BeanDefinition beanDefinition = new BeanDefinition(module.getRootScope(), kClass, null, definition, Kind.Single,
                CollectionsKt.emptyList(), options, new Properties(new ConcurrentHashMap()));
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
    }
}
