/*
 * Callback contract with one hook for an event carrying data and one for a dismissal.
 */
package com.galdalor.android.identity;

public interface EventListener3 {
	void onEvent(Event event, EventData data);

	void onDismiss(Event event);
}
