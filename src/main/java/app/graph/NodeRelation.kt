/*
 * Pairwise handle check; GraphApi extends it, so its implementers supply isRelated.
 */
package app.graph

interface NodeRelation {
    fun isRelated(a: NodeHandle, b: NodeHandle): Boolean
}
