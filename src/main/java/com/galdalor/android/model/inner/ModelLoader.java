package com.galdalor.android.model.inner;

import androidx.annotation.NonNull;

import com.galdalor.android.listeners.ModelListener;
import com.galdalor.android.model.Model;

/**
 * Implementations report the outcome to the listener through onModelReady or onError.
 */
@Deprecated
public interface ModelLoader {

    /**
     * Start the model loading process.
     *
     * @param listener to be used for callbacks
     * @param cachePolicy of how the model should be handled
     */
    void load(@NonNull ModelListener<Model> listener, @NonNull CacheType cachePolicy);
}
