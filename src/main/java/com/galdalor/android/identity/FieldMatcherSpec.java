/*
 * Value object pairing a LatentMatcher with a field attribute appender, an optional value and a
 * Transformer. resolve delegates straight to the wrapped matcher, and equals and hashCode cover
 * all four fields, so equal specs collapse in hash-based collections.
 */
package com.galdalor.android.identity;

import net.bytebuddy.build.HashCodeAndEqualsPlugin$ValueHandling;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.dynamic.Transformer;
import net.bytebuddy.implementation.attribute.FieldAttributeAppender;
import net.bytebuddy.matcher.LatentMatcher;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class FieldMatcherSpec implements LatentMatcher {
   private final LatentMatcher matcher;
   private final FieldAttributeAppender.a attributeAppender;
   /**
    * May be null; equals treats two null values as equal and a null on one side only as unequal.
    */
   @HashCodeAndEqualsPlugin$ValueHandling(HashCodeAndEqualsPlugin$ValueHandling.Sort.REVERSE_NULLABILITY)
   @MaybeNull
   private final Object value;
   private final Transformer transformer;

   public FieldMatcherSpec(LatentMatcher matcher, FieldAttributeAppender.a attributeAppender, @MaybeNull Object value, Transformer transformer) {
      this.matcher = matcher;
      this.attributeAppender = attributeAppender;
      this.value = value;
      this.transformer = transformer;
   }

   @MaybeNull
   public Object getValue() {
      return this.value;
   }

   public FieldAttributeAppender.a getAttributeAppender() {
      return this.attributeAppender;
   }

   public Transformer getTransformer() {
      return this.transformer;
   }

   @Override
   public boolean equals(@MaybeNull Object object) {
      if(this == object) {
         return true;
      } else if(object == null) {
         return false;
      } else {
         Class otherClass;
         if((otherClass = object.getClass()) != FieldMatcherSpec.class) {
            return false;
         } else {
            FieldMatcherSpec other = (FieldMatcherSpec)object;
            // matcher, attributeAppender and transformer are dereferenced without null checks, so
            // they must be non-null or equals throws.
            if(!this.matcher.equals(other.matcher)) {
               return false;
            } else if(!this.attributeAppender.equals(other.attributeAppender)) {
               return false;
            } else {
               label45: {
                  label59: {
                     Object value = this.value;
                     Object otherValue = other.value;
                     // Both labelled exits lead to the same transformer comparison: label45 when
                     // both values are equal, label59 when both are null; any other mix returns
                     // false.
                     if(otherValue != null) {
                        if(value == null) {
                           return false;
                        }

                        if(value.equals(otherValue)) {
                           break label45;
                        }
                     } else if(value == null) {
                        break label59;
                     }

                     return false;
                  }

                  if(!this.transformer.equals(other.transformer)) {
                     return false;
                  } else {
                     return true;
                  }
               }

               if(!this.transformer.equals(other.transformer)) {
                  return false;
               } else {
                  return true;
               }
            }
         }
      }
   }

   @Override
   public int hashCode() {
      // Seeds with the class hash and folds each field in as (field + hash) * 31, with a null
      // value adding 0. For a null value the result is ((C*31 + m)*31 + a)*31*31 + t, where C, m,
      // a and t are the class, matcher, appender and transformer hashes; int overflow simply
      // wraps.
      int hash = FieldMatcherSpec.class.hashCode() * 31;
      hash = (this.matcher.hashCode() + hash) * 31;
      hash = (this.attributeAppender.hashCode() + hash) * 31;
      Object value = this.value;
      hash = (value != null ? hash + value.hashCode() : hash) * 31;
      return this.transformer.hashCode() + hash;
   }

   @Override
   public net.bytebuddy.matcher.x resolve(TypeDescription name) {
      // Nothing is cached, so each call resolves the type through the wrapped matcher.
      return this.matcher.resolve(name);
   }
}
