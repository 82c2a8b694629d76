/*
 * A single boolean check of whether something is currently available.
 */
package com.galdalor.android.identity;

public interface Availability {
  boolean isAvailable();
}
