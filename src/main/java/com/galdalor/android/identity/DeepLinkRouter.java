package com.galdalor.android.identity;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.galdalor.android.Backbase;
import com.galdalor.android.core.utils.BBLogger;

/**
 * The deep-link module: a deep link is published as the "bb.deeplink" event, with the link as
 * its data, for the flow navigation to act on.
 */
public final class DeepLinkRouter {
    private static final String TAG = DeepLinkRouter.class.getSimpleName();
    static final String DEEP_LINK_EVENT = "bb.deeplink";

    public void route(@NonNull Uri deeplink) {
        Backbase backbase = Backbase.getInstance();
        if (backbase == null) {
            BBLogger.error(TAG, "Deep link dropped, Backbase is not initialized: " + deeplink);
            return;
        }
        backbase.publishEvent(DEEP_LINK_EVENT, deeplink.toString());
    }
}
