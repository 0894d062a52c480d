// Stand-in for a trigger interface the merged callback class implements (origin unknown).
package triggers

fun interface Trigger {
    fun fire()
}
