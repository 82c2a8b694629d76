/*
 * Wraps a UI model as a one-argument function that unboxes its Boolean argument, passes it to the
 * model's setExpanded and returns Unit.
 */
package com.galdalor.android.identity;

public final class BooleanSetterAdapter extends Lambda implements Function1 {
    final UsercentricsUiModel target;

    public BooleanSetterAdapter(UsercentricsUiModel usercentricsUiModel) {
        super(1);
        this.target = usercentricsUiModel;
    }

    public final void applyFlag(boolean z) {
        this.target.setExpanded(z);
    }

    @Override
    public Object invoke(Object obj) {
        applyFlag(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
