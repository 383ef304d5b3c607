/*
 * Full-width bottom sheet with four choice lists built from caller data: a three-column grid of
 * items, a three-column grid of selectedItems headed by an extra entry with value "0", a vertical
 * list of level-one dictionaries, and a two-column grid of the children of the chosen level-one
 * entry. onCreate marks the initial choices from the ids passed in. It then wires each list and
 * the dismiss, reset and confirm buttons to listener classes, which share state through this
 * dialog's public fields.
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

import cn.com.jw.data.Dictionary;
import cn.com.jw.data.Item;

import app.percent.ChildDictionaryAdapter;

import app.adapter.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.Iterator;

import app.adapter.ItemAdapter;

public final class CategoryFilterDialog extends Dialog {
    public Context context;
    /**
     * Not set by the constructor; the caller assigns it after construction.
     */
    public FilterCallback callback;

    /**
     * A fresh list filled from the argument, so prepending the extra entry in onCreate leaves the
     * caller's list unchanged. The Item objects themselves are shared, so their isSelect flags are
     * shared too.
     */
    public ArrayList<Item> selectedItems = new ArrayList<>();
    /**
     * items and dictionaries keep the caller's own lists, so flags set in onCreate land on the
     * caller's objects.
     */
    public ArrayList<Item> items = new ArrayList<>();
    public ArrayList<Dictionary> dictionaries = new ArrayList<>();

    /**
     * Holds the constructor's selectedCategory and is matched against the values in selectedItems.
     */
    public int selectedItemValue;
    /**
     * Holds the constructor's selectedTypeId and is matched against the values in items.
     */
    public int selectedValue;
    /**
     * Stored as passed; onCreate does not read it.
     */
    public int selectedDegreeId = 0;

    public ItemAdapter degreeAdapter;
    public ItemAdapter itemAdapter;
    public ChildDictionaryAdapter dictionaryAdapter;

    /**
     * Children of the first level-one entry, collected in onCreate before being handed to
     * dictionaryAdapter.
     */
    public ArrayList<Dictionary> childDictionaries = new ArrayList<>();
    /**
     * Every dictionary whose levels equals 1, in the order they appear in dictionaries.
     */
    public ArrayList<Dictionary> levelOneDictionaries = new ArrayList<>();

    public interface FilterCallback {
        /** The confirmed kind, salary and course ids; all 0 after a reset. */
        void onTimeChanged(int kindId, int salaryId, int courseId);
    }

    public CategoryFilterDialog(Context context, ArrayList<Item> selectedItems,
                                ArrayList<Item> items,
                                ArrayList<Dictionary> dictionaries,
                                int selectedCategory, int selectedTypeId,
                                int selectedDegreeId) {
        super(context, 2132017431);
        this.context = context;
        this.selectedItems.clear();
        this.selectedItems.addAll(selectedItems);
        this.items = items;
        this.dictionaries = dictionaries;
        this.selectedItemValue = selectedCategory;
        this.selectedValue = selectedTypeId;
        this.selectedDegreeId = selectedDegreeId;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this.context).inflate(2131558526, null);
        setContentView(view);
        RecyclerView degree = (RecyclerView) findViewById(2131362401);
        degree.setLayoutManager(new GridLayoutManager(this.context, 3));
        DividerItemDecoration divider1 = new DividerItemDecoration(this.context, DividerItemDecoration.HORIZONTAL);
        divider1.setDrawable(ContextCompat.getDrawable(this.context, 2131230941));
        degree.addItemDecoration(divider1);
        DividerItemDecoration divider2 = new DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL);
        divider2.setDrawable(ContextCompat.getDrawable(this.context, 2131230941));
        degree.addItemDecoration(divider2);
        this.degreeAdapter = new ItemAdapter();
        // Marks only the first item whose value string equals selectedValue and leaves every other
        // flag as it came in. The int is turned into text for the comparison, so 3 matches "3" but
        // not "03".
        Iterator<Item> it = this.items.iterator();
        while (it.hasNext()) {
            Item item = it.next();
            if (item.value.equals(this.selectedValue + "")) {
                item.isSelect = true;
                break;
            }
        }
        degree.setAdapter(this.degreeAdapter);
        this.degreeAdapter.setData(this.items);
        this.degreeAdapter.onItemClickListener = new YearItemSelectListener(this);

        RecyclerView subDegree = (RecyclerView) findViewById(2131362403);
        subDegree.setLayoutManager(new GridLayoutManager(this.context, 3));
        DividerItemDecoration divider3 = new DividerItemDecoration(this.context, DividerItemDecoration.HORIZONTAL);
        divider3.setDrawable(ContextCompat.getDrawable(this.context, 2131230941));
        subDegree.addItemDecoration(divider3);
        DividerItemDecoration divider4 = new DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL);
        divider4.setDrawable(ContextCompat.getDrawable(this.context, 2131230941));
        subDegree.addItemDecoration(divider4);
        // The extra entry at index 0 shifts every real entry down one position, and a
        // selectedCategory of 0 pre-selects it.
        Item all_item = new Item();
        all_item.value = "0";
        all_item.displayName = "不限";
        this.selectedItems.add(0, all_item);
        this.itemAdapter = new ItemAdapter();
        subDegree.setAdapter(this.itemAdapter);
        // Same first-match marking as above, this time against selectedItemValue.
        Iterator<Item> it2 = this.selectedItems.iterator();
        while (it2.hasNext()) {
            Item item = it2.next();
            if (item.value.equals(this.selectedItemValue + "")) {
                item.isSelect = true;
                break;
            }
        }
        this.itemAdapter.setData(this.selectedItems);
        this.itemAdapter.onItemClickListener = new MonthItemSelectListener(this);
        Iterator<Dictionary> it3 = this.dictionaries.iterator();
        while (it3.hasNext()) {
            Dictionary dictionaryBean = it3.next();
            if (dictionaryBean.levels == 1) {
                this.levelOneDictionaries.add(dictionaryBean);
            }
        }
        RecyclerView rvLevelOne = (RecyclerView) findViewById(2131362245);
        rvLevelOne.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false));
        DictionaryAdapter adapterOne = new DictionaryAdapter();
        rvLevelOne.setAdapter(adapterOne);
        // With no level-one entries nothing is pre-selected and the child grid starts empty.
        // Otherwise the first entry is marked and its children are collected by parentId.
        if (this.levelOneDictionaries.size() > 0) {
            this.levelOneDictionaries.get(0).isSelect = true;
            this.childDictionaries.clear();
            Iterator<Dictionary> it4 = this.dictionaries.iterator();
            while (it4.hasNext()) {
                Dictionary code2 = it4.next();
                if (code2.parentId == this.levelOneDictionaries.get(0).id) {
                    this.childDictionaries.add(code2);
                }
            }
        }
        adapterOne.setData(this.levelOneDictionaries);
        adapterOne.onItemClickListener = new DictionaryItemSelectListener2(this, adapterOne);
        RecyclerView comment = (RecyclerView) findViewById(2131362421);
        // The child grid has two columns, and its horizontal and vertical dividers use different
        // drawables.
        comment.setLayoutManager(new GridLayoutManager(this.context, 2));
        DividerItemDecoration divider5 = new DividerItemDecoration(this.context, DividerItemDecoration.HORIZONTAL);
        divider5.setDrawable(ContextCompat.getDrawable(this.context, 2131230943));
        DividerItemDecoration divider6 = new DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL);
        divider6.setDrawable(ContextCompat.getDrawable(this.context, 2131230944));
        comment.addItemDecoration(divider6);
        comment.addItemDecoration(divider5);
        this.dictionaryAdapter = new ChildDictionaryAdapter();
        comment.setAdapter(this.dictionaryAdapter);
        this.dictionaryAdapter.setData(this.childDictionaries);
        this.dictionaryAdapter.onItemClickListener = new CommentItemSelectListener(this);
        View dismiss = findViewById(2131362151);
        dismiss.setOnClickListener(new DismissClickListener2(this));
        View reset = findViewById(2131361914);
        reset.setOnClickListener(new ResetClickListener(this));
        View confirm = findViewById(2131361915);
        confirm.setOnClickListener(new ConfirmClickListener2(this));
        // Full screen width and 90% of the screen height, anchored to the bottom; for example, a
        // 2000 px tall screen gives 1800 px.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = this.context.getResources().getDisplayMetrics();
        lp.width = d.widthPixels;
        lp.height = (int) (d.heightPixels * 0.9);
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        // Taps outside the sheet do not dismiss it.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Row adapter for the level-one list: shows codeValue and mirrors isSelect onto the selected
     * state of the text and of a line view.
     */
    public final class DictionaryAdapter extends ItemAdapter {
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Object res) {
            RecyclerViewHolder holder = (RecyclerViewHolder) viewHolder;
            Dictionary res2 = (Dictionary) res;
            TextView item = (TextView) holder.findViewById(2131362712);
            View view = holder.findViewById(2131362246);
            View liner = holder.findViewById(2131362174);
            item.setText(res2.codeValue);
            item.setSelected(res2.isSelect);
            liner.setSelected(res2.isSelect);
            // INVISIBLE rather than GONE keeps the indicator's space, so selected and unselected
            // rows lay out the same way.
            if (res2.isSelect) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new RecyclerViewHolder(2131558602, parent);
        }
    }
}
