/*
 * Runs a request through a wrapped stack that yields Apache HttpResponse objects and converts the
 * result into an HttpStackResponse. That response carries the status code, the header list and,
 * when there is a body, its length and content stream. Connect timeouts are rethrown as
 * SocketTimeoutException. A body whose reported length does not fit in an int is rejected with an
 * IOException.
 */
package com.galdalor.android.identity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.conn.ConnectTimeoutException;

/**
 * Adapts an {@link HttpStack} that returns Apache responses to {@link HttpStackAdapter}.
 */
public final class ApacheHttpStackAdapter extends HttpStackAdapter {
    private final HttpStack httpStack;

    public ApacheHttpStackAdapter(HttpStack httpStack) {
        this.httpStack = httpStack;
    }

    @Override
    public HttpStackResponse executeRequest(
            Request request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        HttpResponse apacheResp;
        try {
            apacheResp = httpStack.performRequest(request, additionalHeaders);
        } catch (ConnectTimeoutException e) {
            // Connect timeouts are reported as socket timeouts.
            throw new SocketTimeoutException(e.getMessage());
        }
        int statusCode = apacheResp.getStatusLine().getStatusCode();

        Header[] headers = apacheResp.getAllHeaders();
        // The list is pre-sized to the header count and keeps the headers in the order the
        // response returned them.
        ArrayList<ResponseHeader> headerList = new ArrayList<ResponseHeader>(headers.length);
        for (Header header : headers) {
            headerList.add(new ResponseHeader(header.getName(), header.getValue()));
        }

        if (apacheResp.getEntity() == null) {
            return new HttpStackResponse(statusCode, headerList);
        }

        // The content length has to fit in an int.
        if (apacheResp.getEntity().getContentLength() != (int) apacheResp.getEntity().getContentLength()) {
            throw new IOException(StringHelper.append("Response too large: ", apacheResp.getEntity().getContentLength()));
        }

        return new HttpStackResponse(statusCode, headerList,
                (int) apacheResp.getEntity().getContentLength(), apacheResp.getEntity().getContent());
    }
}
