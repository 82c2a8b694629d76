/*
 * Stateless singleton marker with no fields; every reference shares one instance.
 */
package com.zaldedor.mobile.sdd.domain.model

object OwnAccountSubtitleItem
