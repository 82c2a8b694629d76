/*
 * Classifies a mock by looking up its stub in the stub registry and testing what kind of stub it
 * is. Three checks accept only a SpyStub whose mock type is SPY, OBJECT or STATIC. isNotNull
 * accepts any found stub that is not a SpyStub. isInstance skips the registry and applies the
 * constructor-mock predicate given at construction. The registry-based checks return false when
 * the lookup yields null.
 */
package com.galdalor.android.identity;

import io.mockk.impl.stub.MockType;

import org.jetbrains.annotations.NotNull;

public class MockTypeChecker implements MockingEngine.ArgumentMatchers {
   @NotNull
   private final StubRegistry stubRepository;
   @NotNull
   private final Function1 constructorMockPredicate;

   public MockTypeChecker(@NotNull StubRegistry stubRepository, @NotNull Function1 isConstructorMockFun) {
      Intrinsics.p(stubRepository, "stubRepository");
      Intrinsics.p(isConstructorMockFun, "isConstructorMockFun");
      this.stubRepository = stubRepository;
      this.constructorMockPredicate = isConstructorMockFun;
   }

   @NotNull
   public final StubRegistry getStubRepository() {
      return this.stubRepository;
   }

   @NotNull
   public final Function1 getConstructorMockPredicate() {
      return this.constructorMockPredicate;
   }

   @Override
   public boolean isAny(@NotNull Object item) {
      Intrinsics.p(item, "mock");
      // A null result and a non-spy stub both fail the instanceof test and leave spyStub null, so
      // the method answers false.
      ObservableScope stub = this.stubRepository.findStub(item);
      SpyStub spyStub;
      if (stub instanceof SpyStub) {
         spyStub = (SpyStub)stub;
      } else {
         spyStub = null;
      }

      boolean result = false;
      if (spyStub == null) {
         return false;
      } else {
         if (spyStub.getMockType() == MockType.SPY) {
            result = true;
         }

         return result;
      }
   }

   @Override
   public boolean isNotNull(@NotNull Object item) {
      Intrinsics.p(item, "mock");
      ObservableScope stub = this.stubRepository.findStub(item);
      if (stub == null) {
         return false;
      } else {
         // True for any registered stub other than a SpyStub, so spies of every mock type are
         // excluded.
         return !(stub instanceof SpyStub);
      }
   }

   @Override
   public boolean isEqual(@NotNull Object item) {
      Intrinsics.p(item, "mock");
      ObservableScope stub = this.stubRepository.findStub(item);
      SpyStub spyStub;
      if (stub instanceof SpyStub) {
         spyStub = (SpyStub)stub;
      } else {
         spyStub = null;
      }

      boolean result = false;
      if (spyStub == null) {
         return false;
      } else {
         // Accepts only OBJECT-type spy stubs; a SPY or STATIC spy stub returns false here.
         if (spyStub.getMockType() == MockType.OBJECT) {
            result = true;
         }

         return result;
      }
   }

   @Override
   public boolean isInstance(@NotNull Object item) {
      Intrinsics.p(item, "mock");
      boolean result = false;
      // Only ClassDescriptor3 items reach the predicate. Its result is cast to Boolean and
      // unboxed, so a non-Boolean result throws ClassCastException and a null result throws
      // NullPointerException.
      if (item instanceof ClassDescriptor3) {
         result = ((Boolean)this.constructorMockPredicate.invoke(item)).booleanValue();
      }

      return result;
   }

   @Override
   public boolean isCaptured(@NotNull Object item) {
      Intrinsics.p(item, "mock");
      ObservableScope stub = this.stubRepository.findStub(item);
      SpyStub spyStub;
      if (stub instanceof SpyStub) {
         spyStub = (SpyStub)stub;
      } else {
         spyStub = null;
      }

      boolean result = false;
      if (spyStub == null) {
         return false;
      } else {
         if (spyStub.getMockType() == MockType.STATIC) {
            result = true;
         }

         return result;
      }
   }
}
