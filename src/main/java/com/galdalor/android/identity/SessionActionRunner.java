/*
 * A deferred action bound to a ContactSelectionFragment: invoking it reloads the fragment's
 * contacts through the static bridge and returns Unit, as a Kotlin no-argument function must.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionActionRunner extends Lambda implements Function0 {
    final ContactSelectionFragment owner;

    public SessionActionRunner(ContactSelectionFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        reloadContacts();
        return Unit.INSTANCE;
    }

    public final void reloadContacts() {
        ContactSelectionFragment.reloadContactsBridge(owner);
    }
}
