/*
 * One-argument function, invoked with an OnBackPressedCallback receiver, that turns a back press
 * on the biometric authentication screen into a cancel event on that screen's event emitter.
 */
package com.galdalor.android.identity;

import androidx.activity.OnBackPressedCallback;

import com.galdalor.android.identity.journey.authentication.biometric.auth.BiometricAuthScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressCallback3 extends Lambda implements Function1 {
    final BiometricAuthScreen screen;

    public BackPressCallback3(BiometricAuthScreen screen) {
        super(1);
        this.screen = screen;
    }

    public final void invoke(@NotNull OnBackPressedCallback onBackPressedCallback) {
        Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
        BiometricAuthScreen.getScreenEventEmitter(this.screen).onCancel();
    }

    @Override
    public Object invoke(Object callback) {
        // Generic entry point: the cast throws ClassCastException for any other argument type, and
        // Unit is returned because the typed invoke has no result.
        invoke((OnBackPressedCallback) callback);
        return Unit.INSTANCE;
    }
}
