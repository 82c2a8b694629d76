/*
 * A no-argument function that builds a message from the first list entry. An empty list makes
 * invoke throw IndexOutOfBoundsException, because get(0) is read on every call.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MockedPermanentlyMessage extends Lambda implements Function0 {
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
