/*
 * Resolves names from two tables: a string table and a table of qualified-name entries, each
 * pointing at a further entry or at -1. getLabel reads the string table directly. hasLabel and
 * getHint both walk an entry chain through resolveQualifiedName and use its triple: a package
 * list, a class list and a local flag.
 */
package com.galdalor.android.identity;

import java.util.LinkedList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$QualifiedNameTable;

import org.jetbrains.annotations.NotNull;

/**
 * @property strings The string table used to resolve names.
 * @property qualifiedNames The table of qualified package and class names.
 */
public final class TypeNameResolver implements StringResolver2 {
    @NotNull
    private final kotlin.reflect.jvm.internal.impl.metadata.q strings;
    @NotNull
    private final ProtoBuf$QualifiedNameTable qualifiedNames;
    
    public TypeNameResolver(@NotNull final kotlin.reflect.jvm.internal.impl.metadata.q strings, @NotNull final ProtoBuf$QualifiedNameTable qualifiedNames) {
        Intrinsics.p(strings, "strings");
        Intrinsics.p(qualifiedNames, "qualifiedNames");
        this.strings = strings;
        this.qualifiedNames = qualifiedNames;
    }
    
    // Follows the parent chain of a qualified name, collecting package parts, class parts and whether it is local.
    private final TripleValue resolveQualifiedName(int index) {
        final LinkedList list = new LinkedList<>();
        final LinkedList list2 = new LinkedList<>();
        boolean local = false;
        ProtoBuf$QualifiedNameTable.QualifiedName qualifiedName;
        // The walk stops when the next index is -1. Because every part is added at the front, the
        // entry reached last ends up first in its list.
        for (; index != -1; index = qualifiedName.y()) {
            qualifiedName = this.qualifiedNames.v(index);
            final String v = this.strings.v(qualifiedName.z());
            final ProtoBuf$QualifiedNameTable.QualifiedName.Kind kind = qualifiedName.x();
            Intrinsics.m(kind);
            switch (kind) {
                case CLASS: {
                    list2.addFirst(v);
                    break;
                }
                case PACKAGE: {
                    list.addFirst(v);
                    break;
                }
                // A LOCAL entry joins the class list as CLASS does and also sets the flag. Any
                // other kind is skipped.
                case LOCAL: {
                    list2.addFirst(v);
                    local = true;
                    break;
                }
                default: {
                    break;
                }
            }
        }
        return new TripleValue(list, list2, local);
    }
    
    @NotNull
    @Override
    public String getLabel(final int index) {
        final String v = this.strings.v(index);
        Intrinsics.o(v, "strings.getString(index)");
        return v;
    }
    
    @Override
    public boolean hasLabel(final int index) {
        // Reads component3 of the triple, which was built with the local flag as its third value,
        // so the result is true when any entry in the chain was LOCAL.
        return (Boolean) this.resolveQualifiedName(index).component3();
    }
    
    @NotNull
    @Override
    public String getHint(final int index) {
        final TripleValue resolveQualifiedName = this.resolveQualifiedName(index);
        final List list = (List) resolveQualifiedName.component1();
        final String h3 = CollectionUtils2.h3((List) resolveQualifiedName.component2(), ".", null, null, 0, null, null, 62, null);
        String string;
        // With no package parts, only the class string is returned. Otherwise the package string,
        // one "/" and the class string are concatenated.
        if (!list.isEmpty()) {
            string = CollectionUtils2.h3(list, "/", null, null, 0, null, null, 62, null) + "/" + h3;
        }
        else {
            string = h3;
        }
        return string;
    }
}
