/*
 * Merges a Java type's nullability and mutability qualifiers with a collection of super
 * qualifiers. mergeNullability first picks a nullability from the supers and its own value,
 * skipping any qualifier marked as a not-null type parameter. If that yields nothing, it retries
 * with the raw values. It then picks a mutability the same way, drops the nullability for flexible
 * lower bounds or for nullable annotation parameters, and derives the definitely-not-null and
 * changed flags. Both picks go through one helper that is given the two extremes of a scale.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

import org.jetbrains.annotations.NotNull;

public abstract class NullabilityMerger {
  @NotNull
  public static final JavaTypeQualifiers mergeNullability(@NotNull JavaTypeQualifiers $this$mergeNullability, @NotNull Collection<JavaTypeQualifiers> superQualifiers, boolean isNullabilityQualifierForWarning, boolean forAnnotationParameter, boolean forFlexibleLowerBound) {
      Intrinsics.checkNotNullParameter($this$mergeNullability, "<this>");
      Intrinsics.checkNotNullParameter(superQualifiers, "superQualifiers");
      Iterable $this$mapNotNullTo$iv$iv = (Iterable)superQualifiers;
      // First pass collects super nullabilities, leaving out every qualifier that nullabilityOf
      // maps to null.
      Collection destination$iv$iv = new ArrayList();
      Iterator superIterator = $this$mapNotNullTo$iv$iv.iterator();
      NullabilityQualifier nullability;
      while(superIterator.hasNext()) {
         Object element$iv$iv = superIterator.next();
         nullability = nullabilityOf((JavaTypeQualifiers)element$iv$iv);
         if (nullability != null) {
            destination$iv$iv.add(nullability);
         }
      }

      // The isNullabilityQualifierForWarning flag is what gets passed as isCovariant, choosing
      // between the extreme-based rule and the single-candidate rule.
      NullabilityQualifier ownQualifier = pickNullability(CollectionUtils2.toSet((Iterable)destination$iv$iv), nullabilityOf($this$mergeNullability), isNullabilityQualifierForWarning);
      NullabilityQualifier baseQualifier = ownQualifier;
      // Only when the first pick yields nothing, retry using raw getNullability for every
      // qualifier, so values hidden by the not-null type parameter check count again.
      if (baseQualifier == null) {
         $this$mapNotNullTo$iv$iv = (Iterable)superQualifiers;
         destination$iv$iv = new ArrayList();
         Iterator fallbackIterator = $this$mapNotNullTo$iv$iv.iterator();

         while(fallbackIterator.hasNext()) {
            Object fallbackElement = fallbackIterator.next();
            nullability = ((JavaTypeQualifiers)fallbackElement).getNullability();
            if (nullability != null) {
               destination$iv$iv.add(nullability);
            }
         }

         nullability = $this$mergeNullability.getNullability();
         baseQualifier = pickNullability(CollectionUtils2.toSet((Iterable)destination$iv$iv), nullability, isNullabilityQualifierForWarning);
      }

      $this$mapNotNullTo$iv$iv = (Iterable)superQualifiers;
      destination$iv$iv = new ArrayList();
      Iterator mutabilityIterator = $this$mapNotNullTo$iv$iv.iterator();

      while(mutabilityIterator.hasNext()) {
         Object mutabilityElement = mutabilityIterator.next();
         MutabilityQualifier superMutability = ((JavaTypeQualifiers)mutabilityElement).getMutability();
         if (superMutability != null) {
            destination$iv$iv.add(superMutability);
         }
      }

      // Mutability reuses the picker, with MUTABLE as the low extreme, READ_ONLY as the high one,
      // and the same flag.
      MutabilityQualifier mutability = pickMutability(CollectionUtils2.toSet((Iterable)destination$iv$iv), MutabilityQualifier.MUTABLE, MutabilityQualifier.READ_ONLY, $this$mergeNullability.getMutability(), isNullabilityQualifierForWarning);
      // Nullability is dropped when base is non-null and either forFlexibleLowerBound is set, or
      // forAnnotationParameter is set and base is NULLABLE. For an annotation parameter, NOT_NULL
      // is kept and NULLABLE becomes null.
      NullabilityQualifier mergedNullability = (baseQualifier == null || !forFlexibleLowerBound && (!forAnnotationParameter || baseQualifier != NullabilityQualifier.NULLABLE) ? false : true) ? null : baseQualifier;
      boolean definitelyNotNull;
      // definitelyNotNull is true only for a merged NOT_NULL where this qualifier or at least one
      // super qualifier is already definitely not null. An empty super collection leaves it to
      // this qualifier's own flag.
      if (mergedNullability == NullabilityQualifier.NOT_NULL) {
         if (!$this$mergeNullability.isDefinitelyNotNull()) {
            $this$mapNotNullTo$iv$iv = (Iterable)superQualifiers;
            boolean anySuperDefinitelyNotNull;

            if (((Collection)$this$mapNotNullTo$iv$iv).isEmpty()) {
               anySuperDefinitelyNotNull = false;
            } else {
               Iterator definiteIterator = $this$mapNotNullTo$iv$iv.iterator();

               while(true) {
                  if (definiteIterator.hasNext()) {
                     Object definiteElement = definiteIterator.next();
                     if (!((JavaTypeQualifiers)definiteElement).isDefinitelyNotNull()) {
                        continue;
                     }

                     anySuperDefinitelyNotNull = true;
                     break;
                  }

                  anySuperDefinitelyNotNull = false;
                  break;
               }
            }

            if (!anySuperDefinitelyNotNull) {
               definitelyNotNull = false;
               boolean nullabilityChanged;
               // This is true only when the first pick failed and the fallback produced a value
               // that survived; whenever ownQualifier is non-null, it equals baseQualifier.
               if (mergedNullability != null && ownQualifier != baseQualifier) {
                  nullabilityChanged = true;
               } else {
                  nullabilityChanged = false;
               }

               return new JavaTypeQualifiers(mergedNullability, mutability, definitelyNotNull, nullabilityChanged);
            }
         }

         definitelyNotNull = true;
         boolean nullabilityChanged;
         if (mergedNullability != null && ownQualifier != baseQualifier) {
            nullabilityChanged = true;
         } else {
            nullabilityChanged = false;
         }

         return new JavaTypeQualifiers(mergedNullability, mutability, definitelyNotNull, nullabilityChanged);
      } else {
         definitelyNotNull = false;
         boolean nullabilityChanged;
         if (mergedNullability != null && ownQualifier != baseQualifier) {
            nullabilityChanged = true;
         } else {
            nullabilityChanged = false;
         }

         return new JavaTypeQualifiers(mergedNullability, mutability, definitelyNotNull, nullabilityChanged);
      }
   }

   /**
    * Hides the nullability of a not-null type parameter so that it does not take part in the first
    * pass.
    */
   private static final NullabilityQualifier nullabilityOf(JavaTypeQualifiers $this$nullabilityOf) { return $this$nullabilityOf.isNotNullTypeParameter() ? null : $this$nullabilityOf.getNullability(); }

   /**
    * Hands the type and the ENHANCED_NULLABILITY_ANNOTATION name to the receiver's E0 and returns
    * its answer; a null constant fails the expression check first.
    */
   public static final boolean hasEnhancedNullability(@NotNull kotlin.reflect.jvm.internal.impl.types.h $this$hasEnhancedNullability, @NotNull TypeNode type) {
      Intrinsics.checkNotNullParameter($this$hasEnhancedNullability, "<this>");
      Intrinsics.checkNotNullParameter(type, "type");
      AnnotationName annotationName = JvmAnnotationNames.ENHANCED_NULLABILITY_ANNOTATION;
      Intrinsics.checkNotNullExpressionValue(annotationName, "ENHANCED_NULLABILITY_ANNOTATION");
      return $this$hasEnhancedNullability.E0(type, annotationName);
   }

   /**
    * With the flag set, the super extreme is min if present, else max, else null. The own value
    * wins unless the supers hold min while the own value is max, which gives null. Supers
    * {NOT_NULL} with own NULLABLE give null; supers {NULLABLE, NOT_NULL} with own null give
    * NOT_NULL. Without the flag, the own value joins the super set and singleOrNull chooses from
    * the combined set.
    */
   private static final <T> T pickMutability(Set<? extends T> $this$pickMutability, T min, T max, T base, boolean isCovariant) {
      T result;
      if (isCovariant) {
         Object findFirst;
         if ($this$pickMutability.contains(min)) {
            findFirst = min;
         } else if ($this$pickMutability.contains(max)) {
            findFirst = max;
         } else {
            findFirst = null;
         }

         result = (T)(Intrinsics.areEqual(findFirst, min) && Intrinsics.areEqual(base, max) ? null : (base == null ? findFirst : base));
      } else {
         Set candidates = $this$pickMutability;
         if (base != null) {
            candidates = CollectionUtils2.toSet(SetUtils.plus($this$pickMutability, base));
            // Falls back to the plain super set if the conversion yields null.
            if (candidates == null) {
               candidates = $this$pickMutability;
            }
         }

         result = (T)CollectionUtils2.singleOrNull(candidates);
      }

      return result;
   }


   /**
    * An own value of FORCE_FLEXIBILITY bypasses every other rule and is returned unchanged.
    */
   private static final NullabilityQualifier pickNullability(Set<? extends NullabilityQualifier> $this$pickNullability, NullabilityQualifier base, boolean isCovariant) {
      NullabilityQualifier forceFlexibility = NullabilityQualifier.FORCE_FLEXIBILITY;
      return base != forceFlexibility ? pickMutability($this$pickNullability, NullabilityQualifier.NOT_NULL, NullabilityQualifier.NULLABLE, base, isCovariant) : forceFlexibility;
   }
}
