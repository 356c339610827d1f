// Stand-in for the gm AbTitleBar: a title bar built in code with a back area on the left, a centred title and a right item.
package com.gm.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AbTitleBar extends RelativeLayout {
    private final TextView left;
    private final TextView title;
    private final TextView right;

    public AbTitleBar(Context context) {
        this(context, null);
    }

    public AbTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setMinimumHeight(padding * 4);
        left = item(ALIGN_PARENT_LEFT, padding);
        left.setText("<");
        setLeftBack();
        title = item(CENTER_IN_PARENT, 0);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        right = item(ALIGN_PARENT_RIGHT, padding);
        right.setVisibility(GONE);
    }

    private TextView item(int rule, int padding) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, 0, padding, 0);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(rule);
        addView(view, params);
        return view;
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    /** colour as "#RRGGBB", also used for the back and right items. */
    public void setTitleTextColor(String color) {
        int value = Color.parseColor(color);
        title.setTextColor(value);
        left.setTextColor(value);
        right.setTextColor(value);
    }

    public void setTitleBarBackgroundColor(String color) {
        setBackgroundColor(Color.parseColor(color));
    }

    public void setLeftGone() {
        left.setVisibility(GONE);
    }

    /** Shows the back area; tapping it finishes the activity the bar belongs to. */
    public void setLeftBack() {
        left.setVisibility(VISIBLE);
        left.setOnClickListener(v -> {
            Context context = getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity) ((Activity) context).finish();
        });
    }

    public View setRightButton(String text) {
        right.setText(text);
        right.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        right.setVisibility(VISIBLE);
        return right;
    }

    public View setRightIcon(int iconRes) {
        right.setText(null);
        right.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        right.setVisibility(VISIBLE);
        return right;
    }
}
