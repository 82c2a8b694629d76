/*
 * Runs work on coroutines over two dispatchers. launch starts the block in a new scope on the
 * async dispatcher and at once returns a CollectCallback bound to the main dispatcher. runOnMain
 * starts a block in a new scope on the main dispatcher. The access$ helpers let the launched
 * coroutine class, which receives this launcher, read the async dispatcher and pass throwables to
 * handleException.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CoroutineLauncher2 {
    @NotNull
    private final CoroutineDispatcher mainDispatcher;
    @NotNull
    private final CoroutineDispatcher asyncDispatcher;

    public CoroutineLauncher2(@NotNull CoroutineDispatcher mainDispatcher, @NotNull CoroutineDispatcher asyncDispatcher) {
        Intrinsics.checkNotNullParameter(mainDispatcher, "mainDispatcher");
        Intrinsics.checkNotNullParameter(asyncDispatcher, "asyncDispatcher");
        this.mainDispatcher = mainDispatcher;
        this.asyncDispatcher = asyncDispatcher;
    }

    public static final CoroutineDispatcher access$getAsyncDispatcher(CoroutineLauncher2 launcher) {
        return launcher.asyncDispatcher;
    }

    public static final void access$handleException(CoroutineLauncher2 launcher, Throwable throwable) {
        launcher.handleException(throwable);
    }

    // Assertion errors are rethrown; any other throwable is swallowed.
    private final void handleException(Throwable throwable) {
        try {
            if (throwable instanceof AssertionError) {
                throw throwable;
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @NotNull
    public final CollectCallback launch(@NotNull BinaryFunction block) {
        Intrinsics.checkNotNullParameter(block, "block");
        // The callback is created before the coroutine starts so that it can be returned to the
        // caller straight away.
        CollectCallback callback = new CollectCallback(this.mainDispatcher);
        // A new scope is made on every call, so launched coroutines share no scope here. The mask
        // 3 marks context and start as defaulted, which is why null is passed for both.
        BuildersKt.launch$default(CoroutineScopeExtKt.createCoroutineScope(this.asyncDispatcher), null, null,
                new LaunchCoroutine(this, callback, block, null), 3, null);
        return callback;
    }

    public final void runOnMain(@NotNull Function0 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        BuildersKt.launch$default(CoroutineScopeExtKt.createCoroutineScope(this.mainDispatcher), null, null,
                new RunOnMainCoroutine(block, null), 3, null);
    }

    /**
     * Throws the given throwable unchecked, because the cast to T is erased and checked throwables
     * pass without a throws clause. The return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
