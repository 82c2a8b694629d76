package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;

public final class AppModuleDefinition extends LambdaBase implements SingleArgBlock {
   public AppModuleDefinition() {
      super(1);
   }

   @Override
   public Object invoke(Object arg) {
      this.invoke((ModuleBuilder)arg);
      return KotlinUnit.UNIT;
   }

   /**
    * Inside a scope keyed by EmptyMarker, this registers a ChatViewModel factory and a ScopedState
    * single.
    */
   public final void invoke(@NotNull ModuleBuilder $this$module) {
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      DefinitionRegistry scopeDefinition = new DefinitionRegistry(new KClassRef(Reflection.getOrCreateKotlinClass(EmptyMarker.class)), false, null, 6, null);
      ScopeDefinitionDsl definitionContext = new ScopeDefinitionDsl(scopeDefinition);
      JourneyViewModelFactory builder = JourneyViewModelFactory.INSTANCE;
      EmptyParams paramsHolder = EmptyParams.INSTANCE;
      DefinitionRegistry factoryRegistry = definitionContext.getScopeDefinition();
      Options options = new Options(false, false);
      List secondaryTypes = EmptyLists.emptyList();
      // Kind.Factory: a new ChatViewModel is created on every request.
      BeanDefinition beanDefinition = new BeanDefinition(factoryRegistry, Reflection.getOrCreateKotlinClass(ChatViewModel.class), null, builder, Kind.Factory, secondaryTypes, options, null, null, 384, null);
      DefinitionRegistry.addDefinition(factoryRegistry, beanDefinition, false, 2, null);
      // The factory definition is also registered with ModuleRegistry directly after it is added
      // to the scope.
      ModuleRegistry.register(beanDefinition);
      ScopedStateFactory stateBuilder = ScopedStateFactory.INSTANCE;
      DefinitionRegistry singleRegistry = definitionContext.getScopeDefinition();
      Options singleOptions = new Options(false, false);
      List singleSecondaryTypes = EmptyLists.emptyList();
      // Kind.Single: one ScopedState instance is created and reused for later requests.
      BeanDefinition singleDefinition = new BeanDefinition(singleRegistry, Reflection.getOrCreateKotlinClass(ScopedState.class), null, stateBuilder, Kind.Single, singleSecondaryTypes, singleOptions, null, null, 384, null);
      DefinitionHelpers.registerInModule(singleRegistry, singleDefinition, false, 2, null, $this$module, scopeDefinition);
   }
}
