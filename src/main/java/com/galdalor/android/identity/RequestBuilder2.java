package com.galdalor.android.identity;

import java.net.URL;

import org.assertj.core.util.VisibleForTesting;

/**
 * Each setter passes the assertion info and the URL under test to the shared RequestSettings. It
 * then returns self so calls can chain.
 */
public abstract class RequestBuilder extends ObjectAssertBase {

    /**
     * Tests can replace this shared instance.
     */
    @VisibleForTesting
    protected RequestSettings requestHeaders = RequestSettings.getInstance();

    public RequestBuilder(URL actual, Class<?> selfType) {
        super(actual, selfType);
    }

    public RequestBuilder withAccept(String accept) {
        requestHeaders.applyAccept(info, (URL) actual, accept);
        // The return type is the base class, so a subclass needs a cast to reach its own methods
        // after chaining.
        return (RequestBuilder) self;
    }

    public RequestBuilder withContentType(String contentType) {
        requestHeaders.applyContentType(info, (URL) actual, contentType);
        return (RequestBuilder) self;
    }

    public RequestBuilder withUserAgent(String userAgent) {
        requestHeaders.applyUserAgent(info, (URL) actual, userAgent);
        return (RequestBuilder) self;
    }

    public RequestBuilder withDefaultHeaders() {
        // Passes a null accept value through the same call that withAccept uses.
        requestHeaders.applyAccept(info, (URL) actual, null);
        return (RequestBuilder) self;
    }

    public RequestBuilder withoutCache() {
        requestHeaders.disableCache(info, (URL) actual);
        return (RequestBuilder) self;
    }

    public RequestBuilder withCookie(String cookie) {
        requestHeaders.applyCookie(info, (URL) actual, cookie);
        return (RequestBuilder) self;
    }

    public RequestBuilder withBasicAuth(String username, String password) {
        requestHeaders.applyBasicAuth(info, (URL) actual, username, password);
        return (RequestBuilder) self;
    }

    public RequestBuilder withNoRedirect() {
        requestHeaders.disableRedirect(info, (URL) actual);
        return (RequestBuilder) self;
    }

    public RequestBuilder withEmptyBody() {
        // Sends an empty string through the same call that withPath uses.
        requestHeaders.applyPath(info, (URL) actual, "");
        return (RequestBuilder) self;
    }

    public RequestBuilder withoutTimeout() {
        // Sends -1 through the same call that withTimeout uses.
        requestHeaders.applyTimeout(info, (URL) actual, -1);
        return (RequestBuilder) self;
    }

    public RequestBuilder withNullBody() {
        // Sends null through the same call that withOrigin uses.
        requestHeaders.applyOrigin(info, (URL) actual, null);
        return (RequestBuilder) self;
    }

    public RequestBuilder withNullEntity() {
        // Sends null through the same call that withToken uses.
        requestHeaders.applyToken(info, (URL) actual, null);
        return (RequestBuilder) self;
    }

    public RequestBuilder withQuery(String query) {
        requestHeaders.applyQuery(info, (URL) actual, query);
        return (RequestBuilder) self;
    }

    public RequestBuilder withQueryParam(String key, String value) {
        requestHeaders.applyQueryParam(info, (URL) actual, key, value);
        return (RequestBuilder) self;
    }

    public RequestBuilder withPath(String path) {
        requestHeaders.applyPath(info, (URL) actual, path);
        return (RequestBuilder) self;
    }

    public RequestBuilder withTimeout(int milliseconds) {
        // The value is passed on without any range check.
        requestHeaders.applyTimeout(info, (URL) actual, milliseconds);
        return (RequestBuilder) self;
    }

    public RequestBuilder withReferer(String url) {
        requestHeaders.applyReferer(info, (URL) actual, url);
        return (RequestBuilder) self;
    }

    public RequestBuilder withOrigin(String origin) {
        requestHeaders.applyOrigin(info, (URL) actual, origin);
        return (RequestBuilder) self;
    }

    public RequestBuilder withToken(String apiKey) {
        requestHeaders.applyToken(info, (URL) actual, apiKey);
        return (RequestBuilder) self;
    }

    public RequestBuilder withBaseUrl(URL aBaseUrl) {
        requestHeaders.applyBaseUrl(info, (URL) actual, aBaseUrl);
        return (RequestBuilder) self;
    }

}
