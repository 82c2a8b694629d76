/*
 * One Predicate class standing in for ten predicate bodies, chosen by kind. The receiver and
 * argument are captured at construction. test passes both, together with the tested value, to a
 * static matcher and casts each to the type that matcher takes. The runtime types must therefore
 * fit the kind, or test throws ClassCastException.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

import org.junit.jupiter.params.provider.EnumSource;

public final class SwitchPredicate3 implements Predicate {
   // Selects which of the shared predicate bodies this instance runs.
   public final int kind;
   public final Object receiver;
   public final Object argument;

   public SwitchPredicate3(Object receiver, Object argument, int kind) {
      this.kind = kind;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public final boolean test(Object value) {
      int kind = this.kind;
      Object argument = this.argument;
      Object receiver = this.receiver;
      switch(kind) {
      case 0:
         return BlockingPolicy.matchesItem((BlockingPolicy)receiver, (ListItem3)argument, (String)value);
      case 1:
         return ComparatorWrapper2.matches((ComparatorWrapper2)receiver, argument, value);
      case 2:
         return ValueMatcher.matches((ValueMatcher)receiver, argument, value);
      case 3:
         return UniqueIdFilter.matches((UniqueIdFilter)receiver, (UniqueId)argument, (UniqueId)value);
      case 4:
         return ParameterMatchers.matches((ParameterInfo)receiver, (EngineContext)argument, (ParameterCandidate)value);
      case 5:
         return org.junit.jupiter.params.provider.a.c((EnumSource.Mode)receiver, (Set)argument, (Enum)value);
      case 6:
         return MethodMatchers.matches((String)receiver, (Method)argument, (Method)value);
      case 7:
         return FieldMatchers.matches((Class)receiver, (Class)argument, (Field)value);
      case 8:
         return PredicateUtils.test((Predicate)receiver, (Function)argument, value);
      // Kinds 0 to 8 each map to one matcher. Kind 9, or any other value such as -1, falls to the
      // member filter, which casts the argument to a Class array and the value to a Method.
      default:
         return MemberFilters.matches((String)receiver, (Class[])argument, (Method)value);
      }
   }
}
