/*
 * Leaves the schedule review with all its builder defaults and sets nothing here.
 */
package com.galdalor.android.retail.journey.payments.configuration

@PublishedApi
@Suppress("FunctionNaming")
internal val ScheduleReviewBlock: ScheduleReview.Builder.() -> Unit = {
}
