/*
 * Zero-argument lambda that, each time it is invoked, asks the captured contact details view model
 * to load its contacts.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContactDetailsRefreshAction extends Lambda implements Function0 {
    final ContactDetailsViewModel owner;

    public ContactDetailsRefreshAction(ContactDetailsViewModel owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Returns Unit.INSTANCE so that untyped callers still get a value.
        refresh();
        return Unit.INSTANCE;
    }

    /**
     * Typed entry point, so callers that hold the concrete class can skip the Unit return.
     */
    public final void refresh() {
        owner.loadContacts();
    }
}
