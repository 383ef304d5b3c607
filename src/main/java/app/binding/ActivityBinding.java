/*
 * Serves two unrelated layouts with one class. inflate() builds the experience editor and fills
 * its fields plus several alias names. The feedback constructor fills a different field set and
 * leaves the editor fields null except etContent, which both constructors set. Aliases refer to
 * one widget, so writes through any name affect the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import cn.com.jw.R;

/**
 * One binding class for two layouts. inflate() is the experience editor shared by the teacher's
 * success cases and the companion's experience (activity_companion_exp): title and content fields,
 * word count, submit and delete; the screens read the same views under their own names. The
 * seven-argument constructor is the feedback screen, which binds its own views.
 */
public final class ActivityBinding {
    public final LinearLayout root;
    public TitleBarBinding titleBar;
    public TitleBarBinding titleHolder;
    public View backButton;
    public EditText titleInput;
    public EditText titleEdit;
    public EditText contentInput;
    public EditText contentEdit;
    public TextView wordCount;
    public TextView countText;
    public View submitButton;
    public View deleteButton;

    public AppCompatEditText content;
    public RecyclerView imageList;
    public TextView submit;
    public TextView contactInfo;
    public TextView contactDetail;
    /** The title and text inputs again, under the names the submit handlers read. */
    public EditText etTitle;
    public EditText etContent;
    public EditText etDescription;
    public EditText contentText;

    /**
     * Editor constructor: the contentInput view is also published as contentEdit, etContent,
     * etDescription and contentText. titleBar must be non-null because its title is read.
     */
    public ActivityBinding(LinearLayout root, TitleBarBinding titleBar, EditText titleInput, EditText contentInput,
                           TextView wordCount, View submitButton, View deleteButton) {
        this.root = root;
        this.titleBar = titleBar;
        this.titleHolder = titleBar;
        // The back button is the title bar's title view, not a separate widget.
        this.backButton = titleBar.title;
        this.titleInput = titleInput;
        this.titleEdit = titleInput;
        this.contentInput = contentInput;
        this.contentEdit = contentInput;
        this.wordCount = wordCount;
        this.countText = wordCount;
        this.submitButton = submitButton;
        this.deleteButton = deleteButton;
        this.etTitle = titleInput;
        this.etContent = contentInput;
        this.etDescription = contentInput;
        this.contentText = contentInput;
    }

    /**
     * Feedback constructor: only the views it takes are set, plus etContent; titleInput,
     * wordCount, submitButton and the other editor fields stay null.
     */
    public ActivityBinding(LinearLayout root, AppCompatEditText content, RecyclerView imageList, TextView submit,
                           TitleBarBinding titleBar, TextView contactInfo, TextView contactDetail) {
        this.root = root;
        this.content = content;
        this.imageList = imageList;
        this.submit = submit;
        this.titleBar = titleBar;
        this.contactInfo = contactInfo;
        this.contactDetail = contactDetail;
        // Gives the feedback content field the same name the editor uses, so code reading
        // etContent works for either screen.
        this.etContent = content;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root gets no parent layout params; the root is cast to
     * LinearLayout. The id array's order matches the constructor's argument order. The first
     * missing id throws a NullPointerException naming its resource, before any binding is built.
     */
    public static ActivityBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_companion_exp, null, false);
        int[] ids = {R.id.top, R.id.et_title, R.id.et_content, R.id.tv_count, R.id.tv_save, R.id.tv_delete};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (found[i] == null) {
                String resourceName = view.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // found[0] is the title bar's include and is wrapped by TitleBarBinding.bind; the rest are
        // cast to the types the constructor expects.
        return new ActivityBinding((LinearLayout) view, TitleBarBinding.bind(found[0]), (EditText) found[1],
                (EditText) found[2], (TextView) found[3], found[4], found[5]);
    }
}
