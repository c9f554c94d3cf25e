/*
 * Stand-in for the unserved cardviews library (com.wustfly.cardviews): a ConstraintLayout used as a
 * card container in layouts. The app only places it and treats it as a View.
 */
package com.wustfly.cardviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ConstraintCard extends ConstraintLayout {

    public ConstraintCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
