package com.galdalor.android.identity;

public final class NotificationLite {

    /**
     * Sentinels are compared by identity, so no other object ever matches them.
     */
    private static final Object COMPLETE = new CompleteSentinel();
    private static final Object NULL = new NullSentinel();

    private NotificationLite() {
        // Prevent instantiation
    }

    /**
     * Returns a complete sentinel object.
     * @return the sentinel object
     */
    public static Object complete() {
        return COMPLETE;
    }

    /**
     * Wraps a subject notification into an object.
     * @param <T> the value type
     * @param value the value to wrap, null allowed
     * @return the wrapped value
     */
    public static <T> Object wrapValue(T value) {
        // Null becomes the NULL sentinel, so a stored notification is never null.
        return value == null ? NULL : value;
    }

    /**
     * Returns a wraper object for a throwable to be used as a subject notification.
     * @param t the throwable to wrap
     * @return the wrapper object
     */
    public static Object error(Throwable t) {
        return new ErrorNotification(t);
    }



    /**
     * Unwraps the object and passes it to the matching observer callback.
     * @param <T> the expected value type
     * @param observer the consumer who may get the value as is
     * @param o the object to inspect
     * @return true if the object was a terminal object and further calls to this method for
     * the same sequence should be ignored.
     */
    @SuppressWarnings("unchecked")
    public static <T> boolean accept(ResultCallback10 observer, Object o) {
        // Checks run in order: COMPLETE, NULL sentinel, a real null (rejected), exact
        // ErrorNotification class, then plain value. Complete and error return true to end the
        // sequence.
        if (o == COMPLETE) {
            observer.onComplete();
            return true;
        }
        if (o == NULL) {
            observer.onSuccess(null);
        } else
        if (o == null) {
            throw new IllegalArgumentException("The lite notification can not be null");
        } else
        if (o.getClass() == ErrorNotification.class) {
            observer.onError(((ErrorNotification)o).throwable);
            return true;
        } else {
            observer.onSuccess((T)o);
        }
        return false;
    }

    /** Test if the object represents a complete notification. */
    public static boolean isComplete(Object o) {
        return o == COMPLETE;
    }

    /** Test if the object wraps an error notification. */
    public static boolean isError(Object o) {
        return o instanceof ErrorNotification;
    }

    public static boolean isValue(Object o) {
        // Also true for the NULL sentinel, which stands for a null value.
        return o != null && !isError(o) && !isComplete(o);
    }

    /**
     * Tests if the given object is the nul sentinel.
     * @param o the object to test
     * @return true if o is the sentinel object
     */
    public static boolean isNull(Object o) {
        return o == NULL;
    }

    /**
     * Returns the contained Throwable error.
     * @param o the error notification to inspect
     * @return the wrapped Throwable
     */
    public static Throwable getError(Object o) {
        // Anything other than an ErrorNotification throws ClassCastException.
        return ((ErrorNotification)o).throwable;
    }

    /**
     * Returns the object itself as a value, or null for the null sentinel.
     * @param <T> the expected value type
     * @param o the object to inspect
     * @return the value, or null for the null sentinel
     */
    @SuppressWarnings("unchecked")
    public static <T> T getValue(Object o) {
        // Only the NULL sentinel is unwrapped. COMPLETE or an error is returned as is, cast to T.
        return o == NULL ? null : (T)o;
    }
}
