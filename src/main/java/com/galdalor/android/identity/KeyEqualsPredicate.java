/*
 * Predicate over ConversationInfo that is true when the conversation's id equals the captured key.
 * Intrinsics.areEqual treats two nulls as equal and otherwise uses equals. The Object overload
 * casts and delegates.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEqualsPredicate extends Lambda implements Function1 {
    final String $key;

    public KeyEqualsPredicate(String key) {
        super(1);
        this.$key = key;
    }

    @NotNull
    public final Boolean invoke(@NotNull ConversationInfo $this$update) {
        Intrinsics.checkNotNullParameter($this$update, "$this$update");
        return Boolean.valueOf(Intrinsics.areEqual($this$update.getId(), this.$key));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((ConversationInfo) o);
    }
}
