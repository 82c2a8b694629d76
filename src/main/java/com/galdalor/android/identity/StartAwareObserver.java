/*
 * A ResultHandler that reports result code 4 and, for any result, calls onStart on the delegate of
 * its LifecycleHost; the result value itself is not read.
 */
package com.galdalor.android.identity;

public final class StartAwareObserver implements ResultHandler {
  public StartAwareObserver(LifecycleHost owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void handleResult(FragmentLifecycleDelegate result) {
    LifecycleHost.getDelegateOf(owner).onStart();
  }

  @Override
  public final int getResultCode() {
    return 4;
  }

  final LifecycleHost owner;
}
