/*
 * Holds a permission as three dot-separated strings. parse splits the text on '.' and toString
 * joins the parts back the same way, so a parsed value prints exactly as its input.
 */
package com.galdalor.android.retail.feature_filter.entitlements

private typealias Resource = String

private typealias Function = String

private typealias Privilege = String

internal data class UserEntitlement(
    val resource: Resource,
    val function: Function,
    val privilege: Privilege
) {

    enum class Wildcards(val value: String) {
        Any("*")
    }

    companion object Parser {

        /**
         * Parses a `resource.function.privilege` string into a [UserEntitlement].
         */
        fun parse(string: String): UserEntitlement {
            val parts: List<String> = string.split('.')
            // "a.b" or "a.b.c.d" throws IllegalArgumentException, while empty parts such as "a..c"
            // still pass.
            require(parts.count() == 3) {
                "Triplet.parse: value must split into three parts separated by a `.`"
            }
            return UserEntitlement(
                resource = parts[0],
                function = parts[1],
                privilege = parts[2]
            )
        }

    }

    override fun toString(): String {
        return "$resource.$function.$privilege"
    }

}
