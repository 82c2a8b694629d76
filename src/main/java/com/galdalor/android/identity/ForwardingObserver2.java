package com.galdalor.android.identity;

import com.zaldedor.mobile.common.ui.BaseBindingFragment;

public final class ForwardingObserver2 extends LambdaBase implements SingleArgBlock {
    final BaseBindingFragment target;

    public ForwardingObserver2(BaseBindingFragment baseBindingFragment) {
        super(1);
        this.target = baseBindingFragment;
    }

    @Override
    public Object invoke(Object obj) {
        onEvent(obj);
        return KotlinUnit.UNIT;
    }

    public final void onEvent(Object obj) {
        // Forwards every event to the fragment unchanged, with no filtering or null check.
        this.target.onEvent(obj);
    }
}
