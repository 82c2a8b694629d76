package com.galdalor.android.identity;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

public final class NotificationsFrameworkLambda extends x0a implements x88 {
    final Application application;
    final Scope2 scope;

    /**
     * The application is passed in directly; every other builder dependency comes from the scope.
     */
    public NotificationsFrameworkLambda(Application application, Scope2 scope) {
        super(1);
        this.application = application;
        this.scope = scope;
    }

    public final void configure(@NotNull NotificationsFramework.Builder framework) {
        qa9.p(framework, "$this$NotificationsFramework");
        framework.setApplication(application);
        // Looked up under the DefaultNotificationsDelegate type, not the interface, so the binding
        // must be registered under that concrete class.
        framework.setNotificationsDelegate((NotificationsDelegate) this.scope.t(aqe.d(DefaultNotificationsDelegate.class), null, null));
        framework.setHandlerResolver((HandlerResolver) this.scope.t(aqe.d(HandlerResolver.class), null, null));
        framework.setStringListener((StringListener) this.scope.t(aqe.d(StringListener.class), null, null));
        framework.setSelectionBuffer((SelectionBuffer) this.scope.t(aqe.d(SelectionBuffer.class), null, null));
        framework.setNotificationSettings((NotificationSettings) this.scope.t(aqe.d(NotificationSettings.class), null, null));
        framework.setNotificationHandler((NotificationHandler) this.scope.t(aqe.d(NotificationHandler.class), null, null));
        // Each lookup result is cast, so a binding of another type fails with ClassCastException.
        framework.setSessionTokenSource((SessionTokenSource) this.scope.t(aqe.d(SessionTokenSource.class), null, null));
    }

    @Override
    public Object invoke(Object object) {
        this.configure((NotificationsFramework.Builder) object);
        return ogj.a;
    }
}
