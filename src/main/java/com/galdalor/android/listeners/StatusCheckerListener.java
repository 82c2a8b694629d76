package com.galdalor.android.listeners;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.model.BBStatus;
import com.galdalor.android.utils.net.response.Response;

/**
 * Callback when the status of the application should be checked.
 * It is possible to check, via the BBStatusCheckerService, if the running versions of the application are up to date.
 */
@DoNotObfuscate @Deprecated public interface StatusCheckerListener {

    /**
     * This method will be called when there is an error while trying to fetch the status of the application.
     *
     * @param response Response with the error message.
     */
    void onError(@NonNull Response response);

    /**
     * After the status has been retrieved this method will be called with the BBStatus object which contains the link
     * and the status of the app (UNAVAILABLE, DEPRECATED or OK as defined in the AppStatus enum)
     *
     * @param status BBStatus object which contains the link and the status of the app which can be AppStatus.UNAVAILABLE,
     *               AppStatus.DEPRECATED or AppStatus.OK
     */
    void onSuccess(@NonNull BBStatus status);

}
