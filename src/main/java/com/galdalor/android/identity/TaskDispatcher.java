/*
 * Declares scheduling, unique scheduling and cancellation, by type or of all work, for work given
 * as BidirectionalMapper varargs.
 */
package com.galdalor.android.identity;

public interface TaskDispatcher {

    FieldSelectionNode schedule(BidirectionalMapper... datediffers);

    FieldSelectionNode scheduleUnique(BidirectionalMapper... datediffers);

    void cancelByType(Class<?> cls, BidirectionalMapper... datediffers);

    void cancelAll(BidirectionalMapper... datediffers);
}
