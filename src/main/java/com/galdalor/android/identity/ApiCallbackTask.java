/*
 * Task that, when run, calls e(1) on the callback object it was built with; the TaskSource goes to
 * the BaseTask constructor.
 */
package com.galdalor.android.identity;

public final class ApiCallbackTask extends BaseTask {
    final com.google.android.gms.common.api.internal.d apiCallback;

    public ApiCallbackTask(com.google.android.gms.common.api.internal.d apiCallback, TaskSource taskSource) {
        super(taskSource);
        this.apiCallback = apiCallback;
    }

    @Override
    public final void run() {
        this.apiCallback.e(1);
    }
}
