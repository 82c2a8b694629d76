package com.galdalor.android.identity;

import android.database.Cursor;
import android.net.Uri;

/**
 * Source that returns a database Cursor for a content Uri.
 */
public interface UriCursorProvider {
    Cursor query(Uri uri);
}
