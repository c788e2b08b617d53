/*
 * Adapts TextWatcher to a single callback, passing the whole current text as a String once per
 * edit, after the edit is applied.
 */
package k2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

/** Hands the new text of an EditText to a callback after each change. */
public class b implements TextWatcher {

    private final Function1 callback;

    /**
     * The EditText and kind arguments are not kept.
     */
    public b(EditText text, int kind, Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A setText("hi") gives exactly one call with "hi", since the other two hooks do nothing.
        callback.invoke(s.toString());
    }
}
