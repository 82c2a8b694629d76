/*
 * Describes one java.lang.reflect.Method through Byte Buddy's description interfaces, reading
 * every answer from the member held by ReflectedMethodBase. Generic signatures, return types and
 * exception types switch to raw forms whenever the static RAW_TYPES field is true. Declared
 * annotations, parameters and parameter annotations are computed on the first request and kept in
 * transient fields. Later calls therefore return the same object, and Java serialization drops the
 * caches.
 */
package com.galdalor.android.identity;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Method;

import javax.annotation.Nonnull;

import net.bytebuddy.build.CachedReturnPlugin$Enhance;
import net.bytebuddy.description.annotation.AnnotationValue;
import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class ReflectedMethodDescription extends ReflectedMethodBase implements MethodInfo {
   /**
    * Null in any of these three caches means the value has not been computed yet.
    */
   private transient Annotation[][] cachedParameterAnnotations;
   private transient MethodParameters cachedParameters;
   private transient net.bytebuddy.description.annotation.i cachedDeclaredAnnotations;

   public ReflectedMethodDescription(Method method) {
      super(method);
   }

   @Override
   public net.bytebuddy.description.type.r3.b D() {
      // When RAW_TYPES is set, the method's generic declaration is never consulted. Otherwise the
      // result is built from it.
      return (net.bytebuddy.description.type.r3.b)(net.bytebuddy.description.type.o.RAW_TYPES ? new net.bytebuddy.description.type.t3() : net.bytebuddy.description.type.z3.z((GenericDeclaration)this.member));
   }

   @Override
   public net.bytebuddy.description.type.r3.b H0() {
      // Raw mode uses only getExceptionTypes. Otherwise the whole Method is passed on.
      return (net.bytebuddy.description.type.r3.b)(net.bytebuddy.description.type.o.RAW_TYPES ? new net.bytebuddy.description.type.a4(((Method)this.member).getExceptionTypes()) : new net.bytebuddy.description.type.g4((Method)this.member));
   }

   @Override
   public boolean I1(Constructor<?> constructor) {
      // A method description never matches a constructor.
      return false;
   }

   @Override
   @MaybeNull
   public AnnotationValue Q() {
      Object defaultValue = ((Method)this.member).getDefaultValue();
      // getDefaultValue returns null when the method has no annotation default, and that case maps
      // to a_4. Otherwise the default is wrapped with the declared return class as its type.
      return (AnnotationValue)(defaultValue == null ? AnnotationValue.a_4 : net.bytebuddy.description.annotation.c.j(defaultValue, ((Method)this.member).getReturnType()));
   }

   @Override
   public boolean S0(Method method) {
      // First checks whether the wrapped Method equals the argument. Only if it does not is a new
      // description built and compared through equals.
      return ((Method)this.member).equals(method) || this.equals(new ReflectedMethodDescription(method));
   }

   @Override
   public boolean U1() {
      return false;
   }

   @Override
   public int d() {
      return ((Method)this.member).getModifiers();
   }

   @Override
   public boolean e() {
      return ((Method)this.member).isSynthetic();
   }

   @Override
   @Nonnull
   public TypeDefinition g() {
      // Delegates to g_3, so both return the description of the declaring class.
      return this.g_3();
   }

   @Override
   @CachedReturnPlugin$Enhance("declaredAnnotations")
   public net.bytebuddy.description.annotation.i getDeclaredAnnotations() {
      // Resolved once, then served from the cache field.
      net.bytebuddy.description.annotation.i annotations;
      // On the first call the cache is empty, so the annotations are read and stored. On later
      // calls the local is set to null and the cached value is returned instead.
      if (this.cachedDeclaredAnnotations != null) {
         annotations = null;
      } else {
         annotations = new net.bytebuddy.description.annotation.h(((Method)this.member).getDeclaredAnnotations());
      }

      if (annotations == null) {
         annotations = this.cachedDeclaredAnnotations;
      } else {
         this.cachedDeclaredAnnotations = annotations;
      }

      return annotations;
   }

   @Override
   public String getDescriptor() {
      // The descriptor comes from the reflected Method through AsmTypes, not from this
      // description's own type views.
      return AsmTypes.methodDescriptor((Method)this.member);
   }

   @Override
   public String getName() {
      return ((Method)this.member).getName();
   }

   @Override
   @CachedReturnPlugin$Enhance("parameters")
   public MethodParameters getParameters() {
      MethodParameters parameters;
      // Uses the same compute-once pattern as getDeclaredAnnotations, with this description passed
      // along with the Method.
      if (this.cachedParameters != null) {
         parameters = null;
      } else {
         parameters = ReflectionDispatcher.parametersOf((Method)this.member, this);
      }

      if (parameters == null) {
         parameters = this.cachedParameters;
      } else {
         this.cachedParameters = parameters;
      }

      return parameters;
   }

   @Override
   public TypeDescription.Generic getReturnType() {
      // Raw mode uses only the declared return class. Otherwise the whole Method is handed on.
      return (TypeDescription.Generic)(net.bytebuddy.description.type.o.RAW_TYPES ? net.bytebuddy.description.type.s1.d2(((Method)this.member).getReturnType()) : new net.bytebuddy.description.type.b1((Method)this.member));
   }

   public Method getMethod() {
      return (Method)this.member;
   }

   @Override
   @CachedReturnPlugin$Enhance("parameterAnnotations")
   public Annotation[][] q1() {
      Annotation[][] annotations;
      if (this.cachedParameterAnnotations != null) {
         annotations = null;
      } else {
         // The array is cached as it is and returned to every caller, so writing into it changes
         // what later calls see.
         annotations = ((Method)this.member).getParameterAnnotations();
      }

      if (annotations == null) {
         annotations = this.cachedParameterAnnotations;
      } else {
         this.cachedParameterAnnotations = annotations;
      }

      return annotations;
   }

   @Override
   public String r() {
      // Returns the same value as getName.
      return ((Method)this.member).getName();
   }

   @Override
   public boolean t1() {
      return false;
   }

   @Override
   public boolean w0() {
      // The bridge flag comes straight from reflection.
      return ((Method)this.member).isBridge();
   }

   @Override
   @Nonnull
   public TypeDescription g_3() {
      // This is the description of the class that declares the method, not of its return type.
      return net.bytebuddy.description.type.q.m2(((Method)this.member).getDeclaringClass());
   }
}
