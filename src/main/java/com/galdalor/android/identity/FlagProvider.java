package com.galdalor.android.identity;

/**
 * One on/off switch. Each implementation decides where the value comes from.
 */
public interface FlagProvider {

    boolean isEnabled();
}
