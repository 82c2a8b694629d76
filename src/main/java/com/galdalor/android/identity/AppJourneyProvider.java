package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.zaldedor.mobile.ZaldedorApplication;
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.plugins.storage.StorageComponent;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * The app journey of the universal configuration: the More menu, built for the application context. It is the
 * application-wide counterpart of MoreJourneyFactory2, which builds the same menu for one activity.
 */
public final class AppJourneyProvider extends Lambda implements Function2 {
    final ZaldedorApplication application;

    public AppJourneyProvider(ZaldedorApplication application) {
        super(2);
        this.application = application;
    }

    @NotNull
    public final com.galdalor.android.retail.journey.more.MoreConfiguration createAppJourney(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // The context is held weakly, as in the activity variant; the use case and storage come
        // from the resolving scope.
        return MoreJourneyFactory.INSTANCE.createMoreJourneyAuthenticated(new WeakReference<>(application), (AuthenticationUseCase) scope.get(Reflection.getOrCreateKotlinClass(AuthenticationUseCase.class), null, null), (StorageComponent) scope.get(Reflection.getOrCreateKotlinClass(StorageComponent.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return createAppJourney((Scope) scope, (DefinitionParameters) parameters);
    }
}
