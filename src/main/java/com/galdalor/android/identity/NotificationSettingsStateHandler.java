/*
 * Acts both as a Kotlin one-argument function and as an androidx Observer of ListData. invoke and
 * onChanged each forward to renderState, which is therefore the single place where the screen
 * reacts to list updates. On every call it reads the adapter, configuration and title provider
 * through NotificationSettingsScreen's static accessors instead of caching them.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.lifecycle.Observer;
import com.galdalor.engagementchannels.core.list.ListRecyclerView;
import com.galdalor.engagementchannels.core.list.ListState;
import com.galdalor.engagementchannels.core.list.ListViewModelState;
import com.galdalor.engagementchannels.notifications.NotificationsConfiguration;
import com.galdalor.engagementchannels.notifications.screen.notification_settings.NotificationSettingsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Renders one ListData into the recycler view. It submits the data, hides loading
 * unless the state is still loading, and picks the model for the empty, error or no-internet
 * state.
 */
public final class NotificationSettingsStateHandler extends Lambda implements Function1, Observer<ListData> {
    final NotificationSettingsScreen screen;
    final ListRecyclerView recyclerView;

    public NotificationSettingsStateHandler(NotificationSettingsScreen screen,
        ListRecyclerView recyclerView) {
        super(1);
        this.screen = screen;
        this.recyclerView = recyclerView;
    }

    public final void renderState(ListData listViewModelUiState) {
        // The view-model state is mapped to the recycler view's ListState once, then reused for
        // the loading check, the model choice and setState.
        ListState listState = ListStateMapper.toListState((ListViewModelState) listViewModelUiState.getState());
        // The data is submitted on every update whatever the state, so an empty or error state
        // still pushes its data list to the adapter.
        NotificationSettingsScreen.peekAdapter(this.screen)
            .submitList(listViewModelUiState.getData());
        // Both Loading and LoadingInitial keep the loading indicator visible; every other state
        // hides it.
        if ((listState != ListState.Loading) && (listState != ListState.LoadingInitial)) {
            this.recyclerView.hideLoading();
        }
        Custom model;
        switch (listState) {
            // Empty uses the title provider as its configuration, while the two failure cases use
            // the notifications configuration.
            case Empty:
                NotificationSettingsConfiguration settingsConfiguration =
                    NotificationSettingsScreen.peekTitleProvider(this.screen);
                Context context = this.screen.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                model = ListStateModels.emptyState(settingsConfiguration, context);
                break;
            case ErrorInitial:
                NotificationsConfiguration notificationsConfiguration =
                    NotificationSettingsScreen.peekConfig(this.screen);
                Context errorContext = this.screen.requireContext();
                Intrinsics.checkNotNullExpressionValue(errorContext, "requireContext()");
                // The error and no-internet models each get a callback object bound to the screen:
                // NotificationSettingsRefresher and NotificationSettingsLambda respectively.
                NotificationSettingsRefresher refresher =
                    new NotificationSettingsRefresher(this.screen);
                model = ListStateModels.errorState(notificationsConfiguration, errorContext, refresher);
                break;

            case NoInternet:
                NotificationsConfiguration offlineConfiguration =
                    NotificationSettingsScreen.peekConfig(this.screen);
                Context offlineContext = this.screen.requireContext();
                Intrinsics.checkNotNullExpressionValue(offlineContext, "requireContext()");
                NotificationSettingsLambda notificationSettingsLambda =
                    new NotificationSettingsLambda(this.screen);
                model = ListStateModels.noInternetState(offlineConfiguration, offlineContext,
                    notificationSettingsLambda);
                break;
            default:
                // Any state without a case, including both loading states, gets a null model.
                model = null;
        }
        // setState is always called, so a null model is passed through for those states.
        this.recyclerView.setState(listState, model);
    }

    @Override
    public Object invoke(Object obj) {
        renderState((ListData) obj);
        return Unit.INSTANCE;
    }

    @Override
    public void onChanged(ListData listData) {
        renderState(listData);
    }
}
