// Stand-in for Health Connect: the blood glucose and pressure units of records.
package androidx.health.connect.client.units

class BloodGlucose(val inMilligramsPerDeciliter: Double)

class Pressure(val inMillimetersOfMercury: Double)
