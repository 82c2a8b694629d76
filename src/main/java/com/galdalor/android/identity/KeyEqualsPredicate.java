package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Matches a ConversationInfo whose id equals the key captured at construction.
 */
public final class KeyEqualsPredicate extends ArityLambda implements UnaryFunction {
    final String $key;

    public KeyEqualsPredicate(String key) {
        super(1);
        this.$key = key;
    }

    @NotNull
    public final Boolean invoke(@NotNull ConversationInfo $this$update) {
        NullChecks.checkNotNullParameter($this$update, "$this$update");
        return Boolean.valueOf(NullChecks.areEqual($this$update.getId(), this.$key));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((ConversationInfo) o);
    }
}
