/*
 * One-argument callback that forwards entered text to the search of the travel notice overview
 * screen's view model. The view model is looked up through the screen on each call.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.overview.TravelNoticeOverviewScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TravelNoticeSearchLambda extends Lambda implements Function1 {

    final TravelNoticeOverviewScreen screen;

    public TravelNoticeSearchLambda(TravelNoticeOverviewScreen screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-String argument throws on the cast. Null passes the cast but then fails the
        // parameter check in submitText.
        String str = (String) obj;
        submitText(str);
        return Unit.INSTANCE;
    }

    public final void submitText(@NotNull String query) {
        Intrinsics.checkNotNullParameter(query, "it");
        TravelNoticeOverviewScreen.getViewModelOf(this.screen).search(query);
    }

}
