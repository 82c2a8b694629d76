/*
 * Static helpers over Throwable: adding and listing suppressed exceptions through the platform
 * implementation, reading the stack trace, and printing it to the default stream, a given stream
 * or writer, or a String. Each helper first rejects a null receiver through Kotlin's not-null
 * checks, then delegates to Throwable itself or to PlatformImplementationsKt.IMPLEMENTATIONS.
 */
package com.galdalor.android.identity;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import kotlin.SinceKotlin;
import kotlin.internal.HidesMembers;
import kotlin.internal.InlineOnly;

import org.jetbrains.annotations.NotNull;

public class ThrowableUtilsKt {
   @SinceKotlin(version = "1.1")
   @HidesMembers
   public static final void addSuppressedSafely(@NotNull Throwable throwable, @NotNull Throwable exception) {
      Intrinsics.checkNotNullParameter(throwable, "<this>");
      Intrinsics.checkNotNullParameter(exception, "exception");
      // A throwable is never added to itself; Java's Throwable.addSuppressed rejects that with
      // IllegalArgumentException, and here the case is simply ignored.
      if (throwable != exception) {
         PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(throwable, exception);
      }
   }

   @NotNull
   public static final StackTraceElement[] getStackTraceOf(@NotNull Throwable throwable) {
      Intrinsics.checkNotNullParameter(throwable, "<this>");
      StackTraceElement[] stackTrace = throwable.getStackTrace();
      // The checkNotNull call makes a null stack trace array fail here instead of reaching callers
      // that rely on a non-null result.
      Intrinsics.checkNotNull(stackTrace);
      return stackTrace;
   }

   public static void ignoreStackTrace(Throwable throwable) {
   }

   @InlineOnly
   private static final void printStackTrace(Throwable throwable) {
      Intrinsics.checkNotNullParameter(throwable, "<this>");
      throwable.printStackTrace();
   }

   @InlineOnly
   private static final void printStackTraceTo(Throwable throwable, PrintStream stream) {
      Intrinsics.checkNotNullParameter(throwable, "<this>");
      Intrinsics.checkNotNullParameter(stream, "stream");
      throwable.printStackTrace(stream);
   }

   @InlineOnly
   private static final void printStackTraceTo(Throwable throwable, PrintWriter writer) {
      Intrinsics.checkNotNullParameter(throwable, "<this>");
      Intrinsics.checkNotNullParameter(writer, "writer");
      throwable.printStackTrace(writer);
   }

   @SinceKotlin(version = "1.4")
   public static void suppressQuietly(Throwable throwable) {
   }

   @SinceKotlin(version = "1.4")
   @NotNull
   public static final String stackTraceToString(@NotNull Throwable throwable) {
      Intrinsics.checkNotNullParameter(throwable, "<this>");
      StringWriter stringWriter = new StringWriter();
      PrintWriter printWriter = new PrintWriter(stringWriter);
      throwable.printStackTrace(printWriter);
      // Flushing moves any buffered text from the PrintWriter into the StringWriter before its
      // contents are read.
      printWriter.flush();
      String result = stringWriter.toString();
      Intrinsics.checkNotNullExpressionValue(result, "sw.toString()");
      return result;
   }

   @NotNull
   public static final List<Throwable> getSuppressedList(@NotNull Throwable throwable) throws IllegalAccessException, InvocationTargetException {
      Intrinsics.checkNotNullParameter(throwable, "<this>");
      // Delegated wholesale to the platform implementation; the declared reflection exceptions
      // propagate from that call.
      return PlatformImplementationsKt.IMPLEMENTATIONS.getSuppressed(throwable);
   }
}
