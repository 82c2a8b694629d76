package com.galdalor.android.rendering.inner.preload;

import android.content.Context;
import android.content.Intent;

/**
 * Preloading of a widget: done once the widget itself reports "bb.item.loaded".
 */
public class WidgetPreloadNotificationHelper extends PreloadNotificationHelper {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (itemId != null && itemId.equals(receivedId)) {
            finishPreload();
        }
    }
}
