/*
 * Hands each change of an EditText's text to a BindingCommand.
 */
package edittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import command.BindingCommand;

public final class EditTextBindingAdapter {
    private EditTextBindingAdapter() {
    }

    public static void bindTextChanged(EditText editText, BindingCommand<String> command) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (command != null) {
                    command.execute(s.toString());
                }
            }
        });
    }
}
