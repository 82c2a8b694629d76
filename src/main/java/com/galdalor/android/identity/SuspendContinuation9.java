package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendContinuation9 extends InterceptingContinuation {
    Object firstArg;
    Object secondArg;
    Object thirdArg;
    int resumeState;
    final CardsRepositoryImpl owner;

    public SuspendContinuation9(CardsRepositoryImpl cardsRepositoryImpl, Continuation1 continuation) {
        super(continuation);
        this.owner = cardsRepositoryImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.thirdArg = obj;
        // Sets the sign bit of the state to mark a resumption, then enters fetchFee again with
        // this continuation and a null first argument.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.fetchFee(null, this);
    }
}
