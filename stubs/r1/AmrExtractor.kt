// Stand-in for ExoPlayer's AmrExtractor under its R8 name.
package r1

class a_2 : q1.h
