/*
 * Koin scoped-definition lambda that builds the authenticated More journey configuration for a
 * MainActivity. Each call resolves AuthenticationUseCase and StorageComponent from the scope by
 * type and passes them, with the activity, to MoreJourneyFactory. invoke only casts its two
 * arguments and calls create.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.zaldedor.mobile.MainActivity;
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.plugins.storage.StorageComponent;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MoreJourneyFactory2 extends Lambda implements Function2 {
    final MainActivity activity;

    public MoreJourneyFactory2(MainActivity activity) {
        super(2);
        this.activity = activity;
    }

    @NotNull
    public final com.galdalor.android.retail.journey.more.MoreConfiguration create(@NotNull Scope $this$scoped, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The activity is passed in a new WeakReference, so the configuration does not keep it
        // strongly reachable through that argument. The null qualifier and parameters request the
        // default binding for each type.
        return MoreJourneyFactory.INSTANCE.createMoreJourneyAuthenticated(new WeakReference<>(activity), (AuthenticationUseCase) $this$scoped.get(Reflection.getOrCreateKotlinClass(AuthenticationUseCase.class), null, null), (StorageComponent) $this$scoped.get(Reflection.getOrCreateKotlinClass(StorageComponent.class), null, null));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return create((Scope) p1, (DefinitionParameters) p2);
    }
}
