package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.DeprecationLevel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class z26 {
    @kotlin.Deprecated(
            level = DeprecationLevel.ERROR,
            message = "Deprecated without replacement as an internal method never intended for public use"
    )
    @Nullable
    public static Object a(@NotNull a36 $this$, long timeMillis, @NotNull Continuation1 $completion) {
        // A non-positive delay returns Unit.INSTANCE at once, without creating the cancellable or
        // suspending.
        if (timeMillis <= 0L) {
            return Unit.INSTANCE;
        } else {
            sj2 cancellable = new sj2(xa9.d($completion), 1);

            cancellable.d0();
            $this$.p(timeMillis, cancellable);
            Object result = cancellable.u();
            if (result == ya9.h()) {
                qh5.c($completion);
            }

            // The ya9.h() marker is passed through when the call suspended; any other result is
            // replaced by Unit.INSTANCE.
            return result == ya9.h() ? result : Unit.INSTANCE;
        }
    }

    @NotNull
    public static jg6 b(@NotNull a36 $this$, long timeMillis, @NotNull Runnable block, @NotNull ss4 context) {
        return kp5.a().m(timeMillis, block, context);
    }
}
