/*
 * Reacts to each send-result update of a message compose screen by toggling the form and the send
 * menu item. Every result first sets the topic, subject and message inputs enabled unless the
 * result is Loading. Loading also swaps the send item's action view for a progress layout. Success
 * shows a snackbar anchored to a spacer view, puts back the action view captured at construction
 * and then triggers navigation. Failure shows an unanchored snackbar and puts back the action
 * view. Any view read from the screen must already be set, or an uninitialized-property exception
 * is thrown before anything else changes.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.Toolbar;

import com.galdalor.deferredresources.DeferredText;
import com.galdalor.engagementchannels.messages.R;
import com.galdalor.engagementchannels.messages.compose.ComposeMessageScreen;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposeMessageStateListener extends Lambda implements Function1 {
    /**
     * The send item's original action view. It is restored after a Success or Failure so the
     * progress layout does not stay in place.
     */
    final View $actionView;
    final ComposeMessageScreen this$0;

    public ComposeMessageStateListener(ComposeMessageScreen composeMessageScreen, View view) {
        super(1);
        this.this$0 = composeMessageScreen;
        this.$actionView = view;
    }

    public final void invoke(ActionResult actionResult) {
        boolean isSending = actionResult instanceof ActionResult.Loading;
        TextInputLayout topicLayout = ComposeMessageScreen.B0(this.this$0);
        Toolbar toolbar = null;
        // The helper call throws when the view was never set, so the null assignment after it is
        // never reached and the later setEnabled cannot see null.
        if (topicLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topicLayout");
            topicLayout = null;
        }
        topicLayout.setEnabled(!isSending);
        TextInputLayout subjectLayout = ComposeMessageScreen.y0(this.this$0);
        if (subjectLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subjectLayout");
            subjectLayout = null;
        }
        subjectLayout.setEnabled(!isSending);
        TextInputLayout messageLayout = ComposeMessageScreen.t0(this.this$0);
        if (messageLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageLayout");
            messageLayout = null;
        }
        messageLayout.setEnabled(!isSending);
        // Result types other than Loading, Success and Failure re-enable the inputs but leave the
        // action view as it is, so a progress layout set earlier would remain.
        if (isSending) {
            Toolbar currentToolbar = ComposeMessageScreen.z0(this.this$0);
            if (currentToolbar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            } else {
                toolbar = currentToolbar;
            }
            // Replaces the send item's action view with a progress layout for as long as Loading
            // is the current result.
            toolbar.getMenu().findItem(R.id.menu_messages_send).setActionView(R.layout.messages_journey_toolbar_menu_item_progress_bar);
        } else if (actionResult instanceof ActionResult.Success) {
            ComposeMessageScreen composeMessageScreen = this.this$0;
            DeferredText successText = ComposeMessageScreen.q0(composeMessageScreen).x();
            Context requireContext = this.this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            CharSequence successMessage = successText.resolve(requireContext);
            Space anchor = ComposeMessageScreen.m0(this.this$0);
            if (anchor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("anchor");
                anchor = null;
            }
            // The success message is resolved against the screen's Context before the snackbar is
            // made, because the text is deferred until then.
            SnackbarExtensionsKt.makeSnackbar$default(composeMessageScreen, successMessage, 0, anchor, null, 10, null);
            Toolbar currentToolbar2 = ComposeMessageScreen.z0(this.this$0);
            if (currentToolbar2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            } else {
                toolbar = currentToolbar2;
            }
            toolbar.getMenu().findItem(R.id.menu_messages_send).setActionView(this.$actionView);
            // Navigation happens only on Success, after the snackbar is requested and the send
            // item is restored.
            ComposeMessageScreen.u0(this.this$0).navigate();
        } else if (actionResult instanceof ActionResult.Failure) {
            ComposeMessageScreen composeMessageScreen2 = this.this$0;
            DeferredText failureText = ComposeMessageScreen.q0(composeMessageScreen2).m();
            Context requireContext2 = this.this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            // Failure passes no anchor view and does not navigate, so the form stays open with its
            // inputs re-enabled.
            SnackbarExtensionsKt.makeSnackbar$default(composeMessageScreen2, failureText.resolve(requireContext2), 0, null, null, 14, null);
            Toolbar currentToolbar3 = ComposeMessageScreen.z0(this.this$0);
            if (currentToolbar3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            } else {
                toolbar = currentToolbar3;
            }
            toolbar.getMenu().findItem(R.id.menu_messages_send).setActionView(this.$actionView);
        }
    }

    /**
     * Generic entry point. A non-ActionResult argument fails the cast, while null matches no
     * branch and only re-enables the inputs.
     */
    @Override
    public Object invoke(Object o) {
        invoke((ActionResult) o);
        return Unit.INSTANCE;
    }
}
