/*
 * Lazily builds a hint naming a call index and a message, making the text only when invoke runs.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class AutoHintMessage extends LambdaBase implements Function0 {
    final int $index;
    final ClassDescriptor3 $message;

    public AutoHintMessage(int index, ClassDescriptor3 message) {
        super(0);
        this.$index = index;
        this.$message = message;
    }

    @Override
    @NotNull
    public final String invoke() {
        // For index 2 this gives "Auto hint for 2-th call: " followed by the message's string
        // form.
        return "Auto hint for " + this.$index + "-th call: " + this.$message;
    }
}
