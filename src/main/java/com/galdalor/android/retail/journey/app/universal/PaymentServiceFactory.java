package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.Function2;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.Lambda;
import com.galdalor.android.identity.NavigationPipeline;
import com.galdalor.android.identity.NavigationStarter;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.Reflection;
import com.galdalor.android.identity.Scope;
import com.galdalor.android.identity.SplashToAuthPipeline;

import org.jetbrains.annotations.NotNull;

/**
 * Registered as paymentService. It wraps the NavigationPipeline resolved with the
 * SplashToAuthPipeline qualifier, the same lookup used by the context, config and profile
 * factories.
 */
public final class PaymentServiceFactory extends Lambda implements Function2 {
    public static final PaymentServiceFactory INSTANCE = new PaymentServiceFactory();

    public PaymentServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    @NotNull
    public final NavigationStarter create(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.p($this$factory, "$this$null");
        Intrinsics.p(it, "it");
        // A new NavigationStarter is built on every call, while the pipeline instance comes from
        // the scope.
        return new NavigationStarter((NavigationPipeline) $this$factory.t(Reflection.d(NavigationPipeline.class), SplashToAuthPipeline.getPipeline(), null));
    }
}
