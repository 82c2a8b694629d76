/*
 * Wraps a cancel listener and an executor. When a result arrives whose task reports true from t(),
 * onResult hands a CancelNotifier to the executor, unless onCancel has already cleared the
 * listener. One lock guards the listener reference, and the static accessors expose both to other
 * classes in the package.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class ListenerGuard implements ResultCallback16 {
    @Nullable
    @GuardedBy("mLock")
    private CancelListener callback;
    private final Executor executor;
    private final Object lock = new Object();

    public ListenerGuard(@NonNull Executor executor2, @NonNull CancelListener mCallback) {
        this.executor = executor2;
        this.callback = mCallback;
    }

    @Override
    public final void onCancel() {
        synchronized (this.lock) {
            // Nothing in the class sets the listener again, so once cleared, every later result is
            // ignored.
            this.callback = null;
        }
    }

    @Override
    public final void onResult(@NonNull Task task) {
        // When t() is false, the result is ignored entirely.
        if (task.t()) {
            // Skip notification once the listener has been cleared.
            synchronized (this.lock) {
                if (this.callback == null) {
                    return;
                }
            }
            // Runs outside the lock, so onCancel may still clear the listener after the check but
            // before the executor runs the notifier.
            this.executor.execute(new CancelNotifier(this));
        }
    }

    /**
     * Reads the field without taking the lock; callers that need a stable value should hold the
     * object returned by getLock.
     */
    public static CancelListener getCallback(ListenerGuard mListenerGuard) {
        return mListenerGuard.callback;
    }

    public static Object getLock(ListenerGuard mListenerGuard) {
        return mListenerGuard.lock;
    }
}
