/*
 * Stand-in for the unserved cardviews library (com.wustfly.cardviews): an image view drawn as a
 * card in layouts. The app only places it and treats it as a View.
 */
package com.wustfly.cardviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageCard extends AppCompatImageView {

    public ImageCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
