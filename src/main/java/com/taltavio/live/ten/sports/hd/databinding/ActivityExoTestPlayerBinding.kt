package com.taltavio.live.ten.sports.hd.databinding

/** The player screen's binding under its older name: activity_player_screen's PlayerBinding. */
typealias ActivityExoTestPlayerBinding = app.databinding.PlayerBinding
