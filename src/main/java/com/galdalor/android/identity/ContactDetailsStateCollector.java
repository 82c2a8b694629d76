/*
 * Reacts to contact-details state updates on a ContactDetailsScreen and acts only on
 * DeletionResult states. For each one it shows the result's feedback and dismisses any progress
 * dialog the screen is showing. While deletion is still running, it then shows a new
 * non-cancelable progress dialog and stores its reference back on the screen. emit is the
 * flow-collector entry point and forwards to handleState.
 */
package com.galdalor.android.identity;

import kotlin.Unit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galdalor.android.retail.journey.contacts.details.ContactDetailsScreen;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final
class ContactDetailsStateCollector implements ValueCollector {

    final ContactDetailsScreen screen;

    @org.jetbrains.annotations.Nullable()
    public final java.lang.Object handleState(@org.jetbrains.annotations.NotNull()
    com.galdalor.android.identity.ContactDetailsViewModel.ContactDetailsState state, @org.jetbrains.annotations.NotNull()
    Continuation continuation) {
        if (state instanceof ContactDetailsViewModel.ContactDetailsState.DeletionResult) {
            ContactDetailsScreen currentScreen = screen;
            // requireView throws IllegalStateException if the fragment has no view, so this state
            // must arrive while the view exists.
            View view = currentScreen.requireView();
            Intrinsics.checkNotNullExpressionValue(view, "requireView()");
            ContactDetailsViewModel.ContactDetailsState.DeletionResult result =
                    (ContactDetailsViewModel.ContactDetailsState.DeletionResult) state;
            ContactDetailsScreen.showFeedback(currentScreen, view, result.getFeedback());
            // The old dialog is dismissed before a new one is shown, so the screen never shows two
            // at once.
            AlertDialog dialog = ContactDetailsScreen.getProgressDialog(screen);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (result.isDeleting()) {
                Context context = screen.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // Inflated with a null root because the dialog, not a parent view, hosts this
                // layout.
                View progressView = LayoutInflater.from(context)
                        .inflate(com.galdalor.android.retail.journey.contacts.R.layout.rcj_contact_delete_progress,
                        null);
                View titleView = progressView.findViewById(com.galdalor.android.retail.journey.contacts.R.id.rcj_contactDelete_progressTitle);
                ContactDetailsScreen titleScreen = screen;
                ((TextView) titleView).setText(ContactDetailsScreen.getConfiguration(titleScreen).getDeleteProgressTitle().resolve(context));
                ContactDetailsScreen.setProgressDialog(screen, new AlertDialogBuilder(context).setCustomTitle(progressView).setCancelable(false).show());
            }
        }
        // Returning Unit.INSTANCE means collection finishes without suspending; every other state
        // is skipped.
        return Unit.INSTANCE;
    }

    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public java.lang.Object emit(@org.jetbrains.annotations.Nullable()
    java.lang.Object value, @org.jetbrains.annotations.NotNull()
    Continuation continuation) {
        // A value of another type throws ClassCastException; null passes the cast and is then
        // ignored by handleState.
        return handleState((ContactDetailsViewModel.ContactDetailsState) value, continuation);
    }

    public ContactDetailsStateCollector(ContactDetailsScreen fragment) {
        super();
        this.screen = fragment;
    }
}
