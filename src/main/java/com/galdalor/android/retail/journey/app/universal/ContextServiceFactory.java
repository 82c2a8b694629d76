package com.galdalor.android.retail.journey.app.universal;

import android.content.Context;

import com.galdalor.android.identity.Function2;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.Lambda;
import com.galdalor.android.identity.NavigationPipeline;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.PlayStoreRatingNavigator;
import com.galdalor.android.identity.Reflection;
import com.galdalor.android.identity.Scope;
import com.galdalor.android.identity.SplashToAuthPipeline;

import org.jetbrains.annotations.NotNull;

/**
 * Registered as contextService. It builds a PlayStoreRatingNavigator from the scope's
 * NavigationPipeline and Context, and the parameters holder is not read.
 */
public final class ContextServiceFactory extends Lambda implements Function2 {
    public static final ContextServiceFactory INSTANCE = new ContextServiceFactory();

    public ContextServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    @NotNull
    public final PlayStoreRatingNavigator create(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
        Intrinsics.p($this$single, "$this$null");
        Intrinsics.p(it, "it");
        // The NavigationPipeline lookup passes the SplashToAuthPipeline qualifier, while the
        // Context lookup passes null. Changing either changes which registration is picked.
        return new PlayStoreRatingNavigator((NavigationPipeline) $this$single.t(Reflection.d(NavigationPipeline.class), SplashToAuthPipeline.getPipeline(), null), (Context) $this$single.t(Reflection.d(Context.class), null, null));
    }
}
