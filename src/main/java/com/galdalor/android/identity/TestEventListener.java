/*
 * Listener for test events whose methods all default to doing nothing, so an implementer overrides
 * only the events it needs. NOOP is a single shared NoOpCallbacks instance.
 */
package com.galdalor.android.identity;

import org.junit.platform.engine.TestDescriptor;
import org.junit.platform.engine.TestExecutionResult;

public interface TestEventListener {

    TestEventListener NOOP = new NoOpCallbacks();

    default void onTestRegistered(TestDescriptor testDescriptor, TestRegistrationInfo registrationInfo) {
    }

    default void onTestSkipped(TestDescriptor testDescriptor, String reason) {
    }

    default void onTestFinished(TestDescriptor testDescriptor, TestExecutionResult testExecutionResult) {
    }

    default void onTestStarted(TestDescriptor testDescriptor) {
    }

    default void onContainerFinished(TestDescriptor testDescriptor) {
    }
}
