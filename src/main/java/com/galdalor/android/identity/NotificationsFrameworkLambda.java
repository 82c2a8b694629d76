package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import android.app.Application;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NotificationsFrameworkLambda extends Lambda implements Function1 {
    final Application application;
    final Scope scope;

    /**
     * The application is passed in directly; every other builder dependency comes from the scope.
     */
    public NotificationsFrameworkLambda(Application application, Scope scope) {
        super(1);
        this.application = application;
        this.scope = scope;
    }

    public final void configure(@NotNull NotificationsFramework.Builder framework) {
        Intrinsics.checkNotNullParameter(framework, "$this$NotificationsFramework");
        framework.setApplication(application);
        // Looked up under the DefaultNotificationsDelegate type, not the interface, so the binding
        // must be registered under that concrete class.
        framework.setNotificationsDelegate((NotificationsDelegate) this.scope.get(Reflection.getOrCreateKotlinClass(DefaultNotificationsDelegate.class), null, null));
        framework.setHandlerResolver((HandlerResolver) this.scope.get(Reflection.getOrCreateKotlinClass(HandlerResolver.class), null, null));
        framework.setStringListener((StringListener) this.scope.get(Reflection.getOrCreateKotlinClass(StringListener.class), null, null));
        framework.setSelectionBuffer((SelectionBuffer) this.scope.get(Reflection.getOrCreateKotlinClass(SelectionBuffer.class), null, null));
        framework.setNotificationSettings((NotificationSettings) this.scope.get(Reflection.getOrCreateKotlinClass(NotificationSettings.class), null, null));
        framework.setNotificationHandler((NotificationHandler) this.scope.get(Reflection.getOrCreateKotlinClass(NotificationHandler.class), null, null));
        // Each lookup result is cast, so a binding of another type fails with ClassCastException.
        framework.setSessionTokenSource((SessionTokenSource) this.scope.get(Reflection.getOrCreateKotlinClass(SessionTokenSource.class), null, null));
    }

    @Override
    public Object invoke(Object object) {
        this.configure((NotificationsFramework.Builder) object);
        return Unit.INSTANCE;
    }
}
