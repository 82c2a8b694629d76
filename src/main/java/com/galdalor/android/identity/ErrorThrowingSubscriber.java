/*
 * Subscriber that passes each success value to an Action1 and ignores completion. Any error it
 * receives is rethrown, so failures are not silently swallowed.
 */
package com.galdalor.android.identity;

import rx.exceptions.OnErrorNotImplementedException;

public final class ErrorThrowingSubscriber extends BaseSubscriber {
    final Action1 action;

    public ErrorThrowingSubscriber(Action1 action) {
        this.action = action;
        super();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSuccess(Object value) {
        this.action.call(value);
    }

    @Override
    public final void onError(Throwable error) {
        // Wrapping the error in OnErrorNotImplementedException makes it surface as an unhandled
        // failure rather than vanish.
        throw new OnErrorNotImplementedException(error);
    }
}
