package com.galdalor.android.identity;

/**
 * Listener of the accounts tile, bound under the "AccountsTile" qualifier by JourneyKoinModule. It declares no members.
 */
public interface AccountsTileStateDefinition {}
