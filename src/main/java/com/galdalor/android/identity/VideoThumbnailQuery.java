/*
 * Looks up thumbnail file paths for a video. It queries MediaStore's external video thumbnails
 * with the video id taken from the last path segment of the given Uri.
 */
package com.galdalor.android.identity;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class VideoThumbnailQuery implements UriCursorProvider {

    /**
     * The id is bound as a selection argument rather than concatenated into the SQL text.
     */
    private static final String PATH_SELECTION = "kind = 1 AND video_id = ?";
    private static final String[] projection = {"_data"};

    private final ContentResolver resolver;

    public VideoThumbnailQuery(ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public Cursor query(Uri video) {
        String videoId = video.getLastPathSegment();
        return resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, projection, PATH_SELECTION,
                new String[]{videoId}, null);
    }
}
