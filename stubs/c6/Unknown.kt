// Stand-in for an unidentified Firebase interface under its R8 name (no member is called).
package c6

class c_2 private constructor() {
    class a_2 private constructor() {
        interface a_3
    }
}
