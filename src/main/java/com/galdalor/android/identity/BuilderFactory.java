/*
 * Declares one factory callback that takes a ByteBuddy instance, a type description and a class
 * file locator and returns an e0.a.
 */
package com.galdalor.android.identity;

import net.bytebuddy.ByteBuddy;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.dynamic.ClassFileLocator;

public interface BuilderFactory {
  net.bytebuddy.dynamic.e0.a builder(ByteBuddy byteBuddy, TypeDescription typeDescription, ClassFileLocator classFileLocator);
}
