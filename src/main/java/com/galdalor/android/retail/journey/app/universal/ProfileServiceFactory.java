package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.Function2;
import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.Lambda;
import com.galdalor.android.identity.NavigationPipeline;
import com.galdalor.android.identity.ParametersHolder;
import com.galdalor.android.identity.ProfileService;
import com.galdalor.android.identity.Reflection;
import com.galdalor.android.identity.Scope;
import com.galdalor.android.identity.SplashToAuthPipeline;

import org.jetbrains.annotations.NotNull;

/**
 * Registered as profileService. It wraps the NavigationPipeline looked up with the
 * SplashToAuthPipeline qualifier, and the parameters holder is not read.
 */
public final class ProfileServiceFactory extends Lambda implements Function2 {
    public static final ProfileServiceFactory INSTANCE = new ProfileServiceFactory();

    public ProfileServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }

    @NotNull
    public final ProfileService create(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.p($this$factory, "$this$null");
        Intrinsics.p(it, "it");
        // A new ProfileService is built per call, while the pipeline instance comes from the scope
        // under that qualifier.
        return new ProfileService((NavigationPipeline) $this$factory.t(Reflection.d(NavigationPipeline.class), SplashToAuthPipeline.getPipeline(), null));
    }
}
