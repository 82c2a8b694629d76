/*
 * Handles a created Pocket on the review screen by navigating to the success screen with arguments
 * built from that pocket.
 */
package com.galdalor.android.identity;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.pockets.create.CreatePocketReviewScreen;
import com.galdalor.android.retail.journey.pockets.create.success.CreatePocketSuccessScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PocketCreationReviewNavigator extends Lambda implements Function1 {
    final CreatePocketReviewScreen screen;

    public PocketCreationReviewNavigator(CreatePocketReviewScreen screen) {
        super(1);
        this.screen = screen;
    }

    public final void invoke(final Pocket pocket) {
        // Uses the review screen's NavController and a fixed action id, and the action must be
        // valid from the current destination or navigate throws. The success screen's arguments
        // come from ArgumentBundleBuilder fed a PocketArgumentsInitializer.
        FragmentKt.findNavController(screen).navigate(
                com.galdalor.android.retail.journey.pockets.R.id.pocketsJourney_action_pocketCreationReviewScreen_to_createPocketSuccessScreen,
                CreatePocketSuccessScreen.Companion.newInstance(ArgumentBundleBuilder.create(new PocketArgumentsInitializer(pocket)))
        );
    }

    /**
     * Erased entry point; a non-Pocket argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((Pocket) obj);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
