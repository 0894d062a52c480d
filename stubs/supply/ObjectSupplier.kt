// Stand-in for a Provider/Supplier interface the merged callback class implements (origin unknown).
package supply

fun interface ObjectSupplier {
    fun get(): Any?
}
