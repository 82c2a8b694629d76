/*
 * Starts handing an iterable's items to a subscriber. An empty iterator calls the subscriber's b()
 * and returns zbh.d(). If hasNext throws, the error goes to b97.f with the subscriber. Otherwise a
 * drc over the iterator is returned.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

public final class IterableProducer implements fbc.b {
  final Iterable<Object> source;

  final m88 mapper;

  public IterableProducer(Iterable<Object> iterable, m88 zipFunction) {
    this.source=iterable;
    this.mapper=zipFunction;
  }

  public sbh subscribeItems(final sbh subscriber) {
    // iterator() runs outside the try, so any exception it throws reaches the caller.
    final Iterator<Object> it = this.source.iterator();
    try {
      if (!it.hasNext()) {
        subscriber.b();
        return zbh.d();
      }
    } catch (Throwable e) {
      b97.f(e, subscriber);
      return zbh.d();
    }
    return new drc(this, subscriber, subscriber, it);
  }

  @Override
  public Object call(Object obj) {
    return subscribeItems((sbh) obj);
  }
}
