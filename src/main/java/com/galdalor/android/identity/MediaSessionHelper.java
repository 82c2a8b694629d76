package com.galdalor.android.identity;

import android.media.session.MediaSession;

public final class MediaSessionHelper {
	private MediaSessionHelper() {
	}

	/**
	 * obj must be a MediaSession. Any other type throws ClassCastException.
	 */
	public static void applyRatingType(Object obj, int ratingType) {
		((MediaSession) obj).setRatingType(ratingType);
	}
}
