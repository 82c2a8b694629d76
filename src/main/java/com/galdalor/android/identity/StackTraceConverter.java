/*
 * Zero-argument function that turns the exception's stack trace into a list of StackElement, one
 * per frame and in the same order. The trace is read again on every invoke.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StackTraceConverter extends Lambda implements Function0 {
    final Exception exception;
    
    public StackTraceConverter(final Exception exception) {
        super(0);
        this.exception = exception;
    }
    
    @NotNull
    @Override
    public final List<StackElement> invoke() {
        StackTraceElement[] stackTrace;
        // A null trace is treated as empty, which gives an empty list.
        if ((stackTrace = this.exception.getStackTrace()) == null) {
            stackTrace = new StackTraceElement[0];
        }
        // The capacity matches the frame count, so the list never grows.
        final ArrayList list = new ArrayList<StackElement>(stackTrace.length);
        for (int length = stackTrace.length, i = 0; i < length; ++i) {
            final StackTraceElement stackTraceElement = stackTrace[i];
            String className;
            // Null class, file and method names become "-", so StackElement always gets non-null
            // strings. Example: a frame without source information has a null file name, which is
            // stored as "-".
            if ((className = stackTraceElement.getClassName()) == null) {
                className = "-";
            }
            else {
                Intrinsics.checkNotNullExpressionValue((Object)className, "it.className ?: \"-\"");
            }
            String fileName;
            if ((fileName = stackTraceElement.getFileName()) == null) {
                fileName = "-";
            }
            else {
                Intrinsics.checkNotNullExpressionValue((Object)fileName, "it.fileName ?: \"-\"");
            }
            String methodName;
            if ((methodName = stackTraceElement.getMethodName()) == null) {
                methodName = "-";
            }
            else {
                Intrinsics.checkNotNullExpressionValue((Object)methodName, "it.methodName ?: \"-\"");
            }
            // The line number is passed through unchanged. StackTraceElement reports a negative
            // value when it is unknown, and -2 for native methods.
            list.add(new StackElement(className, fileName, methodName, stackTraceElement.getLineNumber(), stackTraceElement.isNativeMethod()));
        }
        return (List<StackElement>)list;
    }
}
