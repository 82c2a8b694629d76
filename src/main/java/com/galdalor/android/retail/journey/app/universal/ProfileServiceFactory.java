/*
 * Koin definition, registered as profileService, that wraps the SplashToAuthPipeline-qualified
 * NavigationPipeline in a new ProfileService. That one scope lookup is all it uses; the definition
 * parameters only pass the null check.
 */
package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.NavigationPipeline;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.ProfileService;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.SplashToAuthPipeline;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProfileServiceFactory extends Lambda implements Function2 {
    public static final ProfileServiceFactory INSTANCE = new ProfileServiceFactory();

    public ProfileServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final ProfileService create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // Changing or dropping the qualifier would make this resolve a different
        // NavigationPipeline definition from the one the payment, config and context services use,
        // since all three pass SplashToAuthPipeline.getPipeline().
        return new ProfileService((NavigationPipeline) scope.get(Reflection.getOrCreateKotlinClass(NavigationPipeline.class), SplashToAuthPipeline.getPipeline(), null));
    }
}
