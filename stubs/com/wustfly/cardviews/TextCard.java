/*
 * Stand-in for the unserved cardviews library (com.wustfly.cardviews): a text view drawn as a card
 * in layouts. The app only places it and treats it as a View.
 */
package com.wustfly.cardviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextCard extends AppCompatTextView {

    public TextCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
