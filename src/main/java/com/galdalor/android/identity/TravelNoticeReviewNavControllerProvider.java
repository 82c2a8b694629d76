/*
 * Zero-argument callback that finds the navigation controller for the captured review screen each
 * time it is invoked. It works only while the screen sits inside a navigation host; otherwise the
 * library throws.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.review.TravelNoticeReviewScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TravelNoticeReviewNavControllerProvider extends Lambda implements Function0 {
    final TravelNoticeReviewScreen screen;

    public TravelNoticeReviewNavControllerProvider(TravelNoticeReviewScreen screen2) {
        super(0);
        this.screen = screen2;
    }

    @Override
    @NotNull
    public final NavController invoke() {
        return FragmentKt.findNavController(this.screen);
    }
}
