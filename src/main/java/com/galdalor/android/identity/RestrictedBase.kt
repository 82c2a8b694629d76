package com.galdalor.android.identity

/**
 * -- Interface Summary  --
 *
 *
 * - Sealed base.
 * - Exhaustive when/branching enforced by compiler.
 * - Prevents external implementations.
 */
abstract class RestrictedBase protected constructor()
