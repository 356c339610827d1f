// Stand-in for SuperTextView: a TextView drawing its drawable on the left and its second drawable on the right.
package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class SuperTextView extends TextView {
    private Drawable drawable;
    private Drawable drawable2;
    private boolean showState = true;

    public SuperTextView(Context context) {
        this(context, null);
    }

    /** android:drawableLeft / android:drawableRight in a layout become the first / second drawable. */
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable[] drawables = getCompoundDrawables();
        drawable = drawables[0];
        drawable2 = drawables[2];
    }

    public SuperTextView setDrawable(int drawableRes) {
        return setDrawable(getResources().getDrawable(drawableRes));
    }

    public SuperTextView setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return update();
    }

    public SuperTextView setDrawable2(int drawableRes) {
        drawable2 = getResources().getDrawable(drawableRes);
        return update();
    }

    /** Shows or hides the first drawable. */
    public SuperTextView setShowState(boolean showState) {
        this.showState = showState;
        return update();
    }

    /** Loads the image at url with Glide and shows it as the first drawable. */
    public SuperTextView setUrlImage(String url) {
        Glide.with(getContext()).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                setDrawable(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return this;
    }

    private SuperTextView update() {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawablesWithIntrinsicBounds(showState ? drawable : null, drawables[1], drawable2, drawables[3]);
        return this;
    }
}
