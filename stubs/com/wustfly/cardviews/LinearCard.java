/*
 * Stand-in for the unserved cardviews library (com.wustfly.cardviews): a LinearLayout used as a
 * card container in layouts. The app only places it and treats it as a View.
 */
package com.wustfly.cardviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearCard extends LinearLayout {

    public LinearCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
