package com.galdalor.android.identity

import androidx.lifecycle.ViewModel
import java.util.UUID

class KoinViewModel : ViewModel() {

    private val scopeQualifier: gfe = q8h("${nv9.a(KoinViewModel::class)}@${UUID.randomUUID()}")

    private val koinScope = lazy { getOrCreateScope() }

    val koin: dhf
        get() = koinScope.value

    private val stateLock: emb = vmb.b {}.apply {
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
        fun getOrCreateScope(): dhf {
            val koin = fz9.h()
            val scopeId = e79.f(ConfigScope::class)
            val qualifier = w3j(ConfigScope::class)
            // The id and qualifier depend only on ConfigScope, so every caller gets one shared
            // scope.
            return koin.N().p(scopeId) ?: koin.l(scopeId, qualifier)
        }
    }
}
