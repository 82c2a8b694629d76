package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MockedPermanentlyMessage2 extends Lambda implements Function0 {
    final List<String> messages;

    public MockedPermanentlyMessage2(List<String> list) {
        super(0);
        this.messages = list;
    }

    @Override
    @NotNull
    public final String invoke() {
        // Header line first, then the messages joined with ", ".
        return "Mocked permanently:\n" + CollectionsKt.joinToString$default(this.messages, ", ", null, null, 0, null, null, 62, null);
    }
}
