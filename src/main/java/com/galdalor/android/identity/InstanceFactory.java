package com.galdalor.android.identity;

import org.junit.jupiter.api.extension.TestInstantiationException;

/**
 * Factory interface to create instances of test classes.
 */
public interface InstanceFactory extends Marker3 {

	/**
	 * Create an instance of the supplied {@code testClass}.
	 *
	 * @param testClass The class for which an instance must be created.
	 * @param context The current context.
	 * @return the test instance.
	 * @throws TestInstantiationException if an exception occurs during instantiation.
	 */
	Object create(TestClassContext testClass, EngineContext context) throws TestInstantiationException;

}
