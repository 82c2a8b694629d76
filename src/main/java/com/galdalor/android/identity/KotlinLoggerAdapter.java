/*
 * Adapts a logger found for a given class to the ErrorReporter3 callbacks, sending each callback
 * to one fixed log level. Each method first asks whether its level is enabled and invokes the
 * message supplier only then, so building the message costs nothing when that level is off. The
 * supplier's result is cast to String, so a non-String result throws ClassCastException.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class KotlinLoggerAdapter implements ErrorReporter3 {

    @NotNull
    private final Logger3 logger;

    /**
     * The logger is looked up once, from the Java class of the given descriptor, and kept for
     * every later call.
     */
    public KotlinLoggerAdapter(@NotNull ClassDescriptor3 cls) {
        Intrinsics.checkNotNullParameter(cls, "cls");
        Logger3 logger = LoggerLookup.getLogger(KClassMapping.toJavaClass(cls));
        Intrinsics.checkNotNullExpressionValue(logger, "getLogger(cls.java)");
        this.logger = logger;
    }

    /**
     * Error level, with the throwable attached; onResume also logs at error but without one.
     */
    @Override // com.galdalor.android.identity.ErrorReporter3
    public void reportError(@NotNull Throwable ex, @NotNull Function0 msg) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (this.logger.isErrorEnabled()) {
            this.logger.error((String) msg.invoke(), ex);
        }
    }

    /**
     * Debug level, with no throwable. Each lifecycle-named callback here has its own level: onStop
     * warn, onPause trace, onResume error, onDestroy info.
     */
    @Override // com.galdalor.android.identity.ErrorReporter3
    public void onStart(@NotNull Function0 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (this.logger.isDebugEnabled()) {
            this.logger.debug((String) msg.invoke());
        }
    }

    @Override // com.galdalor.android.identity.ErrorReporter3
    public void onStop(@NotNull Function0 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (this.logger.isWarnEnabled()) {
            this.logger.warn((String) msg.invoke());
        }
    }

    @Override // com.galdalor.android.identity.ErrorReporter3
    public void onPause(@NotNull Function0 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (this.logger.isTraceEnabled()) {
            this.logger.trace((String) msg.invoke());
        }
    }

    /**
     * Trace level, the lowest used here, so a warning is logged only when trace is enabled.
     */
    @Override // com.galdalor.android.identity.ErrorReporter3
    public void reportWarning(@NotNull Throwable ex, @NotNull Function0 msg) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (this.logger.isTraceEnabled()) {
            this.logger.trace((String) msg.invoke(), ex);
        }
    }

    /**
     * Debug level with the throwable attached.
     */
    @Override // com.galdalor.android.identity.ErrorReporter3
    public void reportFailure(@NotNull Throwable ex, @NotNull Function0 msg) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (this.logger.isDebugEnabled()) {
            this.logger.debug((String) msg.invoke(), ex);
        }
    }

    /**
     * Warn level with the throwable attached.
     */
    @Override // com.galdalor.android.identity.ErrorReporter3
    public void reportCancellation(@NotNull Throwable ex, @NotNull Function0 msg) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (this.logger.isWarnEnabled()) {
            this.logger.warn((String) msg.invoke(), ex);
        }
    }

    @Override // com.galdalor.android.identity.ErrorReporter3
    public void onResume(@NotNull Function0 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (this.logger.isErrorEnabled()) {
            this.logger.error((String) msg.invoke());
        }
    }

    /**
     * Info level with the throwable attached, the same level onDestroy uses.
     */
    @Override // com.galdalor.android.identity.ErrorReporter3
    public void reportTimeout(@NotNull Throwable ex, @NotNull Function0 msg) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (this.logger.isInfoEnabled()) {
            this.logger.info((String) msg.invoke(), ex);
        }
    }

    @Override // com.galdalor.android.identity.ErrorReporter3
    public void onDestroy(@NotNull Function0 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (this.logger.isInfoEnabled()) {
            this.logger.info((String) msg.invoke());
        }
    }
    
    /**
     * Exposes the same logger instance the callbacks write to, for callers that need levels or
     * methods this adapter does not map.
     */
    @NotNull
    public final Logger3 getLogger2() {
        return this.logger;
    }
}
