package com.galdalor.android.identity;

/**
 * Root single created when Koin starts (the definition's first option flag is true). No file in
 * the tree reads a member of it yet; it carries none.
 */
public final class UserStateHolder {
}
