/*
 * Static factory that wraps typed callbacks in VarargsCallable adapters. Each method takes one
 * callback and returns a new adapter for it. Judged by their type parameters, createFunction0 to
 * createFunction3 take result-less callbacks of zero to three inputs, and createFunction4 to
 * createFunction13 take callbacks returning R with zero to nine inputs.
 */
package com.galdalor.android.identity;

public final class FunctionFactory {
   /**
    * Throws even when reached by reflection, so no instance can be made.
    */
   private FunctionFactory() {
      throw new IllegalStateException("No instances!");
   }

   public static VarargsCallable createFunction0(VoidAction action) {
      return new Action0Adapter(action);
   }

   /**
    * The type parameters appear only in the signature. The raw parameter and adapter types carry
    * no generics, so the compiler doesn't check argument types against them.
    */
   public static <T0> VarargsCallable createFunction1(SingleArgAction action) {
      return new Action1Adapter(action);
   }

   public static <T0, T1> VarargsCallable createFunction2(BiConsumerCallback action) {
      return new BiConsumerAdapter(action);
   }

   public static <T0, T1, T2> VarargsCallable createFunction3(TriConsumer action) {
      return new TriConsumerAdapter(action);
   }

   /**
    * The suffix numbers the factories, not the arity. createFunction4 wraps a callable with no
    * inputs, declaring only R.
    */
   public static <R> VarargsCallable createFunction4(ValueCallable function) {
      return new ZeroArgFunctionAdapter(function);
   }

   public static <T0, R> VarargsCallable createFunction5(ValueCallback function) {
      return new Func1Adapter(function);
   }

   public static <T0, T1, R> VarargsCallable createFunction6(Combiner function) {
      return new Func2Adapter(function);
   }

   public static <T0, T1, T2, R> VarargsCallable createFunction7(TriFunction function) {
      return new Func3Adapter(function);
   }

   public static <T0, T1, T2, T3, R> VarargsCallable createFunction8(FourArgFunction function) {
      return new Func4Adapter(function);
   }

   public static <T0, T1, T2, T3, T4, R> VarargsCallable createFunction9(FivePartFunction function) {
      return new Func5Adapter(function);
   }

   public static <T0, T1, T2, T3, T4, T5, R> VarargsCallable createFunction10(SixArgumentAction function) {
      return new Func6Adapter(function);
   }

   public static <T0, T1, T2, T3, T4, T5, T6, R> VarargsCallable createFunction11(SevenArgFunction function) {
      return new SevenArgFunctionAdapter(function);
   }

   public static <T0, T1, T2, T3, T4, T5, T6, T7, R> VarargsCallable createFunction12(EightArgFunction function) {
      return new Func8Adapter(function);
   }

   public static <T0, T1, T2, T3, T4, T5, T6, T7, T8, R> VarargsCallable createFunction13(NineArgFunction function) {
      return new Func9Adapter(function);
   }
}
