/*
 * Narrows DependencyProvider3 to a provider whose get returns an Object.
 */
package com.galdalor.android.identity;

public interface ObjectProvider extends DependencyProvider3 {
    @Override
    Object get();
}
