package com.galdalor.android.identity;

/**
 * Marks inactivity tracking as wanted: when an instance is among the List entries of the root
 * scope, AppModuleConfig registers the InactivityMonitor and the AppLifecycleObserver.
 */
public final class InactivityConfiguration {
}
