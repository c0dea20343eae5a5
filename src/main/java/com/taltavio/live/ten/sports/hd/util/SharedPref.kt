/*
 * Persists two boolean flags through Kotpref, both false until set.
 */
package com.taltavio.live.ten.sports.hd.util

import com.chibatching.kotpref.KotprefModel

object SharedPref : KotprefModel() {
    var notificationcheck by booleanPref(false)
    var brightCheck by booleanPref(false)

}
