/*
 * Declares two ways to create an EventListener3 model from a name, a type and a publisher; the
 * non-deprecated one also takes an encoding.
 */
package com.galdalor.android.identity;

public interface ModelFactory2 {
   @Deprecated
   <T> EventListener3 createModelLegacy(String name, Class<T> type, Publisher publisher);

   <T> EventListener3 createModel(String name, Class<T> type, EncodingName encoding, Publisher publisher);
}
