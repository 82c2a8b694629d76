/*
 * Observer lambda for the travel notice overview screen that unwraps view events and routes their
 * payloads. Details payloads go to the screen's router, error payloads to its notice coordinator,
 * and next payloads trigger navigate on its repository.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.overview.TravelNoticeOverviewScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TravelNoticeEventHandler extends Lambda implements Function1 {
    final TravelNoticeOverviewScreen screen;

    public TravelNoticeEventHandler(TravelNoticeOverviewScreen travelNoticeOverviewScreen) {
        super(1);
        this.screen = travelNoticeOverviewScreen;
    }

    public final void handleEvent(ViewEvent viewEvent) {
        ViewEventPayload payload;
        // A null event and a null result from getContentIfNotHandled both end the call with no
        // action.
        if (viewEvent != null && (payload = (ViewEventPayload) viewEvent.getContentIfNotHandled()) != null) {
            // Only one branch runs per event, and a payload of any other type is ignored without
            // error.
            if (payload instanceof NavigateToDetailsPayload) {
                TravelNoticeOverviewScreen.getRouterOf(this.screen).navigateTo(((NavigateToDetailsPayload) payload).getValue());
            } else if (payload instanceof NavigateToErrorPayload) {
                TravelNoticeOverviewScreen.getNoticeCoordinatorOf(this.screen).show(((NavigateToErrorPayload) payload).getValue());
            } else if (payload instanceof NavigateToNextPayload) {
                TravelNoticeOverviewScreen.getRepositoryOf(this.screen).navigate();
            }
        }
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast, so a non-ViewEvent throws ClassCastException, while null is passed
        // on and then ignored.
        handleEvent((ViewEvent) o);
        return Unit.INSTANCE;
    }
}
