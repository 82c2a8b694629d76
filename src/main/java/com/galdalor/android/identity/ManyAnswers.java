/*
 * Serves a sequence of call answers in order and repeats the last one once the sequence runs out.
 * The constructor flattens nested multiple-answer entries into allCalls. answer then uses the
 * counter to pick the next entry. equals, hashCode and toString look only at the unflattened
 * answers list.
 */
package com.galdalor.android.identity;

import io.mockk.MockKException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ManyAnswers implements MultipleAnswers {
    @NotNull
    private final List<CallAnswer> allCalls;
    /**
     * The list exactly as given to the constructor, with nothing flattened. getAnswers and
     * getOriginalAnswers both return it.
     */
    @NotNull
    private final List<CallAnswer> answers;
    @NotNull
    private CallCounter counter = CounterFactory.instance.createCounter();

    public ManyAnswers(@NotNull List<? extends CallAnswer> answers2) {
        Intrinsics.checkNotNullParameter(answers2, "answers");
        this.answers = (List<CallAnswer>) answers2;
        Collection destination = new ArrayList();
        // A nested MultipleAnswers contributes its own flattened calls, and any other answer
        // contributes itself. For example, [A, Many[B, C]] flattens to [A, B, C].
        for (CallAnswer element : answers2) {
            CollectionsKt__MutableCollectionsKt.addAll(destination, element instanceof MultipleAnswers ? ((MultipleAnswers) element).getAllCalls() : CollectionsKt__CollectionsJVMKt.listOf(element));
        }
        this.allCalls = (List) destination;
    }

    /**
     * Bit 1 of i means "keep the current answers". When it is set, the copy reuses this instance's
     * answers list.
     */
    public static ManyAnswers copy$default(ManyAnswers manyAnswers, List list, int i, Object obj) {
        if ((i & 1) != 0) {
            list = manyAnswers.answers;
        }
        return manyAnswers.withAnswers(list);
    }

    @Override
    public Object answer(@NotNull InvocationCall call) {
        Intrinsics.checkNotNullParameter(call, "call");
        // An empty answer list cannot answer anything, so every call to this method throws.
        if (getAllCalls().isEmpty()) {
            throw new MockKException("In many answers answer no answer available", null, 2, null);
        }
        // The counter's index is clamped to the last position. With three flattened answers, any
        // index of 2 or more selects the third answer, so it repeats for every later call.
        return getAllCalls().get((int) Math.min(this.counter.nextIndex(), getAllCalls().size() - 1)).answer(call);
    }

    @Override
    @Nullable
    public Object answerSuspend(@NotNull InvocationCall call, @NotNull Continuation1 continuation) {
        return MultipleAnswersDefaults.answerSuspend(this, call, continuation);
    }

    @Override
    @NotNull
    public List<CallAnswer> getAllCalls() {
        return this.allCalls;
    }

    @Override
    public boolean hasMoreAnswers() {
        // Counts against the flattened list, not the original one. Nested answers therefore extend
        // how long this reports true.
        return this.counter.getValue() < getAllCalls().size();
    }

    @NotNull
    public final List<CallAnswer> getAnswers() {
        return this.answers;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ManyAnswers)) {
            return false;
        }
        // The counter is left out of equality. Two instances with the same answers are equal even
        // if they have served different numbers of calls.
        if (!Intrinsics.areEqual(this.answers, ((ManyAnswers) other).answers)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final ManyAnswers withAnswers(@NotNull List<? extends CallAnswer> answers2) {
        Intrinsics.checkNotNullParameter(answers2, "answers");
        return new ManyAnswers(answers2);
    }

    @NotNull
    public final List<CallAnswer> getOriginalAnswers() {
        return this.answers;
    }

    @Override
    public int hashCode() {
        return this.answers.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ManyAnswersAnswer(answers=" + this.answers + ')';
    }
}
