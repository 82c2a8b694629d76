package com.galdalor.android.identity;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;

/**
 * Static wrappers that pass a MediaDescription.Builder around as Object. An argument that is not a
 * builder throws ClassCastException.
 */
public final class MediaDescriptionBuilderHelper {
    private MediaDescriptionBuilderHelper() {
    }

    /**
     * MediaDescription.Builder needs API level 21 or higher.
     */
    public static Object newBuilder() {
        return new MediaDescription.Builder();
    }

    public static void setMediaId2(Object obj, String str) {
        ((MediaDescription.Builder) obj).setMediaId(str);
    }

    public static void setTitle2(Object obj, CharSequence charSequence) {
        ((MediaDescription.Builder) obj).setTitle(charSequence);
    }

    public static void setSubtitle2(Object obj, CharSequence charSequence) {
        ((MediaDescription.Builder) obj).setSubtitle(charSequence);
    }

    public static void setDescription2(Object obj, CharSequence charSequence) {
        ((MediaDescription.Builder) obj).setDescription(charSequence);
    }

    public static void setIconBitmap2(Object obj, Bitmap bitmap) {
        ((MediaDescription.Builder) obj).setIconBitmap(bitmap);
    }

    public static void setIconUri2(Object obj, Uri uri) {
        ((MediaDescription.Builder) obj).setIconUri(uri);
    }

    public static void setExtras2(Object obj, Bundle bundle) {
        ((MediaDescription.Builder) obj).setExtras(bundle);
    }

    public static Object build2(Object obj) {
        // The setters change the builder in place. build2 returns the built MediaDescription typed
        // as Object.
        return ((MediaDescription.Builder) obj).build();
    }
}
