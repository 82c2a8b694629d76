/*
 * Fluent assertion-style builder over a URL. Each with-method passes the base class's info object,
 * the URL under test and one setting value to a shared RequestSettings. It then returns self cast
 * to RequestBuilder2, so calls can be chained in any order on the same object.
 */
package com.galdalor.android.identity;

import java.net.URL;

import org.assertj.core.util.VisibleForTesting;

public abstract class RequestBuilder2 extends ObjectAssertBase {

    /**
     * Taken from RequestSettings.getInstance() when the builder is created, and every setter goes
     * through it. Because it is protected and not final, it can be replaced.
     */
    @VisibleForTesting
    protected RequestSettings requestHeaders = RequestSettings.getInstance();

    public RequestBuilder2(URL actual, Class<?> selfType) {
        // actual must be the URL that every setter casts back from the base class. selfType goes
        // to the base class, which supplies self.
        super(actual, selfType);
    }

    public RequestBuilder2 withAccept(String accept) {
        requestHeaders.applyAccept(info, (URL) actual, accept);
        return (RequestBuilder2) self;
    }

    public RequestBuilder2 withContentType(String contentType) {
        requestHeaders.applyContentType(info, (URL) actual, contentType);
        return (RequestBuilder2) self;
    }

    public RequestBuilder2 withUserAgent(String userAgent) {
        requestHeaders.applyUserAgent(info, (URL) actual, userAgent);
        return (RequestBuilder2) self;
    }

    public RequestBuilder2 withDefaultHeaders() {
        // Calls applyAccept with null, the same call withAccept(null) makes.
        requestHeaders.applyAccept(info, (URL) actual, null);
        return (RequestBuilder2) self;
    }

    public RequestBuilder2 withoutCache() {
        requestHeaders.disableCache(info, (URL) actual);
        return (RequestBuilder2) self;
    }

    public RequestBuilder2 withCookie(String cookie) {
        requestHeaders.applyCookie(info, (URL) actual, cookie);
        return (RequestBuilder2) self;
    }

    public RequestBuilder2 withBasicAuth(String username, String password) {
        requestHeaders.applyBasicAuth(info, (URL) actual, username, password);
        return (RequestBuilder2) self;
    }

    public RequestBuilder2 withNoRedirect() {
        requestHeaders.disableRedirect(info, (URL) actual);
        return (RequestBuilder2) self;
    }

    public RequestBuilder2 withEmptyBody() {
        // Calls applyPath with an empty string, the same call withPath("") makes.
        requestHeaders.applyPath(info, (URL) actual, "");
        return (RequestBuilder2) self;
    }

    public RequestBuilder2 withoutTimeout() {
        // Passes -1 to applyTimeout, the method withTimeout uses with a caller-given value.
        requestHeaders.applyTimeout(info, (URL) actual, -1);
        return (RequestBuilder2) self;
    }

    public RequestBuilder2 withNullBody() {
        // Passes null to applyOrigin, matching withOrigin(null).
        requestHeaders.applyOrigin(info, (URL) actual, null);
        return (RequestBuilder2) self;
    }

    public RequestBuilder2 withNullEntity() {
        // Passes null to applyToken, matching withToken(null).
        requestHeaders.applyToken(info, (URL) actual, null);
        return (RequestBuilder2) self;
    }

    public RequestBuilder2 withQuery(String query) {
        requestHeaders.applyQuery(info, (URL) actual, query);
        return (RequestBuilder2) self;
    }

    public RequestBuilder2 withQueryParam(String key, String value) {
        // Key and value are passed separately to applyQueryParam, together with the URL.
        requestHeaders.applyQueryParam(info, (URL) actual, key, value);
        return (RequestBuilder2) self;
    }

    public RequestBuilder2 withPath(String path) {
        requestHeaders.applyPath(info, (URL) actual, path);
        return (RequestBuilder2) self;
    }

    public RequestBuilder2 withTimeout(int milliseconds) {
        requestHeaders.applyTimeout(info, (URL) actual, milliseconds);
        return (RequestBuilder2) self;
    }

    public RequestBuilder2 withReferer(String url) {
        requestHeaders.applyReferer(info, (URL) actual, url);
        return (RequestBuilder2) self;
    }

    public RequestBuilder2 withOrigin(String origin) {
        requestHeaders.applyOrigin(info, (URL) actual, origin);
        return (RequestBuilder2) self;
    }

    public RequestBuilder2 withToken(String apiKey) {
        requestHeaders.applyToken(info, (URL) actual, apiKey);
        return (RequestBuilder2) self;
    }

    public RequestBuilder2 withBaseUrl(URL aBaseUrl) {
        requestHeaders.applyBaseUrl(info, (URL) actual, aBaseUrl);
        return (RequestBuilder2) self;
    }

}
