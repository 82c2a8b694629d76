package com.galdalor.android.identity

/**
 * Type that names the Koin scope of the contacts journey: definitions declared in `scope<ContactsScope>` live as long as
 * that scope.
 */
interface ContactsScope
