/*
 * Renders one ListData emission of the drafts screen into the ListRecyclerView. It submits the
 * items to the fragment's drafts list, hides the loading indicator unless still loading, and picks
 * an empty or error placeholder for some states. It then applies the state and shows a snackbar
 * for refresh errors and lost connectivity. invoke is the Function1 entry point that casts its
 * argument and calls render.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.engagementchannels.core.list.ListRecyclerView;
import com.galdalor.engagementchannels.core.list.ListState;
import com.galdalor.engagementchannels.core.list.ListViewModelState;
import com.galdalor.engagementchannels.messages.MessagesConfiguration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageListRenderer extends Lambda implements Function1 {
    final DraftsFragment fragment;
    final ListRecyclerView listView;

    public MessageListRenderer(DraftsFragment draftsFragment, ListRecyclerView listRecyclerView) {
        super(1);
        this.fragment = draftsFragment;
        this.listView = listRecyclerView;
    }

    public static void updateListView(ListData listData, ListRecyclerView listRecyclerView) {
        scrollIfLoaded(listData, listRecyclerView);
    }

    private static final void scrollIfLoaded(ListData listData, ListRecyclerView listRecyclerView) {
        // Both must hold: an empty list, or a list whose first item is unchanged, is never
        // scrolled. For example, a new draft at the head with three items scrolls to the top,
        // while a reload with the same head does not.
        if (listData.getFirstItemChanged() && !listData.getData().isEmpty()) {
            listRecyclerView.scrollToTop();
        }
    }

    public final void render(ListData listData) {
        final ListState listState = ListStateMapper.toListState((ListViewModelState) listData.getState());
        // The scroll check is passed as a callback, so it runs when submitList invokes it rather
        // than right away.
        DraftsFragment.getDraftsRepository(this.fragment).submitList(listData.getData(), () -> updateListView(listData, this.listView));
        // Every state except Loading and LoadingInitial hides the loader.
        if (listState != ListState.Loading && listState != ListState.LoadingInitial) {
            this.listView.hideLoading();
        }
        // Stays null except for Empty, ErrorInitial and NoInternet, so setState gets no custom
        // view model for other states.
        Custom customStateViewModel = null;
        switch (listState) {
            case Empty:
                MessageListConfiguration messageListConfiguration = DraftsFragment.getDraftsStringProvider(this.fragment);
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                customStateViewModel = NotificationItemMapper.toTransactionSummary(messageListConfiguration, requireContext);
                break;
            case ErrorInitial:
                MessagesConfiguration messagesConfig = DraftsFragment.getMessagesConfig(this.fragment);
                Context requireContext2 = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                // The retry lambda holds the fragment so the placeholder's action can reach it.
                customStateViewModel = NotificationItemMapper.toMessageItem(messagesConfig, requireContext2, new ErrorRetryLambda(this.fragment));
                break;
            case NoInternet:
                MessagesConfiguration messagesConfig2 = DraftsFragment.getMessagesConfig(this.fragment);
                Context requireContext3 = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                customStateViewModel = NotificationItemMapper.toMessageItemWithAction(messagesConfig2, requireContext3, new NoInternetRetryLambda(this.fragment));
                break;
            default:
                break;
        }
        // Called for every state; for Error and NoInternet the snackbars below follow it.
        this.listView.setState(listState, customStateViewModel);
        // Error gets only a snackbar, ErrorInitial only a placeholder, and NoInternet both.
        if (listState == ListState.Error) {
            SnackbarExtensionsKt.makeSnackbarRes$default(this.fragment, com.galdalor.engagementchannels.messages.R.string.message_list_failed_to_refresh, 0, null, null, 14, null).show();
        }
        if (listState == ListState.NoInternet) {
            SnackbarExtensionsKt.makeSnackbarRes$default(this.fragment, com.galdalor.engagementchannels.messages.R.string.message_list_no_internet_conection, 0, null, null, 14, null).show();
        }
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast without a check, so anything other than a ListData throws
        // ClassCastException. Unit is returned as Function1 requires.
        render((ListData) obj);
        return Unit.INSTANCE;
    }
}
