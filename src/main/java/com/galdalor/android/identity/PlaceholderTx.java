/*
 * Adds nothing to CallbackHolder, so all of its behaviour is inherited unchanged.
 */
package com.galdalor.android.identity;

public final class PlaceholderTx extends CallbackHolder {
}
