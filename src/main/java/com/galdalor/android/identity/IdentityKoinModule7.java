/*
 * Koin module body that opens a scope keyed by the PlaceholderMarker type and registers two
 * factory definitions in it. WelcomeScreen2 is built by DashboardViewModelFactory.instance, and
 * WelcomePresenter is built by FilteredViewModelFactory.instance. Both use an empty list of
 * secondary types, fresh Options and Properties, and no name qualifier. The scope qualifier is
 * added to the module's scopes only after both definitions are in place.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.koin.core.module.Module;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.definition.Options;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.ScopeDSL;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.module.ModuleKt;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.definition.Properties;
import org.koin.core.definition.Definitions;

public final class IdentityKoinModule7 extends Lambda implements Function1 {
  public IdentityKoinModule7() {
    super(1);
  }

  @Override
  public Object invoke(Object module) {
    // The untyped entry point casts its argument to Module, so any other argument fails with
    // ClassCastException.
    this.invoke((Module) module);
    return Unit.INSTANCE;
  }

  public final void invoke(@NotNull Module $this$module) {
    Intrinsics.checkNotNullParameter($this$module, "$this$module");

    Qualifier rootRegistry = new TypeQualifier(Reflection.getOrCreateKotlinClass(PlaceholderMarker.class));
    // The scope is given the module's definition set, so definitions added through it land in the
    // module itself.
    ScopeDSL rootScope = new ScopeDSL(rootRegistry, $this$module.getDefinitions());
    DashboardViewModelFactory dashboardFactory = DashboardViewModelFactory.instance;
    Definitions emptyParams = Definitions.INSTANCE;
    Qualifier registry = rootScope.getScopeQualifier();
    Options options = new Options(false, false, false);
    List secondaryTypes = CollectionsKt.emptyList();
    // Kind.Factory means Koin creates a new WelcomeScreen2 on every request rather than caching
    // one.
    BeanDefinition definition = new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(WelcomeScreen2.class), null, dashboardFactory, Kind.Factory, secondaryTypes, options, new Properties());
    ModuleKt.addDefinition(rootScope.getDefinitions(), definition);
    // Each definition goes into the scope registry and is also passed to ModuleExtKt.setIsViewModel.
    ModuleExtKt.setIsViewModel(definition);

    FilteredViewModelFactory filteredFactory = FilteredViewModelFactory.instance;
    // The qualifier is read again from the same scope, so both definitions are bound to one scope.
    registry = rootScope.getScopeQualifier();
    options = new Options(false, false, false);
    secondaryTypes = CollectionsKt.emptyList();
    definition = new BeanDefinition(registry, Reflection.getOrCreateKotlinClass(WelcomePresenter.class), null, filteredFactory, Kind.Factory, secondaryTypes, options, new Properties());
    ModuleKt.addDefinition(rootScope.getDefinitions(), definition);
    ModuleExtKt.setIsViewModel(definition);

    $this$module.getScopes().add(rootRegistry);
  }
}
