/*
 * Configures the ordering of test classes through a context, and its constant names the property
 * that selects the default orderer.
 */
package com.galdalor.android.identity;

import org.apiguardian.api.API;

public interface TestOrderConfigurer {
    @API(status = API.Status.STABLE, since = "5.9")
    public static final String DEFAULT_ORDER_PROPERTY_NAME = "junit.jupiter.testclass.order.default";

    public void configure(TestClassOrderingContext context);
}
