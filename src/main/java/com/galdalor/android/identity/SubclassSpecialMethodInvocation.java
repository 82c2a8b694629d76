/*
 * Resolves super calls for a type that Byte Buddy generates as a subclass. invokeSuper splits on
 * the method name: constructors are matched against the direct superclass's declared constructors,
 * and other methods against the superclass graph held by the base class. Each case yields either a
 * concrete special invocation on the erased superclass or Illegal. The origin type comes from the
 * stored resolver, which also takes part in equality and hashing.
 */
package com.galdalor.android.identity;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.dynamic.scaffold.MethodGraph;
import net.bytebuddy.dynamic.scaffold.subclass.SubclassImplementationTarget$OriginTypeResolver;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.Implementation$Target$AbstractBase$DefaultMethodInvocation;
import net.bytebuddy.matcher.ElementMatchers;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class SubclassSpecialMethodInvocation extends Implementation.Target.AbstractBase {
   /**
    * Decides which type is reported as the origin of the instrumented type.
    */
   protected final SubclassImplementationTarget$OriginTypeResolver originTypeResolver;

   public SubclassSpecialMethodInvocation(TypeDescription instrumentedType, MethodGraph.Linked methodGraphCompiler, Implementation$Target$AbstractBase$DefaultMethodInvocation parameterLoader, SubclassImplementationTarget$OriginTypeResolver originTypeResolver) {
      super(instrumentedType, methodGraphCompiler, parameterLoader);
      this.originTypeResolver = originTypeResolver;
   }

   @Override
   public TypeDefinition getOriginType() {
      return this.originTypeResolver.identify(this.instrumentedType);
   }

   @Override
   public Implementation.SpecialMethodInvocation invokeSuper(MethodDefinition.MethodDescriptor methodDescription) {
      // "<init>" is the JVM name of a constructor, so constructor calls go to the superclass
      // constructor lookup and everything else goes to the method graph.
      return methodDescription.getName().equals("<init>") ? this.resolveConstructor(methodDescription) : this.resolveSuperMethod(methodDescription);
   }

   private Implementation.SpecialMethodInvocation resolveConstructor(MethodDefinition.MethodDescriptor methodDescription) {
      TypeDescription.Generic superType = this.instrumentedType.getSuperClass();
      MethodList constructorDefinitions;
      // A type without a superclass has no constructor to call, so the empty list leads to Illegal
      // without touching superType.
      if (superType == null) {
         constructorDefinitions = new EmptyMethodList();
      } else {
         // Keeps only superclass methods with the same signature that the instrumented type is
         // allowed to see.
         constructorDefinitions = (MethodList)superType.getDeclaredMethods().filter(ElementMatchers.hasSignature(methodDescription).and(ElementMatchers.isVisibleTo(this.instrumentedType)));
      }

      // Only a single visible matching constructor can be invoked
      return constructorDefinitions.size() == 1 ? Implementation.SpecialMethodInvocation.Simple.of((MethodDefinition)constructorDefinitions.getOnly(), superType.asErasure()) : Implementation.SpecialMethodInvocation.Illegal.INSTANCE;
   }

   @SuppressFBWarnings(
      value = {"NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE"},
      justification = "Assuming super class for given instance."
   )
   private Implementation.SpecialMethodInvocation resolveSuperMethod(MethodDefinition.MethodDescriptor methodDescription) {
      // Looks the method up in the superclass part of the compiled method graph.
      MethodGraph.Node node = this.methodGraph.getSuperClassGraph().locate(methodDescription);
      // A unique node resolves to its representative, invoked on the erased superclass; an
      // ambiguous or unresolved node gives Illegal.
      return node.getSort().isUnique() ? Implementation.SpecialMethodInvocation.Simple.of(node.getRepresentative(), this.instrumentedType.getSuperClass().asErasure()) : Implementation.SpecialMethodInvocation.Illegal.INSTANCE;
   }

   @Override
   public boolean equals(@MaybeNull Object o) {
      // The base class state is compared first; after that the class must match exactly and the
      // resolvers must be equal.
      if (!super.equals(o)) {
         return false;
      }
      if (this == o) {
         return true;
      }
      if (o == null) {
         return false;
      }
      if (SubclassSpecialMethodInvocation.class != o.getClass()) {
         return false;
      }
      if (!this.originTypeResolver.equals(((SubclassSpecialMethodInvocation)o).originTypeResolver)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Combines the base hash times 31 with the resolver's hash, matching the fields that equals
      // compares.
      int result = super.hashCode() * 31;
      return this.originTypeResolver.hashCode() + result;
   }
}
