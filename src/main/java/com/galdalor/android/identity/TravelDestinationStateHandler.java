/*
 * Shows a PlacesViewState on the travel destination selection screen. Loading, Loaded and EdgeCase
 * each show one of three views (progress bar, list or edge-case view) and hide the other two.
 * Navigate sends its target to the screen's navigator, and ExitDialog shows its dialog; neither
 * changes visibility. invoke casts its argument and returns Unit.
 */
package com.galdalor.android.identity;

import androidx.recyclerview.widget.ListAdapter;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.destinationselection.TravelDestinationSelectionScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TravelDestinationStateHandler extends Lambda implements Function1 {
    final TravelDestinationSelectionViewContainer binding;
    final TravelDestinationSelectionScreen screen;

    public TravelDestinationStateHandler(TravelDestinationSelectionViewContainer travelDestinationSelectionViewContainer, TravelDestinationSelectionScreen travelDestinationSelectionScreen) {
        super(1);
        this.binding = travelDestinationSelectionViewContainer;
        this.screen = travelDestinationSelectionScreen;
    }

    public final void render(PlacesViewState placesViewState) {
        // Loading and EdgeCase are single instances compared by equality. The other states carry
        // data and are matched by type.
        if (Intrinsics.areEqual(placesViewState, PlacesViewState.Loading.INSTANCE)) {
            // 0 is View.VISIBLE and 8 is View.GONE, so the hidden views take up no layout space.
            this.binding.getProgressBarAlias().setVisibility(0);
            this.binding.getRecyclerViewAlias().setVisibility(8);
            this.binding.getEdgeCaseViewAlias().setVisibility(8);
            return;
        }
        if (placesViewState instanceof PlacesViewState.Loaded) {
            this.binding.getRecyclerViewAlias().setVisibility(0);
            this.binding.getProgressBarAlias().setVisibility(8);
            this.binding.getEdgeCaseViewAlias().setVisibility(8);
            ListAdapter adapterOf = TravelDestinationSelectionScreen.getAdapterOf(this.screen);
            // If the screen has no adapter yet, the places are not submitted, but the list is
            // still made visible.
            if (adapterOf != null) {
                adapterOf.submitList(((PlacesViewState.Loaded) placesViewState).getPlaces());
                return;
            }
            return;
        }
        // A state that matches none of the branches, null included, changes nothing.
        if (Intrinsics.areEqual(placesViewState, PlacesViewState.EdgeCase.INSTANCE)) {
            this.binding.getEdgeCaseViewAlias().setVisibility(0);
            this.binding.getProgressBarAlias().setVisibility(8);
            this.binding.getRecyclerViewAlias().setVisibility(8);
        } else if (placesViewState instanceof PlacesViewState.Navigate) {
            TravelDestinationSelectionScreen.getNavigatorOf(this.screen).navigate(((PlacesViewState.Navigate) placesViewState).getTarget());
        } else if (placesViewState instanceof PlacesViewState.ExitDialog) {
            TravelDestinationSelectionScreen.showExitDialogOf(this.screen, ((PlacesViewState.ExitDialog) placesViewState).getDialog());
        }
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object obj) {
        render((PlacesViewState) obj);
        return Unit.INSTANCE;
    }
}
