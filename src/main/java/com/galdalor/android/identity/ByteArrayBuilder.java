/*
 * Chainable byte-array builder that forwards almost every operation to its ElementList, passing
 * the inherited component type and the inherited array cast to byte[]. Most mutators come in three
 * forms. One takes byte varargs, one takes a boxed Byte[] that is null-checked and unboxed first,
 * and one takes int varargs that either go to an int-specific ElementList method or are converted
 * with toBytes. Mutators return the inherited self reference so calls can be chained, while
 * trimToSize and sortedBy replace the ElementList instead of forwarding to it. The as/to methods
 * render the array as a string assertion in plain text, Base64 or URL-encoded form.
 */
package com.galdalor.android.identity;

import java.nio.charset.Charset;
import java.util.Base64;
import java.util.Comparator;
import java.util.stream.IntStream;

import org.assertj.core.util.CheckReturnValue;
import org.assertj.core.util.VisibleForTesting;

public abstract class ByteArrayBuilder extends AbstractStream {
  /**
   * Replaced outright by trimToSize and sortedBy, so anything recorded in the previous list is
   * lost at that point; every other method works on the current instance.
   */
  @VisibleForTesting
  protected ElementList elements = ElementList.empty();

  /**
   * Unboxes source[index] into target[index]; a null element throws NullPointerException from
   * byteValue, and an index past either array's end throws ArrayIndexOutOfBoundsException.
   */
  private static void copyByte(byte[] target, Byte[] source, int index) {
    target[index] = source[index].byteValue();
  }

  /**
   * Public entry to copyByte with no extra checks, so it has the same failure cases.
   */
  public static void copyByteAt(byte[] target, Byte[] source, int index) {
    copyByte(target, source, index);
  }

  /**
   * Allocates a primitive array of the same length and runs PrimitiveArrayFiller once for each
   * index from 0 to length-1. An empty input gives a zero-length array with no filler calls, and a
   * null input throws at values.length, which is why the boxed methods check for null first.
   */
  private static byte[] unbox(Byte[] values) {
    byte[] result = new byte[values.length];
    IntStream.range(0, values.length).forEach(new PrimitiveArrayFiller(result, values, 1));
    return result;
  }

  /**
   * The array, componentType and self fields read by every method here are inherited, not declared
   * in this class.
   */
  public ByteArrayBuilder(byte[] values, Class<?> type) {
    super(values, type);
  }

  /**
   * The null check names the argument in its message; without it, unbox would fail with a bare
   * NullPointerException.
   */
  public ByteArrayBuilder addBoxed(Byte[] values) {
    AbstractStream.checkNotNullWithMessage(values, "sequence");
    this.elements.addBytes(this.componentType, (byte[])this.array, unbox(values));
    // Returns the inherited self reference rather than this, cast to this type; the cast throws
    // ClassCastException if self is some other type.
    return (ByteArrayBuilder)this.self;
  }

  public ByteArrayBuilder addBytes(byte... values) {
    this.elements.addBytes(this.componentType, (byte[])this.array, values);
    return (ByteArrayBuilder)this.self;
  }

  /**
   * Int values are handed to ElementList unchanged here, whereas prependInts, removeInts and
   * replaceInts convert them with toBytes first.
   */
  public ByteArrayBuilder addInts(int... values) {
    this.elements.addInts(this.componentType, (byte[])this.array, values);
    return (ByteArrayBuilder)this.self;
  }

  @Override
  public ByteArrayBuilder addAll(Iterable<?> values) {
    this.elements.addAll(this.componentType, (byte[])this.array, values);
    return (ByteArrayBuilder)this.self;
  }

  public ByteArrayBuilder appendBoxed(Byte[] values) {
    AbstractStream.checkNotNullWithMessage(values, "values");
    this.elements.appendBytes(this.componentType, (byte[])this.array, unbox(values));
    return (ByteArrayBuilder)this.self;
  }

  public ByteArrayBuilder appendBytes(byte... values) {
    this.elements.appendBytes(this.componentType, (byte[])this.array, values);
    return (ByteArrayBuilder)this.self;
  }

  public ByteArrayBuilder appendInts(int... values) {
    this.elements.appendInts(this.componentType, (byte[])this.array, values);
    return (ByteArrayBuilder)this.self;
  }

  /**
   * Kept only as an alias that forwards to toBase64 with no other work.
   */
  @Deprecated
  @CheckReturnValue
  public ExpectedStringAssertion asBase64() {
    return toBase64();
  }

  /**
   * Unlike clearElements, returns nothing, so it cannot be chained.
   */
  @Override
  public void clear() {
    this.elements.clear(this.componentType, (byte[])this.array);
  }

  public ByteArrayBuilder clearElements() {
    this.elements.clearElements(this.componentType, (byte[])this.array);
    return (ByteArrayBuilder)this.self;
  }

  @Override
  @CheckReturnValue
  public ExpectedStringAssertion asString() {
    // a_4.P is called with the component type and array before the bytes are read, as in every
    // to/as method.
    a_4.P(this.componentType, this.array);
    // new String(byte[]) decodes with the platform default charset; toStringWithCharset takes a
    // fixed one.
    return ExpectedStringFactory.of(new String((byte[])this.array));
  }

  public ByteArrayBuilder deleteBoxed(Byte[] values) {
    AbstractStream.checkNotNullWithMessage(values, "subsequence");
    this.elements.deleteBytes(this.componentType, (byte[])this.array, unbox(values));
    return (ByteArrayBuilder)this.self;
  }

  public ByteArrayBuilder deleteBytes(byte... values) {
    this.elements.deleteBytes(this.componentType, (byte[])this.array, values);
    return (ByteArrayBuilder)this.self;
  }

  public ByteArrayBuilder deleteInts(int... values) {
    this.elements.deleteInts(this.componentType, (byte[])this.array, values);
    return (ByteArrayBuilder)this.self;
  }

  /**
   * Swaps the current ElementList for a fresh empty one instead of forwarding to it, then returns
   * self for chaining.
   */
  @Override
  @CheckReturnValue
  public ByteArrayBuilder trimToSize() {
    this.elements = ElementList.empty();
    return (ByteArrayBuilder)this.self;
  }

  @Override
  public ByteArrayBuilder drop(int count) {
    this.elements.drop(this.componentType, (byte[])this.array, count);
    return (ByteArrayBuilder)this.self;
  }

  public ByteArrayBuilder insertBoxed(Byte[] values) {
    AbstractStream.checkNotNullWithMessage(values, "values");
    this.elements.insertBytes(this.componentType, (byte[])this.array, unbox(values));
    return (ByteArrayBuilder)this.self;
  }

  public ByteArrayBuilder insertBytes(byte... values) {
    this.elements.insertBytes(this.componentType, (byte[])this.array, values);
    return (ByteArrayBuilder)this.self;
  }

  public ByteArrayBuilder insertInts(int... values) {
    this.elements.insertInts(this.componentType, (byte[])this.array, values);
    return (ByteArrayBuilder)this.self;
  }

  @Override
  public void isEmpty() {
    this.elements.isEmpty(this.componentType, (byte[])this.array);
  }

  /**
   * Installs a new ElementList built around a ComparatorWrapper2 of the comparator and drops the
   * previous list, whereas sortedWith forwards the comparator to the current list.
   */
  @Override
  @CheckReturnValue
  public ByteArrayBuilder sortedBy(Comparator<? super Byte> comparator) {
    this.elements = new ElementList(new ComparatorWrapper2(comparator));
    return (ByteArrayBuilder)this.self;
  }

  public ByteArrayBuilder keepBoxed(Byte[] values) {
    AbstractStream.checkNotNullWithMessage(values, "sequence");
    this.elements.keepBytes(this.componentType, (byte[])this.array, unbox(values));
    return (ByteArrayBuilder)this.self;
  }

  public ByteArrayBuilder keepBytes(byte... values) {
    this.elements.keepBytes(this.componentType, (byte[])this.array, values);
    return (ByteArrayBuilder)this.self;
  }

  public ByteArrayBuilder keepInts(int... values) {
    this.elements.keepInts(this.componentType, (byte[])this.array, values);
    return (ByteArrayBuilder)this.self;
  }

  @Override
  public ByteArrayBuilder limit(int count) {
    this.elements.limit(this.componentType, (byte[])this.array, count);
    return (ByteArrayBuilder)this.self;
  }

  public ByteArrayBuilder prependBoxed(Byte[] values) {
    AbstractStream.checkNotNullWithMessage(values, "values");
    this.elements.prependBytes(this.componentType, (byte[])this.array, unbox(values));
    return (ByteArrayBuilder)this.self;
  }

  public ByteArrayBuilder prependBytes(byte... values) {
    this.elements.prependBytes(this.componentType, (byte[])this.array, values);
    return (ByteArrayBuilder)this.self;
  }

  /**
   * Converts the ints with the same ElementList's toBytes and then reuses the byte prepend path;
   * removeInts and replaceInts follow the same pattern.
   */
  public ByteArrayBuilder prependInts(int... values) {
    ElementList elementList = this.elements;
    elementList.prependBytes(this.componentType, (byte[])this.array, elementList.toBytes(values));
    return (ByteArrayBuilder)this.self;
  }

  public ByteArrayBuilder removeAllBoxed(Byte[] values) {
    AbstractStream.checkNotNullWithMessage(values, "values");
    this.elements.removeAllBytes(this.componentType, (byte[])this.array, unbox(values));
    return (ByteArrayBuilder)this.self;
  }

  public ByteArrayBuilder removeAllBytes(byte... values) {
    this.elements.removeAllBytes(this.componentType, (byte[])this.array, values);
    return (ByteArrayBuilder)this.self;
  }

  public ByteArrayBuilder removeAllInts(int... values) {
    this.elements.removeAllInts(this.componentType, (byte[])this.array, values);
    return (ByteArrayBuilder)this.self;
  }

  @Override
  public ByteArrayBuilder removeAt(int index) {
    this.elements.removeAt(this.componentType, (byte[])this.array, index);
    return (ByteArrayBuilder)this.self;
  }

  /**
   * putByte and putByteAt pass an ArrayComparator along with the value, and putByteAt takes an int
   * value without converting it.
   */
  public ByteArrayBuilder putByte(byte value, ArrayComparator comparator) {
    this.elements.putByte(this.componentType, (byte[])this.array, value, comparator);
    return (ByteArrayBuilder)this.self;
  }

  public ByteArrayBuilder putByteAt(int value, ArrayComparator comparator) {
    this.elements.putByteAt(this.componentType, (byte[])this.array, value, comparator);
    return (ByteArrayBuilder)this.self;
  }

  public ByteArrayBuilder removeBoxed(Byte[] values) {
    AbstractStream.checkNotNullWithMessage(values, "values");
    this.elements.removeBytes(this.componentType, (byte[])this.array, unbox(values));
    return (ByteArrayBuilder)this.self;
  }

  public ByteArrayBuilder removeBytes(byte... values) {
    this.elements.removeBytes(this.componentType, (byte[])this.array, values);
    return (ByteArrayBuilder)this.self;
  }

  public ByteArrayBuilder removeInts(int... values) {
    ElementList elementList = this.elements;
    elementList.removeBytes(this.componentType, (byte[])this.array, elementList.toBytes(values));
    return (ByteArrayBuilder)this.self;
  }

  @Override
  public ByteArrayBuilder repeat(int count) {
    this.elements.repeat(this.componentType, (byte[])this.array, count);
    return (ByteArrayBuilder)this.self;
  }

  /**
   * The replace pair bypasses ElementList and calls a_4.p directly with the component type, raw
   * array and values, unlike replaceInts, which goes through ElementList.replaceBytes.
   */
  public ByteArrayBuilder replaceBoxed(Byte[] values) {
    AbstractStream.checkNotNullWithMessage(values, "values");
    a_4.p(this.componentType, this.array, unbox(values));
    return (ByteArrayBuilder)this.self;
  }

  public ByteArrayBuilder replaceBytes(byte... values) {
    a_4.p(this.componentType, this.array, values);
    return (ByteArrayBuilder)this.self;
  }

  public ByteArrayBuilder replaceByteAt(byte value, ArrayComparator comparator) {
    this.elements.replaceByteAt(this.componentType, (byte[])this.array, value, comparator);
    return (ByteArrayBuilder)this.self;
  }

  public ByteArrayBuilder replaceInts(int... values) {
    ElementList elementList = this.elements;
    elementList.replaceBytes(this.componentType, (byte[])this.array, elementList.toBytes(values));
    return (ByteArrayBuilder)this.self;
  }

  public ByteArrayBuilder replaceIntAt(int value, ArrayComparator comparator) {
    this.elements.replaceIntAt(this.componentType, (byte[])this.array, value, comparator);
    return (ByteArrayBuilder)this.self;
  }

  public ByteArrayBuilder retainBoxed(Byte[] values) {
    AbstractStream.checkNotNullWithMessage(values, "values");
    this.elements.retainBytes(this.componentType, (byte[])this.array, unbox(values));
    return (ByteArrayBuilder)this.self;
  }

  public ByteArrayBuilder retainBytes(byte... values) {
    this.elements.retainBytes(this.componentType, (byte[])this.array, values);
    return (ByteArrayBuilder)this.self;
  }

  public ByteArrayBuilder retainInts(int... values) {
    this.elements.retainInts(this.componentType, (byte[])this.array, values);
    return (ByteArrayBuilder)this.self;
  }

  @Override
  public ByteArrayBuilder reversed() {
    this.elements.reversed(this.componentType, (byte[])this.array);
    return (ByteArrayBuilder)this.self;
  }

  public ByteArrayBuilder setBoxed(Byte[] values) {
    AbstractStream.checkNotNullWithMessage(values, "sequence");
    this.elements.setBytes(this.componentType, (byte[])this.array, unbox(values));
    return (ByteArrayBuilder)this.self;
  }

  public ByteArrayBuilder setBytes(byte... values) {
    this.elements.setBytes(this.componentType, (byte[])this.array, values);
    return (ByteArrayBuilder)this.self;
  }

  public ByteArrayBuilder setInts(int... values) {
    this.elements.setInts(this.componentType, (byte[])this.array, values);
    return (ByteArrayBuilder)this.self;
  }

  /**
   * This two-argument limit maps to ElementList.subList with from and to, not to
   * ElementList.limit.
   */
  @Override
  public ByteArrayBuilder limit(int from, int to) {
    this.elements.subList(this.componentType, (byte[])this.array, from, to);
    return (ByteArrayBuilder)this.self;
  }

  @Override
  public ByteArrayBuilder take(int count) {
    this.elements.take(this.componentType, (byte[])this.array, count);
    return (ByteArrayBuilder)this.self;
  }

  @Override
  public ByteArrayBuilder sortedWith(Comparator<? super Byte> comparator) {
    this.elements.sortedWith(this.componentType, (byte[])this.array, comparator);
    return (ByteArrayBuilder)this.self;
  }

  @Override
  public ByteArrayBuilder sorted() {
    this.elements.sorted(this.componentType, (byte[])this.array);
    return (ByteArrayBuilder)this.self;
  }

  /**
   * Encodes with the standard Base64 encoder, padded and without line breaks; for example, bytes
   * 1, 2, 3 become "AQID".
   */
  @CheckReturnValue
  public ExpectedStringAssertion toBase64() {
    a_4.P(this.componentType, this.array);
    // Unlike the other string methods, builds a StringData and wraps it with self instead of going
    // through ExpectedStringFactory, then casts the result.
    return (ExpectedStringAssertion)new StringData(Base64.getEncoder().encodeToString((byte[])this.array)).wrap(this.self);
  }

  /**
   * Decodes with the caller's charset; bytes that are invalid in it are replaced rather than
   * causing an exception, as new String does.
   */
  @CheckReturnValue
  public ExpectedStringAssertion toStringWithCharset(Charset charset) {
    a_4.P(this.componentType, this.array);
    return ExpectedStringFactory.of(new String((byte[])this.array, charset));
  }

  /**
   * The raw bytes are encoded by UrlEncoding.encode before ExpectedStringFactory wraps the
   * resulting text.
   */
  @CheckReturnValue
  public ExpectedStringAssertion toUrlEncoded() {
    a_4.P(this.componentType, this.array);
    return ExpectedStringFactory.of(UrlEncoding.encode((byte[])this.array));
  }
}
