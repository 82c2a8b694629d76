package com.galdalor.android.listeners;

import androidx.annotation.NonNull;

import com.galdalor.android.configurations.BBConfiguration;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.utils.net.response.Response;

/**
 * Told the outcome of loading a configuration from a URL.
 */
@DoNotObfuscate
public interface ConfigurationListener {

    void onSuccess(@NonNull BBConfiguration configuration);

    void onError(@NonNull Response response);
}
