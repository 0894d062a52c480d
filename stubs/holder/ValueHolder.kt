// Stand-in for a value holder that the merged callback class reads (origin unknown).
package holder

open class ValueHolder(var value: Any?)
