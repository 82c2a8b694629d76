package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Only the first list entry is used. An empty list throws IndexOutOfBoundsException when invoked.
 */
public final class MockedPermanentlyMessage extends LambdaBase implements Function0 {
    final List<String> messages;

    public MockedPermanentlyMessage(List<String> list) {
        super(0);
        this.messages = list;
    }

    @Override // com.galdalor.android.identity.Function0
    @NotNull
    public final String invoke() {
        return "Mocked permanently: " + ((String) this.messages.get(0));
    }
}
