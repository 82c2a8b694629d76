package com.galdalor.android.identity;

public final class SessionActionRunner extends LambdaBase implements Function0 {
    final ContactSelectionFragment owner;

    public SessionActionRunner(ContactSelectionFragment owner) {
        super(0);
        this.owner = owner;
    }

    /**
     * Reloads the contacts and returns Unit, as a no-argument Kotlin function must.
     */
    @Override
    public Object invoke() {
        reloadContacts();
        return KotlinUnit.UNIT;
    }

    public final void reloadContacts() {
        ContactSelectionFragment.reloadContactsBridge(owner);
    }
}
