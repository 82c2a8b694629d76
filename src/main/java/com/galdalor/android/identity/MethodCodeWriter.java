/*
 * Collects one class-file member's name, descriptor, optional signature, annotations and extra
 * attributes through visitor callbacks, then sizes and writes them in class-file layout. The
 * constructor registers the strings in the shared ConstantPool and keeps only their indexes. Each
 * annotation kind and the custom attributes form linked chains whose head is the item visited most
 * recently. computeSize and write read the same state and must agree byte for byte, so both should
 * run only after visiting ends.
 */
package com.galdalor.android.identity;

public final class MethodCodeWriter extends ClassAttributeWriter {
    private final ConstantPool constantPool;
    private final int nameIndex;
    private final int descriptorIndex;
    /**
     * Stays 0 when no signature is given, and write treats 0 as absent. This works because index 0
     * of a class-file constant pool is never used.
     */
    private int signatureIndex;
    private AnnotationWriter lastVisibleAnnotation;
    private AnnotationWriter lastInvisibleAnnotation;
    private AnnotationWriter lastVisibleTypeAnnotation;
    private AnnotationWriter lastInvisibleTypeAnnotation;
    private AttributeWriter firstAttribute;

    public MethodCodeWriter(ConstantPool constantPool, String name, String descriptor, String signature) {
        super(589824);
        this.constantPool = constantPool;
        this.nameIndex = constantPool.addUtf8(name);
        this.descriptorIndex = constantPool.addUtf8(descriptor);
        if (signature != null) {
            this.signatureIndex = constantPool.addUtf8(signature);
        }
    }

    @Override
    public BaseAnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
        if (visible) {
            // Each new writer is created with the previous head and becomes the new head, so the
            // chain runs from newest to oldest.
            AnnotationWriter visibleAnnotation = AnnotationWriter.create(this.constantPool, descriptor, this.lastVisibleAnnotation);
            this.lastVisibleAnnotation = visibleAnnotation;
            return visibleAnnotation;
        }
        AnnotationWriter invisibleAnnotation = AnnotationWriter.create(this.constantPool, descriptor, this.lastInvisibleAnnotation);
        this.lastInvisibleAnnotation = invisibleAnnotation;
        return invisibleAnnotation;
    }

    @Override
    public void visitAttribute(AttributeWriter attributeWriter) {
        // Prepends, so the chain lists attributes in reverse visiting order.
        attributeWriter.nextAttribute = this.firstAttribute;
        this.firstAttribute = attributeWriter;
    }

    /**
     * Nothing is finished here; all bytes are produced later by write.
     */
    @Override
    public void visitEnd() {
    }

    @Override
    public BaseAnnotationVisitor visitTypeAnnotation(int typeRef, TypeAnnotationPath typePath, String descriptor, boolean visible) {
        if (visible) {
            AnnotationWriter visibleAnnotation = AnnotationWriter.createTypeAnnotation(this.constantPool, typeRef, typePath, descriptor, this.lastVisibleTypeAnnotation);
            this.lastVisibleTypeAnnotation = visibleAnnotation;
            return visibleAnnotation;
        }
        AnnotationWriter invisibleAnnotation = AnnotationWriter.createTypeAnnotation(this.constantPool, typeRef, typePath, descriptor, this.lastInvisibleTypeAnnotation);
        this.lastInvisibleTypeAnnotation = invisibleAnnotation;
        return invisibleAnnotation;
    }

    public final void collectAttributes(AttributeWriter.Collector collector) {
        collector.addAttributes(this.firstAttribute);
    }

    public int computeSize() {
        // The 6 covers the three two-byte fields that write puts first: name index, descriptor
        // index and attribute count.
        int size = AttributeWriter.computeStandardAttributesSize(this.constantPool, 0, this.signatureIndex) + 6 + AnnotationWriter.computeAnnotationsSize(this.lastVisibleAnnotation, this.lastInvisibleAnnotation, this.lastVisibleTypeAnnotation, this.lastInvisibleTypeAnnotation);
        AttributeWriter attributeWriter = this.firstAttribute;
        return attributeWriter != null ? size + attributeWriter.computeAttributesSize(this.constantPool) : size;
    }

    public void write(BinaryWriter binaryWriter) {
        binaryWriter.putShort(this.nameIndex).putShort(this.descriptorIndex);
        // Counts one attribute for a signature, one for each non-empty annotation chain and one
        // for each custom attribute. For example, a signature, visible annotations and two custom
        // attributes give 4.
        int i = 0;
        if (this.signatureIndex != 0) {
            i = 0 + 1;
        }
        if (this.lastVisibleAnnotation != null) {
            i++;
        }
        if (this.lastInvisibleAnnotation != null) {
            i++;
        }
        if (this.lastVisibleTypeAnnotation != null) {
            i++;
        }
        if (this.lastInvisibleTypeAnnotation != null) {
            i++;
        }
        AttributeWriter attributeWriter = this.firstAttribute;
        if (attributeWriter != null) {
            i += attributeWriter.getAttributeCount();
        }
        binaryWriter.putShort(i);
        // Attributes follow in the same order computeSize sums them: standard ones, then
        // annotations, then the custom chain.
        AttributeWriter.putStandardAttributes(this.constantPool, 0, this.signatureIndex, binaryWriter);
        AnnotationWriter.putAnnotations(this.constantPool, this.lastVisibleAnnotation, this.lastInvisibleAnnotation, this.lastVisibleTypeAnnotation, this.lastInvisibleTypeAnnotation, binaryWriter);
        AttributeWriter head = this.firstAttribute;
        if (head != null) {
            head.putAttributes(this.constantPool, binaryWriter);
        }
    }
}
