/*
 * Logs every requested class to one shared tracker, then builds the instance through
 * createInstance with a ScopedResolver tied to this factory and class.
 */
package com.galdalor.android.identity

import kotlin.reflect.KClass

/**
 * Logs each requested class before creating its instance.
 */
public class InstantiatorViewModelFactory(
    private val instantiator: InstantiationStrategy,
    instanceFactoryRegistry: FactoryRegistry,
) : Instantiator(instanceFactoryRegistry) {
    override fun <T> create(cls: KClass<*>): T {
        instanceTracker.log(EmptyInstanceDescriptor(cls))
        return createInstance(cls, ScopedResolver(this, cls))
    }

    public companion object {

        /**
         * Created once and shared by all factory instances.
         */
        internal val instanceTracker =
            ErrorReporter.factory.invoke(InstantiatorViewModelFactory::class) as ErrorReporter
    }
}
