// Stand-in for an unidentified Firebase interface (no member is called).
package c6

class c_2 private constructor() {
    class a_2 private constructor() {
        interface a_3
    }
}
