package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.configurations.BBConfiguration;

/**
 * The security module: checks the configured script and certificate files before use.
 */
public interface ConfigurationFileLoader {

    void loadScripts(Context context, BBConfiguration configuration);

    void loadCertificates(Context context, BBConfiguration configuration);
}
