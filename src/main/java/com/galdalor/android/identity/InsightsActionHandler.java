/*
 * Observer for one-shot insights events: it consumes the event's content once and routes the
 * action to the matching view model of the captured screen, passing the action's parameters where
 * it carries them.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.financialinsights.insights.InsightsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InsightsActionHandler extends Lambda implements Function1 {

    final InsightsScreen screen;

    public InsightsActionHandler(InsightsScreen screen) {
        super(1);
        this.screen = screen;
    }

    public final void handleInsightsAction(ConsumableEvent event) {
        // A null event or null consumed content does nothing.
        if (event != null) {
            Object content = event.consume();
            if (content != null) {
                // The cast assumes every event carries an insights action; action types not
                // matched below are dropped with no effect.
                InsightsAction action = (InsightsAction) content;
                if (action instanceof NoneState) {
                    // The none-state action navigates through the list view model without
                    // parameters.
                    InsightsScreen.accessListViewModel(this.screen).navigate();
                } else if (action instanceof FilterNavigationAction) {
                    InsightsScreen.accessFilterViewModel(this.screen).navigate(((FilterNavigationAction) action).getParams());
                } else if (action instanceof ToCategoryDetailsAction) {
                    InsightsScreen.accessCardViewModel(this.screen).navigate(((ToCategoryDetailsAction) action).getParams());
                } else if (action instanceof HeaderNavigationAction) {
                    InsightsScreen.accessHeaderViewModel(this.screen).navigate(((HeaderNavigationAction) action).getParams());
                }

            }
        }
    }

    @Override
    public Object invoke(Object value) {
        this.handleInsightsAction((ConsumableEvent) value);
        return Unit.INSTANCE;
    }

}
