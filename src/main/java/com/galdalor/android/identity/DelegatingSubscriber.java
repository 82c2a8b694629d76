/*
 * Subscriber adapter whose constructors pass the callback to the superclass and also wrap it in an
 * a1g delegate for forwarding.
 */
package com.galdalor.android.identity;

/**
 * Subscriber that forwards each callback to a wrapper created around the given subscriber.
 */
public final class DelegatingSubscriber extends sbh
{
    private final jbc delegate;

    public DelegatingSubscriber(sbh callback)
    {
        // Defaults the chaining flag to true.
        this(callback, true);
    }

    public DelegatingSubscriber(sbh callback, boolean isChainingCallbackSelf)
    {
        super(callback, isChainingCallbackSelf);
        // The delegate wraps the same callback object the superclass receives.
        delegate = new a1g(callback);
    }

    @Override
    public void b()
    {
        delegate.b();
    }

    @Override
    public void d(Object value)
    {
        delegate.d(value);
    }

    @Override
    public void onError(Throwable t)
    {
        delegate.onError(t);
    }
}
