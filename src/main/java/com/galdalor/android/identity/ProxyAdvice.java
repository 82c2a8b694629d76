package com.galdalor.android.identity;

import io.mockk.proxy.jvm.advice.ProxyAdviceId;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.Callable;

import net.bytebuddy.asm.Advice;
import net.bytebuddy.implementation.bytecode.assign.Assigner;

public final class ProxyAdvice extends HandlerProxyFactory {

    public ProxyAdvice(MapFactory factory) {
        super(factory);
    }

    @Advice.OnMethodEnter(skipOn = ConstantsHolder.class)
    private static Callable<?> onEnter(@ProxyAdviceId long handlerId, @Advice.Origin Method method, @Advice.AllArguments Object[] arguments) throws Throwable {
        // A call whose only argument is the HashMap class is not intercepted.
        if (arguments.length == 1 && arguments[0] == HashMap.class) {
            return null;
        }
        Class<?> declaringClass = method.getDeclaringClass();
        HandlerLookup handler = HandlerLookup.find(handlerId, declaringClass);
        // No handler for this id and declaring class, so nothing is intercepted.
        if (handler == null) {
            return null;
        }
        return handler.createCallable(declaringClass, method, arguments);
    }

    /**
     * Runs the dispatch after the method body, if there was one, and uses its result as the
     * method's return value.
     */
    @Advice.OnMethodExit
    private static void onExit(@Advice.Return(readOnly = false, typing = Assigner.Typing.DYNAMIC) Object returned, @Advice.Enter Callable<?> dispatch) throws Throwable {
        if (dispatch != null) {
            returned = dispatch.call();
        }
    }
}
