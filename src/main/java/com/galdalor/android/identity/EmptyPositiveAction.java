package com.galdalor.android.identity;

/**
 * A no-op used as the default positive callback in showAlertWithButtonsAwait$default.
 */
public final class EmptyPositiveAction extends LambdaBase implements NoArgBlock {
    public static final EmptyPositiveAction INSTANCE = new EmptyPositiveAction();

    public EmptyPositiveAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        runAction();
        return KotlinUnit.UNIT;
    }

    public final void runAction() {
    }
}
