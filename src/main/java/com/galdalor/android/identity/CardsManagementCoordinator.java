package com.galdalor.android.identity;

/**
 * Coordinator of the cards management journey, bound in SessionScope by JourneyKoinModule when the component supplies one. It declares no members.
 */
public interface CardsManagementCoordinator {}
