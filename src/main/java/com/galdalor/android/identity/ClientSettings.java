package com.galdalor.android.identity;

/**
 * App-wide client settings, registered as a root single by KoinAppModule. No file in the tree
 * reads a member of it yet; it carries none.
 */
public final class ClientSettings {
}
