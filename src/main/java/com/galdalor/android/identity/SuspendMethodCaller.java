/*
 * Method caller whose call takes an object as the first argument and the method's own arguments
 * after it.
 */
package com.galdalor.android.identity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendMethodCaller extends CallableBase.MethodCaller {
    public SuspendMethodCaller(@NotNull Method method) {
        super(method, true, null, 4, null);
        Intrinsics.p(method, "method");
    }

    @Override
    @Nullable
    public Object call(@NotNull Object[] args) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.p(args, "args");
        checkArguments(args);
        checkObjectInstance(CollectionsUtil.firstOrNull(args));
        // The first argument is only checked, never passed on. Args [x, a, b] become
        // callMethod(null, [a, b]), and one argument or none gives an empty array.
        return callMethod(null, args.length <= 1 ? new Object[0] : ArrayUtils2.copyOfRange(args, 1, args.length));
    }
}
