/*
 * A subscriber that puts every item into the given Map, deriving the key and the value from each
 * item through the two selectors.
 */
package com.galdalor.android.identity;

import java.util.Map;

public final class MapSubscriber extends AbstractSubscriber {
    final ValueCallback keySelector;
    final ValueCallback valueSelector;

    public MapSubscriber(BaseSubscriber baseSubscriber, Map<Object, Object> map, ValueCallback keySelector, ValueCallback valueSelector) {
        super(baseSubscriber);
        this.target = map;
        this.ready = true;
        this.keySelector = keySelector;
        this.valueSelector = valueSelector;
    }

    @Override
    public void onStart() {
        // Requests Long.MAX_VALUE at the start, so demand is not paced item by item.
        request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(Object t) {
        if (this.done) {
            return;
        }
        try {
            // A repeated key replaces the earlier value, as Map.put does. If either selector
            // throws, the error is reported, the subscription is dropped and onError is called, in
            // that order.
            Object key = this.keySelector.call(t);
            Object value = this.valueSelector.call(t);
            ((Map) this.target).put(key, value);
        } catch (Throwable th) {
            ErrorReporter.report(th);
            unsubscribe();
            onError(th);
        }
    }
}
