/*
 * Registers configuration singletons into a Koin module when the setup lambda runs. invoke reads
 * factories from the journey configurations of the held UniversalApplicationConfiguration and
 * wraps each one in a BeanDefinition. The BottomMenuConfiguration definition goes in the module's
 * root scope. Three more go under a scope qualified by the MoreJourneyScope type, and that
 * qualifier is added to the module's scope list as the last step.
 */
package com.galdalor.android.identity;

import org.koin.dsl.ScopeDSL;




import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.definition.Options;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Properties;
import java.util.concurrent.ConcurrentHashMap;

import com.galdalor.android.retail.journey.app.universal.UniversalApplicationConfiguration;
import com.galdalor.android.retail.journey.more.MoreConfiguration;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AppKoinModule extends Lambda implements Function1 {
   /**
    * Every factory registered below comes from here; it is read on each invoke, so the factories
    * it returns at that moment are the ones bound.
    */
   final UniversalApplicationConfiguration provider;

   public AppKoinModule(UniversalApplicationConfiguration provider) {
      super(1);
      this.provider = provider;
   }

   @Override
   public Object invoke(Object module) {
      // Koin calls this untyped entry point; it casts to Module, delegates to the typed overload,
      // and returns Unit as a Kotlin function type must.
      this.invoke((Module)module);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull Module module) {
      // Throws at once if the module receiver is null, before any definition is added.
      Intrinsics.checkNotNullParameter(module, "$this$module");
      // Root scope: bottom menu configuration
      Function2 bottomMenuFactory = this.provider.getJourneyConfigurations().getBottomMenuFactory();
      Definitions emptyParams = Definitions.INSTANCE;
      Qualifier rootScope = module.getRootScope();
      // The root-scope definition takes its options from the module through makeOptions, while the
      // scoped definitions below build Options directly.
      Options rootOptions = module.makeOptions(true, false);
      List rootSecondaryTypes = CollectionsKt.emptyList();
      // This one Kind value is reused, so all four definitions here are of kind Single.
      Kind kind = Kind.Single;
      ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(BottomMenuConfiguration.class), null, bottomMenuFactory, kind, rootSecondaryTypes, rootOptions, new Properties(new ConcurrentHashMap())));
      // Dedicated scope for the more journey configurations
      UniversalApplicationConfiguration configuration = this.provider;
      Qualifier moreScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(MoreJourneyScope.class));
      // Each definition created through this builder takes the MoreJourneyScope qualifier back
      // from getScopeQualifier.
      ScopeDSL scopeBuilder = new ScopeDSL(moreScope, module.getDefinitions());
      Function2 moreFactory = configuration.getJourneyConfigurations().getMoreFactory();
      Qualifier moreDefinitions = scopeBuilder.getScopeQualifier();
      Options moreOptions = new Options(false, true, false);
      List moreSecondaryTypes = CollectionsKt.emptyList();
      ModuleKt.addDefinition(scopeBuilder.getDefinitions(), new BeanDefinition(moreDefinitions, Reflection.getOrCreateKotlinClass(MoreConfiguration.class), null, moreFactory, kind, moreSecondaryTypes, moreOptions, new Properties(new ConcurrentHashMap())));
      Function2 accountsFactory = configuration.getJourneyConfigurations().getAccountsAndTransactionsFactory();
      Qualifier accountsDefinitions = scopeBuilder.getScopeQualifier();
      Options accountsOptions = new Options(false, true, false);
      List accountsSecondaryTypes = CollectionsKt.emptyList();
      ModuleKt.addDefinition(scopeBuilder.getDefinitions(), new BeanDefinition(accountsDefinitions, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), null, accountsFactory, kind, accountsSecondaryTypes, accountsOptions, new Properties(new ConcurrentHashMap())));
      Function2 moveMoneyFactory = configuration.getJourneyConfigurations().getMoveMoneyFactory();
      // This definition has the same MoreConfiguration type as the earlier scoped entry, so this
      // extra qualifier is what tells the two apart when resolving.
      SectionQualifier.Coordinator moveMoneyKey = MoveMoneySections.getMoveMoneyKey();
      Qualifier moveMoneyDefinitions = scopeBuilder.getScopeQualifier();
      Options moveMoneyOptions = new Options(false, true, false);
      List moveMoneySecondaryTypes = CollectionsKt.emptyList();
      // Each definition gets its own Properties map, so no property state is shared between them.
      ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(moveMoneyDefinitions, Reflection.getOrCreateKotlinClass(MoreConfiguration.class), moveMoneyKey, moveMoneyFactory, kind, moveMoneySecondaryTypes, moveMoneyOptions, new Properties(new ConcurrentHashMap()))); module.getScopes().add(moreScope);
   }
}
