/*
 * Contract for converting an object with encode and decode, each returning an Object.
 */
package com.galdalor.android.identity;

public interface Codec {
    Object encode(Object obj);

    Object decode(Object obj);
}
