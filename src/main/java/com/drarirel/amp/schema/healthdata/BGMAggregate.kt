/*
 * Read-only holder of average, high and low values that Gson fills in; each starts at 0f when its
 * key is absent.
 */
package com.drarirel.amp.schema.healthdata

import java.io.Serializable

class BGMAggregate : Serializable {
    var avg = 0f
        private set
    var high = 0f
        private set
    var low = 0f
        private set

}
