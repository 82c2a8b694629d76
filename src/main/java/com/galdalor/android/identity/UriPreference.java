/*
 * Preference of Uri type built from a string and an optional default Uri, which is null when
 * omitted; parse converts a string to a Uri with Uri.parse.
 */
package com.galdalor.android.identity;

import android.net.Uri;

public final class UriPreference extends PreferenceBase {
    public UriPreference(String str, Uri uri) {
        super(str, uri);
    }

    public UriPreference(String str) {
        this(str, null);
    }

    @Override
    public Uri parse(String str) {
        return Uri.parse(str);
    }
}
