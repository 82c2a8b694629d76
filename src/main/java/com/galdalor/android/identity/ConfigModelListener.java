package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.listeners.ModelListener;
import com.galdalor.android.model.Model;
import com.galdalor.android.utils.net.response.Response;

/**
 * Receives the model that BackbaseSetupKt.initialize loads from the local source right after the
 * SDK is initialized; the result is only logged.
 */
public final class ConfigModelListener implements ModelListener<Model> {
    private static final String TAG = "ConfigModelListener";

    @Override
    public void onError(@NonNull Response response) {
        BBLogger.error(TAG, "Local model could not be loaded: " + response.getErrorMessage());
    }

    @Override
    public void onModelReady(@NonNull Model model) {
        BBLogger.debug(TAG, "Local model loaded");
    }
}
