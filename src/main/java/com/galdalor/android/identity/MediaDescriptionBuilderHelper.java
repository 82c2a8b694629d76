/*
 * Static helpers that create and fill a platform MediaDescription.Builder while exposing it only
 * as Object. Call newBuilder first, then the setters, then build2.
 */
package com.galdalor.android.identity;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;

public final class MediaDescriptionBuilderHelper {
    private MediaDescriptionBuilderHelper() {
    }

    /**
     * The builder is returned as Object, so callers never name the platform type. Each helper
     * casts it back.
     */
    public static Object newBuilder() {
        return new MediaDescription.Builder();
    }

    /**
     * Passing anything other than an object from newBuilder throws ClassCastException. The same
     * holds for every setter below.
     */
    public static void setMediaId2(Object builder, String mediaId) {
        ((MediaDescription.Builder) builder).setMediaId(mediaId);
    }

    public static void setTitle2(Object builder, CharSequence charSequence) {
        ((MediaDescription.Builder) builder).setTitle(charSequence);
    }

    public static void setSubtitle2(Object builder, CharSequence charSequence) {
        ((MediaDescription.Builder) builder).setSubtitle(charSequence);
    }

    public static void setDescription2(Object builder, CharSequence charSequence) {
        ((MediaDescription.Builder) builder).setDescription(charSequence);
    }

    public static void setIconBitmap2(Object builder, Bitmap bitmap) {
        ((MediaDescription.Builder) builder).setIconBitmap(bitmap);
    }

    public static void setIconUri2(Object builder, Uri uri) {
        ((MediaDescription.Builder) builder).setIconUri(uri);
    }

    public static void setExtras2(Object builder, Bundle bundle) {
        ((MediaDescription.Builder) builder).setExtras(bundle);
    }

    /**
     * Returns the built MediaDescription as Object. The builder can still be reused afterwards.
     */
    public static Object build2(Object builder) {
        return ((MediaDescription.Builder) builder).build();
    }
}
