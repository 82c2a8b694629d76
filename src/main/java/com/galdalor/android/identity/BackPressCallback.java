/*
 * A one-argument function used as the body of a back-press callback. invoke casts its argument to
 * OnBackPressedCallback, hands control to the fragment's onBackPressed, and returns Unit.
 */
package com.galdalor.android.identity;

import androidx.activity.OnBackPressedCallback;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressCallback extends Lambda implements Function1 {
    final PaymentStepFragment fragment;

    public BackPressCallback(PaymentStepFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void handleBackPress(@NotNull OnBackPressedCallback $this$addCallback) {
        // The callback is only checked for null and is not used after that, so the fragment alone
        // decides what a back press does.
        Intrinsics.checkNotNullParameter($this$addCallback, "$this$addCallback");
        this.fragment.onBackPressed();
    }

    @Override
    public Object invoke(Object o) {
        this.handleBackPress((OnBackPressedCallback) o);
        return Unit.INSTANCE;
    }
}
