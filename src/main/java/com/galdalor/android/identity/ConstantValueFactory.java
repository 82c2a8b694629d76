/*
 * Turns plain Java values into PropertyResult constant wrappers. Boxed primitives and strings each
 * map to one wrapper, null maps to a NullableNothingTypeProvider, and primitive arrays become
 * array values whose elements are converted one by one. createConstantValue is the entry point;
 * for arrays it calls buildArrayValue, which calls back into createConstantValue through
 * createConstantValueWithDefault for every element. When an EventPayload is supplied, an array
 * value gets a concrete primitive-array type from its built-ins; otherwise a
 * PrimitiveArrayTypeFunction is left to compute the type.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConstantValueFactory {
    @NotNull
    public static final ConstantValueFactory instance = new ConstantValueFactory();

    private ConstantValueFactory() {
    }

    /**
     * Collects only the non-null element results, so the resulting array can hold fewer elements
     * than the input list.
     */
    private final ComputedTypeWrapper buildArrayValue(List<?> list, EventPayload eventPayload, PrimitiveType primitiveType) {
        Iterable<?> iterable = CollectionsKt.toList(list);
        ArrayList<PropertyResult> arrayList = new ArrayList<>();
        for (Object element : iterable) {
            // Mask 2 makes the helper drop the payload, so elements are always converted without a
            // module even when the array itself has one.
            PropertyResult constantValue = createConstantValueWithDefault(this, element, null, 2, null);
            if (constantValue != null) {
                arrayList.add(constantValue);
            }
        }
        // With a payload the array type is fixed now. For example, an int[] yields a
        // TypedArrayValue typed with the int-array type from the payload's built-ins. Without a
        // payload, a PrimitiveArrayTypeFunction for the same primitive kind supplies the type
        // later.
        if (eventPayload != null) {
            SimpleType primitiveArrayKotlinType = eventPayload.getBuiltIns().getPrimitiveArrayKotlinType(primitiveType);
            Intrinsics.checkNotNullExpressionValue(primitiveArrayKotlinType, "module.builtIns.getPrimi\u2026KotlinType(componentType)");
            return new TypedArrayValue(arrayList, primitiveArrayKotlinType);
        }
        return new ComputedTypeWrapper(arrayList, new PrimitiveArrayTypeFunction(primitiveType));
    }

    /**
     * Default-argument helper: when bit 2 of the mask is set, the payload is forced to null before
     * delegating, whatever was passed in. The last argument is never read.
     */
    public static PropertyResult createConstantValueWithDefault(ConstantValueFactory constantValueFactory, Object obj, EventPayload eventPayload, int i, Object obj2) {
        if ((i & 2) != 0) {
            eventPayload = null;
        }
        return constantValueFactory.createConstantValue(obj, eventPayload);
    }

    @NotNull
    public final ComputedTypeWrapper createArrayValue(@NotNull List<? extends PropertyResult> value, @NotNull KotlinType type) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(type, "type");
        return new TypedArrayValue(value, type);
    }

    @Nullable
    public final PropertyResult createConstantValue(@Nullable Object obj, @Nullable EventPayload eventPayload) {
        PropertyResult propertyResult = null;
        if (obj instanceof Byte) {
            propertyResult = new ByteConstantValue(((Number) obj).byteValue());
        } else if (obj instanceof Short) {
            propertyResult = new ShortConstantType(((Number) obj).shortValue());
        } else if (obj instanceof Integer) {
            propertyResult = new IntTypeResolver(((Number) obj).intValue());
        } else if (obj instanceof Long) {
            propertyResult = new LongConstantValue(((Number) obj).longValue());
        } else if (obj instanceof Character) {
            propertyResult = new CharConstantValue(((Character) obj).charValue());
        } else if (obj instanceof Float) {
            propertyResult = new FloatConstantValue(((Number) obj).floatValue());
        } else if (obj instanceof Double) {
            propertyResult = new DoubleConstant2(((Number) obj).doubleValue());
        } else if (obj instanceof Boolean) {
            propertyResult = new BooleanConstantValue(((Boolean) obj).booleanValue());
        } else if (obj instanceof String) {
            propertyResult = new StringConstantValue((String) obj);
        } else if (obj instanceof byte[]) {
            // For example, new byte[]{1, 2} becomes the Byte list [1, 2]; each element becomes a
            // ByteConstantValue, and the result is wrapped with component type BYTE.
            propertyResult = buildArrayValue(CollectionsUtil.toByteList((byte[]) obj), eventPayload, PrimitiveType.BYTE);
        } else if (obj instanceof short[]) {
            propertyResult = buildArrayValue(CollectionsUtil.toShortList((short[]) obj), eventPayload, PrimitiveType.SHORT);
        } else if (obj instanceof int[]) {
            propertyResult = buildArrayValue(CollectionsUtil.toIntList((int[]) obj), eventPayload, PrimitiveType.INT);
        } else if (obj instanceof long[]) {
            propertyResult = buildArrayValue(CollectionsUtil.toLongList((long[]) obj), eventPayload, PrimitiveType.LONG);
        } else if (obj instanceof char[]) {
            propertyResult = buildArrayValue(CollectionsUtil.toCharList((char[]) obj), eventPayload, PrimitiveType.CHAR);
        } else if (obj instanceof float[]) {
            propertyResult = buildArrayValue(CollectionsUtil.toFloatList((float[]) obj), eventPayload, PrimitiveType.FLOAT);
        } else if (obj instanceof double[]) {
            propertyResult = buildArrayValue(CollectionsUtil.toDoubleList((double[]) obj), eventPayload, PrimitiveType.DOUBLE);
        } else if (obj instanceof boolean[]) {
            propertyResult = buildArrayValue(CollectionsUtil.toBooleanList((boolean[]) obj), eventPayload, PrimitiveType.BOOLEAN);
        } else if (obj == null) {
            propertyResult = new NullableNothingTypeProvider();
        }
        return propertyResult;
    }
}
