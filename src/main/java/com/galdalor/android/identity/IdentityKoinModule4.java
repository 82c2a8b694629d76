package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;

/**
 * Module body that registers four definitions from the captured workspace and session holder.
 */
public final class IdentityKoinModule4 extends Lambda implements Function1 {
    final Workspace dependencies;
    final WorkspacesJourneyConfiguration sessionHolder;

    public IdentityKoinModule4(Workspace dependencies, WorkspacesJourneyConfiguration sessionHolder) {
        super(1);
        this.dependencies = dependencies;
        this.sessionHolder = sessionHolder;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ModuleBuilder) obj);
        return KotlinUnit.UNIT;
    }

    /**
     * The helper objects are built once for each module invocation, so every definition of one
     * module shares the same ones.
     */
    public final void invoke(@NotNull ModuleBuilder module) {
        Intrinsics.p(module, "$this$module");
        WorkspaceDataSource dataSource = new WorkspaceDataSource(dependencies);
        EmptyParams emptyParams = EmptyParams.INSTANCE;
        DefinitionRegistry definitions = module.getDefinitionRegistry();
        Options options = ModuleBuilder.createOptions$default(module, false, false, 2, null);
        List emptyList = EmptyLists.emptyList();
        Kind kind;
        // kind is assigned inline here and reused for the view model below, so both of the first
        // two definitions are Factory.
        BeanDefinition beanDefinition = new BeanDefinition(definitions, Reflection.d(EntitlementsRepository.class), null, dataSource, kind = Kind.Factory, emptyList, options, null, null, 384, null);
        DefinitionRegistry.saveDefinition$default(definitions, beanDefinition, false, 2, null);
        // Only the first two definitions go through ModuleRegistry.indexDefinition; the last two
        // are saved to the registry only.
        ModuleRegistry.indexDefinition(beanDefinition);
        ViewModelBuilder viewModelBuilder = ViewModelBuilder.INSTANCE;
        DefinitionRegistry definitions2 = module.getDefinitionRegistry();
        Options options2 = ModuleBuilder.createOptions$default(module, false, false, 2, null);
        List emptyList2 = EmptyLists.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition(definitions2, Reflection.d(WorkspaceSwitcherViewModel.class), null, viewModelBuilder, kind, emptyList2, options2, null, null, 384, null);
        DefinitionRegistry.saveDefinition$default(definitions2, beanDefinition2, false, 2, null);
        ModuleRegistry.indexDefinition(beanDefinition2);
        // The selector provider and the switcher factory both wrap the same sessionHolder.
        WorkspaceSelectorProvider selectorProvider = new WorkspaceSelectorProvider(sessionHolder);
        DefinitionRegistry definitions3 = module.getDefinitionRegistry();
        Options options3 = module.createOptions(false, false);
        List emptyList3 = EmptyLists.emptyList();
        Kind kind1;
        // kind1 is Single and is reused for the switcher configuration, so both screen
        // configurations are single instances.
        DefinitionRegistry.saveDefinition$default(definitions3, new BeanDefinition(definitions3, Reflection.d(WorkspaceSelectorScreenConfiguration.class), null, selectorProvider, kind1 = Kind.Single, emptyList3, options3, null, null, 384, null), false, 2, null);
        SingleInstanceFactory factory = new SingleInstanceFactory(sessionHolder);
        DefinitionRegistry definitions4 = module.getDefinitionRegistry();
        Options options4 = module.createOptions(false, false);
        List emptyList4 = EmptyLists.emptyList();
        DefinitionRegistry.saveDefinition$default(definitions4, new BeanDefinition(definitions4, Reflection.d(WorkspaceSwitcherScreenConfiguration.class), null, factory, kind1, emptyList4, options4, null, null, 384, null), false, 2, null);
    }
}
