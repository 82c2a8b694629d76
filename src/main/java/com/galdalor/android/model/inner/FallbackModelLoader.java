/*
 * Tries model sources in order until one delivers a model. load builds a loader for the first
 * source and registers itself as that loader's listener. Each onError moves on to the next source,
 * and only when all have failed is the last error passed to the caller's listener. The caller's
 * cache type applies to the first source only, since fallbacks load with CacheType.NONE.
 */
package com.galdalor.android.model.inner;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.identity.AcceptedLanguageProvider;
import com.galdalor.android.identity.TargetingManager;
import com.galdalor.android.listeners.ModelListener;
import com.galdalor.android.model.Model;
import com.galdalor.android.model.ModelSource;
import com.galdalor.android.utils.net.response.Response;

@Deprecated
public class FallbackModelLoader implements ModelProxy, ModelListener {

    private final Context context;
    private int sourceCount = 0;
    /**
     * Index of the next source to try, advanced by post-increment each time a loader is created;
     * reset to 0 on each load.
     */
    private int currentIndex;
    private ModelListener<Model> listener;
    private ModelSource[] sources;
    private TargetingManager targetingModule;
    private AcceptedLanguageProvider localizationModule;

    public FallbackModelLoader(@NonNull Context context, @NonNull TargetingManager targetingModule,
        @NonNull AcceptedLanguageProvider localizationModule) {
        this.context = context;
        this.targetingModule = targetingModule;
        this.localizationModule = localizationModule;
    }

    /**
     * Example: with sources [A, B], load tries A and currentIndex becomes 1. A failing makes
     * onError try B, and currentIndex becomes 2. B failing finds 2 == 2 and forwards B's error. An
     * empty array fails at once with INVALID_PARAMETERS and creates no loader.
     */
    public void load(@NonNull ModelListener<Model> listener, @NonNull CacheType cacheType, @NonNull ModelSource[] source) {
        this.listener = listener;
        this.sources = source;
        sourceCount = sources.length;
        currentIndex = 0;
        if (sourceCount != 0) {
            ModelLoader modelLoader = ModelLoaderFactory
                    .create(sources[currentIndex++], context, targetingModule, localizationModule);
            modelLoader.load(this, cacheType);
        } else {
            listener.onError(new Response("No options selected to retrieve the model", ErrorCodes.INVALID_PARAMETERS));
        }
    }

    @Override
    public void onError(@NonNull Response error) {
        if (currentIndex < sourceCount) {
            ModelLoader modelLoader = ModelLoaderFactory
                    .create(sources[currentIndex++], context, targetingModule, localizationModule);
            // Fallback sources always load with CacheType.NONE, whatever cache type the first
            // attempt used.
            modelLoader.load(this, CacheType.NONE);
        } else {
            listener.onError(error);
        }
    }

    @Override
    public void onModelReady(@NonNull Object model) {
        final Model internalModel = (Model) model;
        listener.onModelReady(internalModel);
    }
}
