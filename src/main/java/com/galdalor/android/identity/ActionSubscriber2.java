/*
 * Adapts three caller-supplied actions to the BaseSubscriber callbacks, passing each success
 * value, error and completion unchanged to the matching action.
 */
package com.galdalor.android.identity;

public final class ActionSubscriber2 extends BaseSubscriber {
    final NoArgAction onCompletedAction;
    final SingleArgAction onErrorAction;
    final SingleArgAction onNextAction;

    /**
     * None of the actions is checked for null, so a null action fails only when its callback
     * fires.
     */
    public ActionSubscriber2(SingleArgAction onNextAction, SingleArgAction onErrorAction, NoArgAction onCompletedAction) {
        this.onCompletedAction = onCompletedAction;
        this.onErrorAction = onErrorAction;
        this.onNextAction = onNextAction;
    }

    @Override
    public void onComplete() {
        this.onCompletedAction.call();
    }

    @Override
    public void onError(Throwable th) {
        this.onErrorAction.call(th);
    }

    @Override
    public void onSuccess(Object t) {
        this.onNextAction.call(t);
    }
}
