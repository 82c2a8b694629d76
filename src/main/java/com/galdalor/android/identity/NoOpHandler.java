package com.galdalor.android.identity;

/**
 * Declares no members; any behaviour comes from what Handler itself provides.
 */
public final class NoOpHandler implements Handler {

}
