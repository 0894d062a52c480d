/*
 * Subtype of GraphNode, taken by findEntry and findSource in GraphApi.
 */
package app.graph

interface ChildNode : GraphNode
