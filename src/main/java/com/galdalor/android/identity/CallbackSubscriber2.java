/*
 * Adapts three callbacks into a ResultCallback10: onSuccess passes the result to onNextAction,
 * onError passes the throwable to onErrorAction, and onComplete calls onCompletedAction. No state
 * records which callbacks have already run.
 */
package com.galdalor.android.identity;

public final class CallbackSubscriber2 implements ResultCallback10 {
    final Action1 onNextAction;
    final Action1 onErrorAction;
    final VoidAction onCompletedAction;
    
    public CallbackSubscriber2(final Action1 onNextAction, final Action1 onErrorAction, final VoidAction onCompletedAction) {
        super();
        this.onNextAction = onNextAction;
        this.onErrorAction = onErrorAction;
        this.onCompletedAction = onCompletedAction;
    }
    
    @Override
    public final void onComplete() {
        this.onCompletedAction.call();
    }
    
    @Override
    public final void onSuccess(final Object result) {
        this.onNextAction.call(result);
    }
    
    @Override
    public final void onError(final Throwable t) {
        this.onErrorAction.call(t);
    }
}
