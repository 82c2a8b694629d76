/*
 * An empty final class that declares no members.
 */
package com.galdalor.android.identity;

public final class StubHolder {
}
