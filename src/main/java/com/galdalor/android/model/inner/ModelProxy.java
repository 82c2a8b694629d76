package com.galdalor.android.model.inner;

import androidx.annotation.NonNull;

import com.galdalor.android.listeners.ModelListener;
import com.galdalor.android.model.Model;
import com.galdalor.android.model.ModelSource;

/**
 * Loads the model from a list of sources, trying each in turn.
 */
public interface ModelProxy {

    void load(@NonNull ModelListener<Model> listener, @NonNull CacheType cacheType, @NonNull ModelSource[] sources);
}
