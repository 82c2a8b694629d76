/*
 * Implements Callbacks without declaring any members of its own.
 */
package com.galdalor.android.identity;

public final class NoOpCallbacks implements Callbacks {}
