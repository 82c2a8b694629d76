/*
 * Wraps a CharSequence as an ObjectIterable2, keeping it by reference, and hands every iterator()
 * call to StringUtils4.iterator over that stored sequence.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class CharSequenceIterable implements ObjectIterable2 {

  @Override
  @NotNull
  public Iterator<Character> iterator() {
    return StringUtils4.iterator(sequence);
  }

  final CharSequence sequence;

  public CharSequenceIterable(CharSequence charsequence) {
    this.sequence = charsequence;
  }
}
