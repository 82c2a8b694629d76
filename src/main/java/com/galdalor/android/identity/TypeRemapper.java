/*
 * Rewrites the type names inside JVM type descriptors, method descriptors, generic signatures and
 * constant values. The map hooks are overridable, and the plain name hooks return one of their
 * arguments as is, so a subclass changes results by overriding them, mapInternalName above all.
 * remapDescriptor walks a type by its sort and recurses into array elements and method
 * descriptors. remapValue, remapArray, mapSignature and mapMethodDescriptor all pass through
 * remapDescriptor. remapString drives a signature parser into a builder wrapped by wrapVisitor,
 * and remapAny dispatches constants to the matching path.
 */
package com.galdalor.android.identity;

public abstract class TypeRemapper {
   /**
    * Judging by the accessors each case uses, sort 9 is handled as an array, 10 as an object type
    * and 11 as a method type. Any other sort, such as a primitive, comes back unchanged.
    */
   private AsmTypes remapDescriptor(AsmTypes type) {
      switch (type.getSort()) {
         case 9:
            StringBuilder builder = new StringBuilder();

            // Rebuilds the descriptor as one '[' per dimension followed by the remapped element
            // descriptor; for example [[Ljava/lang/String; with String unmapped comes back as the
            // same text.
            for (int i = 0; i < type.getDimensions(); ++i) {
               builder.append('[');
            }

            return AsmTypes.getType(builder.append(this.remapDescriptor(type.getElementType()).getDescriptor()).toString());
         case 10:
            String mapped = this.mapInternalName(type.getInternalName());
            // A null from mapInternalName means the original type object is kept.
            return mapped != null ? AsmTypes.getObjectType(mapped) : type;
         case 11:
            // A method type is remapped as a whole descriptor string, and that in turn recurses
            // into this method for each argument and for the return type.
            return AsmTypes.getMethodType(this.mapMethodDescriptor(type.getDescriptor()));
         default:
            return type;
      }
   }

   @Deprecated
   public SignatureVisitorBase wrapDeprecated(SignatureVisitorBase visitor) {
      // Behaves exactly like wrapVisitor.
      return this.wrapVisitor(visitor);
   }

   public SignatureVisitorBase wrapVisitor(SignatureVisitorBase visitor) {
      // Each call returns a new RemappingSignatureVisitor around the given visitor and bound to
      // this remapper.
      return new RemappingSignatureVisitor(visitor, this);
   }

   public String mapInternalName(String name) {
      return name;
   }

   public String mapFieldName(String name, String descriptor) {
      return descriptor;
   }

   public String mapSignature(String descriptor) {
      return this.remapDescriptor(AsmTypes.getType(descriptor)).getDescriptor();
   }

   public String mapTypeName(String owner, String name, String descriptor) {
      return name;
   }

   public String mapInnerClassName(String name, String outerName, String innerName) {
      String remapped = this.remapValue(name);
      // take the part after the last '$', skipping a numeric anonymous-class index
      if (remapped.contains("$")) {
         // 36 is the character code of '$'. For example, a/Outer$Inner gives Inner and
         // a/Outer$1Local gives Local because the digits are skipped, while a/Outer$1 gives an
         // empty string.
         int index = remapped.lastIndexOf(36);

         do {
            ++index;
         } while(index < remapped.length() && Character.isDigit(remapped.charAt(index)));

         remapped = remapped.substring(index);
      } else {
         // Names without '$' fall back to the innerName argument as given.
         remapped = innerName;
      }

      return remapped;
   }

   public String mapModuleName(String name, String descriptor) {
      return name;
   }

   public String mapMethodDescriptor(String descriptor) {
      // A descriptor with no arguments and a void return has nothing to remap, so it is returned
      // directly.
      if ("()V".equals(descriptor)) {
         return descriptor;
      } else {
         StringBuilder builder = (new StringBuilder()).append("(");
         AsmTypes[] argumentTypes = AsmTypes.getArgumentTypes(descriptor);
         int count = argumentTypes.length;

         for(int i = 0; i < count; ++i) {
            AsmTypes argumentType = argumentTypes[i];
            builder.append(this.remapDescriptor(argumentType).getDescriptor());
         }

         AsmTypes returnType = AsmTypes.getReturnType(descriptor);
         // For example, (Ljava/lang/String;I)V is rebuilt as '(', then each argument's remapped
         // descriptor, then ")V".
         if (returnType == AsmTypes.VOID_TYPE) {
            builder.append(")V");
         } else {
            builder.append(')').append(this.remapDescriptor(returnType).getDescriptor());
         }

         return builder.toString();
      }
   }

   public String mapMethodName(String owner, String name, String descriptor) {
      return name;
   }

   public String mapPackageName(String name) {
      return name;
   }

   public String mapAnnotationName(String name) {
      return name;
   }

   public String mapFieldOwner(String owner, String name, String descriptor) {
      return name;
   }

   public String remapString(String signature, boolean typeSignature) {
      // Null passes through as null, so callers can hand over an absent signature without checking
      // it first.
      if (signature == null) {
         return null;
      } else {
         SignatureParser parser = new SignatureParser(signature);
         SignatureBuilder builder = new SignatureBuilder();
         SignatureVisitorBase visitor = this.wrapVisitor(builder);
         // typeSignature selects acceptType, which parses a single type; otherwise accept parses
         // the whole signature.
         if (typeSignature) {
            parser.acceptType(visitor);
         } else {
            parser.accept(visitor);
         }

         // The text is read from the inner builder, because the wrapper forwards its remapped
         // events into it.
         return builder.toString();
      }
   }

   public String remapValue(String internalName) {
      // The internal name is wrapped as an object type so that remapDescriptor applies
      // mapInternalName, then read back as an internal name.
      return internalName == null ? null : this.remapDescriptor(AsmTypes.getObjectType(internalName)).getInternalName();
   }

   public String[] remapArray(String[] names) {
      // Copy-on-write: the array is cloned at the first non-null remapped name, so for {a/A, b/B}
      // the caller's array is never written. An empty array, or one whose entries all remap to
      // null, comes back as the same instance.
      String[] remapped = null;

      for(int i = 0; i < names.length; ++i) {
         String name = this.remapValue(names[i]);
         if (name != null) {
            if (remapped == null) {
               remapped = (String[])names.clone();
            }

            remapped[i] = name;
         }
      }

      if (remapped != null) {
         names = remapped;
      }

      return names;
   }

   public Object remapAny(Object value) {
      if (value instanceof AsmTypes) {
         return this.remapDescriptor((AsmTypes)value);
      }

      if (value instanceof MemberReference) {
         MemberReference reference = (MemberReference)value;
         // opcodes up to 4 refer to fields, the rest to methods
         boolean isField = reference.getOpcode() <= 4;
         // A new MemberReference is built and the original is left as it is. The owner is remapped
         // as an internal name. Fields go through mapTypeName and mapSignature, methods through
         // mapMethodName and mapMethodDescriptor. The opcode and interface flag are copied over.
         return new MemberReference(reference.getOpcode(), this.remapValue(reference.getOwner()), isField ? this.mapTypeName(reference.getOwner(), reference.getName(), reference.getDescriptor()) : this.mapMethodName(reference.getOwner(), reference.getName(), reference.getDescriptor()), isField ? this.mapSignature(reference.getDescriptor()) : this.mapMethodDescriptor(reference.getDescriptor()), reference.isInterfaceMember());
      }

      if (value instanceof DynamicConstant) {
         DynamicConstant constant = (DynamicConstant)value;
         int count = constant.getBootstrapArgumentCount();
         Object[] arguments = new Object[count];

         // Bootstrap arguments are remapped recursively, so types, member references and dynamic
         // constants nested inside them are rewritten too.
         for(int i = 0; i < count; ++i) {
            arguments[i] = this.remapAny(constant.getBootstrapArgument(i));
         }

         String descriptor = constant.getDescriptor();
         // The name goes through mapModuleName and the descriptor through mapSignature. The cast
         // expects remapAny to return a MemberReference for the bootstrap method, which it does
         // whenever it is given one.
         return new DynamicConstant(this.mapModuleName(constant.getName(), descriptor), this.mapSignature(descriptor), (MemberReference)this.remapAny(constant.getBootstrapMethod()), arguments);
      }

      // Strings, numbers and any other constant are returned unchanged.
      return value;
   }
}
