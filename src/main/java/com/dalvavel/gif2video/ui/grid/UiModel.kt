/*
 * Grid rows are either one item or a header holding a list of header items.
 */
package com.dalvavel.gif2video.ui.grid

import com.dalvavel.gif2video.Item

sealed class UiModel {
    class ItemModel(
        val item: Item,
    ) : UiModel()

    class HeaderModel(
        val items: List<HeaderItem>,
    ) : UiModel()
}
