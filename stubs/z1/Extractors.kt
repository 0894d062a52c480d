// Stand-ins for ExoPlayer's ts-package extractors.
package z1

class w_2 : q1.h

class c_2 : q1.h
