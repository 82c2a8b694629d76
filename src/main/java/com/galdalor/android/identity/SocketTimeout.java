/*
 * Timeout that closes its socket when the deadline passes and supplies a SocketTimeoutException as
 * the exception for timeouts.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SocketTimeout extends TimeoutBase {
    @NotNull
    private final Socket socket;

    public SocketTimeout(@NotNull Socket socket) {
        Intrinsics.checkNotNullParameter(socket, "socket");
        this.socket = socket;
    }

    @Override
    public void timedOut() {
        try {
            this.socket.close();
        } catch (Exception e) {
            Logger logger = LoggerProvider.getLogger();
            Level level = Level.WARNING;
            logger.log(level, Intrinsics.stringPlus("Failed to close timed out socket ", this.socket), e);
        } catch (AssertionError e2) {
            // An AssertionError is logged and swallowed only when SocketErrors.isSafeToIgnore
            // accepts it; any other AssertionError is rethrown.
            if (SocketErrors.isSafeToIgnore(e2)) {
                Logger logger2 = LoggerProvider.getLogger();
                Level level2 = Level.WARNING;
                logger2.log(level2, Intrinsics.stringPlus("Failed to close timed out socket ", this.socket), e2);
                return;
            }
            throw e2;
        }
    }

    @Override
    @NotNull
    public IOException newTimeoutException(@Nullable IOException iOException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // When a cause is given it is chained, so callers can reach the original IOException
        // behind the plain "timeout" message; with null the exception has no cause.
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }
}
