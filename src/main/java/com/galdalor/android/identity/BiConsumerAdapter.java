/*
 * Implements accept by passing both arguments unchanged to the static
 * ThrowingBiConsumer.acceptSneaky.
 */
package com.galdalor.android.identity;

public final class BiConsumerAdapter implements ThrowingBiConsumer {
  @Override
  public final void accept(Object first, Object second) {
    ThrowingBiConsumer.acceptSneaky(first, second);
  }
}
