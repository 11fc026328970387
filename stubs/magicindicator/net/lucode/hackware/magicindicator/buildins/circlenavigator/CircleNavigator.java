// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves here.
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

/**
 * The dot indicator's names that the app uses: only its click listener (the app draws its own
 * dots in com.norbelix.app.library.view.GuideCircleNavigator).
 */
public final class CircleNavigator {
    private CircleNavigator() {
    }

    /** Called with the index of the dot tapped. */
    public interface OnCircleClickListener {
        void onClick(int index);
    }
}
