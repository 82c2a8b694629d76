/*
 * Builds the failure reported when two 2d arrays differ in one row. The row index and the two row
 * sizes are written into the message right away, while the rows and the full arrays are passed on
 * to AbstractFailure.
 */
package com.galdalor.android.identity;

public final class Array2dMismatchError extends AbstractFailure {
    private static final String MESSAGE = "%nactual and expected 2d arrays should be deeply equal but rows at index %s differ:%nactual[%s] size is %s and expected[%s] is %s.%nactual[%s] was:%n  %s%nexpected[%s] was:%n  %s%nactual was:%n  %s%nexpected was:%n  %s";

    private Array2dMismatchError(Object array1, Object array2, Object array1Row, int array1Size, Object array2Row, int array2Size, int index) {
        // String.format fills all eleven placeholders. Index and sizes become numbers, and the
        // four content slots are rewritten as literal %s, so they survive as placeholders. The two
        // rows and two arrays then follow in the order those slots appear. For example, index 2
        // with sizes 3 and 4 gives "rows at index 2 differ: actual[2] size is 3 and expected[2] is
        // 4".
        super(String.format(MESSAGE, Integer.valueOf(index), Integer.valueOf(index), Integer.valueOf(array1Size), Integer.valueOf(index), Integer.valueOf(array2Size), Integer.valueOf(index), "%s", Integer.valueOf(index), "%s", "%s", "%s"), array1Row, array2Row, array1, array2);
    }

    public static FailureMessageFactory newDeepEqualityError(Object array1, Object array2, Object actualDim1, int firstArraySize, Object expectedDim1, int secondArraySize, int index) {
        return new Array2dMismatchError(array1, array2, actualDim1, firstArraySize, expectedDim1, secondArraySize, index);
    }
}
