package com.galdalor.android.identity;

import java.util.List;

public final class CompositeAction extends LambdaBase implements v88 {
    final List<v88> actions;

    @Override
    public Object invoke() {
        invokeAll();
        return KotlinUnit.UNIT;
    }

    public CompositeAction(List<? extends v88> list) {
        super(0);
        this.actions = (List<v88>) list;
    }

    /**
     * Runs the actions in list order. An exception from one skips all the actions after it.
     */
    public final void invokeAll() {
        for (v88 action : actions) {
            action.invoke();
        }
    }
}
