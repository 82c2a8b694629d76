/*
 * A JUnit theories assignment whose value comes from invoking a DataPointMethod with null and
 * whose description is that method's name.
 */
package com.galdalor.android.identity;

import org.junit.experimental.theories.DataPoint;
import org.junit.experimental.theories.PotentialAssignment;

/**
 * Supplies a value by invoking a {@link DataPoint} method.
 */
public final class DataPointAssignment extends PotentialAssignment {

    private final DataPointMethod method;

    /**
     * The marker argument is never stored. It serves only to select this public constructor, which
     * delegates to the private one.
     */
    public DataPointAssignment(DataPointMethod method, DataPointAssignmentMarker marker) {
        this(method);
    }

    private DataPointAssignment(DataPointMethod method) {
        this.method = method;
    }

    @Override
    public String getDescription() throws CouldNotGenerateValueException {
        return method.getName();
    }

    @Override
    public Object getValue() throws CouldNotGenerateValueException {
        try {
            return method.invokeWith(null);
        } catch (IllegalArgumentException e) {
            throw new RuntimeException("unexpected: argument length is checked");
        } catch (IllegalAccessException e) {
            throw new RuntimeException("unexpected: getMethods returned an inaccessible method");
        } catch (Throwable e) {
            // For any other throwable, a method with no DataPoint annotation passes the
            // assumption, as does one whose ignoredExceptions do not match the error under
            // DataPointSupplier.matches. In those cases the error is wrapped in
            // CouldNotGenerateValueException. A match makes the assumption false instead.
            DataPoint annotation= method.getAnnotation(DataPoint.class);
            Assume.assumeTrue(annotation == null
                    || !DataPointSupplier.matches(annotation.ignoredExceptions(), e));

            throw new CouldNotGenerateValueException(e);
        }
    }
}
