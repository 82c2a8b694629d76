/*
 * Flow collector for the contact list screen that reacts to emitted view actions. emit casts each
 * value to ContactListContract.ViewAction and passes it to handleState.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.flow.FlowCollector;

import com.galdalor.android.retail.journey.contacts.list.ContactListScreen;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ContactListStateCollector implements FlowCollector {
    final ContactListScreen screen;

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return handleState((ContactListContract.ViewAction) obj, continuation);
    }

    public ContactListStateCollector(ContactListScreen contactListScreen) {
        this.screen = contactListScreen;
    }

    @Nullable
    public final Object handleState(@Nullable ContactListContract.ViewAction viewAction, @NotNull Continuation continuation) {
        if (viewAction instanceof ContactListContract.ViewAction.Clear) {
            ContactListScreen.getAddContactRouterOf(this.screen).reset();
            ContactListScreen.getViewModelOf(this.screen).clearViewAction();
        }
        return Unit.INSTANCE;
    }
}
