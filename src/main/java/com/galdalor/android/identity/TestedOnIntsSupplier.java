/*
 * JUnit theories supplier that turns each int of the parameter's TestedOn annotation into one
 * assignment named "ints", in annotation order. The parameter must carry that annotation.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.List;

import org.junit.experimental.theories.PotentialAssignment;
import org.junit.experimental.theories.suppliers.TestedOn;

public final class TestedOnIntsSupplier extends ParameterSupplier {
    public TestedOnIntsSupplier() {
    }

    @Override
    public List<PotentialAssignment> getValueSources( final ParameterSignature sig ) {
        final ArrayList<PotentialAssignment> list = new ArrayList<>();
        final int[] ints = sig.getAnnotation( TestedOn.class ).ints();
        for( final int i : ints ) {
            list.add( PotentialAssignment.forValue( "ints", Integer.valueOf( i ) ) );
        }
        return list;
    }
}
