/*
 * A single Resolver6 class that stands in for several component factories, choosing one by an
 * index fixed at construction. resolve passes the container to that registrar's static factory and
 * returns the result.
 */
package com.galdalor.android.identity;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

public final class ComponentRegistrarDispatcher implements Resolver6 {
    /**
     * Factory selector: 0 to 3 go to ExecutorsRegistrar methods, 4 to TransportRegistrar, 5 to
     * FirebaseInstallationsRegistrar and 6 to FirebaseMessagingRegistrar.
     */
    public final int index;

    public ComponentRegistrarDispatcher(int n) {
        this.index = n;
    }

    @Override
    public final Object resolve(DependencyContainer container) {
        switch (this.index) {
            case 0:
                return ExecutorsRegistrar.h(container);
            case 1:
                return ExecutorsRegistrar.a(container);
            case 2:
                return ExecutorsRegistrar.f(container);
            case 3:
                return ExecutorsRegistrar.e(container);
            case 4:
                return TransportRegistrar.a(container);
            case 5:
                return FirebaseInstallationsRegistrar.a(container);
            case 6:
                return FirebaseMessagingRegistrar.a(container);
            // There is no range check, so any other index, for example 9 or -1, resolves a
            // VersionInfoComponent.
            default:
                return VersionInfoComponent.create(container);
        }
    }
}
