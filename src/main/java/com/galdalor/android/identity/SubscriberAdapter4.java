/*
 * OnSubscribe that passes each incoming subscriber straight to the wrapped Observable's
 * unsafeSubscribe; call casts the untyped argument first.
 */
package com.galdalor.android.identity;

public final class SubscriberAdapter4 implements Observable.OnSubscribe {
    final Observable rx2ObservableSource;

    public void forward(BaseSubscriber subscriber) {
        this.rx2ObservableSource.unsafeSubscribe(subscriber);
    }

    public SubscriberAdapter4(Observable observable) {
        this.rx2ObservableSource = observable;
    }

    @Override
    public void call(Object o) {
        forward((BaseSubscriber) o);
    }
}
