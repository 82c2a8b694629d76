/*
 * Supplies a Byte Buddy TypePool backed by the given ClassFileLocator.
 */
package com.galdalor.android.identity;

import net.bytebuddy.dynamic.ClassFileLocator;
import net.bytebuddy.pool.TypePool;

public interface TypePoolProvider {
   TypePool typePool(ClassFileLocator classFileLocator);
}
