// Stand-in for the YouTube Android Player API: a view whose player keeps the loaded video and
// position but renders nothing (there is no YouTube service on this device); a blank key fails.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private Player player;

    public YouTubePlayerView(Context context) { super(context); }

    public YouTubePlayerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (developerKey == null || developerKey.isEmpty()) {
            throw new IllegalArgumentException("Developer key cannot be null or empty");
        }
        boolean restored = player != null;
        if (!restored) player = new Player();
        listener.onInitializationSuccess(this, player, restored);
    }

    public static final class Player implements YouTubePlayer {
        private String videoId;
        private int position;

        @Override public void loadVideo(String videoId, int timeMillis) {
            this.videoId = videoId;
            this.position = timeMillis;
        }

        /**
         * Does nothing, so getCurrentTimeMillis keeps the loadVideo start time instead of
         * advancing during playback.
         */
        @Override public void play() {
        }

        @Override public int getCurrentTimeMillis() { return position; }

        public String getVideoId() { return videoId; }
    }
}
