/*
 * The hold-to-talk button of the chat room's input box. For now a plain button; the recording
 * while it is held is added with the voice input.
 */
package ac.ourselves.belief.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class RecordButton extends AppCompatButton {

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
