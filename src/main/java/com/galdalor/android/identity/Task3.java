package com.galdalor.android.identity;

/**
 * Task resolved from a journey scope view model (ViewModelScopeProvider); bound by JourneyKoinModule from the component's task3 slot. It declares no members.
 */
public interface Task3 {}
