package com.galdalor.android.identity;

/**
 * An event delivered to an EventListener. It declares no members; listeners check the concrete type.
 */
public interface ListenerEvent {}
