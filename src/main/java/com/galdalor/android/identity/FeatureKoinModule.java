package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;

/**
 * Registers the screen configuration plus two view-model definitions in the given module.
 */
public final class FeatureKoinModule extends x0a implements x88 {
    final WorkspaceSwitcherScreenConfiguration feature;

    public FeatureKoinModule(WorkspaceSwitcherScreenConfiguration workspaceSwitcherScreenConfiguration) {
        super(1);
        this.feature = workspaceSwitcherScreenConfiguration;
    }

    @Override
    public Object invoke(Object o) {
        invoke((emb) o);
        return ogj.a;
    }

    public final void invoke(@NotNull emb includes) {
        qa9.p(includes, "$this$module");
        // The configuration instance captured at construction is what the definition hands out.
        ScreenConfigurationDefinition configurationDefinition = new ScreenConfigurationDefinition(this.feature);
        ModuleAccessor accessor = ModuleAccessor.a;
        BeanDefinitionBuilder configurationBuilder = includes.f();
        DefinitionOptions configurationOptions = includes.h(false, false);
        List configurationTypes = CollectionsJvm.E();
        // Single: one shared configuration instance per container.
        Kind kind = Kind.Single;
        BeanDefinitionBuilder.h(configurationBuilder, new ry1(configurationBuilder, aqe.d(WorkspaceSwitcherScreenConfiguration.class), null, configurationDefinition, kind, configurationTypes, configurationOptions, null, null, 384, null), false, 2, null);
        WorkspacesViewModelFactory workspacesFactory = WorkspacesViewModelFactory.INSTANCE;
        BeanDefinitionBuilder workspacesBuilder = includes.f();
        DefinitionOptions workspacesOptions = emb.i(includes, false, false, 2, null);
        List workspacesTypes = CollectionsJvm.E();
        // Factory: a new instance on every resolution. This kind is reused for both view models.
        Kind kind2 = Kind.Factory;
        ry1 beanDefinition = new ry1(workspacesBuilder, aqe.d(WorkspacesViewModel.class), null, workspacesFactory, kind2, workspacesTypes, workspacesOptions, null, null, 384, null);
        // The view-model definitions are also passed to ModuleRegistry.b; the configuration
        // definition is not.
        BeanDefinitionBuilder.h(workspacesBuilder, beanDefinition, false, 2, null);
        ModuleRegistry.b(beanDefinition);
        emb module = includes;
        WorkspaceSwitcherViewModelFactory switcherFactory = WorkspaceSwitcherViewModelFactory.INSTANCE;
        BeanDefinitionBuilder switcherBuilder = includes.f();
        // Options for both view models come from the same call shape, so keep them in step when
        // changing one.
        DefinitionOptions switcherOptions = emb.i(module, false, false, 2, null);
        List switcherTypes = CollectionsJvm.E();
        ry1 beanDefinition2 = new ry1(switcherBuilder, aqe.d(WorkspaceSwitcherViewModel.class), null, switcherFactory, kind2, switcherTypes, switcherOptions, null, null, 384, null);
        BeanDefinitionBuilder.h(switcherBuilder, beanDefinition2, false, 2, null);
        ModuleRegistry.b(beanDefinition2);
    }
}
