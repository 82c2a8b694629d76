package com.galdalor.android.identity;

/**
 * Definition bound under the "TransactionTileDetail" qualifier by JourneyKoinModule. It declares no members.
 */
public interface TransactionTileDetailDefinition {}
