/*
 * Finishes a WebSocket handshake from the result of its HTTP upgrade call. A transport failure or
 * a failed upgrade check ends in webSocket.fail. On success it parses the negotiated extensions
 * from the response headers, stores them on the connection, and closes with code 1010 if they are
 * not valid. It then names and starts the reader and writer, notifies the listener through onOpen,
 * and runs the reader loop inside this callback.
 */
package com.galdalor.android.identity;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class WebSocketConnectCallback implements ResponseCallback4 {
    final WebSocketConnection webSocket;
    final HttpRequest request;

    public WebSocketConnectCallback(WebSocketConnection webSocket, HttpRequest httpRequest) {
        this.webSocket = webSocket;
        this.request = httpRequest;
    }

    @Override
    public void onFailure(@NotNull HttpCall call, @NotNull IOException ioException) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(ioException, "e");
        this.webSocket.fail(ioException, null);
    }

    @Override
    public void onResponse(@NotNull HttpCall call, @NotNull HttpResponse2 response) throws IOException {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        ResponseExchange exchange = response.exchange();
        WebSocketConnection.Streams streamAllocation;
        // The upgrade check runs before the exchange is required. On IOException the catch
        // notifies the exchange if one exists, fails the socket with the response, and closes the
        // response, returning before any extension handling.
        try {
            this.webSocket.checkUpgradeSuccess(response, exchange);
            Intrinsics.checkNotNull(exchange);
            streamAllocation = exchange.newWebSocketStreams();
        } catch (IOException ioException) {
            if (exchange != null) {
                exchange.webSocketUpgradeFailed();
            }
            this.webSocket.fail(ioException, response);
            HttpUtil.closeQuietly(response);
            return;
        }
        NegotiatedExtensions negotiatedExtensions = NegotiatedExtensions.Companion.parse(response.headers());
        WebSocketConnection.setExtensions(this.webSocket, negotiatedExtensions);
        boolean extensionsKeepGoing = WebSocketConnection.isValid(this.webSocket, negotiatedExtensions);
        if (!extensionsKeepGoing) {
            // Unsupported extensions: drop queued messages and close with code 1010.
            WebSocketConnection connection = this.webSocket;
            // The clear and the close run under the connection's lock, so no other code
            // synchronized on the connection can interleave between them.
            synchronized(connection) {
                WebSocketConnection.getMessageAndCloseQueue(connection).clear();
                connection.close(1010, "unexpected Sec-WebSocket-Extensions in response header");
            }
        }
        // Any exception from here on, including one from the listener's onOpen or from the reader
        // loop, is passed to fail with no response.
        try {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(HttpUtil.okHttpName);
            stringBuilder.append(" WebSocket ");
            stringBuilder.append(this.request.url().redact());
            String name = stringBuilder.toString();
            this.webSocket.initReaderAndWriter(name, streamAllocation);
            this.webSocket.getListener().onOpen(this.webSocket, response);
            this.webSocket.loopReader();
        } catch (Exception exception) {
            this.webSocket.fail(exception, null);
        }
    }
}
