/*
 * Gives typed access to a form layout with three text inputs, a container, a panel, a title bar
 * and several text views. inflate inflates the layout, looks the views up one at a time and builds
 * the binding through the first constructor, so kind is 1. The second constructor, with
 * AppCompatTextView in two places, gives kind 0. Both constructors fill the same fields and point
 * six alias fields at those views, so reading through an alias or through the base name gives the
 * same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.CommonUtils;

import cn.com.jw.R;

import app.binding.TitleBarBinding;

public final class EditFormBinding {
    // Records which constructor built this binding
    public final int kind;

    public final LinearLayout root;

    public final EditText inputField;

    /**
     * Typed TextView so it can hold the EditText of kind 1 or the AppCompatTextView of kind 0;
     * countView is typed the same way for the same reason.
     */
    public final TextView subtitleView;

    public final TextView countView;

    public final LinearLayout container;

    public final RelativeLayout panel;

    public final TitleBarBinding topBar;

    public final TextView titleView;

    public final TextView valueView;

    public final TextView hintView;

    public final TextView priceView;

    public final TextView actionView;

    /**
     * The work experience form under the names its load callback reads: company, job title and
     * content inputs, the job type text and the start and end dates.
     */
    public final TextView companyEdit;
    public final TextView jobTitleEdit;
    public final TextView contentText;
    public final TextView jobTypeText;
    public final TextView startTimeText;
    public final TextView endTimeText;

    /**
     * inflate reaches this constructor because its arguments are EditText, EditText, EditText,
     * then LinearLayout; the other constructor expects a LinearLayout second and cannot match.
     */
    public EditFormBinding(LinearLayout root, EditText inputField, EditText subtitleView, EditText countView, LinearLayout container, RelativeLayout panel, TitleBarBinding topBar, TextView titleView, TextView valueView, TextView hintView, TextView priceView, TextView actionView) {
        this.kind = 1;
        this.root = root;
        this.inputField = inputField;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.container = container;
        this.panel = panel;
        this.topBar = topBar;
        this.titleView = titleView;
        this.valueView = valueView;
        this.hintView = hintView;
        this.priceView = priceView;
        this.actionView = actionView;
        // The six aliases map count to company, subtitle to job title, input to content, action to
        // job type, price to start time and value to end time; the kind 0 constructor uses the
        // same mapping, so changing one side means changing both.
        this.companyEdit = countView;
        this.jobTitleEdit = subtitleView;
        this.contentText = inputField;
        this.jobTypeText = actionView;
        this.startTimeText = priceView;
        this.endTimeText = valueView;
    }

    public static EditFormBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add getRoot() to a view
        // hierarchy itself.
        View view = inflater.inflate(2131558485, null, false);
        // id always holds the id being looked up, so when a check fails control drops to the end
        // with that id; for example, if the input is found but the next view is not, id holds the
        // second id and the exception names it.
        int id = 2131362008;
        EditText inputField = (EditText) CommonUtils.findChildViewById(view, 2131362008);
        if (inputField != null) {
            id = 2131362013;
            EditText subtitleView = (EditText) CommonUtils.findChildViewById(view, 2131362013);
            if (subtitleView != null) {
                id = 2131362018;
                EditText countView = (EditText) CommonUtils.findChildViewById(view, 2131362018);
                if (countView != null) {
                    id = 2131362201;
                    LinearLayout container = (LinearLayout) CommonUtils.findChildViewById(view, 2131362201);
                    if (container != null) {
                        id = 2131362232;
                        RelativeLayout panel = (RelativeLayout) CommonUtils.findChildViewById(view, 2131362232);
                        if (panel != null) {
                            id = R.id.top;
                            View topBarView = CommonUtils.findChildViewById(view, R.id.top);
                            if (topBarView != null) {
                                // The title bar binding is built as soon as its view is found; if
                                // a later lookup fails, it is dropped along with the exception.
                                TitleBarBinding topBar = TitleBarBinding.bind(topBarView);
                                id = 2131362562;
                                // Required by the layout, but not kept in a field
                                if ((TextView) CommonUtils.findChildViewById(view, 2131362562) != null) {
                                    id = 2131362606;
                                    TextView titleView = (TextView) CommonUtils.findChildViewById(view, 2131362606);
                                    if (titleView != null) {
                                        id = 2131362619;
                                        TextView valueView = (TextView) CommonUtils.findChildViewById(view, 2131362619);
                                        if (valueView != null) {
                                            id = 2131362672;
                                            TextView hintView = (TextView) CommonUtils.findChildViewById(view, 2131362672);
                                            if (hintView != null) {
                                                id = 2131362687;
                                                TextView priceView = (TextView) CommonUtils.findChildViewById(view, 2131362687);
                                                if (priceView != null) {
                                                    id = 2131362716;
                                                    TextView actionView = (TextView) CommonUtils.findChildViewById(view, 2131362716);
                                                    if (actionView != null) {
                                                        // Only reached when all twelve lookups succeeded;
                                                        // every other path ends in the throw below.
                                                        return new EditFormBinding((LinearLayout) view, inputField, subtitleView, countView, container,
                                                                panel, topBar, titleView, valueView, hintView, priceView, actionView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its resource name for the message; this runs only after a
        // lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final LinearLayout getRoot() {
        // Both kinds return the same root, so callers need not check kind.
        switch (this.kind) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }

    /**
     * The argument order differs from the kind 1 constructor: the container and panel come right
     * after the input, and the two AppCompatTextView slots come after the hint.
     */
    public EditFormBinding(LinearLayout root, EditText inputField, LinearLayout container, RelativeLayout panel, TitleBarBinding topBar, TextView titleView, TextView valueView, TextView hintView, AppCompatTextView subtitleView, AppCompatTextView countView, TextView priceView, TextView actionView) {
        this.kind = 0;
        this.root = root;
        this.inputField = inputField;
        this.container = container;
        this.panel = panel;
        this.topBar = topBar;
        this.titleView = titleView;
        this.valueView = valueView;
        this.hintView = hintView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.priceView = priceView;
        this.actionView = actionView;
        this.companyEdit = countView;
        this.jobTitleEdit = subtitleView;
        this.contentText = inputField;
        this.jobTypeText = actionView;
        this.startTimeText = priceView;
        this.endTimeText = valueView;
    }
}
