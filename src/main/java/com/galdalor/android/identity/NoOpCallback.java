/*
 * Implements CallbackContract while declaring no members of its own.
 */
package com.galdalor.android.identity;

public final class NoOpCallback implements CallbackContract {
}
