/*
 * Hot subject that relays each value, error or completion to the subscribers attached at that
 * moment while tracking each one's demand. PublishState holds the current PublishProducer array in
 * an AtomicReference and replaces it through copy-on-write compare-and-set loops on add and
 * remove; swapping in the shared TERMINATED array ends the subject, and later subscribers get the
 * stored error or completion at once. Each PublishProducer keeps its requested count in its
 * AtomicLong plus its own emitted count, and a value with no outstanding request cancels that
 * subscriber and errors it with MissingBackpressureException.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import rx.exceptions.MissingBackpressureException;

/**
 * Subject that relays each value to the subscribers present at that time, within their requested amount.
 */
public final class PublishSubject2 extends EventSubject {

	/**
	 * Kept to read the producer array and the stored error for the status queries below.
	 */
	final PublishState state;
	
	public PublishSubject2(PublishState state) {
		super(state);
		this.state = state;
	}

	public static <T> PublishSubject2 create() {
		return new PublishSubject2(new PublishState());
	}
	
	/**
	 * Gives the stored error only after termination; null while active or after plain completion.
	 */
	public Throwable getThrowable() {
		Object o = state.get();
		if (o == PublishState.TERMINATED) {
			return state.error;
		}
		return null;
	}
	
	public boolean hasCompleted() {
		Object o = state.get();
		return o == PublishState.TERMINATED && state.error == null;
	}
	
	public boolean hasThrowable() {
		Object o = state.get();
		return o == PublishState.TERMINATED && state.error != null;
	}
	
	@Override
	public void onComplete() {
		state.onComplete();
	}
	
	@Override
	public void onSuccess(Object value) {
		state.onSuccess(value);
	}
	
	@Override
	public void onError(Throwable e) {
		state.onError(e);
	}
	
	@Override
	public boolean hasObservers() {
		// The cast holds in every state because EMPTY and TERMINATED are themselves
		// PublishProducer arrays; both have length zero, so a terminated subject reports no
		// observers.
		return ((PublishProducer[]) state.get()).length != 0;
	}

	public static final class PublishState extends AtomicReference<Object> implements EventStream.OnSubscribe, ResultCallback10 {

		private static final long serialVersionUID = -7568940796666027140L;

		/**
		 * EMPTY and TERMINATED are distinct zero-length arrays told apart by identity, never by
		 * content, so neither may be swapped for another empty array.
		 */
		static final PublishProducer[] EMPTY = new PublishProducer[0];
		static final PublishProducer[] TERMINATED = new PublishProducer[0];
		
		/**
		 * Written before the array is swapped to TERMINATED, so a reader that sees TERMINATED
		 * through get() also sees this error.
		 */
		Throwable error;
		
		public PublishState() {
			// lazySet is enough here because the state is not yet shared while it is being
			// constructed.
			lazySet(EMPTY);
		}
		
		@Override
		public void onComplete() {
			// getAndSet detaches all current subscribers at once, so later add calls fail; a
			// second onComplete finds the empty TERMINATED array and signals nobody.
			PublishProducer[] producers = (PublishProducer[]) getAndSet(TERMINATED);
			for (PublishProducer producer : producers) {
				producer.onComplete();
			}
		}
		
		@Override
		public void call(Object s) {
			subscribe((Subscriber) s);
		}
		
		@Override
		public void onSuccess(Object value) {
			// Reads one snapshot: subscribers added during the loop miss this value, and after
			// termination the array is empty, so nothing is sent.
			PublishProducer[] producers = (PublishProducer[]) get();
			for (PublishProducer pp : producers) {
				pp.onSuccess(value);
			}
		}
		
		public boolean add(PublishProducer producer) {
			for (;;) {
				PublishProducer[] current = (PublishProducer[]) get();
				// Refusing here lets subscribe replay the terminal event instead.
				if (current == TERMINATED) {
					return false;
				}
				
				int n = current.length;
				
				// Copy-on-write growth: two producers become a new array of three with the new one
				// last; on a lost race the loop rereads and copies again.
				PublishProducer[] next = new PublishProducer[n + 1];
				System.arraycopy(current, 0, next, 0, n);
				next[n] = producer;
				
				if (compareAndSet(current, next)) {
					return true;
				}
			}
		}
		
		public void subscribe(Subscriber subscriber) {
			PublishProducer producer = new PublishProducer(this, subscriber);
			// The producer is registered with the subscriber before it joins the array, so a
			// request or unsubscribe can come first. If it unsubscribed during setProducer, its
			// remove ran while it was not yet in the array, and the check after add undoes the
			// late add.
			subscriber.add(producer);
			subscriber.setProducer(producer);
			if (add(producer)) {
				if (producer.isUnsubscribed()) {
					remove(producer);
				}
			} else {
				// add failed because the subject terminated; error is non-null only after onError.
				Throwable e = error;
				if (e != null) {
					subscriber.onError(e);
				} else {
					subscriber.onComplete();
				}
			}
		}
		
		@Override
		public void onError(Throwable e) {
			// Stored before the swap so that late subscribers and getThrowable find it.
			error = e;
			PublishProducer[] producers = (PublishProducer[]) getAndSet(TERMINATED);
			
			List<Throwable> errors = null;
			
			// Every producer is signalled even if an earlier one throws; thrown exceptions are
			// gathered and handed to ErrorReporter.throwIfAny after the loop.
			for (PublishProducer producer : producers) {
				try {
					producer.onError(e);
				} catch (Throwable ex) {
					if (errors == null) {
						errors = new ArrayList<Throwable>(1);
					}
					errors.add(ex);
				}
			}
			ErrorReporter.throwIfAny(errors);
		}
		
		public void remove(PublishProducer producer) {
			for (;;) {
				PublishProducer[] current = (PublishProducer[]) get();
				// An empty or terminated set has nothing to remove.
				if (current == TERMINATED || current == EMPTY) {
					return;
				}
				int n = current.length;
				int j = -1;
				for (int i = 0; i < n; i++) {
					if (current[i] == producer) {
						j = i;
						break;
					}
				}
				
				// The producer is not present, for example already removed, so the array is left
				// as it is.
				if (j < 0) {
					return;
				}
				PublishProducer[] next;
				// Removing the last producer restores the shared EMPTY instance. Otherwise the
				// elements before and after index j are copied around it: removing index 1 of 4
				// keeps element 0 and moves elements 2 and 3 into positions 1 and 2.
				if (n == 1) {
					next = EMPTY;
				} else {
					next = new PublishProducer[n - 1];
					System.arraycopy(current, 0, next, 0, j);
					System.arraycopy(current, j + 1, next, j, n - j - 1);
				}
				if (compareAndSet(current, next)) {
					return;
				}
			}
		}
	}
	
	// The AtomicLong holds the requested amount; Long.MIN_VALUE marks an unsubscribed producer.
	public static final class PublishProducer
	extends AtomicLong
	implements TickCallback, Subscription, ResultCallback10 {
		private static final long serialVersionUID = 6451806817170721536L;
		final PublishState parent;
		final Subscriber child;
		/**
		 * Count of values delivered to the child, compared with the requested amount to detect
		 * values with no request behind them.
		 */
		long emitted;
		public PublishProducer(PublishState parent, Subscriber child) {
			this.parent = parent;
			this.child = child;
		}
		@Override
		public void onComplete() {
			// Terminal signals are dropped for a producer that has unsubscribed.
			if (get() != Long.MIN_VALUE) {
				child.onComplete();
			}
		}
		@Override
		public void onSuccess(Object value) {
			long r = get();
			if (r != Long.MIN_VALUE) {
				// Delivers only while emitted is below the requested amount: with 3 requested and
				// 3 emitted, a fourth value cancels this producer and errors the child instead.
				if (r != emitted) {
					emitted++;
					child.onSuccess(value);
				} else {
					unsubscribe();
					child.onError(new MissingBackpressureException("PublishSubject: could not emit value due to lack of requests"));
				}
			}
		}
		@Override
		public boolean isUnsubscribed() {
			return get() == Long.MIN_VALUE;
		}
		@Override
		public void onTimestamp(long n) {
			// Amounts failing ProducerUtils.isValidRequest are ignored, as are requests after
			// unsubscribe; otherwise addRequested combines the current and new amounts, retried on
			// a lost compare-and-set.
			if (ProducerUtils.isValidRequest(n)) {
				for (;;) {
					long r = get();
					if (r == Long.MIN_VALUE) {
						break;
					}
					if (compareAndSet(r, ProducerUtils.addRequested(r, n))) {
						break;
					}
				}
			}
		}
		@Override
		public void onError(Throwable e) {
			if (get() != Long.MIN_VALUE) {
				child.onError(e);
			}
		}
		@Override
		public void unsubscribe() {
			// getAndSet makes repeat calls harmless: only the first one removes the producer from
			// its parent.
			if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
				parent.remove(this);
			}
		}
	}
}
