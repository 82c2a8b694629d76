package com.galdalor.android.identity;

/**
 * Definition bound in the root scope by JourneyKoinModule from the component's analyticsDefinition slot. It declares no members.
 */
public interface AnalyticsDefinition {}
