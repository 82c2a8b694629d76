package com.galdalor.android.identity;

import android.media.MediaDescription;
import android.net.Uri;

public final class MediaDescriptionBuilderHelper2 {
    private MediaDescriptionBuilderHelper2() {
    }

    /**
     * builder must be a MediaDescription.Builder; any other type throws ClassCastException.
     */
    public static void setMediaUri2(Object builder, Uri uri) {
        ((MediaDescription.Builder) builder).setMediaUri(uri);
    }
}
