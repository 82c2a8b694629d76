/*
 * Builds a Koin module's contents when invoked with a Module. It creates a scope keyed by the type
 * qualifier of EmptyMarker. Inside that scope it registers a factory for ChatViewModel, marked as
 * a view model, and a single for ScopedState. Last, it adds the scope qualifier to the module's
 * scope list. The Object overload lets Kotlin call this as a one-argument function and always
 * returns Unit.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.ScopeDSL;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.Properties;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.definition.Definitions;

public final class AppModuleDefinition extends Lambda implements Function1 {
   public AppModuleDefinition() {
      // Arity 1 matches the single Module receiver that the module DSL passes in.
      super(1);
   }

   @Override
   public Object invoke(Object arg) {
      // The argument is cast to Module, so any other type throws ClassCastException before any
      // definition is added.
      this.invoke((Module)arg);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull Module $this$module) {
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      // The same qualifier becomes the scope's qualifier, which both bean definitions later read
      // back through getScopeQualifier, so the two definitions are tied to the EmptyMarker scope.
      Qualifier scopeDefinition = new TypeQualifier(Reflection.getOrCreateKotlinClass(EmptyMarker.class));
      ScopeDSL definitionContext = new ScopeDSL(scopeDefinition, $this$module.getDefinitions());
      JourneyViewModelFactory builder = JourneyViewModelFactory.INSTANCE;
      Definitions paramsHolder = Definitions.INSTANCE;
      Qualifier factoryRegistry = definitionContext.getScopeQualifier();
      Options options = new Options(false, false, false);
      List secondaryTypes = CollectionsKt.emptyList();
      // Kind.Factory with a null qualifier, no secondary types and all three options false means
      // each lookup builds a new ChatViewModel through JourneyViewModelFactory.
      BeanDefinition beanDefinition = new BeanDefinition(factoryRegistry, Reflection.getOrCreateKotlinClass(ChatViewModel.class), null, builder, Kind.Factory, secondaryTypes, options, new Properties());
      ModuleKt.addDefinition(definitionContext.getDefinitions(), beanDefinition);
      // The factory definition is also registered with ModuleExtKt.setIsViewModel directly after it is added
      // to the scope.
      ModuleExtKt.setIsViewModel(beanDefinition);
      ScopedStateFactory stateBuilder = ScopedStateFactory.INSTANCE;
      Qualifier singleRegistry = definitionContext.getScopeQualifier();
      Options singleOptions = new Options(false, false, false);
      List singleSecondaryTypes = CollectionsKt.emptyList();
      // ScopedState is declared as Kind.Single instead of Factory, under the same scope qualifier,
      // and is built by ScopedStateFactory.
      BeanDefinition singleDefinition = new BeanDefinition(singleRegistry, Reflection.getOrCreateKotlinClass(ScopedState.class), null, stateBuilder, Kind.Single, singleSecondaryTypes, singleOptions, new Properties());
      // This definition goes straight into the module's definitions rather than through
      // definitionContext. The scope qualifier is added to getScopes only after both definitions
      // exist.
      ModuleKt.addDefinition($this$module.getDefinitions(), singleDefinition); $this$module.getScopes().add(scopeDefinition);
   }
}
