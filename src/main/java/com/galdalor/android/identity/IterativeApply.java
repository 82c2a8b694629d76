package com.galdalor.android.identity;

/**
 * Applies input to a function repeatedly.
 */
public final class IterativeApply {

    private IterativeApply() {
    }

    /**
     * Applies the function up to {@code times} times, deriving each next input from the
     * previous input and result; stops early once the derived input is null.
     *
     * @param times     maximum number of applications; below 1 the function is applied once
     * @param input     Input value.
     * @param when      function to apply
     * @param makeInput composes new input based on original input and function result
     * @return the result of the last application
     */
    public static <TInput, TResult, TException extends Throwable>
    TResult applyRepeatedly(
            int times,
            TInput input,
            t98 when,
            n4f makeInput
    ) throws TException {
        // Below 1 the function still runs once, and makeInput is never called.
        if (times < 1) {
            return (TResult) when.apply(input);
        }
        Object result;
        do {
            result = when.apply(input);
            input = (TInput) makeInput.a(input, result);
        } while (input != null && --times >= 1);
        return (TResult) result;
    }
}
