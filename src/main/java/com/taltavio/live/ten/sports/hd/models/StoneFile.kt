/*
 * Mutable request body of three nullable string fields, all unset by default.
 */
package com.taltavio.live.ten.sports.hd.models

/** The body of the channel feed request. */
class StoneFile {
    var id: String? = null
    var auth_token: String? = null
    var build_no: String? = null
}
