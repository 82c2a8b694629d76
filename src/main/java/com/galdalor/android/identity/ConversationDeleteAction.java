/*
 * Deletes the deletable conversations shown in a message list fragment's adapter, run as a
 * zero-argument function. It sorts adapter items by each conversation's deletable flag and turns
 * the deletable ones into ids. If there are ids, it starts a deletion through the fragment's list
 * controller and observes the result on the view lifecycle. If there are none, it shows a snackbar
 * when some items were refused and then signals completion through the view model.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConversationDeleteAction extends Lambda implements Function0 {

    final BaseMessageListFragment fragment;

    public ConversationDeleteAction(BaseMessageListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Forwards object to function1; the function must not be null.
     */
    public static void invokeCallback(Function1 function1, Object object) {
        ConversationDeleteAction.invokeTagged(function1, object);
    }

    private static final void invokeTagged(Function1 function1, Object object) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(object);
    }

    @Override
    public Object invoke() {
        this.deleteConversations();
        return Unit.INSTANCE;
    }

    /**
     * The delete path needs a fragment view, since getViewLifecycleOwner throws without one, and
     * the empty path needs an attached context for requireContext. Example: the items [deletable
     * with id "a", not deletable, a non-wrapper] give ids ["a"] and a count of 1, so the delete
     * path runs.
     */
    public final void deleteConversations() {

        // Counts the items whose conversation is explicitly not deletable. The count goes to the
        // observer on the delete path, or decides the snackbar on the empty path.
        IndexCounter nonDeletableItems = new IndexCounter();

        Iterable subscriptionItems = BaseMessageListFragment.peekMessagesAdapter(this.fragment).getItems();
        ArrayList deletableItems = new ArrayList<>();
        Iterator conversations = subscriptionItems.iterator();

        while (conversations.hasNext()) {

            Boolean isDeletable = null;
            Object adapterItem = conversations.next();

            ListItemWrapper identifier;
            if (adapterItem instanceof ListItemWrapper) {
                identifier = (ListItemWrapper) adapterItem;
            } else {
                identifier = null;
            }

            // Items that are not ListItemWrapper, or that have no conversation, leave isDeletable
            // null, so they are neither counted nor deleted.
            if (identifier != null) {
                ConversationInfo conversation = identifier.getConversation();
                if (conversation != null) {
                    isDeletable = conversation.isDeletable();
                }
            }

            if (isDeletable != null && Intrinsics.areEqual(isDeletable, Boolean.FALSE)) {
                ++nonDeletableItems.value;
            }

            if (Intrinsics.areEqual(isDeletable, Boolean.TRUE)) {
                deletableItems.add(adapterItem);
            }
        }

        ArrayList<String> deletableConversationIds = new ArrayList<>();

        for (Object deletableItem : deletableItems) {
            ListItemWrapper identifier;
            if (deletableItem instanceof ListItemWrapper) {
                identifier = (ListItemWrapper) deletableItem;
            } else {
                identifier = null;
            }

            ConversationInfo conversation;
            String id;
            if (identifier != null && (conversation = identifier.getConversation()) != null) {
                id = conversation.getId();
            } else {
                id = null;
            }

            // Deletable conversations with a null id are dropped, so the id list can be shorter
            // than deletableItems.
            if (id != null) {
                deletableConversationIds.add(id);
            }
        }

        if (!deletableConversationIds.isEmpty()) {

            // The LiveData is observed with the view lifecycle owner, so observation ends when the
            // fragment's view is destroyed.
            LiveData deleteResult = this.fragment.getListController().deleteConversations(deletableConversationIds);
            LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
            ConversationObserver observer = new ConversationObserver(this.fragment, deletableConversationIds, nonDeletableItems);
            deleteResult.observe(viewLifecycleOwner, new ScreenObserver(9, observer));

        } else {

            // The snackbar appears only when at least one item was refused. Completion is
            // signalled in either case.
            if (nonDeletableItems.value > 0) {
                Fragment deletionSnackbar = this.fragment;
                String string = deletionSnackbar.requireContext().getResources()
                        .getString(com.galdalor.engagementchannels.messages.R.string.message_list_conversations_can_not_be_deleted);
                Intrinsics.checkNotNullExpressionValue(string, "requireContext().resourc\u2026tions_can_not_be_deleted)");
                SnackbarExtensionsKt.showSnackbar(deletionSnackbar, string, 0, null, null, 14, null);
            }

            BaseMessageListFragment.peekViewModel(this.fragment).getOnDeleteCompleted().invoke();
        }
    }
}
