/*
 * Theme choices stored by ordinal; reordering changes what saved preferences mean.
 */
package com.dalvavel.gif2video

enum class ThemeId {
    DARK,
    LIGHT,
    FOLLOW_SYSTEM,
}
