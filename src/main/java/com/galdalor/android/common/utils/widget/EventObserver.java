package com.galdalor.android.common.utils.widget;

import android.content.BroadcastReceiver;

/**
 * An EventObserver object encapsulate an action-receiver pair which hold an action and a {@link BroadcastReceiver} instance
 */
public class EventObserver {

	/**
	 * The action this observer is listening to.
	 */
	public final String action;

	/**
	 * The event receiver which listens for events.
	 */
	public final BroadcastReceiver receiver;

	/**
	 * Creates an {@link EventObserver} instance with the given action and receiver
	 *
	 * @param action   The action
	 * @param receiver The {@link BroadcastReceiver} listening to the given action, may NOT be null
	 */
	public EventObserver(String action, BroadcastReceiver receiver) {
		super();
		// Both fields are final, so the action-receiver pair cannot change after construction.
		// Neither argument is checked for null here.
		this.action = action;
		this.receiver = receiver;
	}

	/**
	 * Returns the action to observe.
	 *
	 * @return The action
	 */
	public String getAction() {
		return action;
	}

	/**
	 * The event receiver
	 *
	 * @return The event receiver
	 */
	public BroadcastReceiver getReceiver() {
		return receiver;
	}
}
