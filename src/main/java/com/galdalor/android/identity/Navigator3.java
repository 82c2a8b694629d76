/*
 * Single-action interface: execute runs one step, taking no arguments and returning nothing.
 */
package com.galdalor.android.identity;

public interface Navigator3 {

  void execute();
}
