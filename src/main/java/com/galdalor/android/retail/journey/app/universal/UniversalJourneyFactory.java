package com.galdalor.android.retail.journey.app.universal;

import android.content.Intent;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.navigation.NavController;

import com.galdalor.android.identity.BinaryFunction;
import com.galdalor.android.identity.EntitlementsService;
import com.galdalor.android.identity.Function0;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.LambdaBase;
import com.galdalor.android.identity.NotificationsFramework;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Reflection;
import com.galdalor.android.identity.Scope2;
import com.galdalor.android.identity.SingleArgBlock;
import com.galdalor.android.identity.WorkspaceSelectorJourney;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the WorkspaceSelectorJourney from the provided controller, objects resolved from the
 * scope, the activity's intent and the lifecycle scope.
 */
public final class UniversalJourneyFactory extends LambdaBase implements BinaryFunction {
    final UniversalAppActivity activity;
    final Function0 navControllerProvider;
    final LifecycleCoroutineScope scope;

    public UniversalJourneyFactory(Function0 $receiver, UniversalAppActivity universalAppActivity, LifecycleCoroutineScope lifecycleCoroutineScope) {
        super(2);
        this.navControllerProvider = $receiver;
        this.activity = universalAppActivity;
        this.scope = lifecycleCoroutineScope;
    }

    @NotNull
    public final WorkspaceSelectorJourney createJourney(@NotNull Scope2 $receiver, @NotNull ParametersHolder it) {
        Intrinsics.p($receiver, "$this$null");
        Intrinsics.p(it, "it");
        // Every dependency is fetched when the journey is created, so each journey sees the
        // controller and scope bindings that are current at that time.
        NavController navController = (NavController) this.navControllerProvider.invoke();
        SingleArgBlock block = (SingleArgBlock) $receiver.t(Reflection.d(SingleArgBlock.class), null, null);
        NotificationsFramework notifications = (NotificationsFramework) $receiver.t(Reflection.d(NotificationsFramework.class), null, null);
        // Reads the activity's current intent, so a later setIntent on the activity is reflected
        // in journeys created after it.
        Intent intent = this.activity.getIntent();
        Intrinsics.o(intent, "activity.intent");
        LifecycleCoroutineScope coroutineScope = this.scope;
        UniversalApplicationConfiguration configuration = (UniversalApplicationConfiguration) $receiver.t(Reflection.d(UniversalApplicationConfiguration.class), null, null);
        EntitlementsService entitlements = (EntitlementsService) $receiver.t(Reflection.d(EntitlementsService.class), null, null);

        // Arguments are positional, so keep their order in step with the WorkspaceSelectorJourney
        // constructor.
        return new WorkspaceSelectorJourney(navController, block, notifications, intent, coroutineScope, configuration, entitlements, null, null, null, null, 1920, null);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return createJourney((Scope2) obj, (ParametersHolder) obj2);
    }
}
