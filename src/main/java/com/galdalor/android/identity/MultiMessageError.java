/*
 * An AssertionError that carries a list of messages: its text is the list joined by MessageJoiner,
 * and getMessages returns the same list reference it was given.
 */
package com.galdalor.android.identity;

import java.util.List;

public final class MultiMessageError extends AssertionError {
    private static final long serialVersionUID = 5034494920024670595L;
    private final List<String> messages;

    public MultiMessageError(List<String> messages) {
        super(MessageJoiner.join(messages));
        this.messages = messages;
    }

    public List<String> getMessages() {
        return this.messages;
    }
}
