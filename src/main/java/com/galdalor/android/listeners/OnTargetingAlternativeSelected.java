package com.galdalor.android.listeners;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.utils.net.response.Response;

/**
 * Callback for targeting. It reports either the Renderable chosen to be loaded or the failure to
 * download it. Both arguments are annotated non-null.
 */
@Deprecated
@DoNotObfuscate public interface OnTargetingAlternativeSelected {

    /**
     * This method will be called when the download of an Renderable failed.
     *
     * @param originalRenderable The Renderable object that was selected and should be loaded.
     * @param response           Response that generated the failure.
     */
    void onTargetingError(@NonNull Renderable originalRenderable, @NonNull Response response);

    /**
     * After the Renderable has successfully been downloaded the listener should return the selected Renderable
     * which will then be loaded.
     *
     * @param renderable The Renderable object that was selected and should be loaded.
     */
    void onTargetingSelected(@NonNull Renderable renderable);

}
