/*
 * A function that takes a KotlinTypeRefiner and produces a refined type for the captured lookup
 * key and type arguments. It first calls TypeRefinementUtils.refine. If that finds no refinement,
 * the result is null. If the refinement carries a type, that type is returned. Otherwise a type is
 * built from the refinement's resolver together with the captured declaration, arguments,
 * top-level flag and scope.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TypeRefinementLambda extends Lambda implements Function1 {
      final LookupKey $resolver;
      final List<TypeArgument> $typeParameters;
      final TypeConstructorHolder $containingDeclaration;
      final boolean $isTopLevel;
      final CompositeScope $options;

      public TypeRefinementLambda(LookupKey resolver, List<? extends TypeArgument> typeParameters, TypeConstructorHolder containingDeclaration, boolean isTopLevel, CompositeScope options) {
         super(1);
         this.$resolver = resolver;
         this.$typeParameters = (List<TypeArgument>)typeParameters;
         this.$containingDeclaration = containingDeclaration;
         this.$isTopLevel = isTopLevel;
         this.$options = options;
      }

      @Nullable
      public final RefinedType invoke(@NotNull KotlinTypeRefiner kotlinTypeRefiner) {
         Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
         TypeRefinementUtils.Refinement refinement = TypeRefinementUtils.refine(TypeRefinementUtils.INSTANCE, this.$resolver, kotlinTypeRefiner, this.$typeParameters);
         if (refinement == null) {
            return null;
         } else {
            RefinedType type = refinement.getType();
            if (type == null) {
               TypeConstructorHolder containingDeclaration = this.$containingDeclaration;
               LookupKey resolver = refinement.getResolver();
               // A refinement without a type must carry a resolver; a null resolver throws
               // NullPointerException here.
               Intrinsics.checkNotNull(resolver);
               type = TypeRefinementUtils.buildType(containingDeclaration, resolver, this.$typeParameters, this.$isTopLevel, this.$options);
            }

            return type;
         }
      }

      /**
       * The untyped Function1 entry point casts its argument to KotlinTypeRefiner and delegates.
       */
      @Override
      public Object invoke(Object o) {
         return this.invoke((KotlinTypeRefiner)o);
      }
   }
