/*
 * Captures twenty-two values at construction and, each time it is invoked with an ArgumentWriter,
 * passes all of them to one write call. It acts as a Kotlin one-argument function whose result is
 * always Unit. The Object overload casts its argument to ArgumentWriter before delegating to
 * applyTo.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoundValuesLambda extends Lambda implements Function1 {
   /**
    * These fields are passed to write by position, from first through twentySecond, so reordering
    * them changes which value each parameter of write receives.
    */
   final Object first;
   final Object second;
   final Object third;
   final Object fourth;
   final Object fifth;
   final Object sixth;
   final Object seventh;
   final Object eighth;
   final Object ninth;
   final Object tenth;
   final Object eleventh;
   final Object twelfth;
   final Object thirteenth;
   final Object fourteenth;
   final Object fifteenth;
   final Object sixteenth;
   final Object seventeenth;
   final Object eighteenth;
   final Object nineteenth;
   final Object twentieth;
   final Object twentyFirst;
   final Object twentySecond;

   /**
    * Values are stored as given; nulls are accepted here without any check.
    */
   public BoundValuesLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth, Object eleventh, Object twelfth, Object thirteenth, Object fourteenth, Object fifteenth, Object sixteenth, Object seventeenth, Object eighteenth, Object nineteenth, Object twentieth, Object twentyFirst, Object twentySecond) {
      super(1);
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.ninth = ninth;
      this.tenth = tenth;
      this.eleventh = eleventh;
      this.twelfth = twelfth;
      this.thirteenth = thirteenth;
      this.fourteenth = fourteenth;
      this.fifteenth = fifteenth;
      this.sixteenth = sixteenth;
      this.seventeenth = seventeenth;
      this.eighteenth = eighteenth;
      this.nineteenth = nineteenth;
      this.twentieth = twentieth;
      this.twentyFirst = twentyFirst;
      this.twentySecond = twentySecond;
   }

   public final void applyTo(@NotNull ArgumentWriter it) {
      // A null writer throws at this point, so write is never reached with a null target.
      Intrinsics.checkNotNullParameter(it, "it");
      it.write(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, this.ninth, this.tenth, this.eleventh, this.twelfth, this.thirteenth, this.fourteenth, this.fifteenth, this.sixteenth, this.seventeenth, this.eighteenth, this.nineteenth, this.twentieth, this.twentyFirst, this.twentySecond);
   }

   @Override
   public Object invoke(Object arg) {
      // An argument that is not an ArgumentWriter throws ClassCastException.
      this.applyTo((ArgumentWriter)arg);
      return Unit.INSTANCE;
   }
}
