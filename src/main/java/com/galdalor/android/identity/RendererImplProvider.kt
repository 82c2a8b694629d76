/*
 * Supplies the renderer that withOptions returns once two standard annotation names join its
 * excluded annotations.
 */
package com.galdalor.android.identity

internal class RendererImplProvider(private val renderer: TemplateRenderer) : () -> TemplateRenderer {
    override fun invoke(): TemplateRenderer =
        renderer.withOptions(RendererOptionsConfigurer) as TemplateRenderer

    private object RendererOptionsConfigurer : (DescriptorRendererOptions) -> Unit {
        override fun invoke(options: DescriptorRendererOptions) {
            // Adds to the current exclusions instead of replacing them, so annotations already
            // excluded stay excluded.
            options.excludedAnnotations = options.excludedAnnotations + listOf(
                AnnotationNames.Standard.firstExcludedTypeAnnotation,
                AnnotationNames.Standard.secondExcludedTypeAnnotation,
            )
        }
    }
}
