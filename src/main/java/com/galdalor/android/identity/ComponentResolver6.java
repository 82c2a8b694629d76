package com.galdalor.android.identity;

import com.zaldedor.mobile.ooba.manager.OutOfBandAuthManager;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ComponentResolver6 extends Lambda implements Function0 {
    final /* synthetic */ ComponentCallbacks component;

    final /* synthetic */ TextSource qualifier;

    final /* synthetic */ Function0 parameters;

    public ComponentResolver6(ComponentCallbacks $receiver, TextSource qualifier, Function0 parameters) {
        super(0);
        this.component = $receiver;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // Every call looks up OutOfBandAuthManager in the scope tied to the component. Nothing is
        // cached, so each invoke repeats the lookup with the same qualifier and parameters.
        return ComponentCallbackExtKt.getKoin(this.component).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(OutOfBandAuthManager.class), this.qualifier, this.parameters);
    }
}
