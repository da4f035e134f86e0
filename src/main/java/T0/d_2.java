package T0;

import android.animation.Animator;
import android.view.View;

/** A view with its hide (b) and show (c) animations; a() puts the view at the show animation's start. */
public class d_2 {
    public final View a;
    public final Animator b;
    public final Animator c;

    public d_2(View view, Animator hide, Animator show) {
        this.a = view;
        this.b = hide;
        this.c = show;
    }

    public void a() {
        a.setAlpha(0f);
    }
}
