/*
 * Logger adapter that turns AppLogger calls into java.util.logging records. Each AppLogger method
 * passes a fixed Level and an optional throwable to log. log builds one LogRecord when the JUL
 * logger accepts that level or ListenerRegistry has listeners. It sends the record to the logger
 * only if the level is accepted, and always hands it to every registered listener. createLogRecord
 * reads the stack so that records name the caller rather than this adapter.
 */
package com.galdalor.android.identity;

import java.util.function.Supplier;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public final class qka implements AppLogger {
    // Fully qualified name of this class, used to find the caller's frame in the stack trace.
    private static final String FQCN;
    private final Logger logger;
    private final String name;

    static {
        // Must equal this class's binary name. If the class is moved or renamed without updating
        // this string, no frame matches and the source class and method stay null.
        FQCN = "com.galdalor.android.identity.qka";
    }

    public qka(String name) {
        this.name = name;
        // Logger.getLogger returns the shared logger for this name, so levels and handlers set
        // elsewhere on that name apply here.
        this.logger = Logger.getLogger(name);
    }

    public static void publish(LogRecord logRecord, LogRecordListener listener) {
        dispatch(logRecord, listener);
    }

    @Override
    public void error(Throwable throwable, Supplier<String> supplier) {
        // The Level passed here, not the method name, decides filtering. error is emitted at FINE,
        // so it is dropped unless FINE is enabled or a listener is registered.
        log(Level.FINE, throwable, supplier);
    }

    @Override
    public void warn(Throwable throwable, Supplier<String> supplier) {
        log(Level.WARNING, throwable, supplier);
    }

    @Override
    public void info(Throwable throwable, Supplier<String> supplier) {
        log(Level.FINER, throwable, supplier);
    }

    @Override
    public void debug(Supplier<String> supplier) {
        log(Level.FINER, null, supplier);
    }

    @Override
    public void trace(Throwable throwable, Supplier<String> supplier) {
        log(Level.CONFIG, throwable, supplier);
    }

    @Override
    public void fatal(Throwable throwable, Supplier<String> supplier) {
        log(Level.INFO, throwable, supplier);
    }

    @Override
    public void verbose(Supplier<String> supplier) {
        log(Level.WARNING, null, supplier);
    }

    @Override
    public void notice(Supplier<String> supplier) {
        log(Level.INFO, null, supplier);
    }

    @Override
    public void detail(Supplier<String> supplier) {
        log(Level.FINE, null, supplier);
    }

    @Override
    public void exception(Throwable throwable, Supplier<String> supplier) {
        log(Level.SEVERE, throwable, supplier);
    }

    @Override
    public void timing(Supplier<String> supplier) {
        log(Level.CONFIG, null, supplier);
    }

    @Override
    public void metric(Supplier<String> supplier) {
        log(Level.SEVERE, null, supplier);
    }

    private LogRecord createLogRecord(Level level, Throwable throwable, String message) {
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        String sourceMethod = null;
        String sourceClass = null;
        boolean passedSelf = false;
        // Frames run innermost first. createLogRecord, log and the AppLogger method all belong to
        // this class, so the first frame of another class after them is the caller, e.g.
        // Caller.run.
        for (StackTraceElement stackTraceElement : stackTrace) {
            String className = stackTraceElement.getClassName();
            if (FQCN.equals(className)) {
                passedSelf = true;
            } else if (passedSelf) {
                String methodName = stackTraceElement.getMethodName();
                sourceClass = className;
                sourceMethod = methodName;
                break;
            }
        }
        LogRecord logRecord = new LogRecord(level, message);
        logRecord.setLoggerName(this.name);
        logRecord.setThrown(throwable);
        logRecord.setSourceClassName(sourceClass);
        logRecord.setSourceMethodName(sourceMethod);
        // Copies the logger's resource bundle so that a message key resolves as it would for a
        // record logged directly on that logger.
        logRecord.setResourceBundleName(this.logger.getResourceBundleName());
        logRecord.setResourceBundle(this.logger.getResourceBundle());
        return logRecord;
    }

    private static void dispatch(LogRecord logRecord, LogRecordListener listener) {
        listener.onLogRecord(logRecord);
    }

    private void log(Level level, Throwable throwable, Supplier<String> supplier) {
        boolean isLoggable = this.logger.isLoggable(level);
        // Skips building the record, and calling the supplier, when nothing would receive it.
        if (isLoggable || !ListenerRegistry.getListeners().isEmpty()) {
            LogRecord createLogRecord = createLogRecord(level, throwable, resolveMessage(supplier));
            if (isLoggable) {
                this.logger.log(createLogRecord);
            }
            // Listeners receive the record even when the logger filtered it out.
            ListenerRegistry.getListeners().forEach(new ConsumerDispatcher(createLogRecord, 8));
        }
    }

    private static String resolveMessage(Supplier<String> supplier) {
        // A null supplier yields a null message rather than an exception.
        if (supplier != null) {
            return supplier.get();
        }
        return null;
    }
}
