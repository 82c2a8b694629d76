/*
 * Back-press callback body: when invoked with the OnBackPressedCallback it was registered under,
 * it forwards the press to the held fragment's onBackPressed.
 */
package com.galdalor.android.identity;

import androidx.activity.OnBackPressedCallback;

import com.zaldedor.mobile.common.ui.BaseBindingFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressHandler2 extends Lambda implements Function1 {
    final BaseBindingFragment fragment;

    public BackPressHandler2(BaseBindingFragment baseBindingFragment) {
        super(1);
        this.fragment = baseBindingFragment;
    }

    public final void invoke(@NotNull OnBackPressedCallback addCallback) {
        Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
        this.fragment.onBackPressed();
    }

    /**
     * Generic Function1 entry: casts the argument to OnBackPressedCallback, so any other type
     * throws ClassCastException, and returns Unit as the Kotlin function contract requires.
     */
    @Override
    public Object invoke(Object o) {
        invoke((OnBackPressedCallback) o);
        return Unit.INSTANCE;
    }
}
