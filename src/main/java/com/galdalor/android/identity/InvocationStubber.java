/*
 * Turns the calls captured during a mock recording session into stubs. execute walks the recorded
 * calls. The last call gets a StubAnswerHolder that can accept more answers, and earlier calls
 * that returned a mock get a constant answer. Each answer is bound in the stub repository for the
 * call's receiver, and for a StubInfo scope a getter stub also writes its value into the matching
 * backing field. Finally the call list is cleared and the recorder switches to its answering
 * state.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class InvocationStubber extends RecordResult {
    @NotNull
    private final ErrorReporter3 logger;

    public InvocationStubber(@NotNull Recorder recorder) {
        super(recorder);
        Intrinsics.checkNotNullParameter(recorder, "recorder");
        // The class logger is wrapped by the recorder's logging, so every message passes through
        // it.
        this.logger = recorder.getLogging().wrap(ErrorReporter3.Companion.getFactory().invoke(Reflection.getOrCreateKotlinClass(InvocationStubber.class)));
    }

    private final String decapitalize(String str) {
        // Lowercases only the first character, using Locale.ROOT so the result does not depend on
        // the device locale; for example "Balance" becomes "balance", and "" stays "".
        return str.length() == 0 ? str : str.substring(0, 1).toLowerCase(Locale.ROOT) + str.substring(1);
    }

    private final void recordInvocation(Object obj, InvocationMatcher invocationMatcher, Answer answer) {
        // The holder has no fixed value yet, so recording is handed to a callback registered on
        // the holder instead of running now.
        if (answer instanceof StubAnswerHolder) {
            ((StubAnswerHolder) answer).addAnswerHandler(new RecordInvocationCallback(this, obj, invocationMatcher));
            return;
        }
        try {
            if (answer instanceof ConstValue) {
                String methodName = invocationMatcher.getMethodRef().getName();
                // The check is case-sensitive and only names starting with "get" qualify; for
                // example getBalance maps to the field balance.
                if (StringUtils2.startsWith$default(methodName, "get", false, 2, null)) {
                    String decapitalize = decapitalize(methodName.substring(3));
                    BackingFields.INSTANCE.setField(obj, decapitalize, ((ConstValue) answer).peekValue());
                }
            }
        } catch (Exception e) {
            // Backing-field failures are logged and swallowed, so the stubbing itself still
            // completes.
            this.logger.warn(e, FailedBackingFieldMessage.INSTANCE);
        }
    }

    /**
     * Static entry point that gives code outside this class access to the private
     * recordInvocation.
     */
    public static final void recordInvocation$forwardRecordInvocation(InvocationStubber invocationStubber, Object obj, InvocationMatcher invocationMatcher, Answer answer) {
        invocationStubber.recordInvocation(obj, invocationMatcher, answer);
    }

    @Override
    @NotNull
    public MockkEngine.Reporter execute() {
        List<RecordedCall> c = getRecorder().getCalls();
        int i = 0;
        StubAnswerHolder stubAnswerHolder = null;
        for (RecordedCall recordedCall : c) {
            int i2 = i + 1;
            // True only for the last recorded call.
            boolean z = i == c.size() + (-1);
            Answer answer = null;
            if (z) {
                stubAnswerHolder = new StubAnswerHolder(new LazyTextLambda(this, recordedCall));
                answer = stubAnswerHolder;
            } else if (recordedCall.isMockReturn()) {
                answer = new ConstValue(recordedCall.getReturnValue());
            }
            // Calls that are neither last nor mock returns get no answer and are skipped.
            if (answer != null) {
                Object selfRef = recordedCall.getCallMatcher().getSelfRef();
                ObservableScope scope = getRecorder().getStubRepository().stubFor(selfRef);
                scope.bind(recordedCall.getCallMatcher(), answer);
                // Compares Kotlin classes exactly, so a scope whose class is a subclass of
                // StubInfo gets no backing-field write.
                if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(scope.getClass()), Reflection.getOrCreateKotlinClass(StubInfo.class))) {
                    recordInvocation(selfRef, recordedCall.getCallMatcher(), answer);
                }
            }
            i = i2;
        }
        // The recorder's call list is emptied, so a later execute finds no calls unless new ones
        // are recorded.
        c.clear();
        this.logger.debug(StubbingDoneMessage.INSTANCE);
        getRecorder().setState(getRecorder().getFactories().getAnsweringStateFactory().invoke(getRecorder()));
        // With no recorded calls the holder stays null and this throws NullPointerException, after
        // the state switch has already happened.
        Intrinsics.checkNotNull(stubAnswerHolder);
        return stubAnswerHolder;
    }

    @NotNull
    public final ErrorReporter3 getLogger() {
        return this.logger;
    }
}
