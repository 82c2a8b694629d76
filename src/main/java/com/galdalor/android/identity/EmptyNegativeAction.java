package com.galdalor.android.identity;

/**
 * A no-op used as the default negative callback in showAlertWithButtonsAwait$default.
 */
public final class EmptyNegativeAction extends LambdaBase implements NoArgBlock {
    public static final EmptyNegativeAction INSTANCE = new EmptyNegativeAction();

    public EmptyNegativeAction() {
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
