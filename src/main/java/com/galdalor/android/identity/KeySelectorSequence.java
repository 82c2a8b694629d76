/*
 * Sequence built from a source sequence and a key selector. Each call to iterator builds a new og6
 * over a new source iterator, so the source is walked again on every iteration and nothing is kept
 * between calls.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class KeySelectorSequence implements zxf {
  @NotNull
  private final zxf source;
  @NotNull
  private final x88 keySelector;

  @Override
  @NotNull
  public Iterator<Object> iterator() {
    return new og6(this.source.iterator(), this.keySelector);
  }

  public KeySelectorSequence(@NotNull zxf source, @NotNull x88 keySelector) {
    qa9.p(source, "source");
    qa9.p(keySelector, "keySelector");
    this.source = source;
    this.keySelector = keySelector;
  }
}
