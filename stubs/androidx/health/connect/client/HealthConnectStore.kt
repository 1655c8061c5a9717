// Stand-in for Health Connect: the records and granted permissions the stand-in answers with, read from the JSON file named by the system property "healthconnect.file": {"granted_permissions": [...], "steps": [{start, end, count, origin}], "sleep_sessions": [{start, end, origin, stages: [{start, end, stage}]}], "exercise_sessions": [{start, end, exercise_type, origin}], "blood_glucose": [{time, mg_dl, relation_to_meal, origin}], "blood_pressure": [{time, systolic, diastolic, origin}]}, times as ISO-8601 instants.
package androidx.health.connect.client

import androidx.health.connect.client.records.BloodGlucoseRecord
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.metadata.DataOrigin
import androidx.health.connect.client.units.BloodGlucose
import androidx.health.connect.client.units.Pressure
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.time.Instant

internal object HealthConnectStore {
    private val file: File?
        get() = System.getProperty("healthconnect.file")?.let(::File)?.takeIf { it.exists() }

    val available: Boolean
        get() = file != null

    /** What the user grants when asked; revoking empties it while the same file is named. */
    val grantable: MutableSet<String> get() = loaded().grantable
    val granted: MutableSet<String> get() = loaded().granted
    val records: List<Record> get() = loaded().records

    private class Loaded(val file: File?, val grantable: MutableSet<String>, val records: List<Record>) {
        val granted = grantable.toMutableSet()
    }

    /** The named file's content, read again once the property names another file (each test its own). */
    private var loaded: Loaded? = null

    @Synchronized
    private fun loaded(): Loaded = loaded?.takeIf { it.file == file } ?: root().let {
        Loaded(file, it.optJSONArray("granted_permissions").strings().toMutableSet(), records(it))
    }.also { loaded = it }

    private fun records(root: JSONObject): List<Record> {
        val list = mutableListOf<Record>()
        root.optJSONArray("steps").objects().forEach {
            list.add(StepsRecord(Instant.parse(it.getString("start")), Instant.parse(it.getString("end")), it.getLong("count"), origin(it)))
        }
        root.optJSONArray("sleep_sessions").objects().forEach { session ->
            val stages = session.optJSONArray("stages").objects().map {
                SleepSessionRecord.Stage(Instant.parse(it.getString("start")), Instant.parse(it.getString("end")), it.getInt("stage"))
            }
            list.add(SleepSessionRecord(Instant.parse(session.getString("start")), Instant.parse(session.getString("end")), stages, origin(session)))
        }
        root.optJSONArray("exercise_sessions").objects().forEach {
            list.add(ExerciseSessionRecord(Instant.parse(it.getString("start")), Instant.parse(it.getString("end")), it.optInt("exercise_type"), origin(it)))
        }
        root.optJSONArray("blood_glucose").objects().forEach {
            list.add(BloodGlucoseRecord(Instant.parse(it.getString("time")), BloodGlucose(it.getDouble("mg_dl")), it.optInt("relation_to_meal"), origin(it)))
        }
        root.optJSONArray("blood_pressure").objects().forEach {
            list.add(BloodPressureRecord(Instant.parse(it.getString("time")), Pressure(it.getDouble("systolic")), Pressure(it.getDouble("diastolic")), origin(it)))
        }
        return list
    }

    /** A record without an origin in the file matches any origin filter. */
    fun matches(record: Record, origins: Set<DataOrigin>) = origins.isEmpty() || record.origin == null || record.origin in origins

    private fun root(): JSONObject = file?.let { JSONObject(it.readText()) } ?: JSONObject()

    private fun origin(item: JSONObject) = item.optString("origin").takeIf { it.isNotEmpty() }?.let(::DataOrigin)

    private fun JSONArray?.objects(): List<JSONObject> = if (this == null) emptyList() else (0 until length()).map { getJSONObject(it) }

    private fun JSONArray?.strings(): List<String> = if (this == null) emptyList() else (0 until length()).map { getString(it) }
}
