/*
 * Orders byte arrays by length alone, shorter first, so arrays of equal length compare as equal
 * whatever their contents.
 */
package com.galdalor.android.identity;

import java.util.Comparator;

public final class ByteArrayLengthComparator implements Comparator {
    public int compareLengths(byte[] bArr, byte[] bArr2) {
        return bArr.length - bArr2.length;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return compareLengths((byte[]) obj, (byte[]) obj2);
    }
}
