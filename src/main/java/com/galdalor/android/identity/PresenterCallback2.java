/*
 * OnSubscribe that, on each subscription, casts the subscriber to BaseSubscriber and hands it to
 * the ThreadedTaskRunner's execute.
 */
package com.galdalor.android.identity;

public final class PresenterCallback2 implements Observable.OnSubscribe {
  final ThreadedTaskRunner presenter;

  public PresenterCallback2(ThreadedTaskRunner presenter) {
    this.presenter = presenter;
  }

  public void handleResult(BaseSubscriber subscriber) {
    this.presenter.execute(subscriber);
  }

  @Override
  public void call(Object object) {
    this.handleResult((BaseSubscriber)object);
  }
}
