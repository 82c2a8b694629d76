/*
 * Holds the answer for one MockK stub. The first answer stored is passed to registered handlers,
 * and each later answer is merged with the current one into a ManyAnswers. Calls are answered by
 * the current answer, and a MockKException is thrown while none is set, with the matcher's text
 * naming the stub.
 */
package com.galdalor.android.identity;

import io.mockk.MockKException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StubAnswerHolder implements Reporter, r21 {
    @NotNull
    private final v88 matcher;
    @Nullable
    private r21 answer;
    @NotNull
    private final List<x88> answerHandlers;

    public StubAnswerHolder(@NotNull final v88 matcherStr) {
        qa9.p(matcherStr, "matcherStr");
        super();
        this.matcher = matcherStr;
        this.answerHandlers = new ArrayList<x88>();
    }

    private final r21 getAnswerOrThrow() {
        final r21 current = this.answer;
        if(current != null) {
            return current;
        }
        // The matcher is only invoked here, and its result must be a String for the message.
        throw new MockKException("no answer provided for " + (String)this.matcher.invoke(), null);
    }

    private final void notifyHandlers(final r21 answer) {
        final Iterator<x88> iterator = this.answerHandlers.iterator();
        while(iterator.hasNext()) {
            iterator.next().invoke(answer);
        }
    }

    @Override
    public Object a(@NotNull final InvocationCall call) {
        qa9.p(call, "call");
        return this.getAnswerOrThrow().a(call);
    }

    @Nullable
    @Override
    public Object b(@NotNull final InvocationCall call, @NotNull final Continuation1 cont) {
        // The continuation is not used: the call is answered directly through a().
        return this.getAnswerOrThrow().a(call);
    }

    @Override
    public void e(@NotNull r21 answer) {
        qa9.p(answer, "answer");
        // Trace: e(A) notifies the handlers with A and stores A. A later e(B) stores ManyAnswers
        // of [A, B] without notifying anyone, and e(C) then nests that result together with C.
        // Handlers run while the lock is held.
        synchronized(this) {
            if(this.answer == null) {
                this.notifyHandlers(answer);
            } else {
                answer = new ManyAnswers(bs3.L(new r21[] { this.answer, answer }));
            }
            this.answer = answer;
            final ogj instance = ogj.a;
        }
    }

    public final void addAnswerHandler(@NotNull final x88 handler) {
        qa9.p(handler, "handler");
        synchronized(this) {
            // A handler added after the first answer is not called for that answer.
            this.answerHandlers.add(handler);
        }
    }
}
