package com.galdalor.android.identity;

import android.media.session.MediaSession;

public final class MediaSessionHelper {
	private MediaSessionHelper() {
	}

	/**
	 * session must be a MediaSession. Any other type throws ClassCastException.
	 */
	public static void applyRatingType(Object session, int ratingType) {
		((MediaSession) session).setRatingType(ratingType);
	}
}
