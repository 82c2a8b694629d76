/*
 * InstanceFactory that returns a new FactoryProduct on every create call.
 */
package com.galdalor.android.identity;

public final class ObjectFactory implements InstanceFactory {
    @Override
    public FactoryProduct create() {
        return new FactoryProduct();
    }
}
