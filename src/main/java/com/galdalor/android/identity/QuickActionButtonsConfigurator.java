/*
 * A builder block that fills QuickActionButtons from a Koin scope. For each button it looks up a
 * NavigationBinder under that button's qualifier. For pay-loan and loan-advance it also looks up a
 * QualifiedViewDefinition under the same qualifier, as the error action. Because getOrNull is
 * used, a definition that is not registered sets that action to null instead of failing.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class QuickActionButtonsConfigurator extends Lambda implements Function1 {
      final Scope $this_module;

      public QuickActionButtonsConfigurator(Scope scope) {
         super(1);
         this.$this_module = scope;
      }

      /**
       * The scope field is re-read before each lookup, but every lookup uses the same captured
       * scope.
       */
      public final void configureQuickActionButtons(@NotNull QuickActionButtons.Builder builder) {
         Intrinsics.checkNotNullParameter(builder, "$this$QuickActionButtons");
         Scope scope = this.$this_module;
         DefinitionQualifiers qualifiers = DefinitionQualifiers.INSTANCE;
         StringQualifier qualifier = qualifiers.payButtonQualifier();
         // The null parameters mean the definition is resolved without injected parameters.
         builder.setPayButtonAction((NavigationBinder)scope.getOrNull(Reflection.getOrCreateKotlinClass(NavigationBinder.class), qualifier, (Function0)null));
         scope = this.$this_module;
         qualifier = qualifiers.transferButtonQualifier();
         builder.setTransferButtonAction((NavigationBinder)scope.getOrNull(Reflection.getOrCreateKotlinClass(NavigationBinder.class), qualifier, (Function0)null));
         scope = this.$this_module;
         qualifier = qualifiers.cashAdvanceButtonQualifier();
         builder.setCashAdvanceButtonAction((NavigationBinder)scope.getOrNull(Reflection.getOrCreateKotlinClass(NavigationBinder.class), qualifier, (Function0)null));
         scope = this.$this_module;
         qualifier = qualifiers.payLoanButtonQualifier();
         builder.setPayLoanButtonAction((NavigationBinder)scope.getOrNull(Reflection.getOrCreateKotlinClass(NavigationBinder.class), qualifier, (Function0)null));
         scope = this.$this_module;
         qualifier = qualifiers.payLoanButtonQualifier();
         // The qualifier matches the pay-loan action, but the requested type differs. Koin keys on
         // type plus qualifier, so the two lookups resolve separate definitions.
         builder.setPayLoanButtonErrorAction((QualifiedViewDefinition)scope.getOrNull(Reflection.getOrCreateKotlinClass(QualifiedViewDefinition.class), qualifier, (Function0)null));
         scope = this.$this_module;
         qualifier = qualifiers.loanAdvanceButtonQualifier();
         builder.setLoanAdvanceButtonAction((NavigationBinder)scope.getOrNull(Reflection.getOrCreateKotlinClass(NavigationBinder.class), qualifier, (Function0)null));
         scope = this.$this_module;
         qualifier = qualifiers.loanAdvanceButtonQualifier();
         builder.setLoanAdvanceButtonErrorAction((QualifiedViewDefinition)scope.getOrNull(Reflection.getOrCreateKotlinClass(QualifiedViewDefinition.class), qualifier, (Function0)null));
      }

      /**
       * The untyped Kotlin entry point casts its argument to the builder, so an argument of any
       * other type throws ClassCastException.
       */
      @Override
      public Object invoke(Object o) {
         this.configureQuickActionButtons((QuickActionButtons.Builder)o);
         return Unit.INSTANCE;
      }
   }
