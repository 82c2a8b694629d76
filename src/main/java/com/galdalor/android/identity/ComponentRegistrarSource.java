/*
 * Gives access to the component registrations of a Firebase ComponentRegistrar, and provides a
 * shared default source.
 */
package com.galdalor.android.identity;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentRegistrarSource {
    public static final ComponentRegistrarSource defaultSource = new CallbackDispatcher(23);
    /**
     * Returns the registrations for the given registrar.
     */
    List<ComponentRegistration> getComponents(final ComponentRegistrar p0);
}
