/*
 * Picks which member scope to use for a class descriptor. DelegatingClassDescriptor subclasses
 * must provide refined scopes, and the companion extensions call those refined scopes when the
 * receiver is one of these subclasses. For any other ClassDescriptor5, they fall back to its
 * normal scopes.
 */
package com.galdalor.android.identity

abstract class DelegatingClassDescriptor : ClassDescriptor5 {

    abstract fun getRefinedMemberScopeWithSubstitution(
        typeSubstitution: TypeSystemContext2,
        kotlinTypeRefiner: KotlinTypeRefiner
    ): MemberScope

    abstract fun getRefinedUnsubstitutedMemberScope(kotlinTypeRefiner: KotlinTypeRefiner): MemberScope

    companion object {
        fun ClassDescriptor5.getMemberScopeWithSubstitution(
            typeSubstitution: TypeSystemContext2,
            kotlinTypeRefiner: KotlinTypeRefiner
        ): MemberScope {
            // The refiner is only used on the delegating branch. A plain descriptor gets
            // getMemberScope(typeSubstitution), and the refiner is not used.
            return if (this is DelegatingClassDescriptor) {
                this.getRefinedMemberScopeWithSubstitution(typeSubstitution, kotlinTypeRefiner)
            } else {
                this.getMemberScope(
                    typeSubstitution
                )
            }
        }

        fun ClassDescriptor5.getMemberScopeForRefinement(
            kotlinTypeRefiner: KotlinTypeRefiner
        ): MemberScope {
            // Plain descriptors return unsubstitutedMemberScope, and the refiner is ignored.
            return if (this is DelegatingClassDescriptor) {
                this.getRefinedUnsubstitutedMemberScope(kotlinTypeRefiner)
            } else {
                this.unsubstitutedMemberScope
            }
        }
    }
}
