/*
 * Callback that receives one non-null TravelNoticeDetailsScreenOnReviewExitParams value.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ResultListener9 {
    void onResult(@NotNull TravelNoticeDetailsScreenOnReviewExitParams travelNoticeDetailsScreenOnReviewExitParams);
}
