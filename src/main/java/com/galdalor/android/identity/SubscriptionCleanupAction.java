/*
 * Cleanup callback that unsubscribes the captured buffer subscriber only while its state value is
 * null. Once a value is set, call does nothing.
 */
package com.galdalor.android.identity;

public final class SubscriptionCleanupAction implements Action0 {
  final BufferOperator.CountBufferSubscriber subscriber;
  final BufferOperator owner;

  public SubscriptionCleanupAction(BufferOperator.CountBufferSubscriber countBufferSubscriber, BufferOperator bufferOperator) {
    this.subscriber = countBufferSubscriber;
    this.owner = bufferOperator;
  }

  @Override
  public void call() {
    if (this.subscriber.state.value == null) {
      this.subscriber.unsubscribe();
    }
  }
}
