/*
 * Class with no members of its own that implements the a_2 interface.
 */
package com.galdalor.android.identity;

public final class VisibilityMarker implements kotlin.reflect.jvm.internal.impl.descriptors.a.a_2 {}
