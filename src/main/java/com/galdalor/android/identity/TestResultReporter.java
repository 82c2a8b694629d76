/*
 * Reports test lifecycle events for one description to a JUnit RunNotifier: test start, finish and
 * ignore, suite start and end, assumption failures and failures. A MultipleFailureException is
 * unpacked, so each contained failure is reported on its own.
 */
package com.galdalor.android.identity;

import org.junit.internal.AssumptionViolatedException;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.MultipleFailureException;

public final class TestResultReporter {

    private final RunNotifier notifier;

    /**
     * Sent with every notification, and paired with each error in an ErrorInfo.
     */
    private final ErrorHandler description;

    public TestResultReporter(RunNotifier notifier, ErrorHandler description) {
        this.notifier = notifier;
        this.description = description;
    }

    private void fireEachFailure(MultipleFailureException multiple) {
        for (Throwable error : multiple.getFailures()) {
            fireFailure(error);
        }
    }

    public void fireAssumptionFailure(AssumptionViolatedException e) {
        notifier.fireTestAssumptionFailed(new ErrorInfo(description, e));
    }

    public void fireFailure(Throwable error) {
        if (error instanceof MultipleFailureException) {
            // Goes back through fireFailure, so nested multiple failures are flattened too.
            fireEachFailure((MultipleFailureException) error);
        } else {
            notifier.fireTestFailure(new ErrorInfo(description, error));
        }
    }

    public void fireTestStarted() {
        notifier.fireTestStarted(description);
    }

    public void fireTestFinished() {
        notifier.fireTestFinished(description);
    }

    public void fireTestIgnored() {
        notifier.fireTestIgnored(description);
    }

    public void fireTestRunStarted() {
        notifier.fireTestSuiteStarted(description);
    }

    public void fireTestRunFinished() {
        notifier.fireTestSuiteFinished(description);
    }
}
