package com.galdalor.android.identity;

/**
 * Definition bound in PaymentModuleScope by JourneyKoinModule. It declares no members.
 */
public interface CardDetailDefinition {}
