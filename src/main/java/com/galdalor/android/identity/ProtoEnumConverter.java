/*
 * Converts protobuf metadata enums into the ClassKind, Modality and Variance values of the Kotlin
 * reflection model, through one shared instance that holds no state. The two converters that
 * accept null fall back to a default for null or for an unmatched value instead of failing. The
 * two variance converters need a non-null argument and throw for any value they cannot map.
 */
package com.galdalor.android.identity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Modality;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProtoEnumConverter {
   @NotNull
   public static final ProtoEnumConverter instance = new ProtoEnumConverter();

   private ProtoEnumConverter() {
   }

   @NotNull
   public final ClassKind toClassKind(@Nullable ProtoBuf$Class.Kind kind) {
      ClassKind kt;
      // Null becomes -1 and every other value is looked up by ordinal in the table in mbe, so the
      // case numbers are that table's entries rather than ordinals. Null and any entry outside 1
      // to 7 yield CLASS.
      switch (kind == null ? -1 : mbe.$SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Class$Kind[kind.ordinal()]) {
         case 1:
            kt = ClassKind.CLASS;
            break;
         case 2:
            kt = ClassKind.INTERFACE;
            break;
         case 3:
            kt = ClassKind.ENUM_CLASS;
            break;
         case 4:
            kt = ClassKind.ENUM_ENTRY;
            break;
         case 5:
            kt = ClassKind.ANNOTATION_CLASS;
            break;
         // Two table entries, 6 and 7, both become OBJECT.
         case 6:
         case 7:
            kt = ClassKind.OBJECT;
            break;
         default:
            kt = ClassKind.CLASS;
      }

      return kt;
   }

   @NotNull
   public final Modality toModality(@Nullable ProtoBuf$Modality modality) {
      int in;
      // Uses the same null-to-minus-one lookup as toClassKind. Null or an unmatched entry defaults
      // to FINAL.
      if (modality == null) {
         in = -1;
      } else {
         in = mbe.$SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Modality[modality.ordinal()];
      }

      Modality os;
      switch (in) {
         case 1:
            os = Modality.FINAL;
            break;
         case 2:
            os = Modality.OPEN;
            break;
         case 3:
            os = Modality.ABSTRACT;
            break;
         case 4:
            os = Modality.SEALED;
            break;
         default:
            os = Modality.FINAL;
      }

      return os;
   }

   @NotNull
   public final Variance toVariance(@NotNull ProtoBuf$Type.Argument.Projection projection) {
      // Fails at once with an exception naming projection when passed null.
      Intrinsics.checkNotNullParameter(projection, "projection");
      Variance variance;
      switch (projection) {
         case IN:
            variance = Variance.IN_VARIANCE;
            break;
         case INV:
            variance = Variance.INVARIANT;
            break;
         case OUT:
            variance = Variance.OUT_VARIANCE;
            break;
         case STAR:
            // STAR has no Variance counterpart, so callers must handle star projections before
            // calling. Here it raises IllegalArgumentException instead of returning a default.
            throw new IllegalArgumentException("Only IN, OUT and INV are supported. Actual argument: " + projection);
         default:
            // Reached only by a Projection constant not listed above.
            throw new NoWhenBranchMatchedException();
      }

      return variance;
   }

   @NotNull
   public final Variance toTypeParameterVariance(@NotNull ProtoBuf$TypeParameter.Variance variance) {
      Intrinsics.checkNotNullParameter(variance, "variance");
      Variance result;
      // Unlike toVariance there is no STAR case here. Any constant other than IN, INV or OUT
      // throws NoWhenBranchMatchedException.
      switch (variance) {
         case IN:
            result = Variance.IN_VARIANCE;
            break;
         case INV:
            result = Variance.INVARIANT;
            break;
         case OUT:
            result = Variance.OUT_VARIANCE;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return result;
   }
}
