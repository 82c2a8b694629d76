/*
 * Lazily resolves a PasscodeViewEventEmitter through Koin when invoked. It looks the emitter up in
 * the Koin root scope of the given component, using the stored qualifier and parameters.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;
import android.content.ComponentCallbacks;

import com.galdalor.android.identity.journey.authentication.passcode.PasscodeViewEventEmitter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PasscodeEmitterProvider extends Lambda implements Function0 {
    final ComponentCallbacks $this_viewModel;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public PasscodeEmitterProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_viewModel = callbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // The lookup runs on every invoke and goes to the root scope, not to any scope tied to the
        // component.
        return ComponentCallbackExtKt.getKoin(this.$this_viewModel).getScopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(PasscodeViewEventEmitter.class), this.$qualifier, this.$parameters);
    }
}
