/*
 * Runs a two-level category picker: a vertical list of top-level dictionary entries beside a
 * two-column grid holding the children of whichever top entry is tapped. createContentView sets
 * binding, which initData, initListeners and initView all dereference, so it has to run first.
 * initData reads the launch mode, rebuilds earlier choices from comma-separated intent extras in
 * mode 1, then asks TeacherModel to load dictionaries and passes the result to EventDispatcher.
 * Tapping a top entry selects only that entry, refills childDictionaries by parentId and marks
 * children already chosen; grid taps go to TeacherTypesItemListener.
 */
package cn.com.jw.teacher.teacher;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import app.binding.ActivityContentBinding;
import app.companion.ClickDispatcher;
import app.companion.ViewClickListener;
import app.adapter.RecyclerViewHolder;
import kotlin.jvm.internal.Reflection;
import app.callback.EventDispatcher;
import app.percent.ChildDictionaryAdapter;
import app.teacher.TeacherTypesActivityBase;
import app.teacher.TeacherTypesItemListener;
import app.text.StringUtils;
import app.binding.TitleBarBinding;
import app.util.CommonUtils;
import androidx.viewbinding.ViewBindings;

import cn.com.jw.data.Dictionary;
import cn.com.jw.model.teacher.TeacherModel;

import cn.com.jw.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class TeacherTypesActivity extends TeacherTypesActivityBase {
    /** Read by the merged dispatcher classes (the shrunk build's class-init marker). */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Fallback for the "tag" extra, so a launch without it runs in mode 0 and skips rebuilding
     * earlier choices.
     */
    public static final int defaultMode = 0;

    /**
     * Mode 1 means editing an earlier choice: the title text is shown, previous entries are
     * rebuilt from extras, and matching children are pre-marked on each tap.
     */
    public int mode;
    /**
     * A value of 1 swaps the title bar text in initView; any other value keeps the default title.
     */
    public int from;
    /**
     * Holds the codeValue of the most recently tapped top-level entry; it stays empty until a tap.
     */
    public String selectedCode = "";


    public ActivityContentBinding binding;

    /**
     * The TeacherModel instance is resolved on the first getValue call, from this activity's
     * store, default factory and default creation extras supplied by the three getter functions.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TeacherModel.class),
            new ViewModelStoreGetter(this), new ViewModelFactoryGetter(this), new CreationExtrasGetter(this));


    public TypesAdapter adapter;

    public ChildDictionaryAdapter dictionaryAdapter;
    /**
     * Scanned on every top-level tap for entries whose parentId matches the tapped entry's id.
     */
    public final ArrayList<Dictionary> allDictionaries = new ArrayList<>();
    /**
     * Backs the grid and is cleared and refilled on each top-level tap.
     */
    public final ArrayList<Dictionary> childDictionaries = new ArrayList<>();
    /**
     * Backs the top-level list; the tap handler indexes it by adapter position.
     */
    public final ArrayList<Dictionary> topDictionaries = new ArrayList<>();

    public String upCourseCategory = "";
    public String upCourseCategoryName = "";

    public String categoryLevels1 = "";
    /**
     * In mode 1, entries rebuilt from the launch extras, matched against children by id only.
     */
    public final ArrayList<Dictionary> selectedDictionaries = new ArrayList<>();
    /** The same lists under the name the merged dispatcher classes use. */
    public final ArrayList<Dictionary> categories = topDictionaries;
    public final ArrayList<Dictionary> dictionaries = allDictionaries;
    public final ArrayList<Dictionary> subItems = childDictionaries;
    public final ArrayList<Dictionary> selectedItems = selectedDictionaries;

    @Override
    public void initData() {
        mode = getIntent().getIntExtra("tag", defaultMode);
        upCourseCategory = String.valueOf(getIntent().getStringExtra("upCourseCategory"));
        // Only mode 1 shows the extra title view and rebuilds earlier choices.
        if (mode == 1) {
            binding.titleText.setVisibility(View.VISIBLE);
            upCourseCategoryName = String.valueOf(getIntent().getStringExtra("upCourseCategoryName"));
            categoryLevels1 = String.valueOf(getIntent().getStringExtra("categoryLevels1"));
            selectedDictionaries.clear();
            if (!TextUtils.isEmpty(upCourseCategory)) {
                // The three extras are paired by position; for example "3,7", "1,2" and "A,B" give
                // id 3 with parent 1 named A, and id 7 with parent 2 named B.
                if (StringUtils.contains(upCourseCategory, ",")) {
                    ArrayList<String> ss1 = (ArrayList<String>) StringUtils.split(upCourseCategory, new String[]{","});
                    ArrayList<String> ss2 = (ArrayList<String>) StringUtils.split(categoryLevels1, new String[]{","});
                    ArrayList<String> ss3 = (ArrayList<String>) StringUtils.split(upCourseCategoryName, new String[]{","});
                    int index = 0;
                    for (String s : ss1) {
                        Dictionary dictionary = new Dictionary();
                        // Integer.parseInt throws NumberFormatException if a part is not a plain
                        // integer.
                        dictionary.id = Integer.parseInt(s);
                        dictionary.parentId = Integer.parseInt(ss2.get(index));
                        dictionary.codeValue = ss3.get(index);
                        selectedDictionaries.add(dictionary);
                        index++;
                    }
                } else {
                    // A single value without commas becomes one entry built from the whole
                    // strings.
                    Dictionary dictionary = new Dictionary();
                    dictionary.id = Integer.parseInt(upCourseCategory);
                    dictionary.parentId = Integer.parseInt(categoryLevels1);
                    dictionary.codeValue = upCourseCategoryName;
                    selectedDictionaries.add(dictionary);
                }
            }
        }
        // The singleton map is copied into a HashMap so the request gets a mutable map; the
        // observer is bound to this activity's lifecycle.
        HashMap map = new HashMap<>(Collections.singletonMap("moduleType", "1"));
        ((TeacherModel) viewModel.getValue()).loadDictionary(map).observe(this, new EventDispatcher(this, 27));
    }

    @Override
    public void initListeners() {
        // Both listeners are built around this activity and differ only in the number passed to
        // them.
        binding.titleBar.titleTv.setOnClickListener(new ClickDispatcher(this, 8));
        binding.titleText.setOnClickListener(new ViewClickListener(this, 10));
    }

    // Inflates the layout and binds its required views.
    @Override
    public View createContentView() {
        // Inflated with no parent and attachToRoot false; the root is cast to LinearLayout when
        // the binding is built.
        View view = getLayoutInflater().inflate(2131558483, null, false);
        // id is updated before each lookup so that, on failure, it names the first required view
        // that was not found.
        int id = 2131362401;
        RecyclerView contentRv = (RecyclerView) ViewBindings.findChildViewById(view, 2131362401);
        if (contentRv != null) {
            id = 2131362421;
            RecyclerView gViewRv = (RecyclerView) ViewBindings.findChildViewById(view, 2131362421);
            if (gViewRv != null) {
                id = R.id.top;
                View topView = ViewBindings.findChildViewById(view, R.id.top);
                if (topView != null) {
                    TitleBarBinding titleBar = TitleBarBinding.bind(topView);
                    id = 2131362696;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131362696);
                    if (titleText != null) {
                        binding = new ActivityContentBinding((LinearLayout) view, contentRv, gViewRv, titleBar, titleText);
                        return binding.getRootLayout();
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; the exception message gives that
        // view's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView() {
        from = getIntent().getIntExtra("from", 0);
        binding.titleBar.titleTv.setText("授课类型");
        // A from value of 1 replaces the default title set just above.
        if (from == 1) {
            binding.titleBar.titleTv.setText("职业类型");
        }

        binding.contentRv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new TypesAdapter();
        binding.contentRv.setAdapter(adapter);

        // The top-level list is the adapter's data, so the tap handler edits isSelect in place and
        // then refreshes.
        adapter.setList(topDictionaries);

        adapter.onItemClickListener = new ItemAdapter.OnItemClickListener<Dictionary>() {
            @Override
            public void onItemClick(ItemAdapter<Dictionary, ?> adapter, View view, int position) {
                // Single selection: every flag is cleared before the tapped entry is set, so
                // tapping position 2 leaves only entry 2 selected.
                for (Dictionary dictionary : topDictionaries) {
                    dictionary.isSelect = false;
                }

                topDictionaries.get(position).isSelect = true;
                TeacherTypesActivity.this.adapter.notifyDataSetChanged();

                // Children are rebuilt from scratch; for example, tapping an entry with id 5
                // collects every dictionary whose parentId is 5.
                childDictionaries.clear();
                for (Dictionary dictionary : allDictionaries) {
                    if (dictionary.parentId == topDictionaries.get(position).id) {
                        childDictionaries.add(dictionary);
                    }
                }

                // The break stops at the first selected entry with the same id, which is enough to
                // set the flag.
                if (mode == 1) {
                    for (Dictionary dictionary : childDictionaries) {
                        for (Dictionary dictionary1 : selectedDictionaries) {
                            if (dictionary1.id == dictionary.id) {
                                dictionary.isSelect = true;
                                break;
                            }
                        }
                    }
                }

                selectedCode = topDictionaries.get(position).codeValue;
                // The grid is refreshed after childDictionaries has been refilled and marked, so
                // it shows the new children with their flags.
                dictionaryAdapter.notifyDataSetChanged();

                TeacherTypesActivity.this.adapter.notifyDataSetChanged();
            }
        };

        // Two columns, with vertical and horizontal line dividers drawn between the cells.
        binding.gViewRv.setLayoutManager(new GridLayoutManager(context, 2));

        final DividerItemDecoration listDivider = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        listDivider.setDrawable(ContextCompat.getDrawable(context, R.drawable.item_line));
        final DividerItemDecoration listDividerV = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        listDividerV.setDrawable(ContextCompat.getDrawable(context, R.drawable.item_line_v));
        binding.gViewRv.addItemDecoration(listDividerV);
        binding.gViewRv.addItemDecoration(listDivider);

        dictionaryAdapter = new ChildDictionaryAdapter();
        binding.gViewRv.setAdapter(dictionaryAdapter);

        dictionaryAdapter.setList(childDictionaries);

        // Grid taps are handed to a listener built with this activity, which gives it access to
        // the lists above.
        dictionaryAdapter.onItemClickListener = new TeacherTypesItemListener(this);
    }


    /**
     * Row adapter for top-level entries: each row shows codeValue and reflects isSelect through
     * its selected state and a check mark.
     */
    public static final class TypesAdapter extends ItemAdapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int index) {
            return new RecyclerViewHolder(R.layout.teacher_type_item, viewGroup);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object item) {
            final RecyclerViewHolder holder = (RecyclerViewHolder) viewHolder;
            Dictionary dictionary = (Dictionary) item;

            final TextView titleTv = (TextView) holder.getView(R.id.titleText);
            final View checkView = holder.getView(R.id.checkView);
            final View bgView = holder.getView(R.id.itemBg);

            titleTv.setText(dictionary.codeValue);
            titleTv.setSelected(dictionary.isSelect);
            bgView.setSelected(dictionary.isSelect);

            // INVISIBLE rather than GONE keeps the check mark's space, so a row's layout does not
            // shift when its selection changes.
            if (dictionary.isSelect) {
                checkView.setVisibility(View.VISIBLE);
            } else {
                checkView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
