package com.galdalor.android.identity;

import io.mockk.proxy.jvm.advice.ProxyAdviceId;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.Callable;

import net.bytebuddy.asm.Advice;
import net.bytebuddy.implementation.bytecode.assign.Assigner;

/** Byte Buddy advice that hands calls on instrumented methods to the handler registered for the proxy id. */
public final class MockProxyAdvice extends HandlerProxyFactory {
    public MockProxyAdvice(MapFactory2 factory) {
        super (factory);
    }

    /**
     * Asks the handler registered for the id and target for a callable to use for this call.
     *
     * @return the handler's callable, or null when no handler takes the call.
     */
    @Advice.OnMethodEnter(skipOn = ConstantsHolder2.class)
    private static Callable<?> interceptEnter(
            @ProxyAdviceId long id,
            @Advice.This Object _this,
            @Advice.Origin Method method,
            @Advice.AllArguments Object[] args
    ) throws Throwable {
        // For a HashMap target, calls whose first of one argument, or second of two arguments, is
        // the HashMap class object get null and skip the handler lookup.
        if (_this.getClass() == HashMap.class) {
            if (args.length == 1 && args[0] == HashMap.class) {
                return null;
            }
            if (args.length == 2 && args[1] == HashMap.class) {
                return null;
            }
        }
        // A missing handler, or one that does not handle this target, also yields null.
        final ObjectLayoutCreator handler = ObjectLayoutCreator.forId(id, _this);
        if (handler != null) {
            if (handler.handles(_this)) {
                return handler.handle(_this, method, args);
            }
        }
        return null;
    }

    /**
     * Runs the callable returned on entry, if there was one, and uses its result as the method's
     * return value.
     */
    @Advice.OnMethodExit
    private static void interceptExit(
            @Advice.Return(readOnly = false, typing = Assigner.Typing.DYNAMIC) Object returned,
            @Advice.This Object _this,
            @Advice.Origin Method method,
            @Advice.Enter Callable<?> enteredSuper
    ) throws Throwable {
        if (enteredSuper != null) {
            returned = enteredSuper.call();
        }
    }
}
