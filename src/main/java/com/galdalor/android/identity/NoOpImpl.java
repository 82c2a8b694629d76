package com.galdalor.android.identity;

/**
 * Empty implementation of {@link WebViewEventsListener}.
 */
public final class NoOpImpl implements WebViewEventsListener {

}
