/*
 * Checks a Renderable model against the security hashes from the global configuration and reports
 * the result through the given listener.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.configurations.inner.BBConfigurationManager;
import com.galdalor.android.model.Renderable;

public final class HashMatcherLauncher {


    public void matchHashes(Context context, FileHashChecker.Listener hashMatcherListener, Renderable model) {
        // A new checker is made on each call, so no checker state carries over between checks.
        new FileHashChecker(context, hashMatcherListener)
            .verifyModel(BBConfigurationManager.getConfiguration().getSecurity().getHashes(), model);
    }
}
