/*
 * Subscriber that forwards each event to a downstream subscriber and runs the callable held by the
 * ActionOperator once the stream ends, by completion or by error. The action runs in a finally
 * block, so it still runs when the downstream terminal handler throws. A non-fatal error from the
 * action goes to ErrorPlugins instead of propagating, so it cannot replace the terminal signal.
 */
package com.galdalor.android.identity;

public final class ActionSubscriber extends BaseSubscriber {
    final ActionOperator action;
    final BaseSubscriber downstream;

    public ActionSubscriber(final ActionOperator action, final BaseSubscriber baseSubscriber, final BaseSubscriber downstream) {
        super(baseSubscriber);
        this.action = action;
        this.downstream = downstream;
    }

    public void runAction() {
        try {
            this.action.action.call();
        }
        catch (Throwable t) {
            ErrorReporter.throwIfFatal(t);
            ErrorPlugins.onError(t);
        }
    }

    @Override
    public void onCompleted() {
        try {
            this.downstream.onCompleted();
        }
        finally {
            this.runAction();
        }
    }

    @Override
    public void onNext(final Object o) {
        this.downstream.onNext(o);
    }

    @Override
    public void onError(final Throwable t) {
        try {
            this.downstream.onError(t);
        }
        finally {
            this.runAction();
        }
    }
}
