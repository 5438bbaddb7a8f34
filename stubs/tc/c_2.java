// Stand-in for the video player library's manager (R8 name): g() releases the playing player.
package tc;

import com.ralrenia.cache.ui.widget.SmartPickVideo;

public final class c_2 {

    public static void g() {
        SmartPickVideo.releasePlayers();
    }
}
