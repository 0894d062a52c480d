// Stand-in for Firestore's Query: filters, ordering, limit and cursors applied to the documents of the data file.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class Query internal constructor(internal val firestore: FirebaseFirestore, internal val spec: Spec) {

    enum class Direction { ASCENDING, DESCENDING }

    internal data class Spec(
        val path: String? = null,
        val group: String? = null,
        val filters: List<(Map<String, Any?>) -> Boolean> = emptyList(),
        val orders: List<Pair<String, Direction>> = emptyList(),
        val limit: Long? = null,
        val startAfter: List<Any?>? = null
    )

    private fun with(spec: Spec) = Query(firestore, spec)

    fun whereEqualTo(field: String, value: Any?): Query =
        with(spec.copy(filters = spec.filters + { doc -> doc.has(field) && compareValues(doc.field(field), value) == 0 }))

    /**
     * Any list is accepted and an empty one matches nothing, whereas Firestore rejects an empty
     * list for in filters.
     */
    fun whereIn(field: String, values: List<Any?>): Query =
        with(spec.copy(filters = spec.filters + { doc -> doc.has(field) && values.any { compareValues(doc.field(field), it) == 0 } }))

    @JvmOverloads
    fun orderBy(field: String, direction: Direction = Direction.ASCENDING): Query =
        with(spec.copy(orders = spec.orders + (field to direction)))

    fun limit(limit: Long): Query = with(spec.copy(limit = limit))

    /** Starts after the given values of the orderBy fields, in their order. */
    fun startAfter(vararg fieldValues: Any?): Query = with(spec.copy(startAfter = fieldValues.toList()))

    /** Starts after the given document, by the orderBy fields and then the document path. */
    fun startAfter(snapshot: DocumentSnapshot): Query =
        with(spec.copy(startAfter = spec.orders.map { snapshot.data.orEmpty().field(it.first) } + snapshot.path))

    fun get(): Task<QuerySnapshot> = try {
        Tasks.forResult(QuerySnapshot(run()))
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    private fun run(): List<DocumentSnapshot> {
        val docs = firestore.documents().filter { (path, _) ->
            val parent = path.substringBeforeLast('/')
            if (spec.group != null) parent.substringAfterLast('/') == spec.group else parent == spec.path
        }.filter { (_, data) ->
            spec.filters.all { it(data) } && spec.orders.all { data.has(it.first) }
        }
        val comparator = Comparator<Pair<String, Map<String, Any?>>> { a, b -> compareDocs(a, b) }
        var sorted = docs.toList().sortedWith(comparator)
        spec.startAfter?.let { cursor -> sorted = sorted.filter { compareToCursor(it, cursor) > 0 } }
        spec.limit?.let { sorted = sorted.take(it.toInt()) }
        return sorted.map { DocumentSnapshot(it.first, it.second) }
    }

    private fun sortKey(doc: Pair<String, Map<String, Any?>>) = spec.orders.map { doc.second.field(it.first) } + doc.first

    private fun direction(index: Int) = spec.orders.getOrNull(index)?.second ?: spec.orders.lastOrNull()?.second ?: Direction.ASCENDING

    private fun compareKeys(a: List<Any?>, b: List<Any?>): Int {
        for (i in 0 until minOf(a.size, b.size)) {
            val c = compareValues(a[i], b[i])
            if (c != 0) return if (direction(i) == Direction.DESCENDING) -c else c
        }
        return 0
    }

    private fun compareDocs(a: Pair<String, Map<String, Any?>>, b: Pair<String, Map<String, Any?>>) = compareKeys(sortKey(a), sortKey(b))

    private fun compareToCursor(doc: Pair<String, Map<String, Any?>>, cursor: List<Any?>) = compareKeys(sortKey(doc), cursor)

    internal companion object {
        private val missing = Any()

        fun Map<String, Any?>.field(path: String): Any? {
            var value: Any? = this
            for (part in path.split('.')) {
                val map = value as? Map<*, *> ?: return missing
                if (!map.containsKey(part)) return missing
                value = map[part]
            }
            return value
        }

        fun Map<String, Any?>.has(path: String) = field(path) !== missing

        private fun rank(value: Any?) = when (value) {
            null -> 0
            is Boolean -> 1
            is Number -> 2
            is String -> 3
            is List<*> -> 4
            else -> 5
        }

        /** Firestore's value order: null, booleans, numbers, strings, arrays, maps. */
        fun compareValues(a: Any?, b: Any?): Int {
            val byType = rank(a).compareTo(rank(b))
            if (byType != 0) return byType
            // Firestore sorts NaN before every other number and timestamps between numbers and
            // strings. Here Double.compareTo puts NaN after all numbers, and any type not listed,
            // timestamps included, ranks with maps after arrays, ordered by equality and then
            // toString.
            return when (a) {
                is Boolean -> a.compareTo(b as Boolean)
                is Number -> a.toDouble().compareTo((b as Number).toDouble())
                is String -> a.compareTo(b as String)
                is List<*> -> {
                    val other = b as List<*>
                    (a.indices intersect other.indices).map { compareValues(a[it], other[it]) }.firstOrNull { it != 0 }
                        ?: a.size.compareTo(other.size)
                }
                else -> if (a == b) 0 else a.toString().compareTo(b.toString())
            }
        }
    }
}
