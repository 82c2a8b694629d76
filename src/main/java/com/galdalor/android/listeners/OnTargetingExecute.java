package com.galdalor.android.listeners;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.utils.net.response.Response;

/**
 * Callback when the targeting process should be executed/was executed.
 */
@Deprecated
@DoNotObfuscate public interface OnTargetingExecute {

    /**
     * This method will be called when there is an error while trying to execute targeting profile.
     *
     * @param response Response with the error message.
     */
    void onError(@NonNull Response response);

    /**
     * After the targeting profile has been executed, this method will be called.
     */
    void onSuccess();

}
