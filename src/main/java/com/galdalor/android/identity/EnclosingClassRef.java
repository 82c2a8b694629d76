/*
 * Identifier for a nested class, made of the ordered chain of its enclosing classes plus the
 * nested class itself. Both constructors convert their input, whether names or Class objects, into
 * ClassReference instances. equals, hashCode and the getters all work on those references.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public final class EnclosingClassRef implements Identifier {
    private List<ClassReference> enclosingClasses;
    private ClassReference nestedClassRef;

    public EnclosingClassRef(List<String> enclosingClassNames, String nestedClassRef) {
        // The stream keeps list order, so the outermost-first order of the names carries over into
        // the references.
        this.enclosingClasses = enclosingClassNames.stream().map(new ClassReferenceMapper(2)).collect(Collectors.toList());
        this.nestedClassRef = new ClassReference(nestedClassRef);
    }

    public EnclosingClassRef(List<Class<?>> enclosingClasses, Class<?> nestedClassRef) {
        // Same conversion as the name-based constructor, using a different ClassReferenceMapper
        // argument for Class inputs.
        this.enclosingClasses = enclosingClasses.stream().map(new ClassReferenceMapper(5)).collect(Collectors.toList());
        this.nestedClassRef = new ClassReference(nestedClassRef);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EnclosingClassRef that = (EnclosingClassRef) o;
        // List equality depends on order, so the same classes in another nesting order are not
        // equal.
        if (this.enclosingClasses.equals(that.enclosingClasses) && this.nestedClassRef.equals(that.nestedClassRef)) {
            return true;
        }
        return false;
    }

    public List<String> getEnclosingClassNames() {
        // Maps the references again on every call, so each call returns a new list and changing it
        // leaves this object unchanged.
        return this.enclosingClasses.stream().map(new ClassReferenceMapper(3)).collect(Collectors.toList());
    }

    public List<Class<?>> getEnclosingClasses() {
        return this.enclosingClasses.stream().map(new ClassReferenceMapper(4)).collect(Collectors.toList());
    }

    public Class<?> getNestedClass() {
        return this.nestedClassRef.getReferencedClass();
    }

    public String getNestedClassName() {
        return this.nestedClassRef.getName();
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping the two consistent.
        return Objects.hash(this.enclosingClasses, this.nestedClassRef);
    }

    @Override
    public String toString() {
        // Shows names rather than Class objects, so the output is the same for instances built
        // either way.
        return new ToStringBuilder(this).add("enclosingClassNames", getEnclosingClassNames()).add("nestedClassName", getNestedClassName()).toString();
    }
}
