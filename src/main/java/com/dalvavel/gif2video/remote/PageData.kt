/*
 * Holds one page of values plus nullable keys for its neighbouring pages.
 */
package com.dalvavel.gif2video.remote

data class PageData<KEY : Any, VALUE : Any>(
    val data: List<VALUE>,
    val prevKey: KEY?,
    val nextKey: KEY?
)
