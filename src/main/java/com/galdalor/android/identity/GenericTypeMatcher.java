/*
 * Byte Buddy type visitor that reports whether a visited type matches a fixed target type.
 * Non-generic types are compared by erasure, by assignability or by equality. Parameterized types
 * are matched by a breadth-first walk that starts at the target. It looks for a candidate with the
 * same erasure and then checks each type argument and the owner with a TypeArgumentMatcher.
 * Generic arrays are left to subclasses.
 */
package com.galdalor.android.identity;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import net.bytebuddy.description.type.TypeDescription;

/**
 * Visitor that checks a generic type against a target type, optionally walking the target's
 * super class and interfaces.
 */
public abstract class GenericTypeMatcher extends GenericTypeMatcherBase {

    public GenericTypeMatcher(TypeDescription.Generic targetType, boolean includeSubtypes) {
        super(targetType, includeSubtypes);
    }

    @Override
    public Boolean onNonGenericType(TypeDescription.Generic typeDescription) {
        // With includeSubtypes the type matches when the target's erasure is assignable from its
        // erasure; otherwise the two erasures must be equal.
        return includeSubtypes
                ? targetType.asErasure().isAssignableFrom(typeDescription.asErasure())
                : targetType.asErasure().equals(typeDescription.asErasure());
    }

    @Override
    public Boolean onParameterizedType(TypeDescription.Generic typeDescription) {
        // The walk starts at the target and, with includeSubtypes, adds its super class and
        // interfaces breadth-first; visited holds erasures, so a type reached by two paths is
        // queued only once.
        Queue<TypeDescription.Generic> queue = QueueUtils.newQueueFrom(Collections.singleton(targetType));
        Set<TypeDescription> visited = new HashSet<TypeDescription>(Collections.singleton(targetType.asErasure()));
        do {
            TypeDescription.Generic candidate = queue.remove();
            if (candidate.asErasure().equals(typeDescription.asErasure())) {
                // A non-generic candidate with the same erasure matches without any argument
                // comparison.
                if (candidate.getSort().isNonGeneric()) {
                    return true;
                }
                List<TypeDescription.Generic> sourceParameters = candidate.getTypeArguments(), targetParameters = typeDescription.getTypeArguments();
                int n = targetParameters.size();
                // Differing argument counts fail at once, for example a candidate with one
                // argument against a visited type with two.
                if (sourceParameters.size() != n) {
                    return false;
                }
                for (int i = 0; i < n; i++) {
                    // Arguments are compared pairwise in order, each by a TypeArgumentMatcher
                    // built with false, and the first mismatch fails the whole match.
                    if (!(Boolean) sourceParameters.get(i).accept(new TypeArgumentMatcher(targetParameters.get(i), false))) {
                        return false;
                    }
                }
                TypeDescription.Generic ownerType = typeDescription.getOwnerType();
                // A visited type with no owner needs no owner check; otherwise the candidate's
                // owner must match the visited owner.
                return ownerType == null || (Boolean) candidate.getOwnerType().accept(new TypeArgumentMatcher(ownerType));
            } else if (includeSubtypes) {
                TypeDescription.Generic superClass = candidate.getSuperClass();
                if (superClass != null && visited.add(superClass.asErasure())) {
                    queue.add(superClass);
                }
                for (TypeDescription.Generic interfaceType : (Iterable<TypeDescription.Generic>) candidate.getInterfaces()) {
                    if (visited.add(interfaceType.asErasure())) {
                        queue.add(interfaceType);
                    }
                }
            }
        } while (!queue.isEmpty());
        // Reached when the queue runs out without an erasure match, including when includeSubtypes
        // is off and the target itself differs.
        return false;
    }

    @Override
    public abstract Object onGenericArray(TypeDescription.Generic typeDescription);
}
