/*
 * Continuation that FormCategoryRepository.fetch uses to suspend and resume. arg1, arg2, result
 * and label are left mutable for fetch to read and write; the owner is the repository whose fetch
 * is re-entered.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FormCategoryContinuation extends ContinuationImpl {
    Object arg1;
    Object arg2;
    Object result;
    int label;
    final FormCategoryRepository owner;

    public FormCategoryContinuation(FormCategoryRepository owner2, Continuation continuation) {
        super(continuation);
        this.owner = owner2;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result2) {
        this.result = result2;
        // On resumption it stores the result and sets the sign bit of label. It then calls fetch
        // again with this same object, so fetch sees the saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
