/*
 * Turns confirm and cancel callbacks into actions posted to the main thread. It captures the
 * process-wide Lifecycle at construction and builds its lifecycle observer lazily, on the first
 * lifecycleObserver call. The static accessors expose the private callback, lifecycle and observer
 * to helper classes such as the observer factory, which receives this instance.
 */
package com.galdalor.android.identity;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.usercentrics.sdk.lifecycle.MainApplicationLifecycleListener$lifecycleObserver$2;
import com.usercentrics.sdk.lifecycle.MainApplicationLifecycleListener$lifecycleObserver$2$1;

import org.jetbrains.annotations.NotNull;

public final class AppLifecycleNotifier implements ActionListener {
    @NotNull
    private final Action3 callback;

    @NotNull
    private final Lifecycle lifecycle;

    @NotNull
    private final LazyValue observerLazy;

    private static final void invokeAction(Function0 action) {
        Intrinsics.checkNotNullParameter(action, "$action");
        action.invoke();
    }

    /**
     * Must run where ProcessLifecycleOwner.get() can be called. The observer is not created here;
     * LazyFactory defers it until it is first requested.
     */
    public AppLifecycleNotifier(@NotNull Action3 lifecycleListenerCallback) {
        Intrinsics.checkNotNullParameter(lifecycleListenerCallback, "lifecycleListenerCallback");
        this.callback = lifecycleListenerCallback;
        Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "get().lifecycle");
        this.lifecycle = lifecycle;
        this.observerLazy = LazyFactory.lazy(new MainApplicationLifecycleListener$lifecycleObserver$2(this));
    }

    public static void runAction(Function0 action) {
        invokeAction(action);
    }

    public static final Action3 getCallback(AppLifecycleNotifier notifier) {
        return notifier.callback;
    }

    public static final MainApplicationLifecycleListener$lifecycleObserver$2$1 getLifecycleObserver(AppLifecycleNotifier notifier) {
        return notifier.lifecycleObserver();
    }

    public static final Lifecycle getLifecycle(AppLifecycleNotifier notifier) {
        return notifier.lifecycle;
    }

    @Override
    public void onConfirm() {
        // OnConfirmAction is built now but runs later, after the main thread reaches the posted
        // message.
        postToMainThread(new OnConfirmAction(this));
    }

    private final MainApplicationLifecycleListener$lifecycleObserver$2$1 lifecycleObserver() {
        return (MainApplicationLifecycleListener$lifecycleObserver$2$1) this.observerLazy.getValue();
    }

    // Runs the action on the main thread.
    private final void postToMainThread(Function0 action) {
        new Handler(Looper.getMainLooper()).post(new ResetButtonsRunnable(action, 26));
    }

    @Override
    public void onCancel() {
        postToMainThread(new OnCancelAction(this));
    }
}
