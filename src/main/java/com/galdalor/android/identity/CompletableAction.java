/*
 * Action that, when called, releases the owning SubscriptionOwner; it holds no other state.
 */
package com.galdalor.android.identity;

public final class CompletableAction implements VoidAction {

  final SubscriptionOwner owner;

  public CompletableAction(SubscriptionOwner owner) {
    this.owner = owner;
  }

  @Override
  public void call() {
    this.owner.release();
  }
}
