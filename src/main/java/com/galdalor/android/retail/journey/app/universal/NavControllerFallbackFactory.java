/*
 * Koin definition that builds a FallbackNavigator on the activity's accounts NavController. If
 * that lookup throws, it uses the dashboard controller instead. The activity is held directly
 * rather than through a provider, and the lookup runs again on each resolution. invoke casts
 * Koin's arguments and delegates to createNavigator.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.navigation.NavController;

import com.galdalor.android.identity.FallbackNavigator;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavControllerFallbackFactory extends Lambda implements Function2 {
    final UniversalAppActivity activity;

    public NavControllerFallbackFactory(UniversalAppActivity activity) {
        super(2);
        this.activity = activity;
    }

    @NotNull
    public final FallbackNavigator createNavigator(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        NavController controller = null;
        // Use the dashboard controller when the accounts controller cannot be obtained.
        try {
            controller = this.activity.getAccountsNavController();
        } catch (Exception e) {
            // Any Exception from the first lookup is discarded here. If the dashboard lookup also
            // throws, that exception propagates to Koin's caller.
            controller = this.activity.getDashboardNavController();
        }
        return new FallbackNavigator(controller);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return createNavigator((Scope) scope, (DefinitionParameters) parameters);
    }
}
