/*
 * Collects an Observable into a multimap, one map per subscriber. For each subscription it gets a
 * new map from the map factory and passes it to a ToMultimapSubscriber. That subscriber also gets
 * the key selector, the value selector and a fifth function, and is subscribed to the source. When
 * no map factory is given, this object is the factory, and its no-argument call returns a new
 * HashMap.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class MapResultSubscriber implements Observable.OnSubscribe, Func0 {
    private final Observable scheduler;
    private final Func1 keySelector;
    private final Func0 fallback;
    private final Func1 errorSelector;
    private final Func1 valueSelector;

    /**
     * Uses no map factory and DefaultMultimapCollectionFactory.b() as the fifth function.
     */
    public MapResultSubscriber(Observable observable, Func1 valueCallback, Func1 valueCallback2) {
        this(observable, valueCallback, valueCallback2, null, DefaultMultimapCollectionFactory.b());
    }

    @Override
    public Map<Object, Collection<Object>> call() {
        // Returns a new map on each call, so subscribers never share results.
        return new HashMap<>();
    }

    @Override
    public void call(Object obj) {
        subscribe((Subscriber) obj);
    }

    public MapResultSubscriber(Observable observable, Func1 valueCallback, Func1 valueCallback2, Func0 valueCallable) {
        // Passes the given map factory and DefaultMultimapCollectionFactory.b() as the fifth
        // function.
        this(observable, valueCallback, valueCallback2, valueCallable, DefaultMultimapCollectionFactory.b());
    }

    public void subscribe(Subscriber subscriber) {
        Map map;
        try {
            // The factory runs once per subscription; its result is cast to Map without checks.
            map = (Map) this.fallback.call();
        } catch (Throwable th) {
            // If the factory throws, the error goes to Exceptions.e and then to the subscriber,
            // and the source is never subscribed.
            Exceptions.e(th);
            subscriber.onError(th);
            return;
        }
        new ToMultimapSubscriber(subscriber, map, this.keySelector, this.valueSelector, this.errorSelector).R(this.scheduler);
    }

    public MapResultSubscriber(Observable observable, Func1 valueCallback, Func1 valueCallback2, Func0 valueCallable, Func1 valueCallback3) {
        this.scheduler = observable;
        this.keySelector = valueCallback;
        this.valueSelector = valueCallback2;
        // Without a map factory, this instance supplies a new HashMap.
        if (valueCallable == null) {
            this.fallback = this;
        } else {
            this.fallback = valueCallable;
        }
        this.errorSelector = valueCallback3;
    }
}
