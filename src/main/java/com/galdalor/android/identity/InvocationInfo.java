/*
 * Describes one reflective call: the method or constructor invoked, the type declaring it, its
 * arguments in order, and a receiver wrapped in an Optional that is empty when there is none.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Executable;
import java.util.List;
import java.util.Optional;

public interface InvocationInfo {
    Executable getExecutable();

    Class<?> getDeclaringType();

    List<Object> getArguments();

    Optional<Object> getTarget();
}
