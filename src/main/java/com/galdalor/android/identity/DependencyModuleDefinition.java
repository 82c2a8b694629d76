/*
 * Koin module body that registers the six given configuration objects as single definitions: two
 * in the root scope and the rest under the CardScope, MoreJourneyScope and
 * AccountsAndTransactionsJourneyScope qualifiers. Each block wraps one constructor argument in its
 * own factory, pairs it with the configuration's class in a BeanDefinition and adds that to the
 * module's definitions. Each scoped block also adds its scope qualifier to the module's scope
 * list.
 */
package com.galdalor.android.identity;





import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.dsl.ScopeDSL;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.definition.Options;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Properties;
import java.util.concurrent.ConcurrentHashMap;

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

public final class DependencyModuleDefinition extends Lambda implements Function1 {
    final BottomMenuConfiguration repository;
    final DashboardJourneyConfiguration profileRepository;
    final NotificationsConfiguration notificationsSettings;
    final MoreConfiguration moreFeature;
    final MoreConfiguration moreFeatureAlt;
    final AccountsAndTransactionsConfiguration journeyHandler;
    /**
     * Each argument feeds exactly one factory; the two MoreConfiguration arguments go to different
     * factories.
     */
    public DependencyModuleDefinition(BottomMenuConfiguration $repository, DashboardJourneyConfiguration $profileRepository, NotificationsConfiguration $notificationsSettings, MoreConfiguration $moreFeature, MoreConfiguration $moreFeatureAlt, AccountsAndTransactionsConfiguration $journeyHandler) {
        super(1);
        repository = $repository;
        profileRepository = $profileRepository;
        notificationsSettings = $notificationsSettings;
        moreFeature = $moreFeature;
        moreFeatureAlt = $moreFeatureAlt;
        journeyHandler = $journeyHandler;
    }
    /**
     * Kind.Single asks Koin to keep one instance for each definition rather than create one per
     * lookup.
     */
    public final void invoke(@NotNull Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        BottomMenuConfigurationFactory bottomMenuFactory = new BottomMenuConfigurationFactory(repository);
        Qualifier rootScope = $this$module.getRootScope();
        // Root definitions take their options from the module, while the scoped ones below build
        // Options directly.
        Options rootOptions = $this$module.makeOptions(true, false);
        List secondaryTypes = CollectionsKt.emptyList();
        // With a null qualifier and no secondary types, this definition is found only by the
        // BottomMenuConfiguration class, without a qualifier.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(BottomMenuConfiguration.class), null, bottomMenuFactory, Kind.Single, secondaryTypes, rootOptions, new Properties(new ConcurrentHashMap())));

        DashboardConfigurationFactory dashboardFactory = new DashboardConfigurationFactory(profileRepository);
        // The first block's variables are reused for the dashboard definition, which follows the
        // same root-scope pattern.
        rootScope = $this$module.getRootScope();
        rootOptions = $this$module.makeOptions(true, false);
        secondaryTypes = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(rootScope, Reflection.getOrCreateKotlinClass(DashboardJourneyConfiguration.class), null, dashboardFactory, Kind.Single, secondaryTypes, rootOptions, new Properties(new ConcurrentHashMap())));

        NotificationsConfiguration notifications = notificationsSettings;
        // Scoped definitions use the TypeQualifier of a marker class as scope qualifier, so they
        // resolve only inside a scope created for CardScope.
        Qualifier cardScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(CardScope.class));
        ScopeDSL cardScopeDsl = new ScopeDSL(cardScope, $this$module.getDefinitions());
        NotificationsConfigurationFactory notificationsFactory = new NotificationsConfigurationFactory(notifications);
        Qualifier cardDefinitions = cardScopeDsl.getScopeQualifier();
        Options cardOptions = new Options(false, true, false);
        List cardSecondaryTypes = CollectionsKt.emptyList();
        // Adding cardScope to the module's scopes declares the scope itself beside the definition
        // that names it.
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(cardDefinitions, Reflection.getOrCreateKotlinClass(NotificationsConfiguration.class), null, notificationsFactory, Kind.Single, cardSecondaryTypes, cardOptions, new Properties(new ConcurrentHashMap()))); $this$module.getScopes().add(cardScope);


        MoreConfiguration more = moreFeature;
        MoreConfiguration moreAlt = moreFeatureAlt;
        Qualifier moreScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(MoreJourneyScope.class));
        ScopeDSL moreScopeDsl = new ScopeDSL(moreScope, $this$module.getDefinitions());
        MoreRouterFactory moreFactory = new MoreRouterFactory(more);
        Qualifier moreDefinitions = moreScopeDsl.getScopeQualifier();
        Options moreOptions = new Options(false, true, false);
        List moreSecondaryTypes =  CollectionsKt.emptyList();
        // This definition goes through moreScopeDsl's definition set while the others go straight
        // to the module's; that ScopeDSL was built over the module's definitions.
        ModuleKt.addDefinition(moreScopeDsl.getDefinitions(), new BeanDefinition(moreDefinitions, Reflection.getOrCreateKotlinClass(MoreConfiguration.class), null, moreFactory, Kind.Single, moreSecondaryTypes, moreOptions, new Properties(new ConcurrentHashMap())));
        // Both MoreJourneyScope definitions provide MoreConfiguration; the moveMoneyKey qualifier
        // keeps them apart, so a lookup without qualifier gets the MoreRouterFactory one and a
        // lookup with the key gets the MoveMoneyMoreFactory one.
        MenuQualifiers.MenuInstanceId moveMoneyKey = MoveMoneySections.getMoveMoneyKey();
        MoveMoneyMoreFactory moveMoneyFactory = new MoveMoneyMoreFactory(moreAlt);
        Qualifier moveMoneyDefinitions = moreScopeDsl.getScopeQualifier();
        Options moveMoneyOptions = new Options(false, true, false);
        List moveMoneySecondaryTypes = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(moveMoneyDefinitions, Reflection.getOrCreateKotlinClass(MoreConfiguration.class), moveMoneyKey, moveMoneyFactory, Kind.Single, moveMoneySecondaryTypes, moveMoneyOptions, new Properties(new ConcurrentHashMap()))); $this$module.getScopes().add(moreScope);
        AccountsAndTransactionsConfiguration accountsConfiguration = journeyHandler;
        // The card variables are reused here for AccountsAndTransactionsJourneyScope; from this
        // point they no longer refer to CardScope.
        cardScope = new TypeQualifier(Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScope.class));
        cardScopeDsl = new ScopeDSL(cardScope, $this$module.getDefinitions());
        ConfigurationFactory3 accountsFactory = new ConfigurationFactory3(accountsConfiguration);
        cardDefinitions = cardScopeDsl.getScopeQualifier();
        cardOptions = new Options(false, true, false);
        cardSecondaryTypes = CollectionsKt.emptyList();
        ModuleKt.addDefinition($this$module.getDefinitions(), new BeanDefinition(cardDefinitions, Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), null, accountsFactory, Kind.Single, cardSecondaryTypes, cardOptions, new Properties(new ConcurrentHashMap()))); $this$module.getScopes().add(cardScope);
    }

    @Override
    public Object invoke(Object module) {
        this.invoke((Module)module);
        return Unit.INSTANCE;
    }
}
