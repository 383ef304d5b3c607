/*
 * Keeps a counter label showing the input's current length out of 7 as the user types. Only
 * onTextChanged acts; the other two callbacks do nothing.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public final class CharCounterWatcher implements TextWatcher {
    public final TextView counter;
    public final EditText input;

    @Override
    public final void afterTextChanged(Editable editable) {
        // no-op
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start,
                                         int count, int after) {
        // no-op
    }

    public CharCounterWatcher(TextView counter, EditText input) {
        this.counter = counter;
        this.input = input;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start,
                                     int before, int count) {
        // Reads the length from the EditText rather than from the callback arguments; three
        // characters give "3/7". This only displays the count and does not limit the length.
        String length = (input.getText().length() + "") + "/7";
        counter.setText(length);
    }
}
