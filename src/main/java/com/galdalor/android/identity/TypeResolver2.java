/*
 * Declares one operation: produce an object for a reflective Type.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Type;

public interface TypeResolver2 {
    Object resolve(Type type);
}
