/*
 * A zero-argument function that, each time it is invoked, stores the captured consent data for the
 * captured owner through ConsentsStoreHolder.storeConsents and then returns KotlinUnit.UNIT.
 * Nothing is stored at construction.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;

public final class SaveConsentsAction extends LambdaBase implements Function0 {
    final ConsentsStoreHolder owner;
    final SaveConsentsData data;

    public SaveConsentsAction(ConsentsStoreHolder consentsStoreHolder, SaveConsentsData saveConsentsData) {
        super(0);
        this.owner = consentsStoreHolder;
        this.data = saveConsentsData;
    }

    @Override
    public Object invoke() {
        saveConsents();
        return KotlinUnit.UNIT;
    }

    public final void saveConsents() {
        ConsentsStoreHolder.storeConsents(this.owner, this.data);
    }
}
