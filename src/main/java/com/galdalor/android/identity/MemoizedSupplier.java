/*
 * Wraps a supplier so that its value is computed at most once and shared across threads. get
 * checks a volatile field against a sentinel and takes the lock to run the delegate only while the
 * field is still unset. A RuntimeException from the delegate is stored in an ExceptionHolder,
 * which makes this get and every later get throw. An Error is not caught, so the field stays unset
 * and the next get tries again.
 */
package com.galdalor.android.identity;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Supplier;

public final class MemoizedSupplier implements Supplier {
    /**
     * A private sentinel distinct from every other object, so a null returned by the delegate is
     * still cached.
     */
    private static final Object UNINITIALIZED = new Object();
    private final Lock lock;
    private final Supplier<Object> delegate;
    /**
     * Holds the sentinel, the computed value, or an ExceptionHolder. It is volatile so that the
     * unlocked check in get sees a value that another thread wrote under the lock.
     */
    private volatile Object value;

    private void initialize() {
        this.lock.lock();

        try {
            // Checked again under the lock, so a thread that waited while another thread computed
            // the value does not run the delegate a second time.
            if (this.value == UNINITIALIZED) {
                this.value = this.delegate.get();
            }
        } catch (RuntimeException e) {
            this.value = new ExceptionHolder(e);
        } finally {
            this.lock.unlock();
        }

    }

    @Override
    public Object get() {
        if (this.value == UNINITIALIZED) {
            this.initialize();
        }

        if (this.value instanceof ExceptionHolder) {
            throw ExceptionHolder.getException((ExceptionHolder) this.value);
        } else {
            return this.value;
        }
    }

    private MemoizedSupplier(Supplier<Object> delegate) {
        this.lock = new ReentrantLock();
        this.value = UNINITIALIZED;
        this.delegate = delegate;
    }

    /**
     * The marker argument is not used.
     */
    public MemoizedSupplier(Supplier supplier, MemoizedSupplierMarker marker) {
        this(supplier);
    }
}
