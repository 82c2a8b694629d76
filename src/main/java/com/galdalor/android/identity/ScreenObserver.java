/*
 * A LiveData observer whose behaviour is fixed by screenIndex, routing each emitted value and the
 * stored callback to one static handler on a message or notification screen. Both fields are
 * final, so an instance always dispatches to the same handler. Indices 0 to 28 each map to a named
 * handler, every other value, negatives included, falls to the NotificationListScreen handler, and
 * each case returns right after its call.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.Observer;

import com.galdalor.engagementchannels.messages.compose.ComposeMessageScreen;
import com.galdalor.engagementchannels.messages.conversation.ConversationScreen;
import com.galdalor.engagementchannels.messages.messagelist.MessageListScreen;
import com.galdalor.engagementchannels.notifications.screen.account.AccountNotificationSettingsScreen;
import com.galdalor.engagementchannels.notifications.screen.custom_notification_settings.CustomNotificationSettingsScreen;
import com.galdalor.engagementchannels.notifications.screen.low_balance.LowBalanceNotificationSettingsScreen;
import com.galdalor.engagementchannels.notifications.screen.new_transaction.NewTransactionNotificationSettingsScreen;
import com.galdalor.engagementchannels.notifications.screen.notification_list.NotificationListScreen;
import kotlin.jvm.functions.Function1;

public final class ScreenObserver implements Observer {

    /**
     * Groups: 0 compose, 1 to 4 conversation, 5 to 8 BaseMessageListFragment, 9 delete action, 10
     * transactions, 11 to 14 DraftsFragment, 15 DraftsObserver, 16 and 17 message list, 18 account
     * settings, 19 to 21 custom settings, 22 to 25 low balance, 26 to 28 new transaction, anything
     * else notification list.
     */
    public final int screenIndex;

    /**
     * Handed unchanged to the chosen handler; this class never invokes it itself.
     */
    public final Function1 callback;

    public ScreenObserver(int screenIndex, Function1 callback) {
        this.screenIndex = screenIndex;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        // obj is passed through untouched with no null check, so a null emission reaches the
        // handler as null.
        switch (this.screenIndex) {
            case 0:
                // An observer created with index 0 forwards every change to ComposeMessageScreen.
                ComposeMessageScreen.invokeCallbackSixth(this.callback, obj);
                return;
            case 1:
                // Indices 1 to 4 all reach ConversationScreen and differ only in which helper is
                // called.
                ConversationScreen.invokeOnStateChanged(this.callback, obj);
                return;
            case 2:
                ConversationScreen.invokeOnDeleteChanged(this.callback, obj);
                return;
            case 3:
                ConversationScreen.invokeOnDraftChanged(this.callback, obj);
                return;
            case 4:
                ConversationScreen.invokeOnConfigChanged(this.callback, obj);
                return;
            case 5:
                // Method names do not follow index order here: 5 reaches invokeObserverThree and 7
                // reaches invokeObserverOne.
                BaseMessageListFragment.invokeObserverThree(this.callback, obj);
                return;
            case 6:
                BaseMessageListFragment.invokeObserverTwo(this.callback, obj);
                return;
            case 7:
                BaseMessageListFragment.invokeObserverOne(this.callback, obj);
                return;
            case 8:
                BaseMessageListFragment.invokeObserverFour(this.callback, obj);
                return;
            case 9:
                ConversationDeleteAction.invokeCallback(this.callback, obj);
                return;
            case 10:
                TransactionsObserver.invokeAction(this.callback, obj);
                return;
            case 11:
                // Indices 11 to 14 go to DraftsFragment: selection, state, list, then draft.
                DraftsFragment.handleSelectionChange(this.callback, obj);
                return;
            case 12:
                DraftsFragment.handleStateChange(this.callback, obj);
                return;
            case 13:
                DraftsFragment.handleListChange(this.callback, obj);
                return;
            case 14:
                DraftsFragment.handleDraftChange(this.callback, obj);
                return;
            case 15:
                DraftsObserver.invokeCallback(this.callback, obj);
                return;
            case 16:
                MessageListScreen.notifyUpdate(this.callback, obj);
                return;
            case 17:
                MessageListScreen.notifyChange(this.callback, obj);
                return;
            case 18:
                AccountNotificationSettingsScreen.invokeCallback(this.callback, obj);
                return;
            case 19:
                CustomNotificationSettingsScreen.invokeOnObserved(this.callback, obj);
                return;
            case 20:
                CustomNotificationSettingsScreen.invokeOnSelect(this.callback, obj);
                return;
            case 21:
                CustomNotificationSettingsScreen.invokeOnChange(this.callback, obj);
                return;
            case 22:
                // Again out of order: 22 reaches forwardSecondCallback and 23 reaches
                // forwardFirstCallback.
                LowBalanceNotificationSettingsScreen.forwardSecondCallback(this.callback, obj);
                return;
            case 23:
                LowBalanceNotificationSettingsScreen.forwardFirstCallback(this.callback, obj);
                return;
            case 24:
                LowBalanceNotificationSettingsScreen.forwardThirdCallback(this.callback, obj);
                return;
            case 25:
                LowBalanceNotificationSettingsScreen.forwardFourthCallback(this.callback, obj);
                return;
            case 26:
                // Indices 26 to 28 go to NewTransactionNotificationSettingsScreen: item, state,
                // then change.
                NewTransactionNotificationSettingsScreen.notifyItemObserver(this.callback, obj);
                return;
            case 27:
                NewTransactionNotificationSettingsScreen.notifyStateObserver(this.callback, obj);
                return;
            case 28:
                NewTransactionNotificationSettingsScreen.notifyChangeObserver(this.callback, obj);
                return;
            default:
                // Catches every index outside 0 to 28, e.g. 29 or -1, so a wrong index lands here
                // silently rather than failing.
                NotificationListScreen.callObserverSetup(this.callback, obj);
        }
    }
}
