package velbero.techfie.fifa2018.tools;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;

public class AnimationUtil {

    /**
     * Slides the view into place, up from below when goesDown is true and down from above
     * otherwise.
     */
    public static void animate(View view, boolean goesDown) {
        // Offsets are in pixels. With goesDown true the view starts 200 below its place and ends
        // at 0 after 500 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", goesDown ? 200 : -200, 0);
        animator.setDuration(500);
        animator.start();
    }

    public static void setFadeAnimation(View view) {
        // This is a view animation, so the view's alpha property itself stays unchanged.
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(500);
        view.startAnimation(animation);
    }
}
