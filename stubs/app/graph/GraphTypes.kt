// Stand-ins for the node and position types that app.graph.GraphApi names (no served package has them).
package app.graph

interface GraphNode
interface Position
interface AlertBuilder
interface Descriptor
interface Operand
interface Call
interface AlertButtonListener
interface Attribute
interface DescriptorType
