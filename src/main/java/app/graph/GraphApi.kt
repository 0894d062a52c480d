/*
 * Declares a node-graph query interface with no behaviour of its own: every member is abstract, so
 * each result depends wholly on the implementing class. Arguments arrive as GraphNode or its
 * subtypes NodeHandle and ChildNode, as Position or its subtype SymbolNode, or as Descriptor,
 * Operand, Call and Attribute. Because GraphApi extends NodeRelation, an implementation must also
 * provide isRelated. Only link returns Unit; every other member returns a value.
 */
package app.graph

import binding.SymbolBinding
import model.Layout
import model.Location
import model.Mode
import model.Region
import model.State
import model.Summary
import model.Tag
import meta.Bounds
import meta.Info

interface GraphApi : NodeRelation {
    fun isPinned(handle: NodeHandle): Boolean
    fun isLoop(handle: NodeHandle): Boolean
    fun lookupRegion(node: GraphNode): Region
    fun resolveTarget(builder: AlertBuilder): Location
    /**
     * The ArrayList<*> star projection accepts a list of any element type, but the implementation
     * can read its elements only as Any?.
     */
    fun buildRegion(nodes: ArrayList<*>): Region
    fun isFixed(desc: Descriptor): Boolean
    fun isSealed(op: Operand): Boolean
    fun getOperand(call: Call, index: Int): Operand
    /**
     * Set<*> lets the implementation return a set of any element type, so callers can read its
     * elements only as Any?.
     */
    fun getUsers(handle: NodeHandle): Set<*>
    fun isDead(node: GraphNode): Boolean
    fun getRegion(op: Operand): Region
    fun getHead(node: GraphNode): NodeHandle
    fun isMarked(pos: Position): Boolean
    fun getLayout(listener: AlertButtonListener): Layout
    fun isVisited(handle: NodeHandle): Boolean
    fun isTracked(handle: NodeHandle): Boolean
    fun getDescriptor(desc: Descriptor): Info
    fun isTerminal(node: GraphNode): Boolean
    fun isReachable(pos: Position): Boolean
    fun isDefined(pos: Position): Boolean
    fun getState(handle: NodeHandle): State
    fun indexOf(call: Call): Int
    fun findBlock(node: GraphNode): Location
    fun precedes(a: Position, b: Position): Boolean
    fun findEntry(child: ChildNode): Location
    fun countUses(node: GraphNode): Int
    fun splitAt(handle: NodeHandle, flag: Boolean): Location
    fun getCall(handle: NodeHandle): Call
    fun getInfo(handle: NodeHandle): Summary
    fun getNext(node: GraphNode): NodeHandle
    fun getOwner(handle: NodeHandle): Descriptor
    fun canMerge(attr: Attribute, pos: Position): Boolean
    fun findSource(child: ChildNode): Location
    /**
     * This is the only member taking a SymbolNode; since SymbolNode extends Position, the same
     * object also fits every Position query.
     */
    fun getSymbol(sym: SymbolNode): SymbolBinding
    fun getWeight(attr: Attribute): Int
    fun isAlive(pos: Position): Boolean
    fun isCritical(handle: NodeHandle): Boolean
    fun getIndex(op: Operand): Int
    fun isDominated(node: GraphNode): Boolean
    /**
     * Both the argument and the result are GraphNode, so the result can be passed straight back
     * into any GraphNode query.
     */
    fun unwrap(node: GraphNode): GraphNode
    fun getBounds(handle: NodeHandle): Bounds
    fun getType(desc: Descriptor): DescriptorType
    fun getDepth(pos: Position): Int
    fun getChildren(pos: Position): Collection<GraphNode>
    fun isConstant(desc: Descriptor): Boolean
    fun link(handle: NodeHandle, pos: Position)
    fun isRoot(handle: NodeHandle): Boolean
    fun getEdge(node: GraphNode, index: Int): Operand
    fun getMode(node: GraphNode): Mode
    fun isExit(node: GraphNode): Boolean
    fun isBranch(pos: Position): Boolean
    fun getPort(handle: NodeHandle, index: Int): Operand
    fun isImmutable(node: GraphNode): Boolean
    fun getParent(node: GraphNode): Position
    fun isLeaf(pos: Position): Boolean
    fun isOrdered(handle: NodeHandle): Boolean
    fun getTag(node: GraphNode): Tag
    fun isCyclic(pos: Position): Boolean
    fun getAttribute(pos: Position, index: Int): Attribute
    fun getRange(desc: Descriptor): Region
    fun getTarget(handle: NodeHandle): Location
}
