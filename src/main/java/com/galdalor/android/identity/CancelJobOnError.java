package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public final class CancelJobOnError extends LambdaBase implements SingleArgBlock {
    final ApiCall call;

    @Override
    public Object invoke(Object value) {
        this.invoke((Throwable) value);
        return KotlinUnit.UNIT;
    }

    /**
     * The throwable is ignored; any call, even with null, cancels the call's scheduled task.
     */
    public final void invoke(@Nullable Throwable $noName_0) {
        this.call.getScheduler().cancel(this.call.getTaskId());
    }
    public CancelJobOnError(ApiCall $captured_local_variable$0) {
        super(1);
        this.call = $captured_local_variable$0;
    }

}
