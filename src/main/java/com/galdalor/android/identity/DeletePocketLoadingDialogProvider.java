/*
 * Builds, on each invoke, a non-cancelable Material alert dialog whose body is the pocket-details
 * loading layout. Its description comes from the delete-action loading text in the screen's
 * view-model configuration. The dialog is created and returned but not shown here. The builder and
 * the inflater both get the screen's context through requireContext, so that call must succeed
 * when invoke runs.
 */
package com.galdalor.android.identity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.galdalor.android.retail.journey.pockets.details.PocketDetailsScreen;
import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeletePocketLoadingDialogProvider extends Lambda implements Function0 {
    final PocketDetailsScreen screen;

    public DeletePocketLoadingDialogProvider(PocketDetailsScreen pocketDetailsScreen) {
        // Arity 0 matches the no-argument Function0 contract.
        super(0);
        this.screen = pocketDetailsScreen;
    }

    @Override
    @NotNull
    public final AlertDialog invoke() {
        MaterialAlertDialogBuilder errorDialogBuilder = new MaterialAlertDialogBuilder(this.screen.requireContext());
        // Inflated with no parent and attachToRoot false, so the view is handed to the dialog only
        // through setView.
        View inflateLoadingView = LayoutInflater.from(this.screen.requireContext()).inflate(com.galdalor.android.retail.journey.pockets.R.layout.pockets_journey_pocket_details_loading_view, null, false);
        PocketDetailsScreen pocketDetailsScreen = this.screen;
        // The DeferredText is resolved once against the screen's context, so the text is fixed for
        // this dialog instance.
        DeferredText description = PocketDetailsScreen.getPocketsViewModel(pocketDetailsScreen).getDetailsScreenConfiguration().getDeleteActionLoadingText();
        Context context = pocketDetailsScreen.requireContext();
        ((MaterialTextView) inflateLoadingView.findViewById(com.galdalor.android.retail.journey.pockets.R.id.pocketsJourney_pocketDetailsScreen_deletePocket_description)).setText(description.resolve(context));
        // setCancelable(false) keeps back presses and outside taps from dismissing the dialog.
        AlertDialog create = errorDialogBuilder.setView(inflateLoadingView).setCancelable(false).create();
        // Throws NullPointerException with the given message if create() returned null.
        Intrinsics.checkNotNullExpressionValue(create, "MaterialAlertDialogBuild\u2026nt)\n                    }");
        Window window = create.getWindow();
        // getWindow can return null, and then the background resource is not applied.
        if (window != null) {
            window.setBackgroundDrawableResource(17170445);
        }
        return create;
    }
}
