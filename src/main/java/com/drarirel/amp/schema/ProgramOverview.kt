/*
 * Holds a nullable title and description; both vals stay null unless set reflectively.
 */
package com.drarirel.amp.schema

class ProgramOverview {
    val title: String? = null
    val description: String? = null
}
