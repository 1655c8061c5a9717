// Stand-in for Health Connect: aggregation metrics and the per-period results.
package androidx.health.connect.client.aggregate

import java.time.LocalDateTime

class AggregateMetric<T : Any> internal constructor(val name: String)

class AggregationResult(private val values: Map<AggregateMetric<*>, Any>) {
    @Suppress("UNCHECKED_CAST")
    operator fun <T : Any> get(metric: AggregateMetric<T>): T? = values[metric] as T?
}

class AggregationResultGroupedByPeriod(val result: AggregationResult, val startTime: LocalDateTime, val endTime: LocalDateTime)
