/*
 * Base for an OnSubscribe that produces an initial state and then steps it with next for a
 * subscriber. On subscription, subscribeTo calls produce once. It then wraps the subscriber, this
 * factory and that state in a SubscriptionProducer, and registers the producer both as one of the
 * subscriber's subscriptions and as its producer. The static from* methods build
 * ObservableFactoryImpl instances from a state supplier and different step functions, wrapping
 * callbacks in adapter classes where needed.
 */
package com.galdalor.android.identity;

public abstract class ObservableFactory implements Observable.OnSubscribe {
    public abstract Object produce();

    public abstract Object next(final Object previous, final ResultCallback10 subscriber);

    public void onResult(final Object s) {
    }

    public static <S, T> ObservableFactory fromStateful(final ValueCallable valueCallable, final BiConsumerCallback biConsumerCallback) {
        // The callback is wrapped in a PeekFunction here, while fromStatefulWithIndex uses a
        // StatefulPeekFunction and also passes action1 along.
        final PeekFunction peekFunction = new PeekFunction(biConsumerCallback);
        return new ObservableFactoryImpl(valueCallable, peekFunction);
    }

    public static <S, T> ObservableFactory fromStatefulWithIndex(final ValueCallable valueCallable, final BiConsumerCallback biConsumerCallback, final Action1 action1) {
        final StatefulPeekFunction peekFunction = new StatefulPeekFunction(biConsumerCallback);
        return new ObservableFactoryImpl(valueCallable, peekFunction, action1);
    }

    public static <S, T> ObservableFactory fromSimple(final ValueCallable valueCallable, final Combiner combiner) {
        return new ObservableFactoryImpl(valueCallable, combiner);
    }

    public static <S, T> ObservableFactory fromSimpleWithIndex(final ValueCallable valueCallable, final Combiner combiner, final Action1 action1) {
        return new ObservableFactoryImpl(valueCallable, combiner, action1);
    }

    /**
     * fromIndex and fromTwo build their factory from adapters alone, without a ValueCallable.
     */
    public static <T> ObservableFactory fromIndex(final Action1 action1) {
        final StatelessGenerator generator = new StatelessGenerator(action1);
        return new ObservableFactoryImpl(generator);
    }

    public static <T> ObservableFactory fromTwo(final Action1 action1, final VoidAction voidAction) {
        final ActionAdapter actionAdapter = new ActionAdapter(action1);
        final VoidActionAdapter voidActionAdapter = new VoidActionAdapter(voidAction);
        return new ObservableFactoryImpl(actionAdapter, voidActionAdapter);
    }

    public final void subscribeTo(final BaseSubscriber baseSubscriber) {
        Object produce;
        try {
            produce = this.produce();
        } catch (Throwable t) {
            ErrorReporter.throwIfFatal(t);
            baseSubscriber.onError(t);
            return;
        }
        final SubscriptionProducer producer = new SubscriptionProducer(baseSubscriber, this, produce);
        baseSubscriber.add(producer);
        baseSubscriber.setProducer(producer);
    }

    @Override
    public void call(final Object o) {
        this.subscribeTo((BaseSubscriber) o);
    }
}
