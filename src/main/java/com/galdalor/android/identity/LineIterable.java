/*
 * Iterable over the lines of one BufferedReader. Each iterator call creates a new LineIterator
 * over this object, and that iterator reaches the reader through the static readerOf accessor. All
 * iterators read from the same reader, so they share its position.
 */
package com.galdalor.android.identity;

import java.io.BufferedReader;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

/**
 * Implements an iterable of the lines within a reader.
 */
public final class LineIterable implements BooleanIterable {
  @NotNull
  private final BufferedReader reader;

  public LineIterable(@NotNull BufferedReader reader) {
    qa9.p(reader, "reader");
    this.reader = reader;
  }

  public static final BufferedReader readerOf(LineIterable $this) {
    return $this.reader;
  }

  @Override
  @NotNull
  public Iterator<String> iterator() {
    return new LineIterator(this);
  }
}
