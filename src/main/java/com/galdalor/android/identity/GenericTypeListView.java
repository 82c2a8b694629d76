/*
 * A list view that pairs each raw EnumField entry with a shared owner type and visitor. It builds
 * a new GenericTypeView on every get instead of caching one. Size and index checks come from the
 * backing list, so changes to that list show through this view.
 */
package com.galdalor.android.identity;

import java.util.List;

import net.bytebuddy.description.type.TypeDescription;

public final class GenericTypeListView extends DescriptionListBase {
    private final TypeDescription.Generic owner;
    private final List<? extends EnumField> rawTypes;
    private final TypeDescription.Generic.Visitor visitor;

    public GenericTypeListView(TypeDescription.Generic generic, List<? extends EnumField> list, TypeDescription.Generic.Visitor visitor) {
        this.owner = generic;
        this.rawTypes = list;
        this.visitor = visitor;
    }

    @Override // com.galdalor.android.identity.DescriptionListBase
    public EnumField.Resolved get(int i) {
        return new GenericTypeView(this.owner, this.rawTypes.get(i), this.visitor);
    }

    @Override // com.galdalor.android.identity.DescriptionListBase, java.util.List, java.util.Collection
    public int size() {
        return this.rawTypes.size();
    }
}
