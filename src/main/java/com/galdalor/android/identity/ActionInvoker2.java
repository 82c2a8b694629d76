package com.galdalor.android.identity;

/**
 * Deferred action that applies the captured item to the captured builder.
 */
public final class ActionInvoker2 extends Lambda implements Function0 {
    final PasscodeJourneyConfig.Builder this$0;

    final DrawableProvider $item;

    public ActionInvoker2(PasscodeJourneyConfig.Builder passcodeJourneyConfigBuilder, DrawableProvider drawableProvider) {
        super(0);
        this.this$0 = passcodeJourneyConfigBuilder;
        this.$item = drawableProvider;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        // Runs again on every invocation with the same builder and item.
        this.this$0.configureFromAuthMethod(this.$item);
    }
}
