/*
 * Function0 that resolves a SplashScreenConfiguration on each invoke, not at construction. It
 * reaches the Koin root scope through the captured ComponentCallbacks. It passes the captured
 * TextSource as the qualifier and the captured supplier as parameters.
 */
package com.galdalor.android.identity;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.internal.Lambda;
import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class SplashScreenConfigurationProvider extends Lambda implements Function0 {

    public SplashScreenConfigurationProvider(ComponentCallbacks componentCallbacks, TextSource textSource, Function0 parameters) {

        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = textSource;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {

        ComponentCallbacks componentCallbacks = this.callbacks;
        TextSource textSource = this.qualifier;
        Function0 function0 = this.parameters;
        // The root scope is always used, whatever narrower scope the component has. Unlike
        // getOrNull, get throws when no matching definition exists.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SplashScreenConfiguration.class), textSource, function0);
    }

    final ComponentCallbacks callbacks;
    final TextSource qualifier;
    final Function0 parameters;
}
