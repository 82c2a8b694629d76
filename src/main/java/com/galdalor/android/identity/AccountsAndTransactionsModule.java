package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsAndTransactionsJourney;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AccountsAndTransactionsModule extends Lambda implements Function1 {

   final AccountsAndTransactionsJourney journey;


   public AccountsAndTransactionsModule(AccountsAndTransactionsJourney journey) {
      super(1);
      this.journey = journey;
   }

   @Override
   public Object invoke(Object value) {
      // The cast is unchecked, so the argument must be a ModuleBuilder.
      invoke((ModuleBuilder)value);
      return UnitValue.INSTANCE;
   }

   public final void invoke(@NotNull ModuleBuilder module) {
      Intrinsics.checkNotNullParameter(module, "$this$module");
      SingleAccountsJourneyLambda definition = new SingleAccountsJourneyLambda(this.journey);
      ModuleAccessor accessor = ModuleAccessor.INSTANCE;
      BeanDefinitionBuilder builder = module.getDefinitionBuilder();
      DefinitionOptions options = module.createOptions(true, false);
      List secondaryTypes = CollectionsKt.emptyList();
      // Registers AccountDetailsState as a Koin single, so one instance built from this journey is
      // shared; it has an empty list of secondary types.
      BeanDefinitionBuilder.register(builder, new BeanDefinition(builder, Reflection.getOrCreateKotlinClass(AccountDetailsState.class), null, definition, Kind.Single, secondaryTypes, options, null, null, 384, null), false, 2, null);
   }
}
