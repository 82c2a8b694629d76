/*
 * Collects static entry points for test assertions built on AssertJ. Each assert method wraps its
 * argument in a new assertion object chosen by the argument's static type. The other methods
 * forward to static helpers that read files, URLs and paths into text or lines, build conditions,
 * entries, tuples, offsets and tolerances, fail directly, or change global settings such as
 * registered date formats, private-field access and the representation limit. The class has no
 * fields, so any setting changed through it is held by the helper it calls, not here.
 */
package com.galdalor.android.identity;

import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URI;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.text.DateFormat;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.Period;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;

import org.assertj.core.api.Condition;
import org.assertj.core.presentation.StandardRepresentation;
import org.assertj.core.util.CanIgnoreReturnValue;
import org.assertj.core.util.introspection.FieldSupport;

public class AssertionFactory {

  /**
   * Every assert method constructs a fresh wrapper on each call and caches nothing, so two calls
   * on the same value give two separate objects.
   */
  public static p6 assertOffsetDateTime(OffsetDateTime actual) {
    return new xbc(actual);
  }

  public static n7 assertPeriod(Period actual) {
    return new qjd(actual);
  }

  public static j4 assertIntegerValue(Integer actual) {
    return new g89(actual);
  }

  public static e4 assertInstant(Instant actual) {
    return new j79(actual);
  }

  public static <T> y8c assertObjectRowArray(T[] actual) {
    return new y8c(actual);
  }

  public static g5 assertLocalDateTime(LocalDateTime actual) {
    return new mga(actual);
  }

  public static h2 assertCharValue(char actual) {
    return new pe3(actual);
  }

  public static h5 assertLocalTime(LocalTime actual) {
    return new aha(actual);
  }

  public static rrc assertOptionalLong(OptionalLong actual) {
    return new rrc(actual);
  }

  public static wj3 assertClass(Class<?> actual) {
    return new wj3(actual);
  }

  public static qrc assertOptionalInt(OptionalInt actual) {
    return new qrc(actual);
  }

  public static nrc assertOptionalDouble(OptionalDouble actual) {
    return new nrc(actual);
  }

  public static <T> w8c assert2DArray(T[][] actual) {
    return new w8c(actual);
  }

  /**
   * The throwable helpers below start from this result: assertThrowableOf wraps it in a new ssh,
   * and the other two make further calls on that wrapper.
   */
  public static Throwable getThrowable(ssh.a assertions) {
    return ssh.T4(assertions);
  }

  public static <THROWABLE extends Throwable> THROWABLE getThrowableOfType(ssh.a assertions,
      Class<THROWABLE> throwableType) {
    return ssh.U4(assertions, throwableType);
  }

  @CanIgnoreReturnValue
  public static y8 assertThrowableInvest(ssh.a assertions) {
    return assertThrowable(getThrowable(assertions)).o4();
  }

  @CanIgnoreReturnValue
  public static y8 assertThrowableWithMessage(ssh.a assertions, String description,
      Object... args) {
    // The steps run in order: fetch the throwable, wrap it as ssh, pass description and args to
    // N0, cast that result back to y8, then call o4; a result from N0 that is not a y8 fails the
    // cast with ClassCastException.
    y8 result = (y8) assertThrowable(getThrowable(assertions)).N0(description, args);
    return result.o4();
  }

  public static y8 assertThrowableOf(ssh.a assertions) {
    return assertThrowable(getThrowable(assertions));
  }

  /**
   * Same xej.c call as contentOf(URL), but with the caller's charset in place of the default one.
   */
  public static String contentOf(URL url, Charset charset) {
    return xej.c(url, charset);
  }

  public static i4 assertIntArray(int[] actual) {
    return new r79(actual);
  }

  public static <T> qh6 wrapCondition(Condition condition) {
    return qh6.g(condition);
  }

  /**
   * Boxes with Integer.valueOf before building g89, so assertInt(7) and assertIntegerValue(7) give
   * the same wrapper type; only the boxed overload can be handed null.
   */
  public static j4 assertInt(int actual) {
    return new g89(Integer.valueOf(actual));
  }

  public static <K, V> yva entry(K key, V value) {
    return yva.a(key, value);
  }

  public static o8e property(String name) {
    return o8e.b(name);
  }

  public static f5 assertLocalDate(LocalDate actual) {
    return new iga(actual);
  }

  public static <T> o8e property(String name, Class<T> type) {
    return o8e.c(name, type);
  }

  public static void fail(String message) {
    ig7.a(message);
  }

  public static void fail(String message, Throwable cause) {
    ig7.b(message, cause);
  }

  public static k5 assertLongArray(long[] actual) {
    return new rma(actual);
  }

  public static void failWithThrowableType(Class<? extends Throwable> throwableType) {
    ig7.f(throwableType);
  }

  public static l5 assertLong(long actual) {
    return new vma(Long.valueOf(actual));
  }

  public static <E> kq7 filter(Iterable<E> iterable) {
    return kq7.j(iterable);
  }

  public static l5 assertLongValue(Long actual) {
    return new vma(actual);
  }

  public static <E> kq7 filter(E[] array) {
    return kq7.k(array);
  }

  public static s09 valuesOf(Object... values) {
    return s09.b(values);
  }

  public static q6 assertOffsetTime(OffsetTime actual) {
    return new gcc(actual);
  }

  /**
   * Reads with Charset.defaultCharset(), the JVM default, so the same file can yield different
   * lines on machines with different defaults; the Charset overload pins the decoding.
   */
  public static List<String> linesOf(File file) {
    return wo7.n(file, Charset.defaultCharset());
  }

  /**
   * The charset name travels to wo7.m as a plain String and is not resolved here, so an unknown
   * name is only met inside wo7.m.
   */
  public static List<String> linesOf(File file, String charsetName) {
    return wo7.m(file, charsetName);
  }

  public static l8 assertShortArray(short[] actual) {
    return new a8g(actual);
  }

  public static List<String> linesOf(File file, Charset charset) {
    return wo7.n(file, charset);
  }

  public static m8 assertShortValue(Short actual) {
    return new e8g(actual);
  }

  /**
   * URL overloads mirror the File ones but go to xej: e for a Charset or the default, d for a
   * charset name.
   */
  public static List<String> linesOf(URL url) {
    return xej.e(url, Charset.defaultCharset());
  }

  public static m8 assertShort(short actual) {
    return new e8g(actual);
  }

  public static List<String> linesOf(URL url, String charsetName) {
    return xej.d(url, charsetName);
  }

  public static u8 assertString(String actual) {
    return new j7h(actual);
  }

  public static List<String> linesOf(URL url, Charset charset) {
    return xej.e(url, charset);
  }

  /**
   * Every throwable wrapper in this class comes from here as a new ssh, including the ones built
   * from getThrowable.
   */
  public static <T extends Throwable> y8 assertThrowable(T actual) {
    return new ssh(actual);
  }

  /**
   * Path overloads use rdd, so a Path and a File naming the same file are read through different
   * helpers.
   */
  public static List<String> linesOf(Path path) {
    return rdd.c(path, Charset.defaultCharset());
  }

  public static t9 assertUri(URI actual) {
    return new otj(actual);
  }

  public static List<String> linesOf(Path path, String charsetName) {
    return rdd.b(path, charsetName);
  }

  public static u9 assertUrl(URL actual) {
    return new ytj(actual);
  }

  public static List<String> linesOf(Path path, Charset charset) {
    return rdd.c(path, charset);
  }

  public static v9 assertZonedDateTime(ZonedDateTime actual) {
    return new unk(actual);
  }

  public static <T> kzb adaptCondition(Condition condition) {
    return kzb.g(condition);
  }

  public static a52 assertBoolean2DArray(boolean[][] actual) {
    return new a52(actual);
  }

  public static mzb valueOf(Object value) {
    return mzb.b(value);
  }

  public static ua2 assertByte2DArray(byte[][] actual) {
    return new ua2(actual);
  }

  public static szb elementsOf(Object... elements) {
    return szb.c(elements);
  }

  public static rd3 assertChar2DArray(char[][] actual) {
    return new rd3(actual);
  }

  /**
   * offset(Double) and within(Double) make the identical sbc.a call, as do offset(Float) and
   * within(Float), so the two names give the same result for the same value.
   */
  public static sbc offset(Double value) {
    return sbc.a(value);
  }

  public static sbc offset(Float value) {
    return sbc.a(value);
  }

  public static <RESULT> nz3 assertFuture(CompletableFuture<RESULT> actual) {
    // The raw CompletableFuture cast drops RESULT before the value reaches nz3; assertOptional and
    // exceptionOfType do the same with Optional and Class.
    return new nz3((CompletableFuture) actual);
  }

  /**
   * Date format registration goes to static i3 methods (F5 for a pattern, G5 for a DateFormat, J5
   * to reset), so its effect is not tied to any object made by this class.
   */
  public static void registerDateFormat(String pattern) {
    i3.F5(pattern);
  }

  /**
   * The Iterable and varargs forms call iw0.p and iw0.r; joinedCondition follows the same split
   * with e31.p and e31.r.
   */
  public static <T> Condition combinedCondition(Iterable<? extends Condition> conditions) {
    return iw0.p(conditions);
  }

  public static sh6 assertDouble2DArray(double[][] actual) {
    return new sh6(actual);
  }

  public static void registerDateFormat(DateFormat format) {
    i3.G5(format);
  }

  @SafeVarargs
  public static <T> Condition combinedCondition(Condition... conditions) {
    return iw0.r(conditions);
  }

  public static hu7 assertFloat2DArray(float[][] actual) {
    return new hu7(actual);
  }

  /**
   * Flips the switch on AssertJ's shared comparison FieldSupport, so it stays in force for every
   * later field-by-field comparison in the process until set again.
   */
  public static void setAllowComparingPrivateFields(boolean allow) {
    FieldSupport.comparison().setAllowUsingPrivateFields(allow);
  }

  public static <T> Condition joinedCondition(Iterable<? extends Condition> conditions) {
    return e31.p(conditions);
  }

  public static p79 assertInt2DArray(int[][] actual) {
    return new p79(actual);
  }

  /**
   * Extraction has its own FieldSupport, separate from comparison, so allowing private fields for
   * one leaves the other as it was.
   */
  public static void setAllowExtractingPrivateFields(boolean allow) {
    FieldSupport.extraction().setAllowUsingPrivateFields(allow);
  }

  @SafeVarargs
  public static <T> Condition joinedCondition(Condition... conditions) {
    return e31.r(conditions);
  }

  public static oma assertLong2DArray(long[][] actual) {
    return new oma(actual);
  }

  public static void setDateParsingFlag(boolean enabled) {
    i3.H5(enabled);
  }

  public static b1 assertBigDecimal(BigDecimal actual) {
    return new a02(actual);
  }

  public static d0b assertMatcher(Matcher actual) {
    return new d0b(actual);
  }

  /**
   * The limit reaches StandardRepresentation.J unchanged; zero or negative values are not checked
   * here.
   */
  public static void setRepresentationLimit(int limit) {
    StandardRepresentation.J(limit);
  }

  public static n1 assertBooleanArray(boolean[] actual) {
    return new c52(actual);
  }

  public static void setFailureFlag(boolean enabled) {
    ig7.e(enabled);
  }

  public static o1 assertBooleanValue(Boolean actual) {
    return new g52(actual);
  }

  /**
   * Makes the same ig7.f call as failWithThrowableType, so the two methods behave identically.
   */
  public static void failWithExpectedThrowable(Class<? extends Throwable> throwableType) {
    ig7.f(throwableType);
  }

  public static o1 assertBoolean(boolean actual) {
    return new g52(Boolean.valueOf(actual));
  }

  public static <T> b9c assertObject(T actual) {
    return new b9c(actual);
  }

  public static wxi tupleOf(Object... values) {
    return wxi.c(values);
  }

  public static q1 assertByteArray(byte[] actual) {
    return new xa2(actual);
  }

  public static <VALUE> krc assertOptional(Optional<VALUE> actual) {
    return new krc((Optional) actual);
  }

  public static void resetDateFormats() {
    i3.J5();
  }

  public static r1 assertByte(byte actual) {
    return new mb2(actual);
  }

  /**
   * Each within overload hands its boxed argument straight to sbc.a without checks, so a null box
   * arrives there as null.
   */
  public static sbc within(Byte value) {
    return sbc.a(value);
  }

  public static r1 assertByteValue(Byte actual) {
    return new mb2(actual);
  }

  public static sbc within(Double value) {
    return sbc.a(value);
  }

  public static d2 assertCharArray(char[] actual) {
    return new ud3(actual);
  }

  public static sbc within(Float value) {
    return sbc.a(value);
  }

  /**
   * StringBuffer and StringBuilder both become je3, just as char and Character both become pe3 and
   * short and Short both become e8g.
   */
  public static g2 assertStringBuffer(StringBuffer actual) {
    return new je3(actual);
  }

  public static y7g assertShort2DArray(short[][] actual) {
    return new y7g(actual);
  }

  public static sbc within(Integer value) {
    return sbc.a(value);
  }

  public static g2 assertStringBuilder(StringBuilder actual) {
    return new je3(actual);
  }

  public static sbc within(Long value) {
    return sbc.a(value);
  }

  public static <T extends Throwable> ush exceptionOfType(Class<? extends T> throwableType) {
    return new ush((Class) throwableType);
  }

  public static sbc within(Short value) {
    return sbc.a(value);
  }

  public static h2 assertCharacter(Character actual) {
    return new pe3(actual);
  }

  /**
   * Returns a new a0c on each call.
   */
  public static a0c create() {
    return new a0c();
  }

  public static sbc within(BigDecimal value) {
    return sbc.a(value);
  }

  public static i3 assertDate(Date actual) {
    return new xc5(actual);
  }

  public static ijd relativeTolerance(Double value) {
    return ijd.b(value);
  }

  public static n3 assertDoubleArray(double[] actual) {
    return new uh6(actual);
  }

  /**
   * Unboxes with intValue() before calling ijd.b, so a null Integer throws NullPointerException
   * here, while the Double form passes its box through untouched; the Long form below unboxes the
   * same way.
   */
  public static ijd relativeTolerance(Integer value) {
    return ijd.b(value.intValue());
  }

  public static o3 assertDouble(double actual) {
    return new yh6(actual);
  }

  /**
   * The index goes to l19.a unchanged; a negative value is not rejected here.
   */
  public static l19 atIndex(int index) {
    return l19.a(index);
  }

  public static ijd relativeTolerance(Long value) {
    return ijd.b(value.longValue());
  }

  public static o3 assertDoubleValue(Double actual) {
    return new yh6(actual);
  }

  public static p3 assertDuration(Duration actual) {
    return new zl6(actual);
  }

  public static v3 assertFile(File actual) {
    return new ym7(actual);
  }

  /**
   * Like linesOf(File), this decodes with the JVM default charset; contentOf(File, Charset) also
   * calls wo7.f, but with an explicit charset.
   */
  public static String contentOf(File file) {
    return wo7.f(file, Charset.defaultCharset());
  }

  public static x3 assertFloatArray(float[] actual) {
    return new ju7(actual);
  }

  /**
   * The name form uses wo7.e, the Charset forms wo7.f.
   */
  public static String contentOf(File file, String charsetName) {
    return wo7.e(file, charsetName);
  }

  public static y3 assertFloat(float actual) {
    return new nu7(actual);
  }

  public static String contentOf(File file, Charset charset) {
    return wo7.f(file, charset);
  }

  public static y3 assertFloatValue(Float actual) {
    return new nu7(actual);
  }

  public static String contentOf(URL url) {
    return xej.c(url, Charset.defaultCharset());
  }

  public static d4 assertInputStream(InputStream actual) {
    return new p39(actual);
  }

  /**
   * A charset name for a URL goes to xej.b, not xej.c.
   */
  public static String contentOf(URL url, String charsetName) {
    return xej.b(url, charsetName);
  }
}
