/*
 * Wraps a DBSDataProviderListener so that, after it handles a success or an error, the owning
 * ObservedDataProvider's completion state is set to true.
 */
package com.galdalor.android.identity;

import com.galdalor.android.dbs.DBSDataProviderListener;
import com.galdalor.android.utils.net.response.Response;

public final class NotifyingDataProviderListener implements DBSDataProviderListener {
    final ObservedDataProvider owner;
    final DBSDataProviderListener listener;

    public NotifyingDataProviderListener(ObservedDataProvider owner, DBSDataProviderListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onError(Response response) {
        // The wrapped listener runs first. If it throws, the completion state is not set.
        this.listener.onError(response);
        ObservedDataProvider.accessCompletionState(this.owner).setValue(true);
    }

    @Override
    public void onSuccess(Response response) {
        this.listener.onSuccess(response);
        ObservedDataProvider.accessCompletionState(this.owner).setValue(true);
    }
}
