// Stand-in for firebase-encoders' DataEncoder under its R8 name.
package h6

class d_2
