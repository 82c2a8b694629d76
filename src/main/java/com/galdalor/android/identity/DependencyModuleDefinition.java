package com.galdalor.android.identity;

import java.util.List;

import com.galdalor.android.retail.journey.more.MoreConfiguration;
import com.galdalor.engagementchannels.notifications.NotificationsConfiguration;

import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registers configuration singletons in a Koin module: bottom menu and dashboard at the root,
 * notifications in CardScope, two MoreConfiguration entries in MoreJourneyScope, and accounts
 * configuration in AccountsAndTransactionsJourneyScope. The field names do not match their types,
 * so go by the types.
 */
public final class DependencyModuleDefinition extends Lambda implements Function1 {
    final BottomMenuConfiguration repository;
    final DashboardJourneyConfiguration profileRepository;
    final NotificationsConfiguration notificationsSettings;
    final MoreConfiguration moreFeature;
    final MoreConfiguration moreFeatureAlt;
    final AccountsAndTransactionsConfiguration journeyHandler;
    public DependencyModuleDefinition(BottomMenuConfiguration $repository, DashboardJourneyConfiguration $profileRepository, NotificationsConfiguration $notificationsSettings, MoreConfiguration $moreFeature, MoreConfiguration $moreFeatureAlt, AccountsAndTransactionsConfiguration $journeyHandler) {
        super(1);
        repository = $repository;
        profileRepository = $profileRepository;
        notificationsSettings = $notificationsSettings;
        moreFeature = $moreFeature;
        moreFeatureAlt = $moreFeatureAlt;
        journeyHandler = $journeyHandler;
    }
    public final void invoke(@NotNull ModuleBuilder $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Each factory wraps the configuration passed to the constructor, so the registered
        // singleton comes from that instance.
        BottomMenuConfigurationFactory bottomMenuFactory = new BottomMenuConfigurationFactory(repository);
        BeanDefinitionBuilder rootScope = $this$module.getRootScope();
        Options rootOptions = $this$module.makeOptions(true, false);
        List secondaryTypes = CollectionsKt.emptyList();
        BeanDefinitionBuilder.save(rootScope, new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(BottomMenuConfiguration.class), null, bottomMenuFactory, Kind.Single, secondaryTypes, rootOptions, null, null, 384, null), false, 2, null);

        DashboardConfigurationFactory dashboardFactory = new DashboardConfigurationFactory(profileRepository);
        // Root scope and options are fetched again for each definition instead of being shared.
        rootScope = $this$module.getRootScope();
        rootOptions = $this$module.makeOptions(true, false);
        secondaryTypes = CollectionsKt.emptyList();
        BeanDefinitionBuilder.save(rootScope, new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(DashboardJourneyConfiguration.class), null, dashboardFactory, Kind.Single, secondaryTypes, rootOptions, null, null, 384, null), false, 2, null);

        NotificationsConfiguration notifications = notificationsSettings;
        // Scoped definitions are added with addChildEntry, which also receives the module and the
        // scope builder, unlike the root definitions saved directly.
        BeanDefinitionBuilder cardScope = new BeanDefinitionBuilder(new KClassRef(Reflection.getOrCreateKotlinClass(CardScope.class)), false, null, 6, null);
        ScopeDefinitionDsl cardScopeDsl = new ScopeDefinitionDsl(cardScope);
        NotificationsConfigurationFactory notificationsFactory = new NotificationsConfigurationFactory(notifications);
        BeanDefinitionBuilder cardDefinitions = cardScopeDsl.getScopeDefinition();
        Options cardOptions = new Options(false, true);
        List cardSecondaryTypes = CollectionsKt.emptyList();
        ParcelHelper.addChildEntry(cardDefinitions, new BeanDefinition(cardDefinitions, Reflection.getOrCreateKotlinClass(NotificationsConfiguration.class), null, notificationsFactory, Kind.Single, cardSecondaryTypes, cardOptions, null, null, 384, null), false, 2, null, $this$module, cardScope);


        MoreConfiguration more = moreFeature;
        MoreConfiguration moreAlt = moreFeatureAlt;
        BeanDefinitionBuilder moreScope = new BeanDefinitionBuilder(new KClassRef(Reflection.getOrCreateKotlinClass(MoreJourneyScope.class)), false, null, 6, null);
        ScopeDefinitionDsl moreScopeDsl = new ScopeDefinitionDsl(moreScope);
        MoreRouterFactory moreFactory = new MoreRouterFactory(more);
        BeanDefinitionBuilder moreDefinitions = moreScopeDsl.getScopeDefinition();
        Options moreOptions = new Options(false, true);
        List moreSecondaryTypes =  CollectionsKt.emptyList();
        // First MoreConfiguration in MoreJourneyScope, without a qualifier.
        BeanDefinitionBuilder.save(moreDefinitions, new BeanDefinition(moreDefinitions, Reflection.getOrCreateKotlinClass(MoreConfiguration.class), null, moreFactory, Kind.Single, moreSecondaryTypes, moreOptions, null, null, 384, null), false, 2, null);
        // Second MoreConfiguration in the same scope. The move-money key qualifier keeps it apart
        // from the unqualified one above.
        MenuQualifiers.MenuInstanceId moveMoneyKey = MoveMoneySections.getMoveMoneyKey();
        MoveMoneyMoreFactory moveMoneyFactory = new MoveMoneyMoreFactory(moreAlt);
        BeanDefinitionBuilder moveMoneyDefinitions = moreScopeDsl.getScopeDefinition();
        Options moveMoneyOptions = new Options(false, true);
        List moveMoneySecondaryTypes = CollectionsKt.emptyList();
        ParcelHelper.addChildEntry(moveMoneyDefinitions, new BeanDefinition(moveMoneyDefinitions, Reflection.getOrCreateKotlinClass(MoreConfiguration.class), moveMoneyKey, moveMoneyFactory, Kind.Single, moveMoneySecondaryTypes, moveMoneyOptions, null, null, 384, null), false, 2, null, $this$module, moreScope);
        AccountsAndTransactionsConfiguration accountsConfiguration = journeyHandler;
        // The card variables are reused here for AccountsAndTransactionsJourneyScope. This
        // definition has nothing to do with CardScope.
        cardScope = new BeanDefinitionBuilder(new KClassRef(Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScope.class)), false, null, 6, null);
        cardScopeDsl = new ScopeDefinitionDsl(cardScope);
        ConfigurationFactory3 accountsFactory = new ConfigurationFactory3(accountsConfiguration);
        cardDefinitions = cardScopeDsl.getScopeDefinition();
        cardOptions = new Options(false, true);
        cardSecondaryTypes = CollectionsKt.emptyList();
        ParcelHelper.addChildEntry(cardDefinitions, new BeanDefinition(cardDefinitions, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), null, accountsFactory, Kind.Single, cardSecondaryTypes, cardOptions, null, null, 384, null), false, 2, null, $this$module, cardScope);
    }

    @Override
    public Object invoke(Object module) {
        this.invoke((ModuleBuilder)module);
        return Unit.INSTANCE;
    }
}
