/*
 * Holds the suspended state of DigitiseCardRepositoryImpl.digitiseCard for a coroutine. On resume,
 * invokeSuspend stores the result, sets the top bit of label and calls digitiseCard again with
 * this continuation and null arguments. A suspension marker is passed straight back, and any other
 * result is boxed with Result3.boxImpl.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation3 extends ContinuationImpl {
    Object result;

    int label;

    Object first;

    Object second;

    final DigitiseCardRepositoryImpl owner;

    public OwnerContinuation3(DigitiseCardRepositoryImpl _this_, Continuation completion) {
        super(completion);
        this.owner = _this_;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object data_capture = this.owner.digitiseCard(null, null, this);
        if (data_capture == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return data_capture;
        }
        return Result3.boxImpl(data_capture);
    }
}
