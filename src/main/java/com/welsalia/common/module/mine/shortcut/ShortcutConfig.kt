package com.welsalia.common.module.mine.shortcut

/** Ad placements for the screens opened from the launcher shortcuts. */
data class ShortcutConfig(val placementId1: String, val placementId2: String, val placementId3: String)
