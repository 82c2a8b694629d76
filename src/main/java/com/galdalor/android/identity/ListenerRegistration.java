/*
 * Holds one listener together with an executor and a key, and delivers callbacks to that listener
 * on the executor. notifyListener only queues the work. The queued step reads the listener when it
 * runs, so if clear happens in between, the delivery becomes an onFailure call on the notifier.
 * ListenerKey pairs the listener's identity with a string tag.
 */
package com.galdalor.android.identity;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.concurrent.Executor;

public final class ListenerRegistration {
    private final Executor executor;
    /**
     * volatile so that a clear made on one thread is seen by deliveries running on the executor's
     * thread.
     */
    @Nullable private volatile Object listener;
    @Nullable private volatile ListenerKey listenerHolder;

    public static final class ListenerKey {
        /**
         * Compared by reference in equals, so two distinct listener objects make different keys
         * even when they are equal to each other.
         */
        private final Object target;
        private final String key;

        @KeepForSdk
        public ListenerKey(Object obj, String str) {
            target = obj;
            key = str;
        }

        @NonNull
        @KeepForSdk
        public String describe() {
            // The output is the tag, then "@", then the identity hash, for example "tag@12345".
            // The 12 extra characters leave room for the separator and the hash digits.
            String type = key;
            int hash = System.identityHashCode(target);
            return new StringBuilder(String.valueOf(type).length() + 12).append(type).append("@").append(hash).toString();
        }

        @Override
        @KeepForSdk
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ListenerKey)) {
                return false;
            }
            ListenerKey listenerKey = (ListenerKey) obj;
            return target == listenerKey.target && key.equals(listenerKey.key);
        }

        @Override
        @KeepForSdk
        public int hashCode() {
            // Uses identityHashCode to stay consistent with the reference comparison in equals.
            return (System.identityHashCode(target) * 31) + key.hashCode();
        }
    }

    public interface Notifier {
        @KeepForSdk
        void deliver(@NonNull Object listener);

        @KeepForSdk
        void onFailure();
    }

    /**
     * This form wraps the looper in a LooperExecutor, while the constructor below takes an
     * executor directly.
     */
    @KeepForSdk
    public ListenerRegistration(@NonNull Looper looper, @NonNull Object obj, @NonNull String str) {
        this.executor = new LooperExecutor(looper);
        this.listener = RemoteWrappers.checkNotNull(obj, "Listener must not be null");
        // The key is built from the same object that is stored as the listener, so its identity
        // matches the listener's.
        this.listenerHolder = new ListenerKey(obj, RemoteWrappers.checkNotEmpty(str));
    }

    @KeepForSdk
    public void clear() {
        // After this, hasListener returns false, getListenerHolder returns null, and any later or
        // already-queued delivery reaches only onFailure.
        listener = null;
        listenerHolder = null;
    }

    @Nullable
    @KeepForSdk
    public ListenerKey getListenerHolder() {
        return listenerHolder;
    }

    @KeepForSdk
    public boolean hasListener() {
        return listener != null;
    }

    @KeepForSdk
    public void notifyListener(@NonNull Notifier notifier) {
        RemoteWrappers.checkNotNull(notifier, "Notifier must not be null");
        executor.execute(() -> notifyListenerSafely(notifier));
    }

    public final void notifyListenerSafely(Notifier notifier) {
        // The volatile field is read once into a local, so a clear after this line cannot null the
        // listener partway through the delivery.
        Object obj = listener;
        if (obj == null) {
            notifier.onFailure();
            return;
        }
        try {
            notifier.deliver(obj);
        } catch (RuntimeException e) {
            notifier.onFailure();
            // onFailure runs before the exception is rethrown, so the notifier is told of the
            // failure and the exception still propagates to the executor.
            throw e;
        }
    }

    @KeepForSdk
    public ListenerRegistration(@NonNull Executor executor, @NonNull Object obj, @NonNull String str) {
        this.executor = RemoteWrappers.checkNotNull(executor, "Executor must not be null");
        this.listener = RemoteWrappers.checkNotNull(obj, "Listener must not be null");
        this.listenerHolder = new ListenerKey(obj, RemoteWrappers.checkNotEmpty(str));
    }
}
