package com.zaldedor.mobile.common.realm

import com.zaldedor.mobile.common.utils.Realm
import com.zaldedor.mobile.common.utils.RealmHandler

/**
 * True once the user is enrolled in a country realm (one is stored), whose actions are signed
 * against that realm's identity server; with no stored realm (DEFAULT) there is none to sign in to.
 */
fun RealmHandler.requiresAuthentication(): Boolean = getRealm() != Realm.DEFAULT
