package com.dalvavel.gif2video.ui.grid

/**
 * One term of a grid's header row, such as a trending search.
 */
data class HeaderItem(val text: String)
