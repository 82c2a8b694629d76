/*
 * Zero-argument lambda that applies a captured one-argument function to a captured
 * AccountCustomNotificationSettingsItemConfiguration. This lets a Function1 and its argument be
 * passed where a Function0 is expected.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DelegatingInvoker extends Lambda implements Function0 {

    final Function1 function;

    final AccountCustomNotificationSettingsItemConfiguration argument;

    public DelegatingInvoker(final Function1 function, final AccountCustomNotificationSettingsItemConfiguration accountCustomNotificationSettingsItemConfiguration) {
        super(0);
        this.function = function;
        this.argument = accountCustomNotificationSettingsItemConfiguration;
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    public final void invokeVoid() {
        // The function's own result is discarded; invoke returns Unit whatever the function
        // returned.
        this.function.invoke(this.argument);
    }
}
