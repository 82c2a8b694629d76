package com.galdalor.android.identity

import org.koin.ext.getFullName

import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

import androidx.lifecycle.ViewModel
import java.util.UUID

class KoinViewModel : ViewModel() {

    private val scopeQualifier: Qualifier = StringQualifier("${KoinViewModel::class.getFullName()}@${UUID.randomUUID()}")

    private val koinScope = lazy { getOrCreateScope() }

    val koin: Scope
        get() = koinScope.value

    private val stateLock: Module = vmb.b {}.apply {
        rm4.a(this)
    }

    init {
        // Reading koin here forces the lazy scope to be created during construction rather than on
        // first use.
        koin.i0(getOrCreateScope())
    }

    public override fun onCleared() {
        koin.f()
        rm4.h(stateLock)
        super.onCleared()
    }

    companion object {
        // Returns the existing ConfigScope scope, creating it when it is not registered yet.
        fun getOrCreateScope(): Scope {
            val koin = fz9.h()
            val scopeId = e79.f(ConfigScope::class)
            val qualifier = TypeQualifier(ConfigScope::class)
            // The id and qualifier depend only on ConfigScope, so every caller gets one shared
            // scope.
            return koin.N().p(scopeId) ?: koin.l(scopeId, qualifier)
        }
    }
}
