package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.Function2;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.Lambda;
import com.galdalor.android.identity.NavigationPipeline;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.PipelineNavigator;
import com.galdalor.android.identity.Reflection;
import com.galdalor.android.identity.Scope;
import com.galdalor.android.identity.SplashToAuthPipeline;

import org.jetbrains.annotations.NotNull;

/**
 * Registered as configService. It builds a PipelineNavigator over the NavigationPipeline resolved
 * with the SplashToAuthPipeline qualifier, and the parameters holder is not read.
 */
public final class ConfigServiceFactory extends Lambda implements Function2 {
    public static final ConfigServiceFactory INSTANCE = new ConfigServiceFactory();

    public ConfigServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    @NotNull
    public final PipelineNavigator create(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
        Intrinsics.p($this$single, "$this$null");
        Intrinsics.p(it, "it");
        // A new PipelineNavigator is created on each call, while the pipeline comes from the
        // scope.
        return new PipelineNavigator((NavigationPipeline) $this$single.t(Reflection.d(NavigationPipeline.class), SplashToAuthPipeline.getPipeline(), null));
    }
}
