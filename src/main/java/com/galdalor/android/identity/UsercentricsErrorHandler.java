/*
 * Handles Usercentrics errors with one argument. It reports the error to the consent manager's
 * error callback first and then to the supplied onError block.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.errors.UsercentricsError;

import org.jetbrains.annotations.NotNull;

public final class UsercentricsErrorHandler extends LambdaBase implements SingleArgBlock {

    final ConsentManager consentManager;
    final SingleArgBlock onError;

    public UsercentricsErrorHandler(ConsentManager manager, SingleArgBlock singleArgBlock) {
        super(1);
        this.consentManager = manager;
        this.onError = singleArgBlock;
    }

    public final void handleError(@NotNull UsercentricsError usercentricsError) {
        Intrinsics.p(usercentricsError, "it");
        ConsentManager.getErrorCallback(this.consentManager).onError(usercentricsError);
        this.onError.invoke(usercentricsError);
    }

    /**
     * Casts the argument to UsercentricsError, so any other type throws ClassCastException, and
     * then returns KotlinUnit.UNIT.
     */
    @Override
    public Object invoke(Object obj) {
        handleError((UsercentricsError) obj);
        return KotlinUnit.UNIT;
    }
}
