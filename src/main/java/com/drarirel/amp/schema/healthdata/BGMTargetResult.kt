/*
 * Read-only holder of above, below and in-range counts, the goal and whether it was met, all
 * filled in by Gson with 0 or false as defaults.
 */
package com.drarirel.amp.schema.healthdata

import java.io.Serializable

class BGMTargetResult : Serializable {
    var aboveRange = 0
        private set
    var belowRange = 0
        private set
    var goalAchieved = false
        private set
    var goal = 0
        private set
    var inRange = 0
        private set

}
