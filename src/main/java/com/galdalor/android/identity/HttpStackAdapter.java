/*
 * Lets a stack that returns its own HttpResponse3 type serve callers of the older Apache-based
 * HttpStack contract. Subclasses implement executeRequest. performRequest calls it and copies the
 * status code, headers and body stream into a BasicHttpResponse.
 */
package com.galdalor.android.identity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

public abstract class HttpStackAdapter implements HttpStack {
   public abstract HttpResponse3 executeRequest(Request request, Map<String, String> additionalHeaders) throws IOException, AuthFailureError;

   @Override
   @Deprecated
   public final HttpResponse performRequest(Request request, Map<String, String> additionalHeaders) throws IOException, AuthFailureError {
      HttpResponse3 response = this.executeRequest(request, additionalHeaders);
      // The protocol is always reported as HTTP/1.1 and the reason phrase is always empty,
      // whatever the server sent.
      ProtocolVersion protocolVersion = new ProtocolVersion("HTTP", 1, 1);
      BasicStatusLine responseStatus = new BasicStatusLine(protocolVersion, response.getStatusCode(), "");
      BasicHttpResponse apacheResponse = new BasicHttpResponse(responseStatus);
      ArrayList<Header> headers = new ArrayList<>();

      // Headers are copied one by one in order, so repeated names stay as separate entries, and no
      // headers give an empty array.
      for (HttpHeader header : response.getHeaders()) {
         headers.add(new BasicHeader(header.getName(), header.getValue()));
      }

      apacheResponse.setHeaders(headers.toArray(new Header[0]));
      InputStream bodyStream = response.getBodyStream();
      // With no body stream the response has no entity. Otherwise the stream is passed through
      // unread, together with the reported content length.
      if (bodyStream != null) {
         BasicHttpEntity entity = new BasicHttpEntity();
         entity.setContent(bodyStream);
         entity.setContentLength(response.getContentLength());
         apacheResponse.setEntity(entity);
      }

      return apacheResponse;
   }
}
