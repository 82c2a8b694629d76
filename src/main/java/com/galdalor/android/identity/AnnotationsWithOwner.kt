/*
 * Exposes a declaration's annotations as an AnnotationContainer. Each source entry is converted
 * through a memoized AnnotationMapper, with AnnotationResolver as the fallback. Iteration adds one
 * resolved mapped annotation and drops nulls.
 */
package com.galdalor.android.identity

internal class AnnotationsWithOwner(
    private val context: LazyResolverContext,
    private val annotationOwner: AnnotatedDeclaration,
    private val isStrict: Boolean = false
) : AnnotationContainer {
    /**
     * Keyed by annotation entry, so repeated lookups and iterations reuse the same mapped result.
     */
    private val annotationCache = context.components.storageManager.createMemoizedFunctionWithNullableValues(
        AnnotationMapper(this)
    )

    override fun hasAnnotation(fqName: AnnotationName): Boolean {
        return super.hasAnnotation(fqName)
    }

    override fun findAnnotation(fqName: AnnotationName): ResolvedAnnotation? {
        val annotationEntry = annotationOwner.findAnnotation(fqName)
        if (annotationEntry != null) {
            val reflAnnotation = annotationCache(annotationEntry)
            if (reflAnnotation != null) {
                return reflAnnotation
            }
        }
        // Reached when the owner has no matching entry or the mapper returns null for it.
        return AnnotationResolver.resolveAnnotation(fqName, annotationOwner, context)
    }

    override fun isEmpty(): Boolean {
        // A declaration with no entries still counts as non-empty when hasImplicitAnnotation is
        // set.
        return annotationOwner.annotations.isEmpty() && !annotationOwner.hasImplicitAnnotation
    }

    override fun iterator(): Iterator<ResolvedAnnotation> {
        // Entries the mapper returns null for are skipped, and the mapped annotation comes last,
        // dropped if unresolved.
        return (annotationOwner.annotations.asSequence().mapNotNull(annotationCache) + AnnotationResolver.resolveAnnotation(
            BuiltinNames.FqNameConstants.mappedAnnotation, annotationOwner, context
        )).filterNotNull().iterator()
    }
}
