/*
 * Serializable video record; videoId, poster and src are public, and only videoId is mutable.
 */
package com.drarirel.amp.schema

import java.io.Serializable

class LesMillsVideo : Serializable {
    private val storyboard: String? = null
    private val title: String? = null
    var videoId: String? = null
    val poster: String? = null
    val src: String? = null
}
