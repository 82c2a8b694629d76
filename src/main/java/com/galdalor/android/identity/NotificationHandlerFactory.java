/*
 * Builds the push module's system notification manager when Koin resolves the definition. The
 * Application comes from the constructor. The NotificationSettings come from the resolving scope,
 * and both go with a newly made parser to PushNotificationManager.Defaults.
 */
package com.galdalor.android.identity;

import android.app.Application;

import com.galdalor.mobilenotifications.core.component.SystemNotificationManager;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Single definition of the push module's system tray manager: PushNotificationManager's default
 * one (NotificationDisplay) over the application and the module's NotificationSettings.
 */
public final class NotificationHandlerFactory extends Lambda<SystemNotificationManager> implements Function2<Scope, DefinitionParameters, SystemNotificationManager> {
    /**
     * Captured when the module is declared, so every resolution uses the same Application.
     */
    final Application application;

    public NotificationHandlerFactory(Application application) {
        super(2);
        this.application = application;
    }

    @NotNull
    @Override
    public SystemNotificationManager invoke(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Looked up by class with no qualifier and no parameters, so the resolving scope must
        // already define NotificationSettings or the lookup fails.
        NotificationSettings settings = (NotificationSettings) $this$single.get(Reflection.getOrCreateKotlinClass(NotificationSettings.class), null, null);
        // A new parser is made on each invocation and passed to the manager.
        return PushNotificationManager.Defaults.createNotificationManager(application, settings, PushNotificationManager.Defaults.createParser());
    }
}
