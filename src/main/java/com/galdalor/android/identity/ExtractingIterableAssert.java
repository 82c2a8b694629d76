/*
 * List assertion whose per-element assertions come from an AssertFactory; moving to a new element
 * list keeps that factory.
 */
package com.galdalor.android.identity;

import java.util.List;

public class ExtractingIterableAssert extends NavigableListAssertBase {
    private AssertFactory extractor;

    public ExtractingIterableAssert(final List<Object> objectList,
                                    final Class<?> type, final AssertFactory extractor) {
        super(objectList, type);
        this.extractor = extractor;
    }

    public static <ACTUAL extends List<? extends ELEMENT>, ELEMENT, ELEMENT_ASSERT extends AbstractAssert> ExtractingIterableAssert createFromList(final List<? extends ELEMENT> list, final AssertFactory extractor) {
        return new ExtractingIterableAssert((List)list, ExtractingIterableAssert.class, extractor);
    }

    /**
     * Only List inputs are accepted; any other Iterable fails the precondition with the "Expecting
     * ... to be a List" message. A new instance is returned and this one is left unchanged.
     */
    @Override
    public ExtractingIterableAssert withElements(final Iterable<Object> iterable) {
        Preconditions.checkArgument(iterable instanceof List, "Expecting %s to be a List", new Object[] { iterable });
        return new ExtractingIterableAssert((List)iterable, ExtractingIterableAssert.class, this.extractor);
    }

    /**
     * Builds the element's assertion with the extractor and labels it with the field or property
     * name through describedAs.
     */
    @Override
    public AbstractAssert extractElementField(final Object element, final String fieldOrPropertyName) {
        return (AbstractAssert) ((AbstractAssert)this.extractor.create(element)).describedAs(fieldOrPropertyName);
    }
}
