/*
 * Builds the analytics client used for remote configuration as a Koin definition. invoke casts its
 * two arguments to the scope and the parameters and delegates to createRemoteConfig. That method
 * checks both arguments for null, takes the application context and targets the remote-config path
 * under the configured server URL.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.content.Context;

import com.zaldedor.mobile.ZaldedorApplication;
import com.galdalor.android.Backbase;

import java.net.URI;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoteConfigFactory
extends Lambda
implements Function2 {
    final ZaldedorApplication application;

    public RemoteConfigFactory(ZaldedorApplication zaldedorApplication) {
        // The arity of two matches the two arguments that invoke receives.
        super(2);
        this.application = zaldedorApplication;
    }

    @NotNull
    public final AnalyticsClient createRemoteConfig(@NotNull Scope scope2, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        Context context = this.application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
        // The path is joined to the server URL as plain text, with no handling of separators, and
        // URI.create throws IllegalArgumentException if the joined string is not a valid URI.
        URI uRI = URI.create(Backbase.requireInstance().getConfiguration().getExperienceConfiguration().getServerURL() + "/api/remote-config");
        Intrinsics.checkNotNullExpressionValue(uRI, "create(\"${Backbase.requi\u2026rURL}/api/remote-config\")");
        return new AnalyticsClient(context, uRI, "zaldedor", "com.zaldedor.android");
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return this.createRemoteConfig((Scope)object, (DefinitionParameters)object2);
    }
}
