/*
 * Turns pushed Notification objects into a blocking Iterator: onNext and onError queue
 * notifications, and hasNext/next take them one at a time, waiting when the queue is empty.
 * onStart requests RingBuffer.SIZE items, and hasNext requests more after LIMIT takes. A
 * completion notification ends iteration, and an error notification is rethrown.
 */
package com.galdalor.android.identity;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import rx.Notification;

public final class NotificationIterator extends Subscriber implements Iterator {
	// Requests more items once three quarters of the buffer size were consumed.
	static final int LIMIT = RingBuffer.SIZE * 3 / 4;
	/**
	 * Holds the notification taken by hasNext but not yet returned by next; null means the next
	 * one must be taken.
	 */
	private Notification current;
	private int consumed;
	private final BlockingQueue<Notification> queue = new LinkedBlockingQueue();

	private Notification takeNext() {
		try {
			Notification polled = this.queue.poll();
			// Polls without blocking first and blocks on take only when the queue is empty.
			return polled != null ? polled : this.queue.take();
		} catch (InterruptedException e) {
			unsubscribe();
			// On interrupt it unsubscribes before propagating, so no more items are requested.
			throw ErrorHandler.propagate(e);
		}
	}

	public void enqueue(Notification n) {
		this.queue.offer(n);
	}

	@Override
	public void onCompleted() {
	}

	@Override
	public void onNext(Object t) {
		enqueue((Notification) t);
	}

	@Override
	public boolean hasNext() {
		if (this.current == null) {
			this.current = takeNext();
			int i = this.consumed + 1;
			this.consumed = i;
			// After LIMIT takes, the same count is requested and the counter resets, topping up
			// the consumed part of the buffer.
			if (i >= LIMIT) {
				request(i);
				this.consumed = 0;
			}
		}
		// An error stays current, so every later hasNext rethrows it.
		if (this.current.isOnError()) {
			throw ErrorHandler.propagate(this.current.getThrowable());
		}
		return !this.current.isOnCompleted();
	}

	@Override
	public Object next() {
		if (hasNext()) {
			Object value = this.current.getValue();
			// Clearing current makes the following hasNext take a fresh notification.
			this.current = null;
			return value;
		}
		throw new NoSuchElementException();
	}

	@Override
	public void onError(Throwable e) {
		this.queue.offer(Notification.createOnError(e));
	}

	@Override
	public void onStart() {
		request(RingBuffer.SIZE);
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException("Read-only iterator");
	}
}
