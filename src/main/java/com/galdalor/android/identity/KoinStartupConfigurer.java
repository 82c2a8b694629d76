/*
 * Configures a Koin application at startup by registering the Android application context. It is
 * the one-argument Kotlin function that a startKoin-style builder call runs with the
 * KoinApplication.
 */
package com.galdalor.android.identity;

import android.app.Application;
import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KoinStartupConfigurer extends Lambda implements Function1 {
    final Application application;

    public KoinStartupConfigurer(Application application) {
        super(1);
        this.application = application;
    }

    /**
     * Registers getApplicationContext rather than the Application itself. The Intrinsics checks
     * throw NullPointerException if the builder or that context is null.
     */
    public final void configureKoin(@NotNull KoinApplication builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$startKoin");
        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        KoinExtKt.androidContext(builder, applicationContext);
    }

    @Override
    public Object invoke(Object object) {
        // Any argument that is not a KoinApplication fails with ClassCastException, and the result
        // is always Unit.INSTANCE.
        configureKoin((KoinApplication)object);

        return Unit.INSTANCE;
    }
}
