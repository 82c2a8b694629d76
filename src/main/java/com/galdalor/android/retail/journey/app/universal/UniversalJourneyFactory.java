/*
 * Koin definition that assembles a WorkspaceSelectorJourney from three captured values and four
 * objects resolved from the Koin scope. createJourney first takes a NavController from the
 * provider. It then resolves a Function1, a PushNotificationManager, a
 * UniversalApplicationConfiguration and an EntitlementsService from the same scope. It also adds
 * the activity's intent and the lifecycle coroutine scope. invoke casts Koin's arguments and
 * delegates to createJourney.
 */
package com.galdalor.android.retail.journey.app.universal;

import android.content.Intent;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.navigation.NavController;

import com.galdalor.android.identity.EntitlementsService;
import com.galdalor.android.identity.PushNotificationManager;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.WorkspaceSelectorJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UniversalJourneyFactory extends Lambda implements Function2 {
    final UniversalAppActivity activity;
    final Function0 navControllerProvider;
    final LifecycleCoroutineScope scope;

    public UniversalJourneyFactory(Function0 navControllerProvider, UniversalAppActivity universalAppActivity, LifecycleCoroutineScope lifecycleCoroutineScope) {
        super(2);
        this.navControllerProvider = navControllerProvider;
        this.activity = universalAppActivity;
        this.scope = lifecycleCoroutineScope;
    }

    @NotNull
    public final WorkspaceSelectorJourney createJourney(@NotNull Scope koinScope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        NavController navController = (NavController) this.navControllerProvider.invoke();
        // Resolved by its raw type with no qualifier, so it receives whatever unqualified
        // Function1 definition the scope holds. Each koinScope.get throws if no matching
        // definition exists.
        Function1 block = (Function1) koinScope.get(Reflection.getOrCreateKotlinClass(Function1.class), null, null);
        PushNotificationManager notifications = (PushNotificationManager) koinScope.get(Reflection.getOrCreateKotlinClass(PushNotificationManager.class), null, null);
        Intent intent = this.activity.getIntent();
        // Fails fast if the activity has no intent, before the remaining lookups run.
        Intrinsics.checkNotNullExpressionValue(intent, "activity.intent");
        LifecycleCoroutineScope coroutineScope = this.scope;
        UniversalApplicationConfiguration configuration = (UniversalApplicationConfiguration) koinScope.get(Reflection.getOrCreateKotlinClass(UniversalApplicationConfiguration.class), null, null);
        EntitlementsService entitlements = (EntitlementsService) koinScope.get(Reflection.getOrCreateKotlinClass(EntitlementsService.class), null, null);

        // A new journey is built on each resolution, using the intent the activity holds at that
        // moment.
        return new WorkspaceSelectorJourney(navController, block, notifications, intent, coroutineScope, configuration, entitlements);
    }

    @Override
    public Object invoke(Object koinScope, Object parameters) {
        return createJourney((Scope) koinScope, (DefinitionParameters) parameters);
    }
}
