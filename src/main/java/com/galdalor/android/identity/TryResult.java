/*
 * Abstract outcome of a call, either a value or an exception, with static factories that create
 * SuccessResult4 or FailureResult instances. The factories differ in how a thrown exception is
 * handled. The abstract methods are left to those subclasses.
 */
package com.galdalor.android.identity;

import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.junit.platform.commons.JUnitException;

public abstract class TryResult {
   private TryResult() {
   }

   /**
    * The marker argument is unused; this public constructor lets code outside the class reach the
    * private no-argument one.
    */
   public TryResult(TryResultMarker marker) {
      this();
   }

   public abstract Optional<Object> toOptional();

   public abstract TryResult onSuccess(Consumer<Object> action);

   public abstract TryResult onFailure(Consumer<Exception> action);

   public abstract TryResult orElse(Supplier<TryResult> other);

   public abstract TryResult recover(Callable<Object> other);

   public abstract Object await() throws Exception;

   public abstract <E extends Exception> Object getOrThrow(Function<? super Exception, E> exceptionTransformer) throws E;

   public abstract <U> TryResult mapChecked(TryResult.CheckedFunction mapper);

   public abstract <U> TryResult andThen(Function<Object, TryResult> mapper);

   public static TryResult of(Callable callable) {
      try {
         // of does not turn an exception into a failure. Anything the callable throws, checked or
         // not, escapes unchanged through rethrow$. Only a returned value, null included, becomes
         // a success.
         return tryCall(callable);
      } catch (Throwable undeclared$) {
         // rethrow$ always throws, so this throw never completes; it only gives the catch block a
         // statement that ends the method.
         throw rethrow$(undeclared$);
      }
   }

   public static Object checkNonNull(Object value, String name) {
      return requireNonNull(value, name);
   }

   public static TryResult fromLazy(Callable callable) {
      // Here the callable itself supplies the TryResult, and any Exception it throws becomes a
      // failure; an Error still propagates.
      return callOrFail(callable);
   }

   public static <V> TryResult fromAction(Callable<V> action) {
      requireNonNull(action, "action");
      return callOrFail(new CallableAdapter(action, 1));
   }

   public static <V> TryResult failure(Exception cause) {
      // A null cause throws JUnitException with a message built from "cause" and " must not be
      // null" instead of creating a failure.
      return new FailureResult(requireNonNull(cause, "cause"));
   }

   private static TryResult tryCall(Callable callable) throws Exception {
      return success(callable.call());
   }

   private static <V> TryResult callOrFail(Callable<TryResult> callable) {
      try {
         return callable.call();
      } catch (Exception e) {
         return failure(e);
      }
   }

   public static <V> TryResult success(V value) {
      return new SuccessResult4(value);
   }

   private static <T> T requireNonNull(T value, String name) {
      if (value != null) {
         return value;
      } else {
         throw new JUnitException(ParcelHelper.concat(name, " must not be null"));
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public interface CheckedFunction {
      Object apply(Object value) throws Exception;
   }
}
