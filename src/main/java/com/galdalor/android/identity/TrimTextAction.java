/*
 * Zero-argument lambda that blanks two captured character arrays in place, then moves the captured
 * LoginViewModel2 to the Pending2 state.
 */
package com.galdalor.android.identity;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrimTextAction extends Lambda implements Function0 {
    final char[] firstChars;
    final char[] secondChars;
    final LoginViewModel2 writer;

    public TrimTextAction(char[] firstChars, char[] secondChars, LoginViewModel2 viewModel) {
        super(0);
        this.firstChars = firstChars;
        this.secondChars = secondChars;
        this.writer = viewModel;
    }

    @Override
    public Object invoke() {
        trimTexts();
        return Unit.INSTANCE;
    }

    // Overwrites both arrays with spaces before updating the state.
    public final void trimTexts() {
        // A null array throws NullPointerException here, and in that case the state is not
        // updated.
        Arrays.fill(this.firstChars, ' ');
        Arrays.fill(this.secondChars, ' ');
        LoginViewModel2.updateState$default(this.writer, LoginViewModel2.State.Pending2.INSTANCE, false, 2, null);
    }
}
