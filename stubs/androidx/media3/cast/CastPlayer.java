// Stand-in for media3-cast's CastPlayer (unserved): its listener events under their R8 names.
package androidx.media3.cast;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;

public final class CastPlayer {
    public int playbackState = Player.STATE_IDLE;

    public static void c(Timeline timeline, Player.Listener listener) {
        listener.onTimelineChanged(timeline, Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE);
    }

    public static void f(PlaybackParameters parameters, Player.Listener listener) {
        listener.onPlaybackParametersChanged(parameters);
    }

    public static void j(CastPlayer player, Player.Listener listener) {
        listener.onPlaybackStateChanged(player.playbackState);
    }
}
