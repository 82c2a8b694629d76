/*
 * Performs the last network step of an interceptor chain: it writes the request headers and body
 * through the chain's exchange, then reads the response headers and opens the response body. It
 * handles the Expect: 100-continue handshake and one unsolicited interim 100 response. It gives a
 * WebSocket upgrade an empty body and stops the connection from carrying new exchanges when either
 * side sends Connection: close. The chain is cast to ChainImpl to reach its exchange and request,
 * so any other chain type fails before any I/O.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.net.ProtocolException;

import org.jetbrains.annotations.NotNull;

public final class CallServerInterceptor implements RequestInterceptor2 {
    private final boolean forWebSocket;

    public CallServerInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    @Override
    @NotNull
    public HttpResponse4 intercept(@NotNull RequestInterceptor2.Chain chain) throws IOException {
        Intrinsics.p(chain, "chain");
        CallExchange exchange = ((ChainImpl) chain).exchange();
        Intrinsics.m(exchange);
        HttpRequest request = ((ChainImpl) chain).request();
        RequestBody body = request.body();
        // Taken before the headers are written, so sentRequestAtMillis also covers any wait for an
        // early response.
        long sentRequestMillis = System.currentTimeMillis();

        exchange.sendRequestHeaders(request);

        HttpResponse4.Builder responseBuilder = null;
        boolean shouldSendRequestBody = true;
        if (HttpMethods.permitsRequestBody(request.method()) && body != null) {
            // For Expect: 100-continue (compared ignoring case), the headers are flushed and
            // response headers are read at once. A non-null builder skips the body below, and a
            // null one lets it be written. Either way the request is finished here, and
            // shouldSendRequestBody is cleared so it is not finished a second time later.
            if (StringUtils2.equals("100-continue", request.header("Expect"), true)) {
                exchange.flushRequest();
                responseBuilder = exchange.openResponseHeaders(true);
                exchange.finishRequest();
                shouldSendRequestBody = false;
            }

            if (responseBuilder == null) {
                // When body.p() is true, endRequest at the check below is also skipped. Otherwise
                // the sink is closed as soon as the body has been written.
                if (body.p()) {
                    // The sink is left open here.
                    exchange.flushRequest();
                    BufferedSink bufferedSink = Okio.d(exchange.createRequestBody(request, true));
                    body.writeTo(bufferedSink);
                } else {
                    BufferedSink bufferedSink = Okio.d(exchange.createRequestBody(request, false));
                    body.writeTo(bufferedSink);
                    bufferedSink.close();
                }
            } else {
                // Headers already arrived, so the body is skipped.
                exchange.noRequestBody();
                // Only a connection that is not multiplexed is barred from new exchanges here. A
                // multiplexed one is left open to them.
                if (!exchange.connection().isMultiplexed()) {
                    exchange.noNewExchanges();
                }
            }
        } else {
            exchange.noRequestBody();
        }

        // The request side is ended in every case except when body.p() is true, where the body
        // sink stays open past this method.
        if (body == null || !body.p()) {
            exchange.endRequest();
        }

        // The final headers are read here unless the 100-continue path already produced them.
        // finishRequest runs here only if that path did not call it.
        if (responseBuilder == null) {
            responseBuilder = exchange.openResponseHeaders(false);
            Intrinsics.m(responseBuilder);
            if (shouldSendRequestBody) {
                exchange.finishRequest();
                shouldSendRequestBody = false;
            }
        }

        HttpResponse4 response = responseBuilder
                .request(request)
                .route(exchange.connection().route())
                .sentRequestAtMillis(sentRequestMillis)
                .receivedResponseAtMillis(System.currentTimeMillis())
                .build();

        int code = response.code();
        // Example: a server that sends 100 Continue unasked yields code 100 first. The headers are
        // read once more and code becomes the next response's code, such as 200. There is no loop,
        // so at most one such interim response is skipped.
        if (code == 100) {
            // An interim 100 response: read the headers again.
            responseBuilder = exchange.openResponseHeaders(false);
            Intrinsics.m(responseBuilder);
            if (shouldSendRequestBody) {
                exchange.finishRequest();
            }
            response = responseBuilder
                    .request(request)
                    .route(exchange.connection().route())
                    .sentRequestAtMillis(sentRequestMillis)
                    .receivedResponseAtMillis(System.currentTimeMillis())
                    .build();
            code = response.code();
        }

        exchange.recordResponseHeaders(response);

        // A 101 reply on a WebSocket call gets an empty body. Every other response gets the body
        // stream opened by the exchange.
        if (forWebSocket && code == 101) {
            response = response.newBuilder().body(BodyHelpers.EMPTY_BODY).build();
        } else {
            response = response.newBuilder().body(exchange.openResponseBody(response)).build();
        }

        // A Connection: close header, in any letter case, on either the request or the response
        // stops the connection from carrying further exchanges.
        if (StringUtils2.equals("close", response.request().header("Connection"), true) ||
                StringUtils2.equals("close", HttpResponse4.header$default(response, "Connection", null, 2, null), true)) {
            exchange.noNewExchanges();
        }

        // For 204 and 205, only a positive content length is rejected, while 0 or -1 (unknown or
        // no body) passes. Example: a 204 with Content-Length 12 throws "HTTP 204 had non-zero
        // Content-Length: 12".
        if (code == 204 || code == 205) {
            HttpResponseBody responseBody = response.body();
            if ((responseBody == null ? -1L : responseBody.contentLength()) > 0L) {
                HttpResponseBody currentBody = response.body();
                throw new ProtocolException(
                        "HTTP " + code + " had non-zero Content-Length: " +
                                (currentBody != null ? Long.valueOf(currentBody.contentLength()) : null)
                );
            }
        }

        return response;
    }
}
