/*
 * Makes one blocking HTTP request from settings stored by its setters. connect() checks the URL
 * against the domain patterns, opens and configures the connection, and writes the payload chosen
 * by payload(). It then reads the code, headers and body into a Response. Any IOException or
 * RuntimeException becomes an error Response instead of being thrown. The running connection is
 * kept in a volatile field, so disconnect() from another thread can drop it, and it is cleared
 * when connect() ends.
 */
package com.galdalor.android.utils.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.utils.net.request.RequestMethods;
import com.galdalor.android.utils.net.response.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * One HTTP exchange over {@link HttpURLConnection}, set up by {@link NetworkConnectorBuilder}.
 * {@link #connect()} blocks and always returns a {@link Response}: a code of 0 with a message
 * when the request could not be made, else the server's code, headers and body.
 */
@DoNotObfuscate
public class NetworkConnector {
    private static final String LOGTAG = NetworkConnector.class.getSimpleName();

    private String requestUrl;
    private String userAgent;
    private final Map<String, String> headers = new HashMap<>();
    private String body;
    private byte[] bodyAsByteArray;
    private Map<String, String> bodyParams;
    private MultiPartWrapper multiPartWrapper;
    private RequestMethods requestMethod = RequestMethods.GET;
    /**
     * Empty means every URL is allowed.
     */
    private List<String> domainsPatterns = new ArrayList<>();
    private HostnameVerifier hostnameVerifier;
    private SSLSocketFactory sslSocketFactory;
    private boolean useCaches;
    private boolean followRedirects;
    /**
     * When set, the byte-array and string bodies are not sent, but form parameters and multipart
     * parts still are.
     */
    private boolean nullifyBody;
    /**
     * Above 0, the body is streamed in chunks of this size. Otherwise it is written in one piece.
     */
    private int chunkLength;
    private int networkTimeout;
    private int readTimeout;
    /**
     * Set only while connect() runs.
     */
    private volatile HttpURLConnection connection;

    public void setRequestUrl(@Nullable String requestUrl) { this.requestUrl = requestUrl; }

    @Nullable
    public String getRequestUrl() { return requestUrl; }

    public void setUserAgent(@Nullable String userAgent) { this.userAgent = userAgent; }

    public void addHeaders(@Nullable Map<String, String> headers) {
        if (headers != null) this.headers.putAll(headers);
    }

    @NonNull
    public Map<String, String> getHeaders() { return headers; }

    public void setBody(@Nullable String body) { this.body = body; }

    @Nullable
    public String getBody() {
        // A form request (the token request's parameters) has no body string: its encoded form is
        // the body, so a challenged request can be replayed with its parameters.
        if (body == null && bodyParams != null && !bodyParams.isEmpty()) {
            try {
                return formBody();
            } catch (java.io.UnsupportedEncodingException e) {
                return null;
            }
        }
        return body;
    }

    public void setBodyAsByteArray(@Nullable byte[] bodyAsByteArray) { this.bodyAsByteArray = bodyAsByteArray; }

    public void setBodyParams(@Nullable Map<String, String> bodyParams) { this.bodyParams = bodyParams; }

    public void setMultiPartWrapper(@Nullable MultiPartWrapper multiPartWrapper) { this.multiPartWrapper = multiPartWrapper; }

    public void setRequestMethod(@Nullable RequestMethods requestMethod) {
        // Null falls back to GET.
        this.requestMethod = requestMethod == null ? RequestMethods.GET : requestMethod;
    }

    @NonNull
    public RequestMethods getRequestMethod() { return requestMethod; }

    public void setDomainsPatterns(@Nullable List<String> domainsPatterns) {
        // Null becomes an empty list, which allows any URL.
        this.domainsPatterns = domainsPatterns == null ? new ArrayList<>() : domainsPatterns;
    }

    public void setHostnameVerifierForRequest(@Nullable HostnameVerifier hostnameVerifier) { this.hostnameVerifier = hostnameVerifier; }

    public void setSslSocketFactory(@Nullable SSLSocketFactory sslSocketFactory) { this.sslSocketFactory = sslSocketFactory; }

    public void enableCache(boolean enableCache) { this.useCaches = enableCache; }

    public void setFollowRedirects(boolean followRedirects) { this.followRedirects = followRedirects; }

    public void setNullifyBody(boolean nullifyBody) { this.nullifyBody = nullifyBody; }

    public void setChunkLength(int chunkLength) { this.chunkLength = chunkLength; }

    public void setNetworkTimeout(int timeout) { this.networkTimeout = timeout; }

    public void setReadTimeout(int timeout) { this.readTimeout = timeout; }

    /** Drops the connection of a running {@link #connect()}, which then returns an error response. */
    public void disconnect() {
        HttpURLConnection c = connection;
        if (c != null) c.disconnect();
    }

    /**
     * A URL is allowed when no patterns are set, or when it starts with one of them; a pattern may
     * hold '*' as a wildcard (for example "https://*.bank.example").
     */
    public boolean isAllowedDomain(@NonNull String url) {
        // With no patterns, any URL is allowed.
        if (domainsPatterns.isEmpty()) return true;
        for (String pattern : domainsPatterns) {
            // Null or empty patterns are skipped, not treated as a match.
            if (pattern == null || pattern.isEmpty()) continue;
            if (pattern.equals("*") || (pattern.endsWith("/") && url.startsWith(pattern))) return true;
            String regex = "\\Q" + pattern.replace("*", "\\E[^/]*\\Q") + "\\E(?:[/:?#].*)?";
            if (url.matches(regex)) return true;
        }
        return false;
    }

    @NonNull
    public Response connect() {
        // A missing URL returns an error Response before any connection is opened.
        if (requestUrl == null) {
            return new Response("No request URL", ErrorCodes.INVALID_PARAMETERS);
        }
        if (!isAllowedDomain(requestUrl)) {
            BBLogger.error(LOGTAG, "Domain not allowed: " + requestUrl);
            return new Response("Domain not allowed: " + requestUrl, ErrorCodes.INVALID_CONFIGURATION);
        }
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL(requestUrl).openConnection();
            // Published so that disconnect() can reach this connection while it runs.
            connection = c;
            if (c instanceof HttpsURLConnection) {
                // The socket factory and hostname verifier are applied only to HTTPS connections.
                // Null keeps the connection's defaults.
                if (sslSocketFactory != null) ((HttpsURLConnection) c).setSSLSocketFactory(sslSocketFactory);
                if (hostnameVerifier != null) ((HttpsURLConnection) c).setHostnameVerifier(hostnameVerifier);
            }
            c.setRequestMethod(requestMethod.name());
            c.setInstanceFollowRedirects(followRedirects);
            c.setUseCaches(useCaches);
            // Timeouts of 0 or less leave the connection's own defaults.
            if (networkTimeout > 0) c.setConnectTimeout(networkTimeout);
            if (readTimeout > 0) c.setReadTimeout(readTimeout);
            if (userAgent != null) c.setRequestProperty("User-Agent", userAgent);
            // Caller headers are applied after User-Agent, so a "User-Agent" entry here replaces
            // it. Entries with a null key or value are skipped.
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getKey() != null && header.getValue() != null) {
                    c.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // A GET carries no body: HttpURLConnection would send a GET that writes one as a POST.
            byte[] payload = requestMethod == RequestMethods.GET ? null : payload(c);
            if (payload != null) {
                c.setDoOutput(true);
                // Not streamed unless chunked: a streamed body keeps the JDK connection from reading a 401's body.
                if (chunkLength > 0) c.setChunkedStreamingMode(chunkLength);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(payload);
                }
            }
            // getResponseCode sends the request and waits for the status.
            int code = c.getResponseCode();
            // From 400 on, the body comes from the error stream, which can be null. A null stream
            // gives an empty body.
            InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
            byte[] bytes = in == null ? new byte[0] : readAll(in);
            // Header names are case-insensitive (HTTP): servers may send them in any case.
            Map<String, List<String>> responseHeaders = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> e : c.getHeaderFields().entrySet()) {
                if (e.getKey() != null) responseHeaders.put(e.getKey(), e.getValue());
            }
            // An error's message is the server's answer (its error and description), as the sign-in's failure mapping
            // reads it; the status text when the answer is empty.
            String message = code >= 400 ? (bytes.length > 0 ? new String(bytes, java.nio.charset.StandardCharsets.UTF_8) : c.getResponseMessage()) : null;
            Response response = new Response(code, 0, message, responseHeaders, bytes);
            // The status text is kept for both successes and errors, next to the message.
            response.setStatusText(c.getResponseMessage());
            return response;
        } catch (IOException | RuntimeException e) {
            BBLogger.error(LOGTAG, e, "Request failed: " + requestUrl);
            Response response = new Response(e);
            // When the Response built from the exception has no message, the exception's own text
            // is used.
            if (response.getErrorMessage() == null) response.setErrorMessage(String.valueOf(e));
            return response;
        } finally {
            // Cleared before the connection is closed, so a later disconnect() has nothing to act
            // on.
            connection = null;
            if (c != null) c.disconnect();
        }
    }

    @Nullable
    private byte[] payload(@NonNull HttpURLConnection c) throws IOException {
        // Multipart wins over every other body. Its Content-Type, which carries the boundary, is
        // set after the caller's headers and so replaces theirs.
        if (multiPartWrapper != null) {
            String boundary = multiPartWrapper.getBoundary();
            c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (PartContent part : multiPartWrapper.getParts()) {
                // Each part is framed as "--" plus the boundary, so the boundary "----bbX" gives
                // "------bbX", followed by its headers and a blank line. A part with no content
                // type is sent as application/octet-stream.
                String head = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + part.getName()
                        + "\"; filename=\"" + part.getFileName() + "\"\r\nContent-Type: "
                        + (part.getContentType() == null ? "application/octet-stream" : part.getContentType()) + "\r\n\r\n";
                out.write(head.getBytes(StandardCharsets.UTF_8));
                out.write(part.getFileContent());
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
            // The closing line is the boundary with "--" added at its end.
            out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            return out.toByteArray();
        }
        // nullifyBody drops the body itself; the form parameters (the token request's) are still sent.
        if (bodyAsByteArray != null && !nullifyBody) return bodyAsByteArray;
        if (body != null && !nullifyBody) return body.getBytes(StandardCharsets.UTF_8);
        if (bodyParams != null && !bodyParams.isEmpty()) {
            // A Content-Type given by the caller is kept. Otherwise the form type is set.
            if (!headers.containsKey("Content-Type")) {
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            }
            return formBody().getBytes(StandardCharsets.UTF_8);
        }
        return null;
    }

    @NonNull
    private String formBody() throws java.io.UnsupportedEncodingException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> p : bodyParams.entrySet()) {
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(p.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(p.getValue() == null ? "" : p.getValue(), "UTF-8"));
        }
        return form.toString();
    }

    @NonNull
    private static byte[] readAll(@NonNull InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }
}
