/*
 * Base for suspending lambda objects: it stores the lambda's parameter count for ArityFunction and
 * changes toString. A lambda with no completion continuation is rendered through
 * Reflection.renderLambdaToString, while one bound to a completion falls back to the superclass
 * text.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SuspendLambdaBase extends ContinuationBase implements ArityFunction {
    private final int arity;

    public SuspendLambdaBase(int arity, @Nullable Continuation1 completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    @NotNull
    public String toString() {
        String result;
        if (this.getCompletion() == null) {
            result = Reflection.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(result, "renderLambdaToString(this)");
        } else {
            result = super.toString();
        }

        return result;
    }

    /**
     * Creates the lambda without a completion continuation, so toString takes the Reflection
     * rendering path.
     */
    public SuspendLambdaBase(int arity) {
        this(arity, null);
    }
}
