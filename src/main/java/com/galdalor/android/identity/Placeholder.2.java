package com.galdalor.android.identity;

/**
 * Has no members, so instances carry no state.
 */
public final class Placeholder {}
