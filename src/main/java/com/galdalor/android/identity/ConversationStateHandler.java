/*
 * Renders the conversation screen for each step of loading a conversation thread. invoke passes
 * every ActionResult to handleState. handleState first resets the screen's views, then shows
 * shimmers while loading, fills the header, messages and draft on success, or picks an empty,
 * load-error or general error state on failure. It reads and drives the screen only through
 * ConversationScreen's static accessors and actions.
 */
package com.galdalor.android.identity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.view.ViewGroupKt;
import androidx.core.widget.NestedScrollView;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.engagementchannels.messages.conversation.ConversationScreen;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;

public final class ConversationStateHandler extends Lambda<Unit> implements Function1<ActionResult, Unit> {
    final ConversationScreen conversationScreen;

    public ConversationStateHandler(ConversationScreen screen) {
        super(1);
        this.conversationScreen = screen;
    }

    public final void handleState(ActionResult result) {
        // Runs before every branch, including for results that are none of the three handled
        // kinds.
        ConversationScreen.resetViewsAction(this.conversationScreen);
        boolean isLoading = result instanceof ActionResult.Loading;
        ViewGroup group = null;
        if (isLoading) {
            ShimmerFrameLayout shimmers = ConversationScreen.peekShimmers(this.conversationScreen);
            if (shimmers == null) {
                // Throws UninitializedPropertyAccessException when the shimmer view has not been
                // set up yet, so nothing is shown.
                Intrinsics.throwUninitializedPropertyAccessException("shimmers");
            } else {
                group = shimmers;
            }
            TextStyler.show(group);
        } else if (result instanceof ActionResult.Success) {
            ConversationScreen screen = this.conversationScreen;
            ActionResult.Success success = (ActionResult.Success) result;
            // Passes the loaded thread to the screen's setDraft before any views are built from
            // it.
            ConversationScreen.setDraft(screen, (ConversationThread) success.getValue());
            // Marks the conversation as read once it loads, using the conversation id from the
            // screen arguments rather than from the thread.
            ConversationScreen.peekConversationViewModel(this.conversationScreen).markMessageAsRead(ConversationScreen.peekArgs(this.conversationScreen).getConversationId());
            List<Message> messages = ((ConversationThread) success.getValue()).getMessages();
            View view = this.conversationScreen.getView();
            // The header is skipped when the fragment has no view, but the rest of the success
            // path still runs.
            if (view != null) {
                ConversationScreen.showHeaderAction(this.conversationScreen, view, ((ConversationThread) success.getValue()).getTopic().getName(), ((ConversationThread) success.getValue()).getSubject());
            }
            ViewGroup container = ConversationScreen.peekMessagesContainer(this.conversationScreen);
            if (container == null) {
                Intrinsics.throwUninitializedPropertyAccessException("messagesContainer");
                container = null;
            }
            // Clears earlier message views so that a repeated success does not show the messages
            // twice.
            container.removeAllViews();
            // The flag is true exactly when the thread has no draft; if a draft is present, it is
            // added right after.
            ConversationScreen.addMessageViewsAction(this.conversationScreen, messages, ((ConversationThread) success.getValue()).getDraft() == null);
            ConversationDraft draft = ((ConversationThread) success.getValue()).getDraft();
            if (draft != null) {
                ConversationScreen.addDraftViewCallback(this.conversationScreen, draft);
            }
            ConversationScreen.peekMenu(this.conversationScreen);
            NestedScrollView nestedScrollView = ConversationScreen.peekContent(this.conversationScreen);
            if (nestedScrollView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("content");
                nestedScrollView = null;
            }
            TextStyler.show(nestedScrollView);
            LinearLayout messagesContainer = ConversationScreen.peekMessagesContainer(this.conversationScreen);
            if (messagesContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("messagesContainer");
            } else {
                group = messagesContainer;
            }
            // Schedules a scroll to the first child of the messages container; when there are no
            // messages, nothing is scheduled.
            View firstMessage = (View) SequencesKt.firstOrNull(ViewGroupKt.getChildren(group));
            if (firstMessage != null) {
                ConversationScreen.scheduleScroll(this.conversationScreen, firstMessage);
            }
        } else if (result instanceof ActionResult.Failure) {
            int responseCode = ((ActionResult.Failure) result).getError().getResponseCode();
            // Example: a failure whose response code equals the NO_INTERNET code shows the empty
            // state, 404 shows the load-error state, and any other code, such as 500, shows the
            // general error state.
            if (responseCode == ErrorCodes.NO_INTERNET.getCode()) {
                ConversationScreen.showEmptyStateAction(this.conversationScreen);
            } else if (responseCode == 404) {
                ConversationScreen.showLoadErrorStateAction(this.conversationScreen);
            } else {
                ConversationScreen.showErrorStateAction(this.conversationScreen);
            }
        }
    }

    @Override
    public Unit invoke(ActionResult actionResult) {
        // Returns Unit so the handler can be passed wherever a Kotlin one-argument function is
        // expected.
        handleState(actionResult);
        return Unit.INSTANCE;
    }
}
