/*
 * A deferred lookup: each invoke resolves a JourneyConfiguration2 from the Koin instance behind
 * the captured ComponentCallbacks, using the stored qualifier and parameter supplier, then returns
 * what block makes of it. Nothing is resolved at construction.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import android.content.ComponentCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinResolver5 extends Lambda implements Function0 {
    final Function1 $block;
    final ComponentCallbacks $this_getViewModel;
    final Function0 $triggerParams;
    final Qualifier qualifier;

    public KoinResolver5(ComponentCallbacks componentCallbacks, Qualifier qualifier2, Function0 triggerParams, Function1 block) {
        super(0);
        $this_getViewModel = componentCallbacks;
        qualifier = qualifier2;
        $triggerParams = triggerParams;
        $block = block;
    }

    @Override
    public final Object invoke() {
        // Class, qualifier and parameters must match a registered definition, or Koin's get throws
        // instead of returning.
        Object t = ComponentCallbackExtKt.getKoin($this_getViewModel).get(Reflection.getOrCreateKotlinClass(JourneyConfiguration2.class), qualifier, $triggerParams);
        return $block.invoke(t);
    }
}
