/*
 * Collects the conversation ids of the items now in the fragment's messages adapter and asks the
 * list controller to fetch those conversations. It observes the result for the fragment's view
 * lifecycle through a SelectedIdsObserver that receives the same ids. The static helpers only
 * forward a value to a one-argument block.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionsObserver extends Lambda implements Function0 {
    final BaseMessageListFragment this$0;

    public TransactionsObserver(BaseMessageListFragment baseMessageListFragment) {
        super(0);
        this.this$0 = baseMessageListFragment;
    }

    @Override
    public Object invoke() {
        observeSelectedConversations();
        return Unit.INSTANCE;
    }

    public final void observeSelectedConversations() {
        // Uses the adapter's items at call time. Items that are not ListItemWrapper, or whose
        // conversation or id is null, are skipped, so the id list can be shorter than the item
        // list.
        Iterable items = BaseMessageListFragment.peekMessagesAdapter(this.this$0).getItems();
        ArrayList<String> arrayList = new ArrayList<>();
        for (Object obj : items) {
            ListItemWrapper listItemWrapper = null;
            if (obj instanceof ListItemWrapper) {
                listItemWrapper = (ListItemWrapper) obj;
            }
            ConversationItem conversation;
            String id = (listItemWrapper == null || (conversation = listItemWrapper.getConversation()) == null) ? null : conversation.getId();
            if (id != null) {
                arrayList.add(id);
            }
        }
        LiveData liveDataFetchConversations = this.this$0.getListController().fetchConversations(arrayList);
        // getViewLifecycleOwner throws when the fragment has no view, so this must run while the
        // view exists; observing with that owner stops delivery once the view is destroyed.
        LifecycleOwner viewLifecycleOwner = this.this$0.getViewLifecycleOwner();
        SelectedIdsObserver selectedIdsObserver = new SelectedIdsObserver(this.this$0, arrayList);
        liveDataFetchConversations.observe(viewLifecycleOwner, new ScreenObserver(10, selectedIdsObserver));
    }

    /**
     * Forwards to dispatch, which checks the block for null before invoking it with the value.
     */
    public static void invokeAction(Function1 singleArgBlock, Object obj) {
        dispatch(singleArgBlock, obj);
    }

    private static final void dispatch(Function1 singleArgBlock, Object obj) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "$tmp0");
        singleArgBlock.invoke(obj);
    }
}
