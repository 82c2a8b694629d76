package com.galdalor.android.identity

/**
 * Type that names the Koin scope of the self enrollment journey: definitions declared in `scope<SelfEnrollmentScope>` live as long as
 * that scope.
 */
interface SelfEnrollmentScope
