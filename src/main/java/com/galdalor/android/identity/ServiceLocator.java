/*
 * Looks up an instance, or a provider of instances, by its class.
 */
package com.galdalor.android.identity;

public interface ServiceLocator {
    public abstract <T> T get(Class<T> cl);
    public abstract <T> InstanceProvider getProvider(Class<T> cl);
}
