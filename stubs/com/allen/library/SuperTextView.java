/*
 * Stand-in for the unserved SuperTextView library (com.allen.library): a RelativeLayout used as a
 * settings row in layouts. The app only places it and treats it as a View.
 */
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SuperTextView extends RelativeLayout {

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
