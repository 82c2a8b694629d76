/*
 * A logging contract with twelve levels, each taking a Supplier so that the message string is only
 * built when an implementation calls get on it.
 */
package com.galdalor.android.identity;

import java.util.function.Supplier;

public interface AppLogger {
    public void debug(Supplier<String> supplier);

    public void detail(Supplier<String> supplier);

    /**
     * Six of the levels (error, exception, fatal, info, trace and warn) also take a Throwable to
     * report alongside the message.
     */
    public void error(Throwable th, Supplier<String> supplier);

    public void exception(Throwable th, Supplier<String> supplier);

    public void fatal(Throwable th, Supplier<String> supplier);

    public void info(Throwable th, Supplier<String> supplier);

    public void metric(Supplier<String> supplier);

    public void notice(Supplier<String> supplier);

    public void timing(Supplier<String> supplier);

    public void trace(Throwable th, Supplier<String> supplier);

    public void verbose(Supplier<String> supplier);

    public void warn(Throwable th, Supplier<String> supplier);
}
