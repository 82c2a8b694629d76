/*
 * A success listener that answers any success result by calling the stored cancel listener's
 * onCanceled. The success value itself is not read.
 */
package com.galdalor.android.identity;

public final class CancelOnSuccessCallback implements SuccessListener {
    final CancelListener canceler;

    public CancelOnSuccessCallback(CancelableTask task, CancelListener cancelListener) {
        this.canceler = cancelListener;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.canceler.onCanceled();
    }
}
