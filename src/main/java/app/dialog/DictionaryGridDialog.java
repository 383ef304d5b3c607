/*
 * Shows a filter sheet, 90% of the screen tall, with four lists: degrees, properties, top-level
 * dictionary categories, and the children of the selected category. setSelection, called before
 * the first show, gives the degree id and item value to preselect, plus a file id kept as
 * extraValue. onCreate marks the matching degree and item, collects the level-1 dictionaries and
 * shows the children of the first one. It also gives each list its own click listener; the reset,
 * cancel and confirm buttons get listeners that work on this dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import app.percent.ChildDictionaryAdapter;
import app.percent.DegreeAdapter;
import cn.com.jw.R;
import cn.com.jw.data.Degree;
import cn.com.jw.data.Dictionary;
import cn.com.jw.data.Item;
import app.adapter.RecyclerViewHolder;
import app.adapter.PropertyAdapter;

import java.util.ArrayList;

public final class DictionaryGridDialog extends Dialog {

    /**
     * Held as a field, unlike the other adapters, so it stays reachable after onCreate.
     */
    public ChildDictionaryAdapter subAdapter;

    public DictionaryCallback listener;

    public ArrayList<Item> items = new ArrayList<>();
    public ArrayList<Degree> degrees = new ArrayList<>();
    public ArrayList<Dictionary> dictionaries = new ArrayList<>();
    public ArrayList<Dictionary> levelOneItems = new ArrayList<>();
    /**
     * Children of the selected top-level entry, matched by parentId against that entry's id.
     */
    public ArrayList<Dictionary> childItems = new ArrayList<>();
    public Context context;
    /**
     * Preselected ids, compared as text against Degree.getId() and Item.value in onCreate; each
     * stays 0 unless setSelection runs.
     */
    public int degreeId = 0;
    public int itemValue;

    public interface DictionaryCallback {
        void onSelected(int degreeId, int itemValue, int fileId);
    }

    /**
     * Holds the fileId argument of setSelection.
     */
    public int extraValue;

    public DictionaryGridDialog(Context context, ArrayList<Item> properties, ArrayList<Degree> degrees, ArrayList<Dictionary> dictionaries) {
        super(context, 2132017431);
        this.context = context;
        this.items = properties;
        this.degrees = degrees;
        this.dictionaries = dictionaries;
    }

    /**
     * Only stores the three values; they are applied in onCreate, so a call made after the first
     * show changes no marks on screen.
     */
    public final void setSelection(int degreeId, int itemValue, int fileId) {
        this.degreeId = degreeId;
        this.itemValue = itemValue;
        this.extraValue = fileId;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(2131558527, null);
        setContentView(view);
        RecyclerView degreeList = findViewById(R.id.educationRecyclerView);
        degreeList.setLayoutManager(new GridLayoutManager(context, 3));
        DividerItemDecoration horizontalDivider = new DividerItemDecoration(context, 0);
        horizontalDivider.setDrawable(ContextCompat.getDrawable(context, 2131230941));
        degreeList.addItemDecoration(horizontalDivider);
        DividerItemDecoration verticalDivider = new DividerItemDecoration(context, 1);
        verticalDivider.setDrawable(ContextCompat.getDrawable(context, 2131230941));
        degreeList.addItemDecoration(verticalDivider);

        DegreeAdapter degreeAdapter = new DegreeAdapter();
        degreeList.setAdapter(degreeAdapter);
        // Only the first degree whose id text equals degreeId is marked, so degreeId 3 matches id
        // "3". Flags on the other degrees are left as they were, not cleared.
        for (Degree degree : degrees) {
            if (degree.getId().equals("" + degreeId)) {
                degree.setSelect(true);
                break;
            }
        }
        degreeAdapter.setList(degrees);
        degreeAdapter.onItemClickListener = new DegreeSelectListener(this, degreeAdapter);

        RecyclerView propertyList = findViewById(R.id.itemRecyclerView);
        propertyList.setLayoutManager(new GridLayoutManager(context, 3));
        DividerItemDecoration inner = new DividerItemDecoration(context, 0);
        inner.setDrawable(ContextCompat.getDrawable(context, 2131230941));
        propertyList.addItemDecoration(inner);
        DividerItemDecoration line = new DividerItemDecoration(context, 1);
        line.setDrawable(ContextCompat.getDrawable(context, 2131230941));
        propertyList.addItemDecoration(line);

        PropertyAdapter itemAdapter = new PropertyAdapter();
        propertyList.setAdapter(itemAdapter);
        // Items follow the same rule: the first whose value equals the text of itemValue gets
        // isSelect, and existing flags are not reset.
        for (Item item : items) {
            if (item.value.equals("" + itemValue)) {
                item.isSelect = true;
                break;
            }
        }
        itemAdapter.setList(items);
        itemAdapter.onItemClickListener = new ItemSingleSelectListener(this, itemAdapter);

        // Only entries with levels == 1 go into the category column; every entry, whatever its
        // level, is still checked as a possible child below.
        for (Dictionary dictionary : dictionaries) {
            if (dictionary.levels == 1) {
                levelOneItems.add(dictionary);
            }
        }

        RecyclerView categoryList = findViewById(R.id.categoryRecyclerView);
        categoryList.setLayoutManager(new LinearLayoutManager(context));
        DictionaryGridAdapter oneAdapter = new DictionaryGridAdapter();
        categoryList.setAdapter(oneAdapter);
        // the first top-level category starts selected, with its children shown
        if (levelOneItems.size() > 0) {
            levelOneItems.get(0).isSelect = true;
            childItems.clear();
            // Children are found by scanning all dictionaries for a parentId equal to the first
            // category's id; with no level-1 entries, childItems stays empty.
            for (Dictionary dictionary : dictionaries) {
                if (dictionary.parentId == levelOneItems.get(0).id) {
                    childItems.add(dictionary);
                }
            }
        }
        oneAdapter.setList(levelOneItems);
        oneAdapter.onItemClickListener = new DictionarySelectListener(this, oneAdapter);

        RecyclerView recyclerView = findViewById(R.id.s_categoryRecyclerView);
        // Two columns, with a separate divider drawable for each direction.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        DividerItemDecoration horizontal = new DividerItemDecoration(context, 0);
        horizontal.setDrawable(ContextCompat.getDrawable(context, 2131230943));
        DividerItemDecoration vertical = new DividerItemDecoration(context, 1);
        vertical.setDrawable(ContextCompat.getDrawable(context, 2131230944));
        recyclerView.addItemDecoration(vertical);
        recyclerView.addItemDecoration(horizontal);
        subAdapter = new ChildDictionaryAdapter();
        recyclerView.setAdapter(subAdapter);
        subAdapter.setList(childItems);
        subAdapter.onItemClickListener = new DictionaryItemSelectListener(this);

        findViewById(R.id.resetBtn).setOnClickListener(new ResetFilterListener(this));
        findViewById(R.id.cancelBtn).setOnClickListener(new ResetSelectionListener(this));
        findViewById(R.id.confirmBtn).setOnClickListener(new FilterConfirmListener(this));

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        layoutParams.width = (displayMetrics.widthPixels);
        // Full width and 90% of the screen height; a 2000-pixel-tall screen gives 1800.
        layoutParams.height = (int) (displayMetrics.heightPixels * 0.9);
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        // Unlike the other sheets, a touch outside does not close this one.
        setCanceledOnTouchOutside(false);
    }

    public final class DictionaryGridAdapter extends ItemAdapter {

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object dictionary) {
            RecyclerViewHolder holder = (RecyclerViewHolder) viewHolder;
            Dictionary item = (Dictionary) dictionary;
            TextView tv = (TextView) holder.getView(R.id.tv_title);
            View point = holder.getView(R.id.line);
            View back = holder.getView(R.id.lay);
            tv.setText(item.codeValue);
            // The text, the row background and the indicator view all follow isSelect. INVISIBLE
            // keeps the indicator's space, so rows do not shift when the selection changes.
            tv.setSelected(item.isSelect);
            back.setSelected(item.isSelect);
            if (item.isSelect) {
                point.setVisibility(View.VISIBLE);
            } else {
                point.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
            return new RecyclerViewHolder(2131558602, viewGroup);
        }
    }
}
