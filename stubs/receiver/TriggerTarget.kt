// Stand-in for the target a trigger fires (origin unknown).
package receiver

fun interface TriggerTarget {
    fun onTriggered()
}
