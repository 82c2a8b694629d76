/*
 * Packs a type-annotation target into one int: the target type goes in the top byte and
 * target-specific fields in the bytes below it. The constants are the target_type codes of the
 * class-file type-annotation format. Factories build packed values, and the getters read bytes or
 * 16-bit fields back out. visitTarget writes the type and its info to a BinaryWriter in a layout
 * chosen by the top byte.
 */
package com.galdalor.android.identity;

public final class TypeRefEncoder {
    public static final int CLASS_TYPE_PARAMETER = 0;
    public static final int METHOD_TYPE_PARAMETER = 1;
    public static final int CLASS_EXTENDS = 16;
    public static final int CLASS_TYPE_PARAMETER_BOUND = 17;
    public static final int METHOD_TYPE_PARAMETER_BOUND = 18;
    public static final int FIELD = 19;
    public static final int METHOD_RETURN = 20;
    public static final int METHOD_RECEIVER = 21;
    public static final int METHOD_FORMAL_PARAMETER = 22;
    public static final int THROWS = 23;
    public static final int LOCAL_VARIABLE = 64;
    public static final int RESOURCE_VARIABLE = 65;
    public static final int EXCEPTION_PARAMETER = 66;
    public static final int INSTANCEOF = 67;
    public static final int NEW = 68;
    public static final int CONSTRUCTOR_REFERENCE = 69;
    public static final int METHOD_REFERENCE = 70;
    public static final int CAST = 71;
    public static final int CONSTRUCTOR_INVOCATION_TYPE_ARGUMENT = 72;
    public static final int METHOD_INVOCATION_TYPE_ARGUMENT = 73;
    public static final int CONSTRUCTOR_REFERENCE_TYPE_ARGUMENT = 74;
    public static final int METHOD_REFERENCE_TYPE_ARGUMENT = 75;

    private final int value;

    public TypeRefEncoder(final int value) {
        this.value = value;
    }

    public static TypeRefEncoder ofThrows(int exceptionIndex) {
        // Example: exceptionIndex 2 gives (23 << 24) | (2 << 8) = 0x17000200, and getMiddleValue
        // returns 2.
        return new TypeRefEncoder((THROWS << 24) | (exceptionIndex << 8));
    }

    public static TypeRefEncoder ofMethodParameter(int parameterIndex) {
        // The index sits in bits 16 to 23: index 3 gives 0x16030000, which getHighByte reads back
        // as 3.
        return new TypeRefEncoder((METHOD_FORMAL_PARAMETER << 24) | (parameterIndex << 16));
    }

    public static TypeRefEncoder ofClassExtends(int interfaceIndex) {
        // Masking keeps the index within 16 bits, so it cannot reach the type byte. For example,
        // -1 becomes 0x10ffff00, which getSignedMiddleValue reads back as -1.
        return new TypeRefEncoder((CLASS_EXTENDS << 24) | ((interfaceIndex & 0xffff) << 8));
    }

    public static TypeRefEncoder ofExceptionParameter(int exceptionIndex) {
        return new TypeRefEncoder((EXCEPTION_PARAMETER << 24) | (exceptionIndex << 8));
    }

    public static TypeRefEncoder ofTypeParameterIndex(int paramIndex, int paramBoundIndex) {
        // paramIndex fills the top byte and paramBoundIndex the bits below it, unshifted. For
        // example, (1, 5) gives 0x01000005, so getTargetType returns 1 and getLowByte returns 5.
        return new TypeRefEncoder(paramIndex << 24 | paramBoundIndex);

    };

    public static TypeRefEncoder ofOffsetLocal(int lowest, int middle, int highest) {
        // lowest goes to the top byte, middle to bits 16 to 23 and highest to bits 8 to 15. For
        // example, (64, 1, 2) gives 0x40010200.
        return new TypeRefEncoder(lowest << 24 | middle << 16 | highest << 8);
    }

    public static TypeRefEncoder ofTypeParameterBound(int paramIndex, int paramBoundIndex) {
        // (18, 3) gives 0x12030000, so getTargetType returns 18 and getUpperByte returns 3.
        return new TypeRefEncoder(paramIndex << 24 | paramBoundIndex << 16);

    };

    public static TypeRefEncoder ofSimpleType(int simpleType) {
        return new TypeRefEncoder(simpleType << 24);
    }

    // Writes the target type (top byte of value) and its target info to the writer.
    public static void visitTarget(int value,
                                      BinaryWriter writer) {
        // The unsigned shift yields the top byte as a value from 0 to 255.
        int targetTypeByte = value >>> 24;
        switch (targetTypeByte) {

            case FIELD:
            case METHOD_RETURN:
            case METHOD_RECEIVER:
                writer.putByte(targetTypeByte);
                break;
            case CLASS_TYPE_PARAMETER:
            case METHOD_TYPE_PARAMETER:
                // value >>> 16 holds the type byte followed by bits 16 to 23, written as one
                // short; 0x01020000 writes 0x0102.
                writer.putShort(value >>> 16);
                break;
            case METHOD_FORMAL_PARAMETER:
                writer.putShort(value >>> 16);
                break;
            case CLASS_EXTENDS:
            case CLASS_TYPE_PARAMETER_BOUND:
            case METHOD_TYPE_PARAMETER_BOUND:
            case THROWS:
                // Passes the type byte and the 16-bit field from bits 8 to 23; for 0x17000200
                // these are 23 and 2.
                writer.putByteShort(targetTypeByte, (value & 0x00ffff00) >> 8);
                break;
            case EXCEPTION_PARAMETER:
            case INSTANCEOF:
            case NEW:
            case CONSTRUCTOR_REFERENCE:
            case METHOD_REFERENCE:
                writer.putByteShort(targetTypeByte, (value & 0x00ffff00) >> 8);
                break;
            case CAST:
            case CONSTRUCTOR_INVOCATION_TYPE_ARGUMENT:
            case METHOD_INVOCATION_TYPE_ARGUMENT:
            case CONSTRUCTOR_REFERENCE_TYPE_ARGUMENT:
            case METHOD_REFERENCE_TYPE_ARGUMENT:
                // The whole packed int is written, type byte included.
                writer.putInt(value);
                break;
            default:
                // Top bytes with no case, such as LOCAL_VARIABLE and RESOURCE_VARIABLE, end here.
                throw new IllegalArgumentException();
        }
    }

    public int getMiddleValue(){
        return (value & 0x00ffff00) >> 8;
    }

    public int getHighByte(){
        return (value & 0x00ff0000) >> 16;
    }

    public int getTargetType(){
        return (value) >>> 24;
    }

    public int getSignedMiddleValue(){
        // Casting to short makes 0xffff read as -1, where getMiddleValue returns 65535.
        return (short) ((value & 0x00ffff00) >> 8);
    }

    public int getTypeArgIndex(){
        return (value & 0xff);
    }

    public int getLowByte(){
        return (value & 0xff);
    }

    public int getMiddleByte(){
        return (value & 0x0000ff00) >> 8;
    }

    public int getUpperByte(){
        return (value & 0x00ff0000) >> 16;
    }

    public int getValue() {
        return value;
    }
}
