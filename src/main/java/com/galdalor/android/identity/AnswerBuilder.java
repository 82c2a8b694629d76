/*
 * Builds answers for a recorded call. Each answerWith or thenX method wraps its input in an
 * Answer, hands it to the reporter and returns an AdditionalAnswerScope for chaining further
 * answers. The reporter, call registry and handler are fixed at construction. Every returned scope
 * and builder receives the same three references.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AnswerBuilder {

    @NotNull
    private final MockkEngine.Reporter answerOpportunity;

    @NotNull
    private final MockkEngine.CallRegistry callRecorder;

    @NotNull
    private final ActionHolder handler;

    public AnswerBuilder(@NotNull MockkEngine.Reporter answerOpportunity, @NotNull MockkEngine.CallRegistry callRecorder, @NotNull ActionHolder handler) {
        Intrinsics.checkNotNullParameter(answerOpportunity, "answerOpportunity");
        Intrinsics.checkNotNullParameter(callRecorder, "callRecorder");
        // The handler is null-checked under the name "lambda", so a null handler error reports
        // that name rather than "handler".
        Intrinsics.checkNotNullParameter(handler, "lambda");
        this.answerOpportunity = answerOpportunity;
        this.callRecorder = callRecorder;
        this.handler = handler;
    }

    public static final ActionHolder getHandler(AnswerBuilder handler) {
        return handler.handler;
    }

    @NotNull
    public final AdditionalAnswerScope answerWith(@NotNull Answer answer) {
        Intrinsics.checkNotNullParameter(answer, "answer");
        // Every other answer method ends here, so the answer always reaches the reporter before
        // the chaining scope is created.
        this.answerOpportunity.provideAnswer(answer);
        return new AdditionalAnswerScope(this.answerOpportunity, this.callRecorder, this.handler);
    }

    @NotNull
    public final AdditionalAnswerScope answerWithFunction(@NotNull BinaryFunction answer) {
        Intrinsics.checkNotNullParameter(answer, "answer");
        // The function is wrapped twice: first together with this builder, then as an
        // AnswerAction, before it is registered.
        return answerWith(new AnswerAction(new FlowTransformer(answer, this)));
    }

    @NotNull
    public final AdditionalAnswerScope answerWithSuspend(@NotNull Function3 answer) {
        Intrinsics.checkNotNullParameter(answer, "answer");
        // The suspend-style function is wrapped with this builder and a null third argument, then
        // registered as a CoAnswer.
        return answerWith(new CoAnswer(new ScopedFlowCollector(answer, this, null)));
    }

    @NotNull
    public final <K> AnswerBuilder forType(@NotNull ClassDescriptor3 cls) {
        Intrinsics.checkNotNullParameter(cls, "cls");
        // The class descriptor is only null-checked and is not stored, so the new builder matches
        // this one.
        return new AnswerBuilder(this.answerOpportunity, this.callRecorder, this.handler);
    }

    @NotNull
    public final <K> AnswerBuilder forClassOnce(@NotNull ClassDescriptor3 cls) {
        Intrinsics.checkNotNullParameter(cls, "cls");
        // Same as forType: cls is checked for null and then dropped.
        return new AnswerBuilder(this.answerOpportunity, this.callRecorder, this.handler);
    }

    @NotNull
    public final AdditionalAnswerScope thenReturn(Object obj) {
        return answerWith(new ConstValue(obj));
    }

    @NotNull
    public final AdditionalAnswerScope thenReturnInt(int i) {
        // The int is not returned as a constant; it goes to NthArgumentAnswer and is registered as
        // a function answer.
        return answerWithFunction(new NthArgumentAnswer(i));
    }

    @NotNull
    public final AdditionalAnswerScope thenReturnList(@NotNull List<Object> values) {
        Intrinsics.checkNotNullParameter(values, "values");
        return answerWith(new ManyAnswers(AnswerListFactory.fromValues(values)));
    }

    @NotNull
    public final AdditionalAnswerScope thenReturnValues(@NotNull Object... values) {
        Intrinsics.checkNotNullParameter(values, "values");
        // The varargs are turned into a list and sent through thenReturnList, so both forms build
        // ManyAnswers the same way.
        return thenReturnList(CollectionsUtil.toList(values));
    }

    @NotNull
    public final AdditionalAnswerScope thenThrow(@NotNull Throwable ex) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        return answerWith(new ThrowingAnswer(ex));
    }
}
