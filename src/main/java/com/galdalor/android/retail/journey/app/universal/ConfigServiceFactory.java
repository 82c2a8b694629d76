/*
 * Koin definition, registered as configService, that wraps a NavigationPipeline in a
 * PipelineNavigator; the pipeline is the one qualified by SplashToAuthPipeline.getPipeline().
 * invoke casts Koin's untyped arguments and delegates to create, where the definition parameters
 * are null-checked but not read.
 */
package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.NavigationPipeline;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.PipelineNavigator;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.SplashToAuthPipeline;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ConfigServiceFactory extends Lambda implements Function2 {
    public static final ConfigServiceFactory INSTANCE = new ConfigServiceFactory();

    public ConfigServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final PipelineNavigator create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // The qualifier selects which NavigationPipeline definition is used. The payment, profile
        // and context factories pass the same qualifier, so all four resolve the pipeline
        // registered under it.
        return new PipelineNavigator((NavigationPipeline) scope.get(Reflection.getOrCreateKotlinClass(NavigationPipeline.class), SplashToAuthPipeline.getPipeline(), null));
    }
}
