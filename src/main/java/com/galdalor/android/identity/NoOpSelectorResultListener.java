/*
 * Adds no members, so all of its behavior comes from the interface itself.
 */
package com.galdalor.android.identity;

public final class NoOpSelectorResultListener implements SelectorResultListener {}
