/*
 * A Koin definition body that builds a SelectableListViewModel. The items configuration comes from
 * the first definition parameter, and the cards-management configuration from the captured module
 * scope. The result handler comes from the scope the definition runs in. All three lookups are
 * required, not optional.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactory2 extends Lambda implements Function2 {
      final Scope $this_module;

      public ViewModelFactory2(Scope $receiver) {
         super(2);
         this.$this_module = $receiver;
      }

      @NotNull
      public final SelectableListViewModel invoke(@NotNull Scope viewModel, @NotNull DefinitionParameters $dstr$itemsConfiguration) {
         Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
         Intrinsics.checkNotNullParameter($dstr$itemsConfiguration, "parameters");
         // The caller must pass an ItemsConfiguration as parameter 0. A missing parameter or one
         // of another type fails here.
         ItemsConfiguration itemsConfiguration = (ItemsConfiguration)$dstr$itemsConfiguration.get(0);
         // This lookup uses the captured module scope, while ResultHandler3 uses the receiver
         // scope. The null qualifier and parameters select the default definition.
         CardsManagementConfiguration cardsConfiguration = (CardsManagementConfiguration)this.$this_module.get(Reflection.getOrCreateKotlinClass(CardsManagementConfiguration.class), null, null);
         return new SelectableListViewModel(itemsConfiguration, cardsConfiguration, (ResultHandler3)viewModel.get(Reflection.getOrCreateKotlinClass(ResultHandler3.class), null, null));
      }

      /**
       * The untyped Function2 entry point casts both arguments and delegates.
       */
      @Override
      public Object invoke(Object o, Object o1) {
         return this.invoke((Scope)o, (DefinitionParameters)o1);
      }
   }
