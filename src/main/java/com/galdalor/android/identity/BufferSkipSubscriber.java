/*
 * Splits the upstream sequence into windows. Each window is a SubjectBuffer that is sent
 * downstream when its first item arrives and holds up to bufferSize items; a new window starts
 * every skip items. activeBuffers counts this subscriber plus the open windows. call(), the action
 * given to Subscriptions.create, unsubscribes once that count reaches zero. Completion and errors
 * go to the open window first, then downstream.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicInteger;

public final class BufferSkipSubscriber extends BaseSubscriber implements VoidAction {

    final BaseSubscriber downstream;
    final int bufferSize;
    final int skip;

    SubjectBuffer buffer;
    final AtomicInteger activeBuffers;
    final Subscription cancellable;
    int itemCount;

    public BufferSkipSubscriber( BaseSubscriber baseSubscriber, int bufferSize, int skip ) {
        this.downstream = baseSubscriber;
        this.bufferSize = bufferSize;
        this.skip = skip;
        this.activeBuffers = new AtomicInteger( 1 );
        this.cancellable = Subscriptions.create( this );
        this.add( this.cancellable );
        // Requests nothing at first, so items flow only after a producer asks for them.
        this.request( 0L );
    }

    public static void requestItems( BufferSkipSubscriber subscriber, long n ) {
        subscriber.request( n );
    }

    public static void requestMoreItems( BufferSkipSubscriber subscriber, long n ) {
        subscriber.request( n );
    }

    public LongCallback createProducer() {
        return new BufferSkipProducer( this );
    }

    @Override
    public void onCompleted() {
        if( this.buffer != null ) {
            // The field is cleared before the window is told, so later calls see no open window.
            final SubjectBuffer buffer = this.buffer;
            this.buffer = null;
            buffer.onCompleted();
        }
        this.downstream.onCompleted();
    }

    @Override
    public void call() {
        if( this.activeBuffers.decrementAndGet() == 0 ) {
            this.unsubscribe();
        }
    }

    @Override
    public void onNext( final Object value ) {
        final int itemCount = this.itemCount;
        SubjectBuffer buffer = this.buffer;
        // Example with bufferSize 3 and skip 5. Items one to three fill a window, which completes
        // at n = 3. Items four and five find no window and are dropped, and item five resets
        // itemCount to 0. Item six opens the next window.
        if( itemCount == 0 ) {
            this.activeBuffers.getAndIncrement();
            buffer = BufferFactory.create( this.bufferSize, this );
            this.buffer = buffer;
            this.downstream.onNext( (Object) buffer );
        }
        final int n = itemCount + 1;
        if( buffer != null ) {
            buffer.onNext( value );
        }
        if( n == this.bufferSize ) {
            this.itemCount = n;
            this.buffer = null;
            buffer.onCompleted();
        } else if( n == this.skip ) {
            this.itemCount = 0;
        } else {
            this.itemCount = n;
        }
    }

    @Override
    public void onError( final Throwable e ) {
        if( this.buffer != null ) {
            final SubjectBuffer buffer = this.buffer;
            this.buffer = null;
            buffer.onError( e );
        }
        this.downstream.onError( e );
    }

}
