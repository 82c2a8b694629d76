package com.galdalor.android.identity;

/**
 * A no-argument callback that triggers the setup-complete handling on the owning resolver.
 */
public final class RefreshAction3 extends LambdaBase implements Function0 {

    final SessionErrorResponseResolver owner;

    public RefreshAction3(SessionErrorResponseResolver sessionManagerImpl) {
        super(0);

        owner = sessionManagerImpl;
    }

    @Override
    public Object invoke() {
        invoke_2();
        // The callback has no value of its own, so it returns Unit.
        return KotlinUnit.UNIT;
    }

    public final void invoke_2() {
        SessionErrorResponseResolver.handleSetupCompleteOf(owner);
    }
}
