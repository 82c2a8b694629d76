package com.galdalor.android.identity;

public final class ContactDetailsRefreshAction extends LambdaBase implements Function0 {
    final ContactDetailsViewModel owner;

    public ContactDetailsRefreshAction(ContactDetailsViewModel owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Returns KotlinUnit.INSTANCE so that untyped callers still get a value.
        refresh();
        return KotlinUnit.INSTANCE;
    }

    public final void refresh() {
        owner.loadContacts();
    }
}
