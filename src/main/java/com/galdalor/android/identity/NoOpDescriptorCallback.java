/*
 * Declares no members of its own beyond implementing a_2.
 */
package com.galdalor.android.identity;

public final class NoOpDescriptorCallback implements kotlin.reflect.jvm.internal.impl.descriptors.a.a_2 {
}
