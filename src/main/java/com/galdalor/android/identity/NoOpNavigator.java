package com.galdalor.android.identity;

/**
 * The journey's default Navigator4 when the host binds none (ServiceFactory2, the journey scope's ProfileFactory):
 * Navigator4 declares no members, so there is nothing to do.
 */
public final class NoOpNavigator implements Navigator4 {
}
