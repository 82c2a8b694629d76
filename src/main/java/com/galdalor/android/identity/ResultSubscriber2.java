/*
 * Subscriber that relays to another subscriber: each onNext signals completion to the observer and
 * drops the value, and each error is passed on unchanged.
 */
package com.galdalor.android.identity;

public final class ResultSubscriber2 extends AutoUnsubscribingSubscriber {
  final ThreadedTaskRunner.TaskCallback handler;

  final Subscriber observer;

  public ResultSubscriber2(ThreadedTaskRunner.TaskCallback callback, Subscriber subscriber) {
    this.handler = callback;
    this.observer = subscriber;
  }

  @Override
  public void onNext(Object t) {
    this.observer.onCompleted();
  }

  @Override
  public void onError(Throwable e) {
    this.observer.onError(e);
  }
}
