package com.galdalor.android.listeners;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.utils.net.response.Response;

/**
 * Callback for when the model is ready. It is assured that the model will be ready before any other callback will be
 * fired concerning model or model items.
 */
@Deprecated
@DoNotObfuscate public interface ModelListener<T> {

    /**
     * This method will be called when there is an error while trying to download the model from the server.
     *
     * @param  response Response with the error message.
     */
    void onError(@NonNull Response response);

    /**
     * This method will be called when the model was successfully downloaded, parsed and is stored.
     *
     * @param  model Returns your model object.
     */
    void onModelReady(@NonNull T model);

}
