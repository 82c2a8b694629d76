/*
 * Static helpers that read fields of, and build, PlaybackState.CustomAction objects typed as
 * Object; each getter casts its argument, so anything that is not a CustomAction raises
 * ClassCastException.
 */
package com.galdalor.android.identity;

import android.media.session.PlaybackState;
import android.os.Bundle;

public final class PlaybackCustomActions {
    private PlaybackCustomActions() {
    }

    public static String getAction(Object obj) {
        return ((PlaybackState.CustomAction) obj).getAction();
    }

    public static CharSequence getName(Object obj) {
        return ((PlaybackState.CustomAction) obj).getName();
    }

    public static int getIcon(Object obj) {
        return ((PlaybackState.CustomAction) obj).getIcon();
    }

    public static Bundle getExtras(Object obj) {
        return ((PlaybackState.CustomAction) obj).getExtras();
    }

    public static Object createCustomAction(String action, CharSequence name, int icon, Bundle bundle) {
        // The builder takes the action string, name and icon at construction; the extras bundle is
        // set separately before build.
        PlaybackState.CustomAction.Builder builder = new PlaybackState.CustomAction.Builder(action, name, icon);
        builder.setExtras(bundle);
        return builder.build();
    }
}
