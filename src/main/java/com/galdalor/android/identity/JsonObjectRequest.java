package com.galdalor.android.identity;

import androidx.annotation.Nullable;

import com.android.volley.ParseError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request for retrieving a {@link JSONObject} response body at a given URL, allowing for an
 * optional {@link JSONObject} to be passed in as part of the request body.
 */
public class JsonObjectRequest extends JsonRequest {

    /**
     * Creates a new request.
     * @param method the HTTP method to use
     * @param url URL to fetch the JSON at
     * @param jsonRequest A {@link JSONObject} to post with the request. Null is allowed and
     *   indicates no parameters will be posted along with request.
     * @param listener Listener to receive the JSON response
     * @param errorListener Error listener, or null to ignore errors
     */
    public JsonObjectRequest(int method, String url, @Nullable JSONObject jsonRequest,
        Response.Listener listener, @Nullable Response.ErrorListener errorListener) {
        // A null jsonRequest sends no body. Otherwise the object's JSON text is the body.
        super(method, url, (jsonRequest == null) ? null : jsonRequest.toString(), listener,
            errorListener);
    }

    /**
     * Constructor which defaults to <code>GET</code> if <code>jsonRequest</code> is
     * <code>null</code>, <code>POST</code> otherwise.
     *
     * @see #JsonObjectRequest(int, String, JSONObject, Response.Listener, Response.ErrorListener)
     */
    @Deprecated
    public JsonObjectRequest(String url, @Nullable JSONObject jsonRequest,
        Response.Listener listener, @Nullable Response.ErrorListener errorListener) {
        // The method is 0 when jsonRequest is null and 1 otherwise, matching the GET and POST
        // described above.
        super(jsonRequest == null ? 0 : 1, url,
            (jsonRequest == null) ? null : jsonRequest.toString(), listener, errorListener);
    }

    public JsonObjectRequest(String url,
        Response.Listener listener, @Nullable Response.ErrorListener errorListener) {
        // Always method 0 and no body.
        super(0, url, null, listener, errorListener);
    }

    @Override
    public Response parseNetworkResponse(
        com.galdalor.android.identity.NetworkResponse response) {
        try {
            // "utf-8" is passed as the fallback charset.
            String jsonString = new String(response.data,
                HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            return Response.success(new JSONObject(jsonString),
                HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }
}
