/*
 * An event callback for SpendingLimitsSelectFrequencyScreen that unwraps a ViewEvent's data as a
 * FrequencyViewAction and dispatches it. A FrequencySelected passes its frequency to the screen
 * formatter's select, and a NavigateAction triggers the screen's navigator.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.selectfrequency.SpendingLimitsSelectFrequencyScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpendingLimitsFrequencyHandler extends Lambda implements Function1 {
    final SpendingLimitsSelectFrequencyScreen this$0;

    public SpendingLimitsFrequencyHandler(SpendingLimitsSelectFrequencyScreen screen) {
        super(1);
        this.this$0 = screen;
    }

    public final void handleEvent(ViewEvent event) {
        // A null event, null data or an action of any other type is ignored without error.
        // Non-null data that is not a FrequencyViewAction throws ClassCastException at the cast.
        if(event != null) {
            Object data = event.getData();
            if(data != null) {
                FrequencyViewAction it = (FrequencyViewAction)data;
                if (it instanceof FrequencySelected) {
                    SpendingLimitsSelectFrequencyScreen.readFormatter(this.this$0).select(((FrequencySelected)it).getFrequency());
                } else if (it instanceof NavigateAction) {
                    SpendingLimitsSelectFrequencyScreen.readNavigator(this.this$0).navigate();
                }
            }
        }

    }

    @Override
    public Object invoke(Object p1) {
        this.handleEvent((ViewEvent)p1);
        return Unit.INSTANCE;
    }
}
