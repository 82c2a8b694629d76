/*
 * Starts the more journey. It finds or creates the dependency scopes for the more, card and
 * accounts journeys, and registers an application module built from the passed configuration. It
 * then pulls the configurations each feature needs out of those scopes and the root scope, and
 * hands them to an entitlement-filtering launcher. It also exposes three shared text colour specs
 * and a night-mode check on an Android Configuration. startMoreJourney is a suspending call in
 * Java form: it takes a Continuation and returns either the suspension marker or Unit.
 */
package com.galdalor.android.identity;



import org.koin.core.module.ModuleKt;
import org.koin.core.context.GlobalContextExtKt;

import org.koin.java.KoinJavaComponent;

import org.koin.core.scope.Scope;

import android.content.res.Configuration;

import com.galdalor.android.retail.feature_filter.entitlements.UserEntitlement;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.Continuation;

public abstract class MoreJourneyKt {
    @NotNull
    private static final TextColor primaryModule = new PrimaryColorSpec();
    @NotNull
    private static final TextColor secondaryModule = new SecondaryColorSpec();
    @NotNull
    private static final TextColor tertiaryModule = new TertiaryColorSpec();

    @Nullable
    public static final Object startMoreJourney(@NotNull com.galdalor.android.retail.journey.app.universal.c universalApplicationConfiguration, @NotNull EntitlementsService entitlementsService, @Nullable List<UserEntitlement> climateAccountTypeList, @NotNull Continuation $completion) {
        // Each scope is keyed by the full class name of its marker class. When the registry holds
        // no scope under that id, one is created, so repeated starts reuse the existing scope
        // instead of making a second one.
        DependencyContainer container = KoinJavaComponent.getKoin();
        String moreScopeId = KClassNames.getFullName(Reflection.getOrCreateKotlinClass(MoreJourneyScope.class));
        KClassRef moreScopeName = new KClassRef(Reflection.getOrCreateKotlinClass(MoreJourneyScope.class));
        Scope moreScope = container.getScopeRegistry().getScopeOrNull(moreScopeId);
        if (moreScope == null) {
            moreScope = DependencyContainer.createScopeWithDefaults(container, moreScopeId, moreScopeName, null, 4, null);
        }

        String cardScopeId = KClassNames.getFullName(Reflection.getOrCreateKotlinClass(CardScope.class));
        KClassRef cardScopeName = new KClassRef(Reflection.getOrCreateKotlinClass(CardScope.class));
        Scope cardScope = container.getScopeRegistry().getScopeOrNull(cardScopeId);
        if (cardScope == null) {
            cardScope = DependencyContainer.createScopeWithDefaults(container, cardScopeId, cardScopeName, null, 4, null);
        }

        String accountsScopeId = KClassNames.getFullName(Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScope.class));
        KClassRef accountsScopeName = new KClassRef(Reflection.getOrCreateKotlinClass(AccountsAndTransactionsJourneyScope.class));
        Scope accountsScope = container.getScopeRegistry().getScopeOrNull(accountsScopeId);
        if (accountsScope == null) {
            accountsScope = DependencyContainer.createScopeWithDefaults(container, accountsScopeId, accountsScopeName, null, 4, null);
        }

        // The launcher filters features using the given entitlements service, the default
        // entitlement set and the optional account type list, which may be null.
        FeatureLauncher featureLauncher = (new FeatureFilterEntitlements(entitlementsService, EntitlementDefaults.get(), climateAccountTypeList));
        // The module is loaded before any of the lookups below, so the definitions it registers
        // from the passed configuration can be resolved by them.
        GlobalContextExtKt.loadKoinModules(org.koin.dsl.ModuleKt.module(false, false, new AppKoinModule(universalApplicationConfiguration)));
        BottomMenuConfiguration bottomMenuConfiguration = (BottomMenuConfiguration) container.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(BottomMenuConfiguration.class), null, null);
        // The same type is resolved twice from the more scope. Here it is resolved without a
        // qualifier, and below with the move-money named qualifier, giving two separate
        // configurations.
        com.galdalor.android.retail.journey.more.b moreConfiguration = (com.galdalor.android.retail.journey.more.b) moreScope.get(Reflection.getOrCreateKotlinClass(com.galdalor.android.retail.journey.more.b.class), null, null);
        Qualifiers.Named moveMoneyKey = MoveMoneySections.getMoveMoneyKey();
        Object result = featureLauncher.launch(bottomMenuConfiguration, moreConfiguration,
                (com.galdalor.android.retail.journey.more.b) moreScope.get(Reflection.getOrCreateKotlinClass(com.galdalor.android.retail.journey.more.b.class), moveMoneyKey, null),
                (com.galdalor.engagementchannels.notifications.NotificationsConfiguration) cardScope.get(Reflection.getOrCreateKotlinClass(com.galdalor.engagementchannels.notifications.NotificationsConfiguration.class), null, null),
                (AccountsAndTransactionsConfiguration) accountsScope.get(Reflection.getOrCreateKotlinClass(AccountsAndTransactionsConfiguration.class), null, null),
                (DashboardJourneyConfiguration) container.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DashboardJourneyConfiguration.class), null, null), $completion);

        // If launch suspended, the marker is passed up so the caller suspends too. Otherwise
        // whatever launch returned is dropped and Unit is returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public static Object startMoreJourneyWithDefaults(com.galdalor.android.retail.journey.app.universal.c universalApplicationConfiguration, EntitlementsService entitlementsService, List climateAccountTypeList, Continuation continuation, int mask, Object marker) {
        // bit 4 of the mask means the entitlement list was left out
        if ((mask & 4) != 0) {
            // Example: a mask of 4 or 5 replaces any passed list with null before delegating,
            // while a mask of 0 or 2 keeps the list as given.
            climateAccountTypeList = null;
        }
        return startMoreJourney(universalApplicationConfiguration, entitlementsService, climateAccountTypeList, continuation);
    }

    @NotNull
    public static final TextColor getPrimaryModule() {
        return primaryModule;
    }

    @NotNull
    public static final TextColor getTertiaryModule() {
        return tertiaryModule;
    }

    @NotNull
    public static final TextColor getSecondaryModule() {
        return secondaryModule;
    }

    public static final boolean isNightMode(@NotNull Configuration $this$isNightMode) {
        Intrinsics.checkNotNullParameter($this$isNightMode, "<this>");
        // Masks uiMode with 48 and compares the result to 32; these are the values of Android's
        // UI_MODE_NIGHT_MASK and UI_MODE_NIGHT_YES. For example, uiMode 33 gives 32 and true,
        // while uiMode 17 gives 16 and false, as does an undefined night setting of 0.
        return ($this$isNightMode.uiMode & 48) == 32;
    }


}
