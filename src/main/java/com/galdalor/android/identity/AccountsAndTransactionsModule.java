/*
 * Koin module block that registers one singleton definition producing AccountDetailsState. Calling
 * it with a Module builds a SingleAccountsJourneyLambda around the stored journey and adds a bean
 * definition for it to the module's definition set.
 */
package com.galdalor.android.identity;





import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.definition.Options;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Properties;
import java.util.concurrent.ConcurrentHashMap;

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

   /**
    * Journey handed to each definition lambda this block creates; it is captured at construction
    * and never changed.
    */
   final AccountsAndTransactionsJourney journey;


   public AccountsAndTransactionsModule(AccountsAndTransactionsJourney journey) {
      super(1);
      this.journey = journey;
   }

   @Override
   public Object invoke(Object value) {
      // The cast is unchecked, so the argument must be a Module.
      invoke((Module)value);
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(@NotNull Module module) {
      Intrinsics.checkNotNullParameter(module, "$this$module");
      SingleAccountsJourneyLambda definition = new SingleAccountsJourneyLambda(this.journey);
      Definitions accessor = Definitions.INSTANCE;
      Qualifier builder = module.getRootScope();
      Options options = module.makeOptions(true, false);
      List secondaryTypes = CollectionsKt.emptyList();
      // The definition is keyed by the AccountDetailsState class with no name qualifier, lives in
      // the root scope, has no secondary types and gets its own empty property map; Kind.Single
      // makes Koin keep one instance once it is first resolved.
      ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(builder, Reflection.getOrCreateKotlinClass(AccountDetailsState.class), null, definition, Kind.Single, secondaryTypes, options, new Properties(new ConcurrentHashMap())));
   }
}
