/*
 * One-argument function that hands each value it receives to the captured fragment's onEvent and
 * returns Unit, so the fragment's handler can be used where a Function1 is expected.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.ui.BaseBindingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ForwardingObserver2 extends Lambda implements Function1 {
    final BaseBindingFragment target;

    public ForwardingObserver2(BaseBindingFragment baseBindingFragment) {
        super(1);
        this.target = baseBindingFragment;
    }

    @Override
    public Object invoke(Object obj) {
        onEvent(obj);
        return Unit.INSTANCE;
    }

    public final void onEvent(Object event) {
        this.target.onEvent(event);
    }
}
