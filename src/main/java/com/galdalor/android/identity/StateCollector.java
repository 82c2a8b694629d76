/*
 * Renders a stream of contacts states into a ContactsAdapter: the flow calls emit for each state,
 * which casts it and hands it to handleState. Loading and Empty states each go through
 * submitSingleItem, with the loading marker or the placeholder copy, while a DisplayingContacts
 * state submits its sections plus one footer.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

public final class StateCollector implements FlowCollector {

    final ContactsAdapter adapter;

    public StateCollector(ContactsAdapter adapter) {
        this.adapter = adapter;
    }

    @Nullable
    public final Object handleState(@NotNull ContactsViewModel.ContactsState contactsState, @NotNull Continuation continuation) {
        // States other than these three submit nothing and leave the adapter untouched.
        if (contactsState instanceof ContactsViewModel.ContactsState.Loading) {
            ViewUtilsKt.submitSingleItem(this.adapter, ViewState.Loading.INSTANCE);
        } else if (contactsState instanceof ContactsViewModel.ContactsState.DisplayingContacts) {
            // plus returns a new list, so three sections become a four-item list.
            ContactsViewModel.ContactsState.DisplayingContacts displayingContacts = (ContactsViewModel.ContactsState.DisplayingContacts) contactsState;
            // The sections are always followed by one footer: Empty when hasEndOfList is true,
            // Loading otherwise.
            this.adapter.submitList(CollectionsKt.plus(displayingContacts.getSectionList(), displayingContacts.hasEndOfList() ? ViewState.Empty.INSTANCE : ViewState.Loading.INSTANCE));
        } else if (contactsState instanceof ContactsViewModel.ContactsState.Empty) {
            ViewUtilsKt.submitSingleItem(this.adapter, ((ContactsViewModel.ContactsState.Empty) contactsState).getPlaceholderCopy());
        }
        // Returns Unit at once without suspending.
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        return this.handleState((ContactsViewModel.ContactsState) o, continuation);
    }
}
