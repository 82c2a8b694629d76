/*
 * Wraps a shared state object whose action runs at most once. The flag lives in the state, so
 * several OnceCallback objects built on the same state share that single run.
 */
package com.galdalor.android.identity;

public final class OnceCallback implements VoidAction {
    final OnceCallbackState state;

    public OnceCallback(OnceCallbackState callbackState) {
        this.state = callbackState;
    }

    // Runs the captured action only on the first call.
    @Override // com.galdalor.android.identity.VoidAction
    public void call() {
        OnceCallbackState callbackState = this.state;
        if (callbackState.called) {
            return;
        }
        // The flag is set before execute, so a re-entrant call from inside the action returns
        // early, and a throwing action is never retried.
        callbackState.called = true;
        callbackState.val$action.execute();
    }
}
