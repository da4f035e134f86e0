/*
 * Bundles a view with a hide Animator and a show Animator. prepareShow only makes the view fully
 * transparent; it neither starts nor changes either animator.
 */
package app.di;

import android.animation.Animator;
import android.view.View;

/** A view with its hide and show animations; prepareShow() puts the view at the show animation's start. */
public class RevealAnimation {
    public final View view;
    public final Animator hideAnimation;
    public final Animator showAnimation;

    public RevealAnimation(View view, Animator hideAnimation, Animator showAnimation) {
        this.view = view;
        this.hideAnimation = hideAnimation;
        this.showAnimation = showAnimation;
    }

    public void prepareShow() {
        // Call before showAnimation starts; the transparent view stays laid out and can still
        // receive clicks.
        view.setAlpha(0f);
    }
}
