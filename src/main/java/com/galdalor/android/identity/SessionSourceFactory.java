package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.mobilenotifications.firebase.FirebasePushNotificationService;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Single factory for the SessionTokenSource used when no push configuration names its own
 * service: Firebase messaging on the given context. The scope and parameters are ignored.
 */
public final class SessionSourceFactory extends Lambda implements Function2 {
    final Context context;

    public SessionSourceFactory(Context context) {
        super(2);
        this.context = context;
    }

    @NotNull
    public final SessionTokenSource create(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new FirebasePushNotificationService(this.context);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope) scope, (DefinitionParameters) parameters);
    }
}
