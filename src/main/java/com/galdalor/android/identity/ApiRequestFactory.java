/*
 * Builds HTTP Request objects for an endpoint under a base URI. buildUri appends the endpoint's
 * path segments and every query value to the base. It then hands the result back as a normalized
 * java.net.URI. buildRequest sets the method name and that URI on a new Request. It merges in the
 * auth client's tokens as headers when they exist.
 */
package com.galdalor.android.identity;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import android.net.Uri;

import com.galdalor.android.Backbase;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.request.RequestMethods;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.DeprecationLevel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class ApiRequestFactory {
    @NotNull
    public static final String CHARSET_NAME = "UTF-8";

    @kotlin.Deprecated(message="This field is deprecated because it is unused and will be removed in a future release.", level=DeprecationLevel.ERROR)
    public static void CHARSET_NAME$annotations() {
    }

    /**
     * Example: base path "/api", endPoint "v1/users" and params {"id": ["1", "2"]} give path
     * "/api/v1/users" with query "id=1&id=2".
     */
    private static final URI buildUri(URI baseUri, String endPoint, Map<String, ? extends List<String>> params) throws URISyntaxException {
        Uri.Builder builder = Uri.parse(baseUri.toString()).buildUpon();
        // Splitting on "/" adds each segment separately through appendPath, which encodes that
        // segment on its own.
        Iterator pathIterator = StringsKt.split(endPoint, new String[]{"/"}, false, 0).iterator();
        while (pathIterator.hasNext()) {
            builder.appendPath((String)pathIterator.next());
        }
        Iterator<? extends Map.Entry<String, ? extends List<String>>> entryIterator = params.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry<String, ? extends List<String>> entry = entryIterator.next();
            String key = entry.getKey();
            // A key with several values yields one key=value pair per value in list order. A key
            // with an empty list adds nothing.
            Iterator<String> valueIterator = entry.getValue().iterator();
            while (valueIterator.hasNext()) {
                builder.appendQueryParameter(key, valueIterator.next());
            }
        }
        Uri uri = builder.build();
        // normalize() removes "." and resolves ".." segments in the rebuilt URI.
        return new URI(uri.toString()).normalize();
    }

    @NotNull
    public static final Request buildRequest(@NotNull RequestMethods requestMethods, @NotNull URI baseUri, @NotNull String endPoint, @NotNull Map<String, ? extends List<String>> params, @NotNull Backbase backbase) throws URISyntaxException {
        Intrinsics.checkNotNullParameter(requestMethods, "requestMethods");
        Intrinsics.checkNotNullParameter(baseUri, "baseUri");
        Intrinsics.checkNotNullParameter(endPoint, "endPoint");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(backbase, "backbase");
        URI uri = ApiRequestFactory.buildUri(baseUri, endPoint, params);
        Request request = new Request();
        request.setRequestMethod(requestMethods.name());
        request.setUri(uri);
        Map authTokens = backbase.getAuthClient().getAuthTokens();
        // When getAuthTokens returns null, the request keeps whatever headers it already has.
        if (authTokens != null) {
            Map<String, String> headers = request.getHeaders();
            if (headers == null) {
                headers = MapsKt.emptyMap();
            }
            // MapsKt.plus returns a new map, and on a duplicate key the auth token's value wins
            // over the existing header.
            request.setHeaders(MapsKt.plus(headers, authTokens));
        }
        return request;
    }
}
