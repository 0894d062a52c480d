// Stand-in for ExoPlayer's AnalyticsListener under its R8 name.
package j1

interface b_2
