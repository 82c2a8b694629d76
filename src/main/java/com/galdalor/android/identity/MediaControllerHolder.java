/*
 * Activity extra-data entry that stores one MediaControllerCompat, set at construction, so it can
 * be kept on a ComponentActivity and read back later.
 */
package com.galdalor.android.identity;

import android.support.v4.media.session.MediaControllerCompat;

import androidx.core.app.ComponentActivity;

public final class MediaControllerHolder extends ComponentActivity.ExtraData {
	private final MediaControllerCompat mediaController;

	public MediaControllerHolder(MediaControllerCompat mediaController) {
		this.mediaController = mediaController;
	}

	public MediaControllerCompat getMediaController() {
		return this.mediaController;
	}
}
