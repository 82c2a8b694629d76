/*
 * Adapts a subscriber by first running the stored action, then returning the subscriber wrapped by
 * ObservableHelper.wrap.
 */
package com.galdalor.android.identity;

public final class ActionThenEmitOperator implements EventStream.ResultMapper {
    private final VoidAction action;

    public ActionThenEmitOperator(VoidAction voidAction) {
        this.action = voidAction;
    }

    /**
     * The action runs on every call, and before the wrap.
     */
    public BaseSubscriber applyAction(BaseSubscriber baseSubscriber) {
        action.call();
        return ObservableHelper.wrap(baseSubscriber);
    }

    @Override
    public Object call(Object obj) {
        return applyAction((BaseSubscriber) obj);
    }
}
