// Stand-in for firebase-components' ComponentRegistrarProcessor under its R8 name.
package o5

import com.google.firebase.components.ComponentRegistrar

fun interface f_2 {
    fun a(registrar: ComponentRegistrar): List<*>
}
