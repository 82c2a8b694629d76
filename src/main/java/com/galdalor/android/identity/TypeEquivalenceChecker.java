/*
 * Decides whether two type nodes are structurally equivalent, asking a PairingRepository every
 * question about their parts. areEquivalent forwards to isEquivalentType. That method accepts
 * identical references, compares two simple types with isSameClassType, and compares two flexible
 * types bound by bound. Any other pairing is not equivalent. isSameClassType and isEquivalentType
 * call each other, so the check recurses through type arguments to any depth. The singleton keeps
 * no state between calls.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class TypeEquivalenceChecker {

    @NotNull
    public static final TypeEquivalenceChecker INSTANCE = new TypeEquivalenceChecker();

    private TypeEquivalenceChecker() {
    }

    private final boolean isSameClassType(PairingRepository pairingRepository, ExtendedCallback kind, ExtendedCallback otherKind) {
        // The cheap checks come first: argument count, nullable marker, whether each side is a
        // definitely-not-null type, and equal type constructors. Any mismatch ends the comparison
        // before the arguments are walked.
        if (pairingRepository.argumentsCount(kind) != pairingRepository.argumentsCount(otherKind) || pairingRepository.isMarkedNullable(kind) != pairingRepository.isMarkedNullable(otherKind) || (pairingRepository.asDefinitelyNotNullType(kind) != null) != (pairingRepository.asDefinitelyNotNullType(otherKind) != null) || !pairingRepository.areEqualTypeConstructors(pairingRepository.typeConstructor(kind), pairingRepository.typeConstructor(otherKind))) {
            return false;
        }
        // When the repository already reports identical arguments, the per-argument walk is
        // skipped.
        if (pairingRepository.identicalArguments(kind, otherKind)) {
            return true;
        }
        int parametersCount = pairingRepository.argumentsCount(kind);
        for (int i = 0; i < parametersCount; i++) {
            Item2 typeArgument = pairingRepository.getArgument(kind, i);
            Item2 otherTypeArgument = pairingRepository.getArgument(otherKind, i);
            // A star projection only matches another star projection. When both are stars there is
            // no type or variance to compare, so the loop moves on.
            if (pairingRepository.isStarProjection(typeArgument) != pairingRepository.isStarProjection(otherTypeArgument)) {
                return false;
            }
            if (!pairingRepository.isStarProjection(typeArgument)) {
                // For example, List<out String> against List<in String> fails on variance even
                // though the argument types match.
                if (pairingRepository.getVariance(typeArgument) != pairingRepository.getVariance(otherTypeArgument) || !isEquivalentType(pairingRepository, pairingRepository.getType(typeArgument), pairingRepository.getType(otherTypeArgument))) {
                    return false;
                }
            }
        }
        return true;
    }

    private final boolean isEquivalentType(PairingRepository pairingRepository, TypeNode a, TypeNode b) {
        if (a == b) {
            return true;
        }
        ExtendedCallback simpleTypeA = pairingRepository.asSimpleType(a);
        ExtendedCallback simpleTypeB = pairingRepository.asSimpleType(b);
        // Both sides must be simple types here. If only one is, the flexible-type check below
        // decides the result.
        if (simpleTypeA != null && simpleTypeB != null) {
            return isSameClassType(pairingRepository, simpleTypeA, simpleTypeB);
        }

        FlexibleType flexibleTypeA = pairingRepository.asFlexibleType(a);
        FlexibleType flexibleTypeB = pairingRepository.asFlexibleType(b);
        if (flexibleTypeA == null || flexibleTypeB == null) {
            return false;
        }
        // Flexible types must match on the lower bound and on the upper bound, each compared as a
        // class type.
        if (!isSameClassType(pairingRepository, pairingRepository.lowerBound(flexibleTypeA), pairingRepository.lowerBound(flexibleTypeB)) || !isSameClassType(pairingRepository, pairingRepository.upperBound(flexibleTypeA), pairingRepository.upperBound(flexibleTypeB))) {
            return false;
        }
        return true;
    }

    public final boolean areEquivalent(@NotNull PairingRepository pairingRepository, @NotNull TypeNode a, @NotNull TypeNode b) {
        return isEquivalentType(pairingRepository, a, b);
    }
}
