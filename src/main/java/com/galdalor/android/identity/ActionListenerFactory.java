package com.galdalor.android.identity;

import android.app.Application;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Single ActionListener4, the deregistration listener AuthenticationUseCaseImpl calls once the
 * device has been deregistered. It hands over to the DeviceDeregistrationHandler, which only the
 * main activity's module provides, so the handler is looked up when the action runs, not here.
 */
public final class ActionListenerFactory extends Lambda<ActionListener4> implements Function2<Scope, DefinitionParameters, ActionListener4> {
    final Application application;

    public ActionListenerFactory(Application application) {
        super(2);
        this.application = application;
    }

    @NotNull
    @Override
    public ActionListener4 invoke(@NotNull final Scope scope, @NotNull DefinitionParameters it) {
        return () -> ((DeviceDeregistrationHandler) scope.get(DeviceDeregistrationHandler.class)).deregister();
    }
}
