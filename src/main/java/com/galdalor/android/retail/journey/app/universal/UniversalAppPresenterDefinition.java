/*
 * A Koin definition function that builds a UniversalAppWorkspaceHandler. It captures a lifecycle
 * coroutine scope, the activity and a NavController provider at construction; createPresenter adds
 * the controller current at creation time plus a UniversalApplicationConfiguration and an
 * EntitlementsService resolved from the Koin scope it runs in.
 */
package com.galdalor.android.retail.journey.app.universal;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.navigation.NavController;

import com.galdalor.android.identity.EntitlementsService;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.UniversalAppWorkspaceHandler;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UniversalAppPresenterDefinition extends Lambda implements Function2 {
    /**
     * Passed to the handler unchanged; the definition launches nothing itself.
     */
    final LifecycleCoroutineScope scope;
    final UniversalAppActivity activity;
    final Function0 navControllerProvider;

    public UniversalAppPresenterDefinition(LifecycleCoroutineScope scope, UniversalAppActivity activity, Function0 navControllerProvider) {
        super(2);
        this.scope = scope;
        this.activity = activity;
        this.navControllerProvider = navControllerProvider;
    }

    @NotNull
    public final UniversalAppWorkspaceHandler createPresenter(@NotNull Scope koinScope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(koinScope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups use no qualifier and no parameters, so each resolves the unqualified
        // definition of its type in koinScope; if none is registered, Koin throws and no handler
        // is built. The definition parameters are not used.
        return new UniversalAppWorkspaceHandler(this.scope, this.activity, (NavController) this.navControllerProvider.invoke(), (UniversalApplicationConfiguration) koinScope.get(Reflection.getOrCreateKotlinClass(UniversalApplicationConfiguration.class), null, null), (EntitlementsService) koinScope.get(Reflection.getOrCreateKotlinClass(EntitlementsService.class), null, null));
    }

    @Override
    public Object invoke(Object koinScope, Object parameters) {
        return createPresenter((Scope) koinScope, (DefinitionParameters) parameters);
    }
}
