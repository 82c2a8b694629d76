package com.galdalor.android.identity;

/**
 * An {@link AnnotationVisitor} that remaps attribute names, descriptors and values through a
 * {@link TypeRemapper} before delegating.
 */
public class RemappingAnnotationVisitor extends AnnotationVisitor {

  /* Passed to the remapper when mapping attribute names; null leaves names unchanged. */
  protected final String prefix;
  /* The remapper applied to names, descriptors and values. */
  protected final TypeRemapper remapper;

  /**
   * Deprecated forms pass a null prefix, so attribute names are forwarded unmapped.
   */
  @Deprecated
  public RemappingAnnotationVisitor(
      final AnnotationVisitor annotationVisitor, final TypeRemapper remapper) {
    this(null, annotationVisitor, remapper);
  }

  public RemappingAnnotationVisitor(
      final String prefix, final AnnotationVisitor annotationVisitor, final TypeRemapper remapper) {
    // 589824 is ASM API version 9.
    this(589824, prefix, annotationVisitor, remapper);
  }

  @Deprecated
  public RemappingAnnotationVisitor(
      final int api, final AnnotationVisitor annotationVisitor, final TypeRemapper remapper) {
    this(api, null, annotationVisitor, remapper);
  }

  public RemappingAnnotationVisitor(
      final int api,
      final String prefix,
      final AnnotationVisitor annotationVisitor,
      final TypeRemapper remapper) {
    super(api, annotationVisitor);
    this.prefix = prefix;
    this.remapper = remapper;
  }

  @Override
  public void visit(final String name, final Object value) {
    super.visit(mapName(name), remapper.remapAny(value));
  }

  @Override
  public void visitEnum(final String name, final String descriptor, final String value) {
    // Only the descriptor is remapped; the enum constant name is forwarded as given.
    super.visitEnum(mapName(name), remapper.mapSignature(descriptor), value);
  }

  @Override
  public AnnotationVisitor visitAnnotation(final String name, final String descriptor) {
    // The child below receives the original, unmapped descriptor as its prefix.
    final AnnotationVisitor annotationVisitor =
        super.visitAnnotation(mapName(name), remapper.mapSignature(descriptor));
    // Null from the delegate is passed on unchanged. If the delegate returned the very visitor it
    // wraps, this visitor is reused instead of wrapping again.
    return annotationVisitor == null
        ? null
        : annotationVisitor == av
            ? this
            : createChild(descriptor, annotationVisitor);
  }

  @Override
  public AnnotationVisitor visitArray(final String name) {
    // Array children get a null prefix, so element names are not mapped.
    final AnnotationVisitor annotationVisitor = super.visitArray(mapName(name));
    return annotationVisitor == null
        ? null
        : annotationVisitor == av
            ? this
            : createChild(null, annotationVisitor);
  }

  /** Maps an attribute name through the remapper when {@link #prefix} is set. */
  private String mapName(final String name) {
    return prefix == null ? name : remapper.mapFieldName(prefix, name);
  }

  /**
   * Creates the visitor for a nested annotation or array value, reusing this one when the
   * deprecated factory yields an equivalent visitor.
   */
  public AnnotationVisitor createChild(
      final String annotationOrArrayDescriptor, final AnnotationVisitor annotationOrArrayVisitor) {
    // A subclass whose createDeprecatedChild returns another type gets that visitor instead of the
    // prefixed one.
    return new RemappingAnnotationVisitor(
            api, annotationOrArrayDescriptor, annotationOrArrayVisitor, remapper)
        .unwrapIfSame(createDeprecatedChild(annotationOrArrayVisitor));
  }

  /** Creates a visitor for a nested value without a prefix. */
  @Deprecated
  public AnnotationVisitor createDeprecatedChild(final AnnotationVisitor annotationOrArrayVisitor) {
    return new RemappingAnnotationVisitor(api, null, annotationOrArrayVisitor, remapper);
  }

  /**
   * Returns this visitor if the given one is a plain {@link RemappingAnnotationVisitor} with the
   * same api, delegate and remapper; otherwise returns the given one.
   */
  public final AnnotationVisitor unwrapIfSame(final AnnotationVisitor newBuiltinVisitor) {
    final Class<? extends AnnotationVisitor> builtinVisitorClass = newBuiltinVisitor.getClass();
    // Uses exact class equality, so subclasses never match, and reference comparison for the
    // delegate and remapper.
    return builtinVisitorClass == RemappingAnnotationVisitor.class
            && ((RemappingAnnotationVisitor) newBuiltinVisitor).api == api
            && ((RemappingAnnotationVisitor) newBuiltinVisitor).av == av
            && ((RemappingAnnotationVisitor) newBuiltinVisitor).remapper == remapper
        ? this
        : newBuiltinVisitor;
  }
}
