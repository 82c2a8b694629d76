/*
 * Declares an empty public abstract class that other types can extend.
 */
package com.galdalor.android.identity

        public abstract class SealedMarkerBase
