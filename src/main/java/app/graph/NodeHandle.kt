/*
 * Subtype of GraphNode, so any handle also fits GraphNode parameters.
 */
package app.graph

interface NodeHandle : GraphNode
