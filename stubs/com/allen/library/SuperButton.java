/*
 * Stand-in for the unserved SuperTextView library (com.allen.library): its shaped button. The app
 * only places it and treats it as a View, so a plain button does the job.
 */
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class SuperButton extends AppCompatButton {

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
