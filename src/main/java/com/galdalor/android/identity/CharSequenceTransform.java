package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Adapts a generic block to return CharSequence; any other result type throws ClassCastException
 * at the cast.
 */
public final class CharSequenceTransform extends LambdaBase implements SingleArgBlock {
    final SingleArgBlock transform;

    public CharSequenceTransform(SingleArgBlock singleArgBlock) {
        super(1);
        this.transform = singleArgBlock;
    }

    @NotNull
    public final CharSequence transform(@NotNull StackElement stackElement) {
        KotlinChecks.checkNotNullParameter(stackElement, "it");
        return (CharSequence) this.transform.invoke(stackElement);
    }

    @Override
    public Object invoke(Object obj) {
        return transform((StackElement) obj);
    }
}
