package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;

// Registers the banner components as singletons of the module.
public final class SelectBannerModule extends LambdaBase implements SingleArgBlock {
    /**
     * Shared instance; the class has no fields, so one copy serves every caller.
     */
    public static final SelectBannerModule INSTANCE = new SelectBannerModule();

    public SelectBannerModule() {
        // Arity 1: the block takes the module builder as its only argument.
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        // The argument must be a ModuleBuilder or the cast throws ClassCastException; Unit is
        // returned to satisfy the function contract.
        invoke((ModuleBuilder) object);
        return KotlinUnit.UNIT;
    }

    /**
     * Registers six single definitions, each with no qualifier and no extra bound types, so each
     * is found only by the class it is registered under.
     */
    public final void invoke(@NotNull ModuleBuilder moduleBuilder) {
        Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
        BinaryFunction definition = SelectBannerParamsDefinition.INSTANCE;
        DefinitionOptions options = moduleBuilder.makeOptions(false, false);
        EmptyParams emptyParams = EmptyParams.INSTANCE;
        List emptyList = EmptyLists.emptyList();
        BeanDefinitionBuilder withOptions = moduleBuilder.getDefinitionBuilder();
        DefinitionOptions options2 = options;
        // Each registration builds its own options object rather than reusing the previous one.
        BeanDefinitionBuilder.addDefinition(withOptions, new BeanDefinition(withOptions, Reflection.getOrCreateKotlinClass(SelectBannerParamsFactory.class), null, definition, Kind.Single, emptyList, options2, null, null, 384, null), false, 2, null);
        definition = BannerUrlMapperDefinition.INSTANCE;
        options2 = moduleBuilder.makeOptions(false, false);
        emptyList = EmptyLists.emptyList();
        withOptions = moduleBuilder.getDefinitionBuilder();
        options = options2;
        BeanDefinitionBuilder.addDefinition(withOptions, new BeanDefinition(withOptions, Reflection.getOrCreateKotlinClass(BannerUrlMapper.class), null, definition, Kind.Single, emptyList, options, null, null, 384, null), false, 2, null);
        definition = LocalBannerDataMapperDefinition.INSTANCE;
        options2 = moduleBuilder.makeOptions(false, false);
        emptyList = EmptyLists.emptyList();
        withOptions = moduleBuilder.getDefinitionBuilder();
        options = options2;
        BeanDefinitionBuilder.addDefinition(withOptions, new BeanDefinition(withOptions, Reflection.getOrCreateKotlinClass(LocalBannerDataMapper.class), null, definition, Kind.Single, emptyList, options, null, null, 384, null), false, 2, null);
        definition = RemoteBannerDataMapperDefinition.INSTANCE;
        options2 = moduleBuilder.makeOptions(false, false);
        emptyList = EmptyLists.emptyList();
        withOptions = moduleBuilder.getDefinitionBuilder();
        options = options2;
        BeanDefinitionBuilder.addDefinition(withOptions, new BeanDefinition(withOptions, Reflection.getOrCreateKotlinClass(RemoteBannerDataMapper.class), null, definition, Kind.Single, emptyList, options, null, null, 384, null), false, 2, null);
        definition = BannerMemoryStorageDefinition.INSTANCE;
        options2 = moduleBuilder.makeOptions(false, false);
        emptyList = EmptyLists.emptyList();
        withOptions = moduleBuilder.getDefinitionBuilder();
        options = options2;
        BeanDefinitionBuilder.addDefinition(withOptions, new BeanDefinition(withOptions, Reflection.getOrCreateKotlinClass(BannerMemoryStorage.class), null, definition, Kind.Single, emptyList, options, null, null, 384, null), false, 2, null);
        definition = SelectBannerRepositoryDefinition.INSTANCE;
        options = moduleBuilder.makeOptions(false, false);
        emptyList = EmptyLists.emptyList();
        withOptions = moduleBuilder.getDefinitionBuilder();
        options2 = options;
        // The repository is registered under SelectedBannerSource, so callers must request that
        // type; asking for SelectBannerRepository finds nothing here. Its SelectBannerApi
        // dependency is not registered in this module and must come from another loaded module.
        BeanDefinitionBuilder.addDefinition(withOptions, new BeanDefinition(withOptions, Reflection.getOrCreateKotlinClass(SelectedBannerSource.class), null, definition, Kind.Single, emptyList, options2, null, null, 384, null), false, 2, null);
    }
}
