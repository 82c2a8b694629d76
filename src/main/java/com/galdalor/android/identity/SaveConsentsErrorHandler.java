/*
 * Error callback for saving consents. It logs the throwable through the owner's logger, then
 * passes the failed consents back to the owner.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;

import org.jetbrains.annotations.NotNull;

public final class SaveConsentsErrorHandler extends Lambda implements Function1 {
    final SaveConsentsData consents;
    final ConsentsStoreHolder owner;

    public SaveConsentsErrorHandler(ConsentsStoreHolder consentsStoreHolder, SaveConsentsData saveConsentsData) {
        super(1);
        this.owner = consentsStoreHolder;
        this.consents = saveConsentsData;
    }

    @Override
    public Object invoke(Object obj) {
        // Bridges the generic Function1 signature: any argument that is not a Throwable fails with
        // a ClassCastException.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable th) {
        Intrinsics.p(th, "it");
        ConsentsStoreHolder.getLogger(this.owner).error("Failed while trying to save consents", th);
        ConsentsStoreHolder.onSaveConsentsFailed(this.owner, this.consents);
    }
}
