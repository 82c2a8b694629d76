/*
 * Builds a one-based progress message for a recorded call: index 1 of a 5-element list yields
 * "call 2 of 5: " followed by that call's matcher.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CallCountMessage extends Lambda implements Function0 {

    final int index;

    final List<RecordedCall> calls;

    final RecordedCall call;

    public CallCountMessage(int index, List<RecordedCall> calls, RecordedCall call) {
        super(0);
        this.index = index;
        this.calls = calls;
        this.call = call;
    }

    @Override
    @NotNull
    public final String invoke() {
        return "call " + (index + 1) + " of " + calls.size() + ": " + call.getCallMatcher();
    }
}
