package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lambda that resolves a {@link SessionErrorResponseResolver} from the scope of a component.
 */
public final class ComponentInjectLazy2 extends Lambda implements Function0 {
    public ComponentInjectLazy2(ComponentCallbacks callbacks, TextSource qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    /**
     * Returns the resolved instance.
     */
    @Override
    @NotNull
    public final Object invoke() {
        // The lookup is deferred until invoke. Each call asks the scope again, so any reuse of an
        // instance depends on the scope.
        ComponentCallbacks callbacks = this.callbacks;
        TextSource qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The requested type is always SessionErrorResponseResolver. The qualifier and parameters
        // are passed through unchanged to select and build it.
        return ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry().getRootScope().get(
                Reflection.getOrCreateKotlinClass(
                        SessionErrorResponseResolver.class), qualifier, parameters);
    }

    /**
     * The component whose scope is used.
     */
    final ComponentCallbacks callbacks;
    /**
     * Parameters passed to the resolution.
     */
    final Function0 parameters;
    /**
     * Qualifier passed to the resolution.
     */
    final TextSource qualifier;
}
