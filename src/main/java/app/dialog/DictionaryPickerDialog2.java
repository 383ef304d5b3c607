/*
 * Shows a bottom sheet listing dictionary entries in a three-column grid, with the entry whose id
 * matches selectedCode marked. The constructor takes the list, code, title and listener. onCreate,
 * run on first show, builds the grid, sets each entry's isSelect flag and wires three listeners:
 * an item tap reports the entry and closes the dialog, a title tap reports a cancel, and a
 * tab-container tap closes it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DictionaryAdapter;
import cn.com.jw.R;
import cn.com.jw.data.Dictionary;

import java.util.ArrayList;

public final class DictionaryPickerDialog2 extends Dialog {
    public DictionaryAdapter adapter;
    public Context context;
    public RecyclerView dictionaryList;
    public ArrayList<Dictionary> items = new ArrayList<>();
    public DictionaryPickListener listener;
    public String selectedCode = "";
    public String title = "";

    public interface DictionaryPickListener {
        void onCancel();

        void onItemPicked(String codeValue, int id);
    }

    public DictionaryPickerDialog2(Context context, ArrayList<Dictionary> items, String selectedCode, String title, DictionaryPickListener listener) {
        super(context, R.style.BottomDialogStyle);
        new ArrayList<>();
        this.context = context;
        // The caller's list is kept by reference, so onCreate writes isSelect on the caller's own
        // Dictionary objects.
        this.items = items;
        this.title = title;
        this.selectedCode = selectedCode;
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(this.context).inflate(R.layout.dialog_dictionary_picker2, (ViewGroup) null);
        setContentView(root);
        this.dictionaryList = (RecyclerView) root.findViewById(R.id.item_list);
        this.dictionaryList.setLayoutManager(new GridLayoutManager(this.context, 3));
        this.adapter = new DictionaryAdapter();
        // Orientation 0 is DividerItemDecoration.HORIZONTAL and 1 is VERTICAL. Adding both draws
        // lines between columns and between rows.
        DividerItemDecoration horizontalDivider = new DividerItemDecoration(this.context, 0);
        horizontalDivider.setDrawable(ContextCompat.getDrawable(this.context, R.drawable.divider_shape));
        DividerItemDecoration verticalDivider = new DividerItemDecoration(this.context, 1);
        verticalDivider.setDrawable(ContextCompat.getDrawable(this.context, R.drawable.divider_shape));
        this.dictionaryList.addItemDecoration(verticalDivider);
        this.dictionaryList.addItemDecoration(horizontalDivider);
        // A click on the tab container closes the picker without a selection.
        findViewById(R.id.tab_container).setOnClickListener(new PickerDismissListener(this));
        this.dictionaryList.setAdapter(this.adapter);
        for (Dictionary d : this.items) {
            // The int id is turned into a string to match the code, so selectedCode "12" marks the
            // entry with id 12. A code matching no id leaves every entry unmarked. selectedCode
            // and items must be non-null here.
            if (this.selectedCode.equals("" + d.id)) {
                d.isSelect = true;
            } else {
                d.isSelect = false;
            }
        }
        this.adapter.setItems(this.items);
        this.adapter.onItemClickListener = new DictionaryPickItemListener(this);
        TextView textView = (TextView) findViewById(R.id.tv_picker_title);
        textView.setText(this.title);
        // Tapping the title reports a cancel but leaves the dialog open.
        textView.setOnClickListener(new DialogCancelListener(this));
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics dm = this.context.getResources().getDisplayMetrics();
        params.width = dm.widthPixels;
        // Uses the full width and 60 percent of the screen height, at the bottom (80 is
        // Gravity.BOTTOM).
        params.height = (int) (((double) dm.heightPixels) * 0.6d);
        params.gravity = 80;
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
    }
}
