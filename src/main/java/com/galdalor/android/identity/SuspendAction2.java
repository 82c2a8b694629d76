package com.galdalor.android.identity;

/**
 * Root single registered by KoinAppModule; every caller shares the one action object. No file in
 * the tree reads a member of it yet; it carries none.
 */
public final class SuspendAction2 {
}
