// Stand-in for ExoPlayer's AmrExtractor.
package r1

class a_2 : q1.h
