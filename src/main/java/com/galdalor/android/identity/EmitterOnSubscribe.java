/*
 * Adapts an EmitterAction to EventStream.OnSubscribe. Each subscription gets its own
 * SubscriberEmitter, which is attached to the subscriber and then handed to the action.
 */
package com.galdalor.android.identity;

public final class EmitterOnSubscribe implements EventStream.OnSubscribe {
    final EmitterSource.EmitterAction action;

    public EmitterOnSubscribe(EmitterSource.EmitterAction action) {
        this.action = action;
    }

    public void subscribe(BaseSubscriber subscriber) {
        SubscriberEmitter emitter = new SubscriberEmitter(subscriber);
        subscriber.add(emitter);
        this.action.call(emitter);
    }

    @Override
    public void call(Object obj) {
        subscribe((BaseSubscriber) obj);
    }
}
