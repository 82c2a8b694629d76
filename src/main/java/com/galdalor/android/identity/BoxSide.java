/*
 * Names the four sides of a box, in left, top, right, bottom order.
 */
package com.galdalor.android.identity;

public enum BoxSide {
    LEFT, TOP, RIGHT, BOTTOM
}
