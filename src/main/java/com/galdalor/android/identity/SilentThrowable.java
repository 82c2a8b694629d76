/*
 * Throwable subclass that declares no fields, constructors or methods of its own.
 */
package com.galdalor.android.identity;

public final class SilentThrowable extends Throwable {
}
