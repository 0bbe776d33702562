/*
 * Hooks TrackPlayer to the AudioTrack's periodic position callback: each notification feeds one
 * period, and marker notifications do nothing.
 */
package audio;

import android.media.AudioTrack;

/**
 * Feeds the player's next period into its AudioTrack at each position notification.
 */
public final class PlaybackListener implements AudioTrack.OnPlaybackPositionUpdateListener {
    private final TrackPlayer player;

    public PlaybackListener(TrackPlayer player) {
        this.player = player;
    }

    @Override
    public void onMarkerReached(AudioTrack track) {
    }

    @Override
    public void onPeriodicNotification(AudioTrack track) {
        player.feedPeriod();
    }
}
