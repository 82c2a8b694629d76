/*
 * Callback that, when a is called with a Status, removes the captured BasePendingResult from the
 * collection ResponseData2.a returns for the owner; the status value itself is ignored.
 */
package com.galdalor.android.identity;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemovalCallback implements bjd.a {
    final ResponseData2 owner;
    final BasePendingResult pendingResult;

    public PendingResultRemovalCallback(ResponseData2 responseData, BasePendingResult basePendingResult) {
        this.owner = responseData;
        this.pendingResult = basePendingResult;
    }

    @Override
    public final void a(Status status) {
        ResponseData2.a(this.owner).remove(this.pendingResult);
    }
}
