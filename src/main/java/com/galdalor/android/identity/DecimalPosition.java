/*
 * Three constants naming positions, the last of them after the dot.
 */
package com.galdalor.android.identity;

public enum DecimalPosition {
  BEGINNING,
  MIDDLE,
  AFTER_DOT
}
