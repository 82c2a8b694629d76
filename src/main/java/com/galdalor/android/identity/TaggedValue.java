/*
 * Pairs an object with an int tag; only the value has a public getter.
 */
package com.galdalor.android.identity;

public final class TaggedValue {
  final Object value;
  final int tag;

  public TaggedValue(Object value, int tag) {
    this.value = value;
    this.tag = tag;
  }

  public Object getValue() {
    return this.value;
  }
}
