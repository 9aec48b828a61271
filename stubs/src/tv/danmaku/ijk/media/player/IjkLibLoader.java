// Stand-in for ijkplayer's IjkLibLoader: loads the player's native libraries (none in this stand-in).
package tv.danmaku.ijk.media.player;

public interface IjkLibLoader {
    void loadLibrary(String libName);
}
