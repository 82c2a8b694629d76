/*
 * Holds an immutable set of type usage flags plus optional fallback flag sets picked by variance.
 * withEffectiveVariance chooses among the fallbacks, makeFlexible copies with isFlexible set, and
 * the companion keeps shared presets. There is no equals override, so instances compare by
 * identity.
 */
package com.galdalor.android.identity

import kotlin.jvm.JvmField
import kotlin.reflect.jvm.internal.impl.types.Variance

/**
 * inVarianceType and invariantType default to defaultType, so setting only defaultType makes every
 * variance fall back to it.
 */
public class TypeUsageFlags(
    val isRaw: Boolean = true,
    val isFlexible: Boolean = true,
    val isMarkedNullable: Boolean = false,
    private val isForAnnotationParameter: Boolean = false,
    private val isNotNullTypeParameter: Boolean = false,
    private val defaultType: TypeUsageFlags? = null,
    val isOptional: Boolean = true,
    private val inVarianceType: TypeUsageFlags? = defaultType,
    private val invariantType: TypeUsageFlags? = defaultType,
    val isNullabilityEnforced: Boolean = false,
) {

    public fun withEffectiveVariance(effectiveVariance: Variance, isType: Boolean): TypeUsageFlags {
        // A nullable-marked flag set used for a type keeps itself whatever the variance.
        if (isType && isMarkedNullable) return this

        // For example, notRawNotFlexible gives default for OUT_VARIANCE and INVARIANT alike, while
        // default itself has no fallbacks and returns this.
        return when (effectiveVariance) {
            Variance.IN_VARIANCE -> inVarianceType
            Variance.INVARIANT -> invariantType
                ?: this
            else -> defaultType
        } ?: this
    }

    /**
     * Copies every field but sets isFlexible to true.
     */
    public fun makeFlexible(): TypeUsageFlags {
        // The arguments are positional and must follow the constructor's parameter order.
        return TypeUsageFlags(
            isRaw,
            true,
            isMarkedNullable,
            isForAnnotationParameter,
            isNotNullTypeParameter,
            defaultType,
            isOptional,
            inVarianceType,
            invariantType,
            isNullabilityEnforced,
        )
    }

    public companion object {
        @JvmField
        public val default: TypeUsageFlags = TypeUsageFlags()

        @JvmField
        public val defaultNullable: TypeUsageFlags = TypeUsageFlags(isNullabilityEnforced = true)

        @JvmField
        public val flexible: TypeUsageFlags = TypeUsageFlags(isFlexible = true)

        /**
         * default is declared first because companion initializers run top to bottom and these
         * presets read it as their fallback.
         */
        @JvmField
        public val notRawNotFlexible: TypeUsageFlags = TypeUsageFlags(
            isRaw = false,
            isFlexible = false,
            defaultType = default,
        )

        /**
         * Every variance falls back to defaultNullable here, so the enforced nullability carries
         * over.
         */
        @JvmField
        public val notRawNotFlexibleNullable: TypeUsageFlags = TypeUsageFlags(
            isRaw = false,
            isFlexible = false,
            defaultType = defaultNullable,
            isNullabilityEnforced = true,
        )

        @JvmField
        public val notRawDefault: TypeUsageFlags = TypeUsageFlags(isRaw = false, defaultType = default)

        @JvmField
        public val forAnnotationParameter: TypeUsageFlags = TypeUsageFlags(isForAnnotationParameter = true, defaultType = default)

        @JvmField
        public val forAnnotationParameterNotOptional: TypeUsageFlags = TypeUsageFlags(
            isForAnnotationParameter = true,
            isOptional = false,
            defaultType = default,
        )

        /**
         * With isType true this preset returns itself, and with isType false it falls back to
         * default.
         */
        @JvmField
        public val markedNullable: TypeUsageFlags = TypeUsageFlags(
            isRaw = false,
            isFlexible = false,
            isMarkedNullable = true,
            defaultType = default,
        )
    }
}
