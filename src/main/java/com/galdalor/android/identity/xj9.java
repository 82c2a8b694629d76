/*
 * A continuation, built with 1 passed to sj2, that names itself AwaitContinuation. In t it takes
 * the throwable from the deferred job's state before falling back to the given job's.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class xj9 extends sj2 {

    @NotNull
    private final JobNodeBase deferred;

    public xj9(@NotNull Continuation1 continuation1, @NotNull JobNodeBase jobNodeBase) {
        super(continuation1, 1);
        this.deferred = jobNodeBase;
    }

    @Override
    @NotNull
    public String C() {
        return "AwaitContinuation";
    }

    @Override
    @NotNull
    public Throwable t(@NotNull pj9 job) {
        Throwable f;
        Object w0 = this.deferred.w0();
        // Order: a JobNodeBase.a state whose f() is non-null comes first, then a CaughtThrowable
        // state's exception, and otherwise job.e().
        return ((w0 instanceof JobNodeBase.a) && (f = ((JobNodeBase.a) w0).f()) != null) ? f : w0 instanceof CaughtThrowable ? ((CaughtThrowable) w0).exception : job.e();
    }
}
