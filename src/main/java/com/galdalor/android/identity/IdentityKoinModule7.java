package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;

public final class IdentityKoinModule7 extends LambdaBase implements SingleArgBlock {
  public IdentityKoinModule7() {
    super(1);
  }

  @Override
  public Object invoke(Object module) {
    this.invoke((ModuleBuilder) module);
    return KotlinUnit.UNIT;
  }

  public final void invoke(@NotNull ModuleBuilder $this$module) {
    ParameterChecks.requireParam($this$module, "$this$module");

    // One registry rooted at PlaceholderMarker collects both definitions. It becomes part of the
    // module only when it is added at the end.
    DefinitionRegistry rootRegistry = new DefinitionRegistry(new KClassRef(KotlinClasses.of(PlaceholderMarker.class)), false, null, 6, null);
    ScopeDefinitionDsl rootScope = new ScopeDefinitionDsl(rootRegistry);
    DashboardViewModelFactory dashboardFactory = DashboardViewModelFactory.instance;
    EmptyParams emptyParams = EmptyParams.INSTANCE;
    DefinitionRegistry registry = rootScope.getScopeDefinition();
    DefinitionOptions options = new DefinitionOptions(false, false);
    List secondaryTypes = EmptyLists.empty();
    // Factory kind: every lookup of WelcomeScreen2 creates a new instance through
    // DashboardViewModelFactory. It has no qualifier and no secondary types.
    ComponentDefinition definition = new ComponentDefinition(registry, KotlinClasses.of(WelcomeScreen2.class), null, dashboardFactory, Kind.Factory, secondaryTypes, options, null, null, 384, null);
    DefinitionRegistry.addDefinitionDefault(registry, definition, false, 2, null);
    // Each definition goes into the scope registry and is also passed to ModuleRegistry.
    ModuleRegistry.register(definition);

    FilteredViewModelFactory filteredFactory = FilteredViewModelFactory.instance;
    registry = rootScope.getScopeDefinition();
    options = new DefinitionOptions(false, false);
    secondaryTypes = EmptyLists.empty();
    // Same pattern for WelcomePresenter, using FilteredViewModelFactory.
    definition = new ComponentDefinition(registry, KotlinClasses.of(WelcomePresenter.class), null, filteredFactory, Kind.Factory, secondaryTypes, options, null, null, 384, null);
    DefinitionRegistry.addDefinitionDefault(registry, definition, false, 2, null);
    ModuleRegistry.register(definition);

    // Without this, neither definition can be reached through the module.
    $this$module.getRegistries().add(rootRegistry);
  }
}
