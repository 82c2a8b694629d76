package com.galdalor.android.identity;

import android.app.Application;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Single definition of the push module's PushNotificationManager, built from the definitions the
 * module registers before it (NotificationsFrameworkLambda reads them). It is started here: a
 * single is created once, and start() must run only once.
 */
public final class ApplicationServiceFactory extends Lambda<PushNotificationManager> implements Function2<Scope, DefinitionParameters, PushNotificationManager> {
    final Application application;

    public ApplicationServiceFactory(Application application) {
        super(2);
        this.application = application;
    }

    @NotNull
    @Override
    public PushNotificationManager invoke(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        PushNotificationManager.Builder builder = new PushNotificationManager.Builder();
        new NotificationsFrameworkLambda(application, $this$single).invoke(builder);
        PushNotificationManager manager = builder.build();
        manager.start();
        return manager;
    }
}
