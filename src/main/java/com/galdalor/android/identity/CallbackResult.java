package com.galdalor.android.identity;

/**
 * An analytics event handed to the track-analytics-event use case ({@link ResultCallback12}), such
 * as {@link LoggedOutEvent} or {@link EmptyFilterState}.
 */
public interface CallbackResult {
}
