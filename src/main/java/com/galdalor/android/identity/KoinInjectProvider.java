/*
 * Deferred Koin lookup. When invoked, it resolves a JourneyConfiguration2 from the root scope of
 * the Koin instance reached through the component callbacks, using the stored qualifier and
 * parameters. It then returns the transform function's result for that configuration. Each invoke
 * repeats the lookup, and nothing is cached here.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KoinInjectProvider extends Lambda implements Function0 {
    final ComponentCallbacks componentCallbacks;
    final Function0 parameters;
    final TextSource qualifier;
    final Function1 transform;

    public KoinInjectProvider(ComponentCallbacks componentCallbacks, TextSource chargesRawTransitionsConfigurationProvider, Function0 configurationFromActivity, Function1 chargesScreenDeepLinkMapperBlock) {
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.qualifier = chargesRawTransitionsConfigurationProvider;
        this.parameters = configurationFromActivity;
        this.transform = chargesScreenDeepLinkMapperBlock;
    }

    @Override
    public final Object invoke() {
        // Any resolution failure from Koin propagates out of invoke unchanged, because nothing
        // here catches it.
        Object journeyConfiguration2 = ComponentCallbackExtKt.getKoin(this.componentCallbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(JourneyConfiguration2.class), this.qualifier, this.parameters);
        return this.transform.invoke(journeyConfiguration2);
    }
}
