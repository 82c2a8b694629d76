/*
 * Contract for an object that exposes held values as lists, a primary value, and a typed lookup
 * that returns an Optional.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.Optional;

public interface ValueContainer {

    List<Object> getValues();

    <T> Optional<T> findValue(Class<T> cls);

    Object getPrimary();

    List<Object> getAllValues();
}
