// Stand-in for ExoPlayer's WavExtractor under its R8 name.
package a2

class a_2 : q1.h
