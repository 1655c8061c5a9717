/*
 * Carries one result of the performance load: the user's profile, today's mood, gratitude and win,
 * and a vision, each of which may be null.
 */
package com.drarirel.amp.scenes.common.data

import com.drarirel.amp.schema.UserProfile
import com.drarirel.amp.schema.gratitude.Gratitude
import com.drarirel.amp.schema.mood.Mood
import com.drarirel.amp.schema.vision.Vision
import com.drarirel.amp.schema.wins.Win

class PerformanceBindData(
    val profile: UserProfile?,
    val mood: Mood?,
    val gratitude: Gratitude?,
    val win: Win?,
    val vision: Vision?
) {
}
