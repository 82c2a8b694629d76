/*
 * Builds the more-options bottom sheet for a PocketDetailsScreen when invoked. It inflates the
 * options layout, then fills the delete row's text and leading icon from the pockets view model's
 * details configuration. A click on that row cancels the sheet reached through the screen's
 * binding and then tells the transactions view model to show its empty state. Text and icon are
 * resolved with the screen's context at invoke time.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;

import com.galdalor.android.retail.journey.pockets.R;
import com.galdalor.android.retail.journey.pockets.details.PocketDetailsScreen;
import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoreOptionsSheetProvider extends Lambda implements Function0 {
    /**
     * Captured screen, used both to build the sheet and inside the delete click.
     */
    final PocketDetailsScreen screen;

    public MoreOptionsSheetProvider(PocketDetailsScreen pocketDetailsScreen) {
        super(0);
        this.screen = pocketDetailsScreen;
    }

    /**
     * Static entry the click listener calls; it passes the captured screen along.
     */
    public static void onDeleteClick(PocketDetailsScreen pocketDetailsScreen, View view) {
        handleDeleteClick(pocketDetailsScreen, view);
    }

    private static final void handleDeleteClick(PocketDetailsScreen pocketDetailsScreen, View view) {
        Intrinsics.checkNotNullParameter(pocketDetailsScreen, "this$0");
        // The sheet is cancelled first; the empty state is requested afterwards.
        PocketDetailsScreen.getBinding(pocketDetailsScreen).getMoreOptionsSheet().cancel();
        PocketDetailsScreen.getTransactionsViewModel(pocketDetailsScreen).showEmptyState();
    }

    @Override
    @NotNull
    public final BottomSheetDialog invoke() {
        // A new dialog is made on each invoke; nothing is cached here.
        BottomSheetDialog dialog = new BottomSheetDialog(this.screen.requireContext());
        PocketDetailsScreen pocketDetailsScreen = this.screen;
        dialog.setContentView(R.layout.pockets_journey_pocket_details_more_options);
        MaterialTextView materialTextView = (MaterialTextView) dialog.findViewById(R.id.pocketsJourney_pocketDetailsScreen_deletePocket);
        // If the layout has no delete row, the sheet is returned without text, icon or click
        // handler.
        if (materialTextView != null) {
            DeferredText deletePocketText = PocketDetailsScreen.getPocketsViewModel(pocketDetailsScreen).getDetailsScreenConfiguration().getDeleteActionTitle();
            Context requireContext = pocketDetailsScreen.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            materialTextView.setText(deletePocketText.resolve(requireContext));
            Intrinsics.checkNotNullExpressionValue(materialTextView, "invoke$lambda$2$lambda$1");
            // The icon goes in the start slot at its intrinsic size, so it follows layout
            // direction; the other three slots are cleared.
            materialTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(PocketDetailsScreen.getPocketsViewModel(pocketDetailsScreen).getDetailsScreenConfiguration().getDeleteActionIcon().loadDrawable(requireContext), null, null, null);
            materialTextView.setOnClickListener(view -> onDeleteClick(pocketDetailsScreen, view));
        }
        return dialog;
    }
}
