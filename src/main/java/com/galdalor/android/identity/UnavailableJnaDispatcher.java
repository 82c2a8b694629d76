/*
 * Dispatcher that reports JNA as unavailable: isAvailable returns false, and injection through a
 * always throws UnsupportedOperationException carrying the stored message.
 */
package com.galdalor.android.identity;

import java.security.ProtectionDomain;

import net.bytebuddy.dynamic.loading.ClassInjector$UsingJna$Dispatcher;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class UnavailableJnaDispatcher implements ClassInjector$UsingJna$Dispatcher {

    private final String message;

    public UnavailableJnaDispatcher(String message) {
        this.message = message;
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public Class<?> a(@MaybeNull ClassLoader classLoader, String name, byte[] binaryRepresentation, @MaybeNull ProtectionDomain protectionDomain) {
        // The stored message is appended to the fixed text.
        throw new UnsupportedOperationException("JNA is not available and JNA-based injection cannot be used: " + message);
    }

    @Override
    public boolean equals(@MaybeNull Object object) {
        if (this == object) return true;
        if (object == null) return false;
        // Requires an exact class match plus equal messages; message is dereferenced, so it must
        // not be null for equals or hashCode.
        if (UnavailableJnaDispatcher.class != object.getClass()) return false;
        UnavailableJnaDispatcher unavailableJnaDispatcher = (UnavailableJnaDispatcher) object;
        return message.equals(unavailableJnaDispatcher.message);
    }

    @Override
    public int hashCode() {
        // Mixes the class hash with the message hash, so equal messages give equal hashes.
        return 31 * UnavailableJnaDispatcher.class.hashCode() + message.hashCode();
    }
}
