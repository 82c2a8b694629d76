/*
 * Every method body is empty, so an instance can be passed wherever any of these callback
 * interfaces is expected and calls are dropped. The arities run from call() with no arguments,
 * through call(Object) and accept with two to nine arguments, to the varargs call.
 */
package com.galdalor.android.identity;

/**
 * A Listener implementing all Listener types but doing nothing.
 */
public final class NoOpListener implements VoidAction, Action1, BiConsumerCallback, TriConsumer, QuadConsumer, FiveArgConsumer, SixArgConsumer, SevenArgConsumer, EightArgConsumer, NineArgConsumer, VarargsCallback {
    @Override
    public void accept(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7, Object param8) {}

    @Override
    public void accept(Object param1, Object param2, Object param3, Object param4) {}

    @Override
    public void accept(Object param1, Object param2) {}

    @Override
    public void accept(Object param1, Object param2, Object param3) {}

    @Override
    public void call() {}

    @Override
    public void call(Object param1) {}

    /**
     * A call with no arguments resolves to call() rather than to this varargs form, though both do
     * nothing.
     */
    @Override
    public void call(Object... param1) {}

    @Override
    public void accept(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6) {}

    @Override
    public void accept(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7) {}

    @Override
    public void accept(Object param1, Object param2, Object param3, Object param4, Object param5) {}

    @Override
    public void accept(Object param1, Object param2, Object param3, Object param4, Object param5, Object param6, Object param7, Object param8, Object param9) {}

}
