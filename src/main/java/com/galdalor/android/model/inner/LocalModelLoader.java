/*
 * Loads the model from the app's bundled assets at the configured local model path, parses it into
 * an App and wraps a valid result in BBModel. A missing file and an invalid model both end in the
 * same INVALID_MODEL error. The listener must be a FallbackModelLoader, since it is cast to that
 * type before either callback.
 */
package com.galdalor.android.model.inner;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import com.galdalor.android.configurations.inner.BBConfigurationManager;
import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.StringUtils;
import com.galdalor.android.identity.AppModelParser;
import com.galdalor.android.listeners.ModelListener;
import com.galdalor.android.model.Model;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.model.inner.items.App;
import com.galdalor.android.utils.net.response.Response;

import java.io.IOException;

@Deprecated
public class LocalModelLoader implements ModelLoader {

    private static final String logTag = "c";
    protected AssetManager assets;

    public LocalModelLoader(@NonNull Context context) {
        this.assets = context.getAssets();
    }

    @Override
    public void load(@NonNull ModelListener<Model> listener, @NonNull CacheType cacheType) {
        BBLogger.info(logTag, "Attempt to get the model from a local file");
        BBModel model = null;
        String modelPath = BBConfigurationManager.getConfiguration().getExperienceConfiguration().getLocalModelPath();
        // AssetManager paths are relative to the assets folder, so "assets/model.json" becomes
        // "model.json"; the prefix is the first match, so only it is removed.
        if (modelPath.startsWith("assets/")) {
            modelPath = modelPath.replaceFirst("assets/", "");
        }
        BBLogger.info(logTag, "Reading model from " + modelPath);
        try {
            // Only IOException from opening or reading the asset is caught here; anything else
            // thrown during parsing reaches the caller.
            Renderable app = AppModelParser.parse(StringUtils.getString(this.assets.open(modelPath)));
            if (!((App) app).isValid()) {
                BBLogger.error(logTag, "Invalid portal model read from " + modelPath);
            } else {
                BBLogger.info(logTag, "Model successfully read from " + modelPath);
                model = new BBModel(app);
            }
        } catch (IOException e) {
            BBLogger.error(logTag, e, "Model is missing from " + modelPath);
        }
        // model is still null after both a read failure and a failed validation, so both cases
        // report the same error.
        if (model == null) {
            Response error = new Response("Invalid portal model read", ErrorCodes.INVALID_MODEL);
            ((FallbackModelLoader) listener).onError(error);
        } else {
            ((FallbackModelLoader) listener).onModelReady(model);
        }
    }
}
