/*
 * Keeps the layout square: onMeasure reuses the width spec as the height spec, so the height
 * always follows the width the parent offers.
 */
package com.dalvavel.gif2video.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * {@link FrameLayout} that aims to always keep square layout
 */
public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming height spec is ignored, so a height set in XML has no effect on the
        // measured size.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
