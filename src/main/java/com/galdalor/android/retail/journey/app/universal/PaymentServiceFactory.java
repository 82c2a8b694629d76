/*
 * Koin definition, registered as paymentService, that constructs a NavigationStarter over the
 * NavigationPipeline qualified by SplashToAuthPipeline.getPipeline(). invoke narrows Koin's Object
 * arguments to Scope and DefinitionParameters and calls create, which checks the parameters for
 * null but otherwise leaves them unused.
 */
package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.NavigationPipeline;
import com.galdalor.android.identity.NavigationStarter;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.SplashToAuthPipeline;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentServiceFactory extends Lambda implements Function2 {
    public static final PaymentServiceFactory INSTANCE = new PaymentServiceFactory();

    public PaymentServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    @NotNull
    public final NavigationStarter create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$null");
        Intrinsics.checkNotNullParameter(it, "it");
        // Scope.get throws if no pipeline is registered under this qualifier. The config, context
        // and profile factories make the same qualified lookup.
        return new NavigationStarter((NavigationPipeline) scope.get(Reflection.getOrCreateKotlinClass(NavigationPipeline.class), SplashToAuthPipeline.getPipeline(), null));
    }
}
