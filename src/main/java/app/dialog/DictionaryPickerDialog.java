/*
 * Shows a bottom sheet, 60% of the screen tall, with a titled three-column grid of dictionary
 * entries, marking the one whose id matches selectedId. A tap on an entry goes to
 * DictionaryItemListener, which acts through the listener and then dismisses. A tap on the
 * transparent layout dismisses without a pick. The callback interface declares no methods, so the
 * item listener casts it to reach its target.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jw.R;
import cn.com.jw.data.Dictionary;

import java.util.ArrayList;

public final class DictionaryPickerDialog extends Dialog {

    public DictionaryPickCallback listener;

    public ArrayList<Dictionary> dictionaries = new ArrayList<>();

    public String title = "";
    public String selectedId = "";
    public Context context;

    public interface DictionaryPickCallback {
    }

    public app.adapter.DictionaryAdapter dictionaryAdapter;
    public RecyclerView recyclerView;

    public DictionaryPickerDialog(Context context, ArrayList<Dictionary> items, String title, String selectedId, DictionaryPickCallback dictionaryPickCallback) {
        super(context, 2132017431);
        dictionaries = new ArrayList<>();
        this.context = context;
        this.title = title;
        // The caller's list is kept by reference, so the isSelect flags set in onCreate are
        // written onto the caller's Dictionary objects.
        this.dictionaries = items;
        this.selectedId = selectedId;
        listener = dictionaryPickCallback;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(2131558529, null);
        setContentView(view);
        // Looked up on the inflated view directly; the dialog's findViewById after setContentView
        // searches the same tree.
        recyclerView = (RecyclerView) view.findViewById(R.id.itemRecyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        dictionaryAdapter = new app.adapter.DictionaryAdapter();
        // Every entry's flag is set explicitly, true for the match and false for the rest, which
        // clears stale marks. Ids are compared as text, so selectedId "7" matches id 7.
        for (Dictionary dictionary : dictionaries) {
            if (this.selectedId.equals("" + dictionary.id)) {
                dictionary.isSelect = true;
            } else {
                dictionary.isSelect = false;
            }
        }
        DividerItemDecoration horizontalDivider = new DividerItemDecoration(context, 0);
        horizontalDivider.setDrawable(ContextCompat.getDrawable(context, 2131230941));
        DividerItemDecoration verticalDivider = new DividerItemDecoration(context, 1);
        verticalDivider.setDrawable(ContextCompat.getDrawable(context, 2131230941));
        recyclerView.addItemDecoration(verticalDivider);
        recyclerView.addItemDecoration(horizontalDivider);
        // The transparent area is part of the content view, so a tap on it closes the sheet just
        // as a touch outside does.
        findViewById(R.id.transparentLayout).setOnClickListener(new DictionaryDismissListener(this));
        recyclerView.setAdapter(dictionaryAdapter);
        dictionaryAdapter.setList(dictionaries);
        dictionaryAdapter.onItemClickListener = new DictionaryItemListener(this);
        ((TextView) findViewById(R.id.tv)).setText(title);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        layoutParams.width = displayMetrics.widthPixels;
        // Full width and 60% of the screen height; a 2000-pixel screen gives 1200.
        layoutParams.height = (int) (displayMetrics.heightPixels * 0.6);
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
    }

}
