package com.galdalor.android.identity;

import java.util.List;

import net.bytebuddy.description.type.TypeDescription;

public final class GenericParameterList extends AbstractDescriptionList {

    /**
     * The source handed to every visited parameter.
     */
    private final MethodDefinition.Source containerSource;

    /**
     * A list of parameter descriptions.
     */
    private final List<? extends ParameterDescription> parameters;

    /**
     * A visitor for visiting the generic types of parameters.
     */
    private final TypeDescription.Generic.Visitor visitor;

    /**
     * Creates a new list of visited parameter descriptions.
     *
     * @param containerSource The source handed to every visited parameter.
     * @param parameters      A list of parameter descriptions.
     * @param visitor         A visitor for the generic types of the parameters.
     */
    public GenericParameterList(MethodDefinition.Source containerSource,
                                List<? extends ParameterDescription> parameters,
                                TypeDescription.Generic.Visitor visitor) {
        this.containerSource = containerSource;
        this.parameters = parameters;
        this.visitor = visitor;
    }

    @Override
    public ParameterDescription.Detached get(int index) {
        // A new visited description is built on every call, so repeated gets return distinct
        // objects; an index outside the list throws from parameters.get.
        return new VisitedFieldDescription(containerSource, parameters.get(index), visitor);
    }

    @Override
    public int size() {
        // Mirrors the backing list's current size.
        return parameters.size();
    }
}
