/*
 * ParameterizedType built from a raw class, an optional owner type and a list of type arguments.
 * equals accepts any ParameterizedType and compares the raw type, the owner and the arguments, and
 * hashCode XORs the same three parts. getTypeName, which toString also returns, renders the owner
 * and raw name followed by the arguments in angle brackets.
 */
package com.galdalor.android.identity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ParameterizedTypeImpl2 implements ParameterizedType, ParameterizedTypeMarker {
    @NotNull
    private final Class<?> rawType;
    @NotNull
    private final Type[] typeArguments;
    @Nullable
    private final Type ownerType;

    public ParameterizedTypeImpl2(@NotNull Class<?> rawType, @Nullable Type ownerType, @NotNull List<? extends Type> typeArguments) {
        Intrinsics.checkNotNullParameter(rawType, "rawType");
        Intrinsics.checkNotNullParameter(typeArguments, "typeArguments");
        this.rawType = rawType;
        this.ownerType = ownerType;
        // The list is copied into a new array, so later changes to the list do not affect this
        // type.
        this.typeArguments = typeArguments.toArray(new Type[0]);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof ParameterizedType)) {
            return false;
        }
        return Intrinsics.areEqual(this.rawType, ((ParameterizedType) obj).getRawType()) && Intrinsics.areEqual(this.ownerType, ((ParameterizedType) obj).getOwnerType()) && Arrays.equals(getActualTypeArguments(), ((ParameterizedType) obj).getActualTypeArguments());
    }

    @Override
    @NotNull
    public Type[] getActualTypeArguments() {
        // Returns the stored array itself rather than a copy, so writes into it change this type's
        // arguments, equality and hash.
        return this.typeArguments;
    }

    @Override
    @Nullable
    public Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    @NotNull
    public Type getRawType() {
        return this.rawType;
    }

    @Override
    @NotNull
    public String getTypeName() {
        StringBuilder sb = new StringBuilder();
        Type type = this.ownerType;
        // With an owner the name is the owner's rendered name, then "$", then the raw class's
        // simple name; for example, an owner rendering as Outer and a raw class Inner give
        // Outer$Inner. Without an owner, the raw class's full rendering is used.
        if (type != null) {
            sb.append(TypeNames.typeToString(type));
            sb.append("$");
            sb.append(this.rawType.getSimpleName());
        } else {
            sb.append(TypeNames.typeToString(this.rawType));
        }
        if (!(this.typeArguments.length == 0)) {
            // Arguments are skipped when the array is empty; otherwise each one is rendered by
            // TypeNameFunction and the results are joined between "<" and ">", with the separator
            // left to the joiner.
            CollectionsUtil.joinTo$default(this.typeArguments, sb, null, "<", ">", 0, null, TypeNameFunction.INSTANCE, 50, null);
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder().apply(builderAction).toString()");
        return sb2;
    }

    @Override
    public int hashCode() {
        int hashCode = this.rawType.hashCode();
        Type type = this.ownerType;
        // A null owner adds 0 to the XOR, so only the raw type and the arguments decide the hash.
        return hashCode ^ (type != null ? type.hashCode() : 0) ^ Arrays.hashCode(getActualTypeArguments());
    }

    @Override
    @NotNull
    public String toString() {
        return getTypeName();
    }
}
