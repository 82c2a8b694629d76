/*
 * Static wrappers over android.media.MediaDescription whose callers handle the description only as
 * Object. Each accessor casts its argument to MediaDescription, so any other type throws
 * ClassCastException. readMediaDescription and writeToParcel pair up to move a description through
 * a Parcel with the platform CREATOR.
 */
package com.galdalor.android.identity;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

public final class MediaDescriptionAccessor {

    /**
     * Private so the class cannot be instantiated; every member is static.
     */
    private MediaDescriptionAccessor() {
    }

    public static Object readMediaDescription(Parcel in) {
        // Reads from the parcel's current position, so the data there must have been written by
        // writeToParcel.
        return MediaDescription.CREATOR.createFromParcel(in);
    }

    public static CharSequence getDescription(Object description) {
        return ((MediaDescription) description).getDescription();
    }

    public static Bundle getExtras(Object description) {
        return ((MediaDescription) description).getExtras();
    }

    public static Bitmap getIconBitmap(Object description) {
        return ((MediaDescription) description).getIconBitmap();
    }

    public static Uri getIconUri(Object description) {
        return ((MediaDescription) description).getIconUri();
    }

    public static String getMediaId(Object description) {
        return ((MediaDescription) description).getMediaId();
    }

    public static CharSequence getSubtitle(Object description) {
        return ((MediaDescription) description).getSubtitle();
    }

    public static CharSequence getTitle(Object description) {
        return ((MediaDescription) description).getTitle();
    }

    /**
     * flags are handed to the platform unchanged.
     */
    public static void writeToParcel(Object description, Parcel dest, int flags) {
        ((MediaDescription) description).writeToParcel(dest, flags);
    }
}
