/*
 * A pair subtype with a private constructor, so only code inside the class can create it.
 * Comparisons are delegated to AbstractPair.compareToEntry.
 */
package com.galdalor.android.identity;

/**
 * Entry whose sides and setValue all yield null.
 */
public final class NullSentinel extends AbstractPair {
  
  /**
   * A fixed id keeps the serialized form's version stable.
   */
  private static final long serialVersionUID = 1L;
  
  private NullSentinel() {}
  
  @Override public Object getLeft() {
    return null;
  }

  @Override public Object getRight() {
    return null;
  }

  @Override public Object setValue(final Object value) {
    return null;
  }

  @Override
  public int compareTo(final Object right) {
    // A non-AbstractPair argument fails this cast with ClassCastException.
    return super.compareToEntry((AbstractPair) right);
  }


}
