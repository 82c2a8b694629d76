package com.galdalor.android.model;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * Where a model is loaded from. The first constant is the server; any other one is the local
 * model path of the configuration (see ModelLoaderFactory).
 */
@DoNotObfuscate
public enum ModelSource {
    SERVER,
    LOCAL
}
