/*
 * Acts as a one-argument Kotlin function that reacts to each ActionResult of deleting a
 * conversation on a ConversationScreen. Loading swaps the delete menu item's action view for a
 * progress layout. Success shows a snackbar, puts the stored view back, navigates back and
 * publishes the remaining conversations, while Failure shows an error snackbar and puts the view
 * back. Any other result type leaves the menu item unchanged.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.Toolbar;

import com.galdalor.deferredresources.DeferredText;
import com.galdalor.engagementchannels.messages.R;
import com.galdalor.engagementchannels.messages.conversation.ConversationScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConversationStateObserver extends Lambda<Unit> implements Function1<ActionResult, Unit> {
    final ConversationScreen screen;
    /**
     * Action view put back on the delete item after Success or Failure, replacing the progress
     * layout set during Loading.
     */
    final View view;

    public ConversationStateObserver(ConversationScreen conversationScreen, View view) {
        super(1);
        this.screen = conversationScreen;
        this.view = view;
    }

    public final void onStateChanged(ActionResult actionResult) {
        // throwUninitializedPropertyAccessException always throws, so the null assignment below it
        // never runs. The screen's toolbar must be set before any result arrives.
        Toolbar toolbar = ConversationScreen.peekToolbar(this.screen);
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            toolbar = null;
        }
        // findItem returns null if the menu has no delete item; the Loading, Success and Failure
        // branches would then fail on setActionView.
        MenuItem menuItem = toolbar.getMenu().findItem(R.id.menu_conversation_delete);
        if (actionResult instanceof ActionResult.Loading) {
            menuItem.setActionView(R.layout.messages_journey_toolbar_menu_item_progress_bar);
        } else if (actionResult instanceof ActionResult.Success) {
            ConversationScreen conversationScreen = this.screen;
            DeferredText successText = ConversationScreen.peekStateConfig(conversationScreen).getDeleteSuccessSnackbarMessage();
            Context context = this.screen.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            CharSequence message = successText.resolve(context);
            Space anchor = ConversationScreen.getSnackbarAnchor(this.screen);
            if (anchor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("anchor");
                anchor = null;
            }
            // The success snackbar is anchored to the screen's anchor space, while the failure
            // snackbar below passes no anchor.
            SnackbarExtensionsKt.makeSnackbar$default(conversationScreen, message, 0, anchor, null, 10, null);
            menuItem.setActionView(this.view);
            // Navigation happens before the store update. The new list is read from the Success
            // data, which must be a DeleteConversationResult or the cast throws
            // ClassCastException.
            ConversationScreen.navigateBackAction(this.screen);
            LiveDataExtensionsKt.asMutableLiveData(ConversationScreen.peekConversationStore(this.screen).getConversations()).setValue(((DeleteConversationResult) ((ActionResult.Success) actionResult).getData()).getConversations());
        } else if (actionResult instanceof ActionResult.Failure) {
            ConversationScreen conversationScreen = this.screen;
            DeferredText errorText = ConversationScreen.peekStateConfig(conversationScreen).getDeleteErrorSnackbarMessage();
            Context context = this.screen.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            SnackbarExtensionsKt.makeSnackbar$default(conversationScreen, errorText.resolve(context), 0, null, null, 14, null);
            menuItem.setActionView(this.view);
        }
    }

    @Override
    public Unit invoke(ActionResult result) {
        onStateChanged(result);
        return Unit.INSTANCE;
    }
}
