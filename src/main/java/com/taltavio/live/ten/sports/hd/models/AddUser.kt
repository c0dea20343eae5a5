/*
 * Mutable request body with two nullable fields, both unset until assigned.
 */
package com.taltavio.live.ten.sports.hd.models

/** The body of the user-link request. */
class AddUser {
    var passphrase: String? = null
    var channel_url: String? = null
}
