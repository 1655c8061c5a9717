// Stand-in for Health Connect: the app a record came from.
package androidx.health.connect.client.records.metadata

data class DataOrigin(val packageName: String)
