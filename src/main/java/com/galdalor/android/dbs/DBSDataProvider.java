package com.galdalor.android.dbs;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.utils.net.request.Request;

/**
 * Defines the requirements for a data provider, for network requests (such as
 * {@link com.galdalor.android.dbs.dataproviders.NetworkDBSDataProvider}) or for use with data that is already on the
 * device (such as {@link com.galdalor.android.dbs.dataproviders.AssetsFileDBSDataProvider})
 *
 * @see com.galdalor.android.dbs.dataproviders.NetworkDBSDataProvider
 * @see com.galdalor.android.dbs.dataproviders.AssetsFileDBSDataProvider
 */
@DoNotObfuscate
public interface DBSDataProvider {

    /**
     * Results are delivered through the listener rather than returned.
     */
    void execute(@NonNull final Request request, @NonNull final DBSDataProviderListener listener);

    /**
     * Providers that cannot cancel keep this default, which reports that nothing was cancelled.
     */
    default boolean cancel(@NonNull final Request request) {
        return false;
    }

}
