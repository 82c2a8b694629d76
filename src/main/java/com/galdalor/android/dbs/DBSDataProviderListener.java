package com.galdalor.android.dbs;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.utils.net.response.Response;

/**
 * Receives the outcome of a request run by a {@link DBSDataProvider}.
 */
@DoNotObfuscate
public interface DBSDataProviderListener {

    void onSuccess(@NonNull Response response);

    void onError(@NonNull Response errorResponse);
}
