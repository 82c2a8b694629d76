/*
 * Cancels the captured ApiCall's task on its scheduler when invoked with a Throwable, which is
 * ignored and may be null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelJobOnError extends Lambda implements Function1 {
    final ApiCall call;

    @Override
    public Object invoke(Object value) {
        // The cast throws ClassCastException for a non-Throwable argument; null passes through.
        this.invoke((Throwable) value);
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Throwable $noName_0) {
        this.call.getScheduler().cancel(this.call.getTaskId());
    }
    public CancelJobOnError(ApiCall $captured_local_variable$0) {
        super(1);
        this.call = $captured_local_variable$0;
    }

}
