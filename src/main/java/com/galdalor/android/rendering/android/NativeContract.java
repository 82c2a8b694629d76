package com.galdalor.android.rendering.android;

import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.model.Renderable;

/**
 * Responsible contract to provide access to current renderer {@link Renderable}.
 */
@Deprecated
@DoNotObfuscate
public interface NativeContract {

    /**
     * Provides current rendering {@link Renderable}.
     *
     * @return current {@link Renderable}.
     */
    @Nullable
    Renderable getRenderable();
}
