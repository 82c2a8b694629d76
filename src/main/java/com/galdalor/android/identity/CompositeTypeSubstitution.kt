package com.galdalor.android.identity

import kotlin.reflect.jvm.internal.impl.types.Variance

/**
 * Combines two type substitutions into a single instance.
 *
 * @param first First type substitution.
 * @param second Second type substitution.
 * @see BaseTypeSubstitution
 */
@Suppress("TooManyFunctions")
class CompositeTypeSubstitution private constructor(
    private val first: BaseTypeSubstitution,
    private val second: BaseTypeSubstitution,
) : BaseTypeSubstitution() {

    companion object {
        /**
         * Combines two [BaseTypeSubstitution]s into a [CompositeTypeSubstitution].
         *
         * @param first First [BaseTypeSubstitution].
         * @param second Second [BaseTypeSubstitution].
         * @see CompositeTypeSubstitution
         */
        @JvmStatic
        fun compose(
            first: BaseTypeSubstitution,
            second: BaseTypeSubstitution,
        ): BaseTypeSubstitution = CompositeTypeSubstitution(first, second)
    }

    /**
     * True when either component is.
     */
    override fun isAbstractTypeLike(): Boolean =
        first.isAbstractTypeLike() || second.isAbstractTypeLike()

    override fun isFlexibleMarker(): Boolean =
        first.isFlexibleMarker() || second.isFlexibleMarker()

    /**
     * First filters, then second filters the result; swapping them can change what survives.
     */
    override fun filterAnnotations(annotations: AnnotationSet): AnnotationSet =
        second.filterAnnotations(first.filterAnnotations(annotations))

    /**
     * First wins; second is consulted only when first returns null.
     */
    override fun findClassifier(key: TypeCheckerStateContext): Node? =
        first.findClassifier(key) ?: second.findClassifier(key)

    /**
     * Always false, whatever the components report.
     */
    override fun isErrorAware(): Boolean = false

    override fun adjustTopLevelType(
        topLevelType: TypeCheckerStateContext,
        position: Variance,
    ): TypeCheckerStateContext {
        // Second adjusts the type that first has already adjusted, using the same position.
        return second.adjustTopLevelType(
            first.adjustTopLevelType(topLevelType, position),
            position
        )
    }
}
