/*
 * Renders one list UI state on a message list screen. It hands the items to the fragment's
 * adapter, maps the view-model state to a ListState, and picks the message item shown for the
 * empty, initial-error and offline states. It also raises a snackbar for the Error and NoInternet
 * states. Rendering runs as a Function1, so it can be passed wherever a state callback is
 * expected.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.engagementchannels.core.list.ListRecyclerView;
import com.galdalor.engagementchannels.core.list.ListState;
import com.galdalor.engagementchannels.core.list.ListViewModelState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListStateRenderer extends Lambda implements Function1 {
    final BaseMessageListFragment fragment;
    final ListRecyclerView conversationList;

    public ListStateRenderer(BaseMessageListFragment fragment, ListRecyclerView conversationList) {
        super(1);
        this.fragment = fragment;
        this.conversationList = conversationList;
    }

    public static void onListSubmitted(ListData uiState, ListRecyclerView listRecyclerView) {
        scrollToTopIfLoaded(uiState, listRecyclerView);
    }

    private static final void scrollToTopIfLoaded(ListData uiState, ListRecyclerView listRecyclerView) {
        Intrinsics.checkNotNullParameter(listRecyclerView, "$conversationList");
        // Calls e() only when the first item changed and the new data is not empty. XOR with true
        // simply negates isEmpty(), so an empty list never triggers it.
        if (uiState.getFirstItemChanged() && (uiState.getData().isEmpty() ^ true)) {
            listRecyclerView.e();
        }
    }

    public final void render(ListData uiState) {
        MessageItem messageItem;
        ListState state = ListStateMapper.toListState((ListViewModelState) uiState.getState());
        // The data is submitted first, for every state, together with a ListRecyclerRunnable built
        // from this state and the list view.
        BaseMessageListFragment.peekMessagesAdapter(this.fragment).submitList(uiState.getData(), new ListRecyclerRunnable(uiState, this.conversationList, 0));
        // d() runs for every state except the two loading states. For example, Empty and Error
        // reach it, while LoadingInitial does not.
        if (state != ListState.Loading && state != ListState.LoadingInitial) {
            this.conversationList.d();
        }
        // Only Empty, ErrorInitial and NoInternet get a message item. Every other state, including
        // Error, passes null to setState below.
        switch (state) {
            case Empty:
                messageItem = this.fragment.getFileResolver();
                break;
            case ErrorInitial: {
                com.galdalor.engagementchannels.messages.a configuration = BaseMessageListFragment.peekMessagesViewModel(this.fragment);
                Context context = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The initial-error item carries a ReloadViewModelLambda bound to the fragment.
                messageItem = NotificationItemMapper.toMessageItem(configuration, context, new ReloadViewModelLambda(this.fragment));
                break;
            }
            case NoInternet: {
                com.galdalor.engagementchannels.messages.a configuration = BaseMessageListFragment.peekMessagesViewModel(this.fragment);
                Context context = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The offline item uses the variant with an action, here a ScreenRefreshAction
                // bound to the fragment.
                messageItem = NotificationItemMapper.toMessageItemWithAction(configuration, context, new ScreenRefreshAction(this.fragment));
                break;
            }
            default:
                messageItem = null;
                break;
        }
        // setState runs for every state, after submission and the loading check.
        this.conversationList.setState(state, messageItem);
        // Error shows no item but a refresh-failed snackbar. NoInternet shows both its item and a
        // no-connection snackbar.
        if (state == ListState.Error) {
            SnackbarExtensionsKt.makeSnackbarRes$default(this.fragment, com.galdalor.engagementchannels.messages.R.string.message_list_failed_to_refresh, 0, null, null, 14, null);
        }
        if (state == ListState.NoInternet) {
            SnackbarExtensionsKt.makeSnackbarRes$default(this.fragment, com.galdalor.engagementchannels.messages.R.string.message_list_no_internet_conection, 0, null, null, 14, null);
        }
    }

    /**
     * Kotlin callers receive Unit after rendering, since the function has no result of its own.
     */
    @Override
    public Object invoke(Object o) {
        // Unchecked cast: the argument must be a ListData.
        render((ListData) o);
        return Unit.INSTANCE;
    }
}
