/*
 * Abstract PropertyResult subclass whose constructor only hands its value up to the superclass.
 */
package com.galdalor.android.identity;

public abstract class AbstractValueHolder extends PropertyResult {
   public AbstractValueHolder(Object value) {
      super(value);
   }
}
