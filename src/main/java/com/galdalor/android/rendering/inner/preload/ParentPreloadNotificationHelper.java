package com.galdalor.android.rendering.inner.preload;

import android.content.Context;
import android.content.Intent;

/**
 * Preloading of a page or container: done once every child has reported "bb.item.loaded".
 */
public class ParentPreloadNotificationHelper extends PreloadNotificationHelper {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (childIds != null && childIds.remove(receivedId) && childIds.isEmpty()) {
            finishPreload();
        }
    }
}
