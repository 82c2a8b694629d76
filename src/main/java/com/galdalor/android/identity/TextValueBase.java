/*
 * Narrows BaseValueHolder to String values. The generic handleValue and dispatchValue cast their
 * argument to String and route it to string-typed hooks, and dispatchString in turn calls
 * resolveString, which subclasses must supply. formatValue goes through toText, and the getters
 * and setters wrap the inherited fetch and assign methods.
 */
package com.galdalor.android.identity;

public abstract class TextValueBase extends BaseValueHolder {
   @Override
   public Object handleValue(Object value) {
      // A non-String argument throws ClassCastException here, before any hook runs.
      return handleString((String)value);
   }

   @Override
   public Object formatValue(Object value) {
      return toText(value);
   }

   @Override
   public Object dispatchValue(Object value) {
      return dispatchString((String)value);
   }

   public TextValueBase() {
      // The casts select the (Object, String) superclass constructor, so the raw and display
      // values both start as null.
      super((Object)null, (String)null);
   }

   public TextValueBase(Object rawValue, String displayValue) {
      super(rawValue, displayValue);
   }

   public Object handleString(String value) {
      return super.handleValue(value);
   }

   public abstract Object resolveString(String value);

   public final Object dispatchString(String value) {
      return resolveString(value);
   }

   public String getText() {
      // The cast assumes fetchText holds a String, and any other type throws ClassCastException.
      return (String)fetchText();
   }

   public Object getRaw() {
      return fetchRaw();
   }

   public String toText(Object raw) {
      return (String)super.formatValue(raw);
   }

   public void setText(String value) {
      assignText(value);
   }

   public void setRaw(Object value) {
      assignRaw(value);
   }

   @Override
   public final String stringify(Object $this$stringify) {
      // String.valueOf turns a null receiver into the text "null" instead of throwing.
      return String.valueOf($this$stringify);
   }
}
