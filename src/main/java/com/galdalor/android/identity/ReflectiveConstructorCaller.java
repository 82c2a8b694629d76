/*
 * Calls a Java constructor reflectively, placing a bound receiver before the caller's arguments
 * and a null after them.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReflectiveConstructorCaller extends CallableBase implements Invocable {
    @Nullable
    private final Object boundReceiver;
    public ReflectiveConstructorCaller(@NotNull Constructor<?> constructor, @Nullable Object boundReceiver) {

        // The exposed parameter types drop the first and last generic types, which are the slots
        // that call fills itself. For example, four types leave the middle two, and two or fewer
        // leave none.
        super(constructor, constructor.getDeclaringClass(), null, constructor.getGenericParameterTypes().length <= 2 ? new Type[0] : ArraysKt2.copyOfRange((Type[])constructor.getGenericParameterTypes(), 1, constructor.getGenericParameterTypes().length - 1), null);
        this.boundReceiver = boundReceiver;
    }

    @Override
    @Nullable
    public Object call(@NotNull Object[] actualArgs) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(actualArgs, "args");
        // Checks the caller's arguments against the exposed types before they are wrapped.
        this.checkArguments(actualArgs);
        Constructor<?> constructor = (Constructor)this.getMember();
        // The array holds the receiver, then actualArgs, then null, so two arguments give the
        // constructor four values. Failures thrown by the constructor itself arrive wrapped in
        // InvocationTargetException.
        ArgsBuilder spreadArrayBuilder = new ArgsBuilder(3);
        spreadArrayBuilder.add(this.boundReceiver);
        spreadArrayBuilder.addAll(actualArgs);
        spreadArrayBuilder.add(null);
        return constructor.newInstance(spreadArrayBuilder.toArray(new Object[spreadArrayBuilder.size()]));
    }
}
