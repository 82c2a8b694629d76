package com.galdalor.android.identity;

import android.content.Context;

import com.zaldedor.mobile.ZaldedorApplication;
import com.galdalor.android.Backbase;

import java.net.URI;

import org.jetbrains.annotations.NotNull;

public final class RemoteConfigFactory
extends LambdaBase
implements BinaryFunction {
    final ZaldedorApplication application;

    public RemoteConfigFactory(ZaldedorApplication zaldedorApplication) {
        // Arity 2 matches invoke(Object, Object).
        super(2);
        this.application = zaldedorApplication;
    }

    @NotNull
    public final AnalyticsClient createRemoteConfig(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.requireArgument(scope2, "$this$single");
        Intrinsics.requireArgument(parametersHolder, "it");
        // The application context is used, so the client holds no Activity.
        Context context = this.application.getApplicationContext();
        Intrinsics.requireResult(context, "applicationContext");
        // The path is appended as-is; a server URL ending in a slash yields a double slash before
        // api.
        URI uRI = URI.create(Backbase.requireInstance().getConfiguration().getExperienceConfiguration().getServerURL() + "/api/remote-config");
        Intrinsics.requireResult(uRI, "create(\"${Backbase.requi\u2026rURL}/api/remote-config\")");
        return new AnalyticsClient(context, uRI, "zaldedor", "com.zaldedor.android", null, null, null, 112, null);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Arguments of the wrong type throw ClassCastException.
        return this.createRemoteConfig((Scope2)object, (ParametersHolder)object2);
    }
}
