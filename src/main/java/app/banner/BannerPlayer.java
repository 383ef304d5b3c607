/*
 * Four callbacks a banner item gets for its position, idle, scroll and end states.
 */
package app.banner;

public interface BannerPlayer {

    void onPosition(float factor);

    void onIdle();

    void onScroll(float positionOffset);

    void onEnd();
}
