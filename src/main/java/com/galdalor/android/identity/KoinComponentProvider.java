/*
 * Resolves a UserProfileConfiguration2 when invoked. It looks the value up in the Koin root scope
 * reached through the component callbacks, using the captured qualifier and parameters function.
 * It then passes the value through transform and returns whatever transform produces.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.scope.Scope;

import android.content.ComponentCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinComponentProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final TextSource qualifier;
    final Function0 parameters;
    final Function1 transform;

    public KoinComponentProvider(ComponentCallbacks componentCallbacks, TextSource qualifierValue, Function0 function0, Function1 singleArgBlock) {
        super(0);
        callbacks = componentCallbacks;
        qualifier = qualifierValue;
        parameters = function0;
        transform = singleArgBlock;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = callbacks;
        TextSource qualifierValue = qualifier;
        Function0 function0 = parameters;
        // Always resolves from the root scope, never from a scope tied to the callbacks object, so
        // the configuration must be registered where the root scope can reach it.
        Scope scope = ComponentCallbackExtKt.getKoin(componentCallbacks).getScopeRegistry().getRootScope();
        return transform.invoke(scope.get(Reflection.getOrCreateKotlinClass(UserProfileConfiguration2.class), qualifierValue, function0));
    }
}
