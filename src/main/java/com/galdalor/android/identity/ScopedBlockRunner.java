/*
 * Runs a block after storing Presenter.shared's current value into MockkEngine.holder, returning
 * the block's result unchanged; the holder is not reset afterwards.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ScopedBlockRunner {
    @NotNull
    public static final ScopedBlockRunner INSTANCE = new ScopedBlockRunner();

    private ScopedBlockRunner() {
    }

    public final <T> T runTraced(@NotNull Function0 function0) {
        Intrinsics.p(function0, "block");
        MockkEngine.holder.set(Presenter.shared.get());
        return (T) function0.invoke();
    }
}
