/*
 * Holds the views of two different layouts in one class, with kind telling them apart. Kind 0 is
 * the login form with an EditText and image icons; kind 1 is a panel with an edit text, wrapping
 * tag layouts, a list and AppCompat text views. Fields shared by both are typed View or TextView
 * so either set of widgets fits, and code that needs the concrete class must know the kind.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jw.view.AutomaticWrapLayout;

public final class FilterPanelBinding {
    // Records which constructor built this binding
    public final int kind;

    public final LinearLayout root;

    public final TextView titleView;

    /**
     * An EditText for kind 0 and a RecyclerView for kind 1.
     */
    public final View inputField;

    public final TextView hintView;

    public final View leftIcon;

    public final View rightIcon;

    /**
     * A LinearLayout for kind 0 and an AppCompatEditText for kind 1.
     */
    public final View panel;

    public final TextView valueView;

    public final TextView labelView;

    public final View tagsView;

    public final View extraView;

    /** The login screen's phone number input (kind 0: inputField); null for kind 1. */
    public View phoneInput;
    /** The login screen's two agreement links (kind 0: tagsView and extraView). */
    public View key;
    /**
     * Like key, only the kind 0 constructor sets this; kind 1 leaves it null.
     */
    public View keyHint;

    public FilterPanelBinding(LinearLayout root, TextView titleView, EditText inputField, TextView hintView, ImageView leftIcon, ImageView rightIcon, LinearLayout panel, TextView valueView, TextView labelView, TextView tagsView, TextView extraView) {
        this.kind = 0;
        this.root = root;
        this.titleView = titleView;
        this.inputField = inputField;
        // The three login names are set to the same objects as inputField, tagsView and extraView.
        this.phoneInput = inputField;
        this.key = tagsView;
        this.keyHint = extraView;
        this.hintView = hintView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.panel = panel;
        this.valueView = valueView;
        this.labelView = labelView;
        this.tagsView = tagsView;
        this.extraView = extraView;
    }

    public FilterPanelBinding(LinearLayout root, AppCompatEditText panel, AppCompatTextView valueView, AppCompatTextView labelView, AutomaticWrapLayout tagsView, AutomaticWrapLayout extraView, RecyclerView inputField, TextView titleView, TextView hintView, AppCompatTextView leftIcon, AppCompatTextView rightIcon) {
        this.kind = 1;
        this.root = root;
        this.panel = panel;
        this.valueView = valueView;
        this.labelView = labelView;
        this.tagsView = tagsView;
        this.extraView = extraView;
        this.inputField = inputField;
        this.titleView = titleView;
        this.hintView = hintView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    /** The root, under the name the screens call. */
    public final LinearLayout getRoot() {
        return root;
    }
}
