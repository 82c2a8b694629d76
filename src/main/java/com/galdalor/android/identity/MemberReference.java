/*
 * Immutable value object made of an opcode, owner, name, descriptor and interface flag, with
 * equality over all five and a compact text form. The four-argument constructor sets the flag only
 * when the opcode is 9.
 */
package com.galdalor.android.identity;

public final class MemberReference {
    private final int opcode;
    private final String owner;
    private final String name;
    private final String descriptor;
    private final boolean isInterface;

    @Deprecated
    public MemberReference(int opcode, String owner, String name, String descriptor) {
        this(opcode, owner, name, descriptor, opcode == 9);
    }

    public String getDescriptor() {
        return descriptor;
    }

    public String getName() {
        return name;
    }

    public String getOwner() {
        return owner;
    }

    public int getOpcode() {
        return opcode;
    }

    public boolean isInterfaceMember() {
        return isInterface;
    }

    /**
     * Both equals and hashCode call methods on owner, name and descriptor, so these must be
     * non-null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MemberReference)) {
            return false;
        }
        MemberReference other = (MemberReference) obj;
        if (opcode == other.opcode && isInterface == other.isInterface && owner.equals(other.owner) && name.equals(other.name) && descriptor.equals(other.descriptor)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses only the fields that equals compares, which keeps it consistent with equals. The
        // product of the three string hashes may overflow and wrap, but it stays deterministic.
        // For example, opcode 5 with the interface flag adds 69 to that product.
        return opcode + (isInterface ? 64 : 0) + (owner.hashCode() * name.hashCode() * descriptor.hashCode());
    }

    @Override
    public String toString() {
        // Builds owner, a dot, name and descriptor, then a space, an opening parenthesis and the
        // opcode. The helper is given " itf" for interface members and the closing parenthesis.
        StringBuilder memberSpec = new StringBuilder().append(owner).append('.').append(name).append(descriptor).append(" (").append(opcode);
        return StringBuilders.appendAndBuild(memberSpec, isInterface ? " itf" : "", ')');
    }

    /**
     * Stores the arguments as given, without null checks.
     */
    public MemberReference(int opcode, String owner, String name, String descriptor, boolean isInterface) {
        this.opcode = opcode;
        this.owner = owner;
        this.name = name;
        this.descriptor = descriptor;
        this.isInterface = isInterface;
    }
}
