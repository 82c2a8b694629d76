package com.galdalor.android.identity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.Duplication;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.constant.NullConstant;
import net.bytebuddy.implementation.bytecode.member.MethodInvocation;
import net.bytebuddy.utility.nullability.MaybeNull;

/**
 * A stack manipulation that pushes an object onto the operand stack by deserializing
 * its serialized string form at runtime.
 */
public final class SerializedValueConstant extends AbstractStackManipulation {

    /**
     * Charset used to store the serialized bytes as a string.
     */
    private static final String CHARSET = "ISO-8859-1";

    /**
     * The serialized version of the instance to be represented.
     */
    private final String serialized;

    /**
     * Creates a new stack manipulation representing the supplied deserialized value.
     *
     * @param serialized The serialized form of the represented instance.
     */
    public SerializedValueConstant(String serialized) {
        // serialized must be Java-serialization bytes decoded as ISO-8859-1. That charset maps
        // each byte 0–255 to exactly one char, so getBytes restores the bytes unchanged.
        this.serialized = serialized;
    }

    /**
     * Creates a stack manipulation for the given value that deserializes it at runtime.
     *
     * @param serializable The value to represent.
     * @return A null constant for a null value, otherwise a stack manipulation that deserializes the value.
     */
    public static StackManipulation ofSerializable(@MaybeNull Serializable serializable) {
        // A null value pushes a null constant directly and skips deserialization at runtime.
        if (serializable == null) {
            return NullConstant.INSTANCE;
        }
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);
            try {
                objectOutputStream.writeObject(serializable);
            } finally {
                // Closing flushes the object stream's buffered data into outputStream, so toString
                // must come after this.
                objectOutputStream.close();
            }
            return new SerializedValueConstant(outputStream.toString(CHARSET));
        } catch (IOException exception) {
            // Any IOException, including a non-serializable field, surfaces as
            // IllegalStateException when the stack manipulation is created, not when the code is
            // generated.
            throw new IllegalStateException("Cannot serialize " + serializable, exception);
        }
    }

    @Override
    public StackManipulation.a apply(MethodVisitorLike methodVisitor, Implementation.d implementationContext) {
        try {
            // The emitted code evaluates new ObjectInputStream(new
            // ByteArrayInputStream(serialized.getBytes(CHARSET))).readObject(). Each Duplication
            // keeps one reference to an unconstructed stream: the constructor call consumes one
            // copy and the other remains. The order must not change. The pushed value is typed
            // Object, so callers must cast it.
            return new net.bytebuddy.implementation.bytecode.h(
                    net.bytebuddy.implementation.bytecode.j.a(net.bytebuddy.description.type.q.m2(ObjectInputStream.class)),
                    Duplication.SINGLE,
                    net.bytebuddy.implementation.bytecode.j.a(net.bytebuddy.description.type.q.m2(ByteArrayInputStream.class)),
                    Duplication.SINGLE,
                    new ConstantStackManipulation(serialized),
                    new ConstantStackManipulation(CHARSET),
                    MethodInvocation.invoke(new LoadedMethodDescription(String.class.getMethod("getBytes", String.class))),
                    MethodInvocation.invoke(new LoadedConstructorDescription(ByteArrayInputStream.class.getConstructor(byte[].class))),
                    MethodInvocation.invoke(new LoadedConstructorDescription(ObjectInputStream.class.getConstructor(InputStream.class))),
                    MethodInvocation.invoke(new LoadedMethodDescription(ObjectInputStream.class.getMethod("readObject")))).apply(methodVisitor, implementationContext);
        } catch (NoSuchMethodException exception) {
            // Thrown only if the reflective lookups of these JDK methods and constructors fail.
            throw new IllegalStateException("Could not locate Java API method", exception);
        }
    }

    @Override
    public boolean equals(@MaybeNull Object other) {
        if (this == other) return true;
        if (other == null) return false;
        Class<?> type = other.getClass();
        // Requires an exact class match. Two instances are equal exactly when their serialized
        // strings are equal.
        if (SerializedValueConstant.class != type) return false;
        if (!serialized.equals(((SerializedValueConstant) other).serialized)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash mixes in the class so it stays consistent with the class check in equals.
        int result = SerializedValueConstant.class.hashCode();
        result = 31 * result + serialized.hashCode();
        return result;
    }
}
