/*
 * Handles intercepted method calls while recording. Each invocation is evaluated by the recorder's
 * scope for the invoked object, and the answer or the thrown exception is logged. The constructor
 * registers a logger for this class with the recorder's logger registry. createDefault and
 * createWithParams produce the next RecordResult from the recorder's factories.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecordingInvocationHandler extends RecordResult {
    @NotNull
    private final ErrorReporter3 logger;

    public RecordingInvocationHandler(@NotNull Recorder recorder) {
        super(recorder);
        Intrinsics.checkNotNullParameter(recorder, "recorder");
        logger = recorder.getLoggerRegistry().register((ErrorReporter3)
                ErrorReporter3.Companion.getFactory().invoke(
                        Reflection.getOrCreateKotlinClass(RecordingInvocationHandler.class)));
    }

    @Override
    @NotNull
    public RecordResult createDefault() {
        return (RecordResult) getRecorder().getFactories().getDefaultFactory().invoke(getRecorder());
    }

    @Override
    @Nullable
    public Object intercept(@NotNull MethodInvocation2 invocation) {
        Intrinsics.checkNotNullParameter(invocation, "invocation");
        ObservableScope recorder = getRecorder().getScopes().scopeFor(invocation.getSelfObject());
        // Removal happens before evaluate runs; the copy passed here carries NullSupplier.INSTANCE
        // in place of one of the invocation's fields.
        recorder.removeEntry(
                MethodInvocation2.copyDefault(invocation, null,
                        null, null, null,
                        0L, null,
                        NullSupplier.INSTANCE,
                        null, 191, null));

        try {
            Object result = recorder.evaluate(invocation);
            getLogger().onStart(new AnsweringLogMessage(result, invocation));
            return result;
        } catch (Exception e) {
            getLogger().onStart(new ThrowingMessage(e, invocation));
            throw e;
        }
    }

    @Override
    @NotNull
    public RecordResult createWithParams(@NotNull RecordingStates.Parameters params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return (RecordResult) getRecorder().getFactories().getParamsFactory().invoke(getRecorder(), params);
    }

    @NotNull
    public ErrorReporter3 getLogger() {
        return logger;
    }
}
