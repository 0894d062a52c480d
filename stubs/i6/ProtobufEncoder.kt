// Stand-in for firebase-encoders' ProtobufEncoder: writes the value's text form.
package i6

import java.io.IOException
import java.io.OutputStream

class g_2 {
    @Throws(IOException::class)
    fun a(value: Any?, stream: OutputStream) {
        stream.write(value.toString().toByteArray())
    }
}
