// Stand-in for ExoPlayer's WavExtractor.
package a2

class a_2 : q1.h
