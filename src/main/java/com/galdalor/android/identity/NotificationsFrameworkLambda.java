/*
 * Configures a PushNotificationManager builder with the captured Application as context and seven
 * collaborators resolved from the captured Koin scope. invoke casts its argument to the builder
 * and delegates to configure.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import android.app.Application;

import com.galdalor.android.retail.journey.app.common.NotificationsAppStateProvider;
import com.galdalor.mobilenotifications.core.component.AppStateProvider;
import com.galdalor.mobilenotifications.core.component.SystemNotificationManager;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NotificationsFrameworkLambda extends Lambda implements Function1 {
    final Application application;
    final Scope scope;

    public NotificationsFrameworkLambda(Application application, Scope scope) {
        super(1);
        this.application = application;
        this.scope = scope;
    }

    /**
     * A scope lookup throws when its type has no binding, leaving the builder partly set, since
     * the earlier setters have already run.
     */
    public final void configure(@NotNull PushNotificationManager.Builder framework) {
        Intrinsics.checkNotNullParameter(framework, "$this$NotificationsFramework");
        // The context comes from the captured Application, not from the scope.
        framework.setContext(application);
        // Looked up under the NotificationsAppStateProvider type, not the interface, so the binding
        // must be registered under that concrete class.
        framework.setAppStateProvider((AppStateProvider) this.scope.get(Reflection.getOrCreateKotlinClass(NotificationsAppStateProvider.class), null, null));
        // Each lookup passes no qualifier and no parameters, so it resolves the one unqualified
        // definition for the requested class.
        framework.setHandlerProvider((HandlerResolver) this.scope.get(Reflection.getOrCreateKotlinClass(HandlerResolver.class), null, null));
        framework.setTokenSynchronizer((StringListener) this.scope.get(Reflection.getOrCreateKotlinClass(StringListener.class), null, null));
        framework.setInAppPresenter((SelectionBuffer) this.scope.get(Reflection.getOrCreateKotlinClass(SelectionBuffer.class), null, null));
        framework.setSettings((NotificationSettings) this.scope.get(Reflection.getOrCreateKotlinClass(NotificationSettings.class), null, null));
        framework.setNotificationManager((SystemNotificationManager) this.scope.get(Reflection.getOrCreateKotlinClass(SystemNotificationManager.class), null, null));
        // The lookups run each time configure is called, not when this lambda is created, so
        // bindings must exist by then.
        framework.setPushService((SessionTokenSource) this.scope.get(Reflection.getOrCreateKotlinClass(SessionTokenSource.class), null, null));
    }

    @Override
    public Object invoke(Object object) {
        this.configure((PushNotificationManager.Builder) object);
        return Unit.INSTANCE;
    }
}
