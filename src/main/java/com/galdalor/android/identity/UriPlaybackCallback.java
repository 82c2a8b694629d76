/*
 * Forwards each uri and extras passed to f, together with the inherited field a, to
 * PlaybackUriHandler.handleUri.
 */
package com.galdalor.android.identity;

import android.net.Uri;
import android.os.Bundle;

public class UriPlaybackCallback extends android.support.v4.media.session.l {

    public UriPlaybackCallback(Object o) {
        super(o);
    }

    @Override
    public void f(Uri uri, Bundle extras) {
        PlaybackUriHandler.handleUri(a, uri, extras);
    }

}
