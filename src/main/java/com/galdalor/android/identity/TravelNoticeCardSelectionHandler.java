/*
 * Reacts to one-time navigation events for the travel notice card selection screen by treating the
 * event content as a ViewState. A ToReviewState goes to the screen's review navigator with its
 * params, and an ExitState calls the exit navigator. A null event, null content or any other state
 * does nothing.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.cardselection.TravelNoticeCardSelectionScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TravelNoticeCardSelectionHandler extends Lambda implements Function1 {

    final TravelNoticeCardSelectionScreen screen;

    public TravelNoticeCardSelectionHandler(TravelNoticeCardSelectionScreen screen) {
        super(1);
        this.screen = screen;
    }

    public final void handleEvent(OneTimeEvent navigationEvent) {
        if (navigationEvent != null) {
            Object content = navigationEvent.getContent();
            if (content != null) {
                // The cast throws ClassCastException if the content is not a ViewState.
                ViewState state = (ViewState) content;
                if (state instanceof ToReviewState) {
                    TravelNoticeCardSelectionScreen.getToReviewNavigator(this.screen).navigate(((ToReviewState) state).getParams());
                } else if (state instanceof ExitState) {
                    TravelNoticeCardSelectionScreen.getExitNavigator(this.screen).navigate();
                }
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        handleEvent((OneTimeEvent) obj);
        return Unit.INSTANCE;
    }
}
