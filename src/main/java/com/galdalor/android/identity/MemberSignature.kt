/*
 * Wraps a member signature string, so that two instances are equal, and hash alike, exactly when
 * their strings match. The companion factories build that string in fixed shapes. Methods join
 * name and descriptor directly, fields join them with '#', and withIndex appends '@' followed by
 * an index.
 */
package com.galdalor.android.identity

class MemberSignature private constructor(val signature: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberSignature) return false

        if (signature != other.signature) return false

        return true
    }

    override fun hashCode(): Int = signature.hashCode()

    override fun toString(): String {
        return "MemberSignature(signature=$signature)"
    }

    companion object {
        /**
         * Dispatches on the signature kind. Methods take the plain concatenated form, while fields
         * get the '#' separator.
         */
        @JvmStatic
        fun ofSignature(signature: JvmMemberSignature): MemberSignature =
            when (signature) {
                is JvmMemberSignature.Method -> ofJvmNameAndDesc(
                    signature.name,
                    signature.desc
                )

                is JvmMemberSignature.Field -> ofNameAndDesc(signature.name, signature.desc)
            }

        @JvmStatic
        fun ofNameAndDesc(name: String, desc: String): MemberSignature =
            MemberSignature("$name#$desc")

        /**
         * Looks up the name and descriptor labels through nameResolver, then joins them the same
         * way ofJvmNameAndDesc does.
         */
        @JvmStatic
        fun ofProto(nameResolver: NameResolver, signature: JvmMethodSignature): MemberSignature =
            ofJvmNameAndDesc(nameResolver.getLabel(signature.name), nameResolver.getLabel(signature.desc))

        @JvmStatic
        fun ofJvmNameAndDesc(name: String, desc: String): MemberSignature =
            MemberSignature(name + desc)

        /**
         * For example, the string foo(I)V with index 2 becomes foo(I)V@2.
         */
        @JvmStatic
        fun withIndex(signature: MemberSignature, index: Int): MemberSignature =
            MemberSignature("${signature.signature}@$index")
    }
}
