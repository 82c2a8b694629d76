/*
 * Lazily builds a message that starts with "Mocked permanently:" and a newline, followed by the
 * given strings joined with ", ".
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MockedPermanentlyMessage2 extends LambdaBase implements NoArgBlock {
    final List<String> messages;

    public MockedPermanentlyMessage2(List<String> list) {
        super(0);
        this.messages = list;
    }

    @Override
    @NotNull
    public final String invoke() {
        return "Mocked permanently:\n" + CollectionUtils2.joinToString(this.messages, ", ", null, null, 0, null, null, 62, null);
    }
}
