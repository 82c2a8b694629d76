/*
 * Adds nothing to CallbackHolder and only gives it a concrete final type.
 */
package com.galdalor.android.identity;

public final class PlaceholderState extends CallbackHolder {
}
