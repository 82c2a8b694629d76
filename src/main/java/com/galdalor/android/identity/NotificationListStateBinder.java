/*
 * Renders a notification list state onto NotificationListScreen. It submits the items to the
 * screen's adapter, sets the recycler's state view, shows snackbars for refresh errors and missing
 * connectivity, and toggles the mark-all-read menu item. It serves both as a LiveData Observer and
 * as a one-argument Kotlin function, and both entry points call render.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.galdalor.engagementchannels.core.list.ListRecyclerView;
import com.galdalor.engagementchannels.core.list.ListState;
import com.galdalor.engagementchannels.core.list.ListViewModelState;
import com.galdalor.engagementchannels.notifications.NotificationsConfiguration;
import com.galdalor.engagementchannels.notifications.screen.notification_list.NotificationListScreen;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationListStateBinder extends Lambda implements Function1, Observer<ListData> {
    final NotificationListScreen screen;
    final ListRecyclerView recyclerView;

    public NotificationListStateBinder(NotificationListScreen screen, ListRecyclerView listRecyclerView) {
        super(1);
        this.screen = screen;
        this.recyclerView = listRecyclerView;
    }

    /**
     * Runs as the submitList commit callback, after the adapter has applied the new list, so any
     * scroll acts on the updated items.
     */
    public static void onListSubmitted(ListData data, ListRecyclerView listRecyclerView) {
        scrollToTopIfNotEmpty(data, listRecyclerView);
    }

    private static final void scrollToTopIfNotEmpty(final ListData data, final ListRecyclerView listRecyclerView) {
        // Scrolls only when the first item changed and there is something to show; an empty list
        // never scrolls.
        if (data.getFirstItemChanged() && !data.getData().isEmpty()) {
            listRecyclerView.scrollToTop();
        }
    }

    public final void render(final ListData listData) {

        // The raw view-model state is cast and mapped once, and every branch below works on the
        // mapped ListState.
        final ListState state = ListStateMapper.toListState((ListViewModelState) listData.getState());
        final ListAdapter screenListAdapter = NotificationListScreen.getListAdapterStatic(screen);
        final List items = listData.getData();
        final ListRecyclerView recyclerView = this.recyclerView;
        final Runnable listRecyclerRunnable = () -> onListSubmitted(listData, recyclerView);
        screenListAdapter.submitList(items, listRecyclerRunnable);


        // The loading indicator stays up for Loading and LoadingInitial and is hidden for every
        // other state.
        if (state != ListState.Loading && state != ListState.LoadingInitial) {
            this.recyclerView.hideLoading();
        }

        Toolbar toolbar = null;
        Custom customStateViewModel = null;
        // Only NoInternet, ErrorInitial and Empty get a custom state view, each built with the
        // screen's context. NoInternet carries a NoInternetRetryAction and ErrorInitial a
        // NotificationRefreshAction, both bound to the screen; every other state passes null.
        switch (state) {
            default: {
                customStateViewModel = null;
                break;
            }
            case NoInternet: {
                final NotificationsConfiguration screenConfigStatic = NotificationListScreen.getConfigStatic(screen);
                final Context requireContext = screen.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                customStateViewModel = ListStateViewFactory.noInternetState(screenConfigStatic, requireContext, new NoInternetRetryAction(screen));
                break;
            }
            case ErrorInitial:
                final NotificationsConfiguration screenConfigStatic = NotificationListScreen.getConfigStatic(screen);
                final Context requireContext = screen.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                customStateViewModel = ListStateViewFactory.errorState(screenConfigStatic, requireContext, new NotificationRefreshAction(screen));
                break;
            case Empty:
                // Empty uses the screen-level NotificationListConfiguration, not the
                // NotificationsConfiguration used by the two error cases.
                final NotificationListConfiguration screenConfigStatic2 = NotificationListScreen.getScreenConfigStatic(screen);
                final Context requireContext2 = screen.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                customStateViewModel = ListStateViewFactory.emptyState(screenConfigStatic2, requireContext2);
                break;
        }
        this.recyclerView.setState(state, customStateViewModel);
        // Error and NoInternet also raise a snackbar, so NoInternet shows both a state view and a
        // snackbar.
        if (state == ListState.Error) {
            final int notification_list_failed_to_refresh = com.galdalor.engagementchannels.notifications.R.string.notification_list_failed_to_refresh;
            SnackbarExtensionsKt.makeSnackbarRes$default(screen, notification_list_failed_to_refresh, 0, null, null, 14, null);
        }
        if (state == ListState.NoInternet) {
            SnackbarExtensionsKt.makeSnackbarRes$default(screen, com.galdalor.engagementchannels.notifications.R.string.notification_list_no_internet_conection, 0, null, null, 14, null);
        }


        final Toolbar screenToolbar = NotificationListScreen.getToolbarStatic(screen);
        if (screenToolbar == null) {
            // Throws when the screen's toolbar is not yet initialised, so render must not run
            // before the screen has set up its views.
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        } else {
            toolbar = screenToolbar;
        }
        // Mark-all-read is visible exactly when the list has items; with zero items it is hidden.
        toolbar.getMenu().findItem(com.galdalor.engagementchannels.notifications.R.id.menu_notifications_mark_all_read).setVisible(true ^ listData.getData().isEmpty());

    }

    @Override
    public void onChanged(ListData listData) {
        render(listData);
    }

    @Override
    public Object invoke(Object obj) {
        render((ListData) obj);
        return Unit.INSTANCE;
    }
}
