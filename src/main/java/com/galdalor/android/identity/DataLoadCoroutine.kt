/*
 * Hands the flow from invokeCreateStateFlow to the use case's load and returns whatever load
 * returns.
 */
package com.galdalor.android.identity

suspend fun dataLoadCoroutine(vm: ContactFormViewModel) = vm.useCase.load(vm.invokeCreateStateFlow())
