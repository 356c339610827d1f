/*
 * Builds its own children in code: three round sub buttons, added first, then the main button, all
 * sized in dp. Tapping the main button flips the open flag, which shows or hides the sub buttons
 * and changes the main label; tapping a sub button closes the menu and reports its 1-based id.
 * onLayout pins the main button to the bottom-right inside the padding and spreads the sub buttons
 * on an arc around its centre.
 */
package com.draretro.system.android.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A menu whose main button sits in the bottom-right corner; tapping it opens (or closes) the sub
 * items 全关 (1), 全开 (2) and 温度 (3) on a quarter arc up and to the left of it.
 */
public class ArcMenuView extends ViewGroup {

    /**
     * WORDS and COLORS are read in step, so they must have the same length.
     */
    private static final String[] WORDS = {"全关", "全开", "温度"};
    private static final String[] COLORS = {"#E53935", "#2E7D32", "#EF6C00"};

    private final float dp;
    private final TextView mainButton;
    private boolean open;
    private OnSubItemClickListener listener;

    public interface OnSubItemClickListener {
        void onSubItemClick(View view, int componentId);
    }

    public ArcMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        for (int i = 0; i < WORDS.length; i++) {
            TextView item = button(WORDS[i], COLORS[i], 44);
            item.setVisibility(GONE);
            // A fresh copy on each pass lets every lambda report its own id: 1, 2 or 3.
            int componentId = i + 1;
            item.setOnClickListener(v -> {
                setOpen(false);
                if (listener != null) {
                    listener.onSubItemClick(v, componentId);
                }
            });
        }
        mainButton = button("菜单", "#0077FE", 52);
        mainButton.setOnClickListener(v -> setOpen(!open));
    }

    public void setOnSubItemClickListener(OnSubItemClickListener listener) {
        this.listener = listener;
    }

    private TextView button(String word, String color, int sizeDp) {
        TextView view = new TextView(getContext());
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.parseColor(color));
        view.setBackground(background);
        addView(view, new LayoutParams((int) (sizeDp * dp), (int) (sizeDp * dp)));
        return view;
    }

    private void setOpen(boolean open) {
        this.open = open;
        mainButton.setText(open ? "收起" : "菜单");
        // Children 0 to 2 are the sub buttons, because they were added before the main button.
        for (int i = 0; i < WORDS.length; i++) {
            getChildAt(i).setVisibility(open ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The layout params hold pixel sizes set in button(), so each child is measured at
            // exactly that size.
            child.measure(MeasureSpec.makeMeasureSpec(child.getLayoutParams().width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(child.getLayoutParams().height, MeasureSpec.EXACTLY));
        }
        int size = (int) (160 * dp);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int main = mainButton.getMeasuredWidth(), sub = getChildAt(0).getMeasuredWidth();
        // cx and cy are the main button's centre in this view's own coordinates.
        int cx = r - l - getPaddingRight() - main / 2, cy = b - t - getPaddingBottom() - main / 2;
        mainButton.layout(cx - main / 2, cy - main / 2, cx + main / 2, cy + main / 2);
        // Keeps the sub buttons inside the left and top padding. Example: a 160 px square with no
        // padding, main 52 and sub 44 gives cx = cy = 134 and radius 112, so item 0 sits at (22,
        // 134), item 1 at (55, 55) and item 2 at (134, 22).
        int radius = Math.min(cx - getPaddingLeft(), cy - getPaddingTop()) - sub / 2;
        for (int i = 0; i < WORDS.length; i++) {
            // From straight left (180 degrees) to straight up (270 degrees).
            double angle = Math.toRadians(180 + 90.0 * i / (WORDS.length - 1));
            int x = cx + (int) (radius * Math.cos(angle)), y = cy + (int) (radius * Math.sin(angle));
            getChildAt(i).layout(x - sub / 2, y - sub / 2, x + sub / 2, y + sub / 2);
        }
    }
}
