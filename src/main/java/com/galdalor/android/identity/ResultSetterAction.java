package com.galdalor.android.identity;

/**
 * Action that sets the target's state to {@link SettableResult#RESULT}.
 */
public final class ResultSetterAction implements VoidAction {
    final SettableResult.Entry target;

    public ResultSetterAction(SettableResult.Entry target) {
        this.target = target;
    }

    @Override
    public void call() {
        // The state is overwritten whatever its current value.
        target.state.set(SettableResult.RESULT);
    }

}
