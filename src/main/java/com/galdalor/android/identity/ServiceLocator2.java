/*
 * Finds implementations of a service type via java.util.ServiceLoader and this class's loader,
 * picking one with a fallback or listing all.
 */
package com.galdalor.android.identity;

import kotlin.sequences.SequencesKt;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

public final class ServiceLocator2 {
    private ServiceLocator2() {
    }

    public static <SERVICE> SERVICE loadService(Class<SERVICE> cls, SERVICE service) {
        Iterator<SERVICE> it = ServiceLoader.load(cls, ServiceLocator2.class.getClassLoader()).iterator();
        // With no provider the fallback is used; a second provider prints a warning and also
        // returns the fallback, so one is used only when alone.
        SERVICE serviceImpl = it.hasNext() ? it.next() : service;
        if (it.hasNext()) {
            System.err.println(String.format("Found multiple implementations for the service provider %s. Using the default: %s", new Object[]{cls, service.getClass()}));
            return service;
        }
        return serviceImpl;
    }

    public static <SERVICE> List<SERVICE> loadAllServices(Class<SERVICE> cls) {
        return SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(cls, ServiceLocator2.class.getClassLoader()).iterator()));
    }
}
