/*
 * Clears the OTP fragment's text view when run as a no-argument function, then calls the
 * fragment's onTextCleared; invoke returns Unit.
 */
package com.galdalor.android.identity;

import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The function object used to clear the displayed OTP text.
 */
public final class ClearTextLambda extends Lambda implements Function0 {
    final OtpEntryFragment fragment;

    public ClearTextLambda(OtpEntryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        clearText();
        return Unit.INSTANCE;
    }

    public final void clearText() {
        TextView textView = this.fragment.getTextView();
        // Without a text view the clearing is skipped, yet onTextCleared still runs.
        if (textView != null) {
            textView.setText("");
        }
        this.fragment.onTextCleared();
    }
}
