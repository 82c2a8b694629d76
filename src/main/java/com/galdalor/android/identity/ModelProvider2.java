/*
 * Supplies a PasscodeErrorAdapter built from the passcode fragment's text style. Every invoke
 * creates a fresh adapter and reads the style at that moment.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ModelProvider2 extends Lambda implements Function0 {
    final AbstractPasscodeFragment screen;

    public ModelProvider2(AbstractPasscodeFragment abstractPasscodeFragment) {
        super(0);
        this.screen = abstractPasscodeFragment;
    }

    @Override
    @NotNull
    public final PasscodeErrorAdapter invoke() {
        return new PasscodeErrorAdapter(AbstractPasscodeFragment.getTextStyle(this.screen));
    }
}
