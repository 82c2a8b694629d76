/*
 * Describes one field or method carrying a univocity Parsed annotation, resolving its column index
 * and name from the annotation and optionally passing both through a resolver. The index is
 * computed once and cached, while the name is recomputed on every call. The getter and setter
 * checks classify a method element by its parameters and return type.
 */
package com.galdalor.android.identity;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.jupiter.params.shadow.com.univocity.parsers.annotations.Parsed;

public final class ParsedElement
{
    private final AnnotationValueResolver converters;
    private final Field field;
    private final Method method;
    /**
     * Holds -2 until getIndex first runs, then holds the resolved index, or -1 when there is no
     * Parsed annotation.
     */
    private int cachedIndex;
    private final AnnotatedElement element;
    
    public ParsedElement(final AnnotatedElement element, final AnnotationValueResolver converters) {
        this.cachedIndex = -2;
        if (element instanceof Field) {
            this.field = (Field)element;
            this.method = null;
        }
        else {
            this.method = (Method)element;
            this.field = null;
        }
        this.element = element;
        this.converters = converters;
    }
    
    public String getHeaderName() {
        return AnnotationHelper.getName(this.element);
    }
    
    public int getIndex() {
        // -2 marks an index that was not resolved yet
        if (this.cachedIndex == -2) {
            final Parsed parsed = AnnotationHelper.findAnnotation(this.element, Parsed.class);
            if (parsed != null) {
                // The annotation's index may be replaced by a cached value, and a result of -1 is
                // stored as it is without consulting the resolver.
                final int intValue = AnnotationValueCache.getCachedValueOr(this.element, parsed, "index", parsed.index()).intValue();
                this.cachedIndex = intValue;
                if (intValue != -1 && this.converters != null) {
                    final Field field = this.field;
                    if (field != null) {
                        this.cachedIndex = this.converters.resolveIntField(field, intValue);
                    }
                    else {
                        this.cachedIndex = this.converters.resolveIntMethod(this.method, intValue);
                    }
                }
            }
            else {
                this.cachedIndex = -1;
            }
        }
        return this.cachedIndex;
    }
    
    public String getFieldName() {
        String s;
        if (this.element == null) {
            s = null;
        }
        else {
            final Parsed parsed = AnnotationHelper.findAnnotation(this.element, Parsed.class);
            s = null;
            if (parsed != null) {
                final String[] cachedValueOr = AnnotationValueCache.getCachedValueOr(this.element, parsed, "field", parsed.field());
                String s2;
                // An empty field array and an empty first entry both fall back to the Java member
                // name. For example, field = {} on a field named amount yields amount.
                if (cachedValueOr.length == 0) {
                    s2 = this.getDefaultName();
                }
                else {
                    s2 = cachedValueOr[0];
                }
                s = s2;
                if (s2.length() == 0) {
                    s = this.getDefaultName();
                }
            }
            // Without an annotation s stays null, yet the resolver is still consulted with that
            // null.
            if (this.converters != null) {
                final Field field = this.field;
                if (field != null) {
                    return this.converters.resolveStringField(field, s);
                }
                return this.converters.resolveStringMethod(this.method, s);
            }
        }
        return s;
    }
    
    public AnnotatedElement getElement() {
        return this.element;
    }
    
    public String getDefaultName() {
        String s;
        if (this.element == null) {
            s = null;
        }
        else {
            final Field field = this.field;
            if (field != null) {
                s = field.getName();
            }
            else {
                s = this.method.getName();
            }
        }
        return s;
    }
    
    /**
     * A getter here is a method with no parameters and a non-void return, while a setter is any
     * method with at least one parameter, so the two never overlap.
     */
    public boolean isGetter() {
        final Method method = this.method;
        return method != null && method.getParameterTypes().length == 0 && this.method.getReturnType() != Void.TYPE;
    }
    
    public boolean isSetter() {
        final Method method = this.method;
        return method != null && method.getParameterTypes().length != 0;
    }
}
