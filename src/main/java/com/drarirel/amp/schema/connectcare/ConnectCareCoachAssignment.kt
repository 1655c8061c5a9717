/*
 * Holds a coach id and a program, which only the two-argument constructor sets, and writes them as
 * JSON through Gson, using the coach_id key.
 */
package com.drarirel.amp.schema.connectcare

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ConnectCareCoachAssignment : Serializable {
    @SerializedName("coach_id")
    private var coachId: Int? = null
    private var program: String? = null

    constructor() {}
    constructor(coachId: Int?, program: String?) : this() {
        this.coachId = coachId
        this.program = program
    }

    /**
     * Builds a new default Gson on each call, so null fields are left out.
     */
    fun toJson(): String {
        val gson = GsonBuilder().create()
        return gson.toJson(this)
    }
}
