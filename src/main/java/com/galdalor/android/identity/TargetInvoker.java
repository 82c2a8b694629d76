package com.galdalor.android.identity;

/**
 * Adapts the model's refresh to a no-argument function.
 */
public final class TargetInvoker extends LambdaBase implements Function0 {
    final ContactsViewModel target;
    public TargetInvoker(ContactsViewModel target) {
        super(0);
        this.target = target;
    }

    @Override
    public Object invoke() {
        this.invokeRefresh();
        return KotlinUnit.UNIT;
    }

    public final void invokeRefresh() {
        this.target.launchRefresh();
    }
}
