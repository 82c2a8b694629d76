package com.galdalor.android.identity;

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

/**
 * Koin module block. It registers the bottom menu in the root scope and the more-journey
 * configurations in a dedicated MoreJourneyScope.
 */
public final class AppKoinModule extends Lambda implements Function1 {
   final UniversalApplicationConfiguration provider;

   public AppKoinModule(UniversalApplicationConfiguration provider) {
      super(1);
      this.provider = provider;
   }

   @Override
   public Object invoke(Object module) {
      this.invoke((ModuleBuilder)module);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull ModuleBuilder module) {
      Intrinsics.checkNotNullParameter(module, "$this$module");
      // Root scope: bottom menu configuration
      Function2 bottomMenuFactory = this.provider.getJourneyConfigurations().getBottomMenuFactory();
      EmptyParams emptyParams = EmptyParams.INSTANCE;
      DefinitionRegistry rootScope = module.getRootScope();
      Options rootOptions = module.makeOptions(true, false);
      List rootSecondaryTypes = CollectionsKt.emptyList();
      Kind kind = Kind.Single;
      // Single definition with no qualifier. There is one BottomMenuConfiguration for the whole
      // root scope.
      DefinitionRegistry.saveWithDefaults(rootScope, new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(BottomMenuConfiguration.class), null, bottomMenuFactory, kind, rootSecondaryTypes, rootOptions, null, null, 384, null), false, 2, null);
      // Dedicated scope for the more journey configurations
      UniversalApplicationConfiguration configuration = this.provider;
      // Definitions saved below go into this scope, not the root scope.
      DefinitionRegistry moreScope = new DefinitionRegistry(new KClassRef(Reflection.getOrCreateKotlinClass(MoreJourneyScope.class)), false, null, 6, null);
      ScopeBuilder scopeBuilder = new ScopeBuilder(moreScope);
      Function2 moreFactory = configuration.getJourneyConfigurations().getMoreFactory();
      DefinitionRegistry moreDefinitions = scopeBuilder.getScopeDefinition();
      // The three scope definitions all use the same flags, which differ from the root
      // definition's.
      Options moreOptions = new Options(false, true);
      List moreSecondaryTypes = CollectionsKt.emptyList();
      DefinitionRegistry.saveWithDefaults(moreDefinitions, new BeanDefinition(moreDefinitions, Reflection.getOrCreateKotlinClass(MoreConfiguration.class), null, moreFactory, kind, moreSecondaryTypes, moreOptions, null, null, 384, null), false, 2, null);
      Function2 accountsFactory = configuration.getJourneyConfigurations().getAccountsAndTransactionsFactory();
      DefinitionRegistry accountsDefinitions = scopeBuilder.getScopeDefinition();
      Options accountsOptions = new Options(false, true);
      List accountsSecondaryTypes = CollectionsKt.emptyList();
      DefinitionRegistry.saveWithDefaults(accountsDefinitions, new BeanDefinition(accountsDefinitions, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), null, accountsFactory, kind, accountsSecondaryTypes, accountsOptions, null, null, 384, null), false, 2, null);
      Function2 moveMoneyFactory = configuration.getJourneyConfigurations().getMoveMoneyFactory();
      // The move-money qualifier keeps this MoreConfiguration apart from the unqualified one
      // registered above. Without it, the two would share a key.
      SectionQualifier.Coordinator moveMoneyKey = MoveMoneySections.getMoveMoneyKey();
      DefinitionRegistry moveMoneyDefinitions = scopeBuilder.getScopeDefinition();
      Options moveMoneyOptions = new Options(false, true);
      List moveMoneySecondaryTypes = CollectionsKt.emptyList();
      // Only this call is handed the module and the scope, so the earlier scope definitions must
      // be saved before it.
      ParcelHelper.saveAndAddScope(moveMoneyDefinitions, new BeanDefinition(moveMoneyDefinitions, Reflection.getOrCreateKotlinClass(MoreConfiguration.class), moveMoneyKey, moveMoneyFactory, kind, moveMoneySecondaryTypes, moveMoneyOptions, null, null, 384, null), false, 2, null, module, moreScope);
   }
}
