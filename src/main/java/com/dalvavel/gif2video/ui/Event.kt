package com.dalvavel.gif2video.ui

/**
 * A one-shot value for LiveData: its content is handed out once, then null.
 */
class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) {
            return null
        }
        hasBeenHandled = true
        return content
    }
}
