/*
 * On each subscription, gives the subscriber a new RangeProducer built from the stored start and
 * end values. The untyped call casts its argument to BaseSubscriber.
 */
package com.galdalor.android.identity;

public final class SubscribeAction2
  implements Observable.OnSubscribe
{
  private final int endValue;
  private final int startValue;
  
  public SubscribeAction2(int startValue, int endValue)
  {
    this.startValue = startValue;
    this.endValue = endValue;
  }
  
  public void call(BaseSubscriber subscriber)
  {
    int i = startValue;
    int j = endValue;
    subscriber.setProducer(new RangeProducer(subscriber, i, j));
  }
  
  @Override
  public void call(Object subscriber)
  {
    call((BaseSubscriber)subscriber);
  }
}
