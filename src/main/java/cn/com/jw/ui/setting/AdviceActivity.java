/*
 * Feedback screen with a text field, a four-column image grid, contact text taken from
 * BaseApplication, and a submit button. Each image carries a status string: "0" means waiting, "2"
 * means uploading, and the default item added in initData uses "1". uploadNextImage uploads
 * waiting images one at a time through MainViewModel. updateSubmitState runs after each answer and
 * starts the next upload, so uploads happen in sequence, and once no "0" item is left a new
 * default item is appended. The remove listener refuses to delete waiting or uploading items.
 */
package cn.com.jw.ui.setting;

import app.ui.advice.AdviceActivityBase;
import app.ui.advice.ImageItemListener;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ActivityBinding;

import app.callback.LiveDataBuilder;
import app.callback.ResponseObserver;

import cn.com.jw.BaseApplication;
import cn.com.jw.data.Image;
import cn.com.jw.model.MainViewModel;

import cn.com.jw.R;

import app.companion.ClickDispatcher;
import app.companion.ClickHandler;

import app.ui.handlers.SkipClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

import app.viewmodel.tasks.UpdateUserFeedbackImgCoroutine;

import app.binding.TitleBarBinding;

import photo.upload.ImageAdapter;

import okhttp3.RequestBody;

public final class AdviceActivity extends AdviceActivityBase {
    /**
     * Starting value of currentUploadIndex.
     */
    public static final int INITIAL_INDEX = 0;

    public ActivityBinding binding;
    /**
     * The grid adapter reads this list directly, so each change to it is followed by a notify call
     * on the adapter.
     */
    public final ArrayList<Image> images = new ArrayList<>();
    public boolean textChanged = false;
    /** Whether the field has been typed in; textChanged is the submit lock the send handler reads. */
    public boolean hasText = false;

    /**
     * Position of the image being uploaded; it changes only when a waiting image is found and
     * otherwise keeps its last value.
     */
    public int currentUploadIndex = INITIAL_INDEX;
    public ImageAdapter adapter;

    /**
     * MainViewModel is created on the first getValue() and cached for later calls, using the
     * store, the default factory and the default creation extras that the three providers read
     * from this activity.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this),
            new CreationExtrasProvider(this)
    );

    /**
     * Seeds the list with one default item; because its status is "1", the remove listener lets it
     * be deleted and uploadNextImage passes over it.
     */
    @Override
    public final void initData() {
        // Initialize the default image item
        Image image = new Image();
        image.setPhoto("");
        image.setSection(true);
        image.setIsupload("1");
        images.add(image);
    }


    @Override
    public final View createContentView() {
        // id is updated before each lookup, so the exception below names the first required view
        // that is missing.
        View view = getLayoutInflater().inflate(2131558430, null, false);
        int id = 2131362008;
        AppCompatEditText content = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131362008);
        if (content != null) {
            id = 2131362132;
            RecyclerView imageList = (RecyclerView) ViewBindings.findChildViewById(view, 2131362132);
            if (imageList != null) {
                id = 2131362424;
                TextView submit = (TextView) ViewBindings.findChildViewById(view, 2131362424);
                if (submit != null) {
                    id = R.id.top;
                    View top = ViewBindings.findChildViewById(view, R.id.top);
                    if (top != null) {
                        TitleBarBinding titleBar = TitleBarBinding.bind(top);
                        id = 2131362704;
                        TextView contactInfo = (TextView) ViewBindings.findChildViewById(view, 2131362704);
                        if (contactInfo != null) {
                            id = 2131362705;
                            TextView contactDetail = (TextView) ViewBindings.findChildViewById(view, 2131362705);
                            if (contactDetail != null) {
                                // The root is cast to LinearLayout, which the layout's root view
                                // must be.
                                binding = new ActivityBinding((LinearLayout) view, content, imageList, submit,
                                        titleBar, contactInfo, contactDetail);
                                return binding.getRoot();
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        ((AppCompatTextView) binding.titleBar.title).setText("帮助与反馈");
        // Both contact views show the same telephone value from the application instance.
        binding.contactInfo.setText(BaseApplication.instance.telephone);
        binding.contactDetail.setText(BaseApplication.instance.telephone);

        // The divider draws with the drawable set below instead of the theme's default.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, 0);
        Drawable drawable = ContextCompat.getDrawable(context, 2131230941);
        dividerItemDecoration.setDrawable(drawable);

        binding.imageList.addItemDecoration(dividerItemDecoration);
        binding.imageList.setLayoutManager(new GridLayoutManager(context, 4));

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Cell width in pixels: 80 px is taken off the screen width, the rest is split over four
        // columns, and 12 px is taken off each; for a 1080 px screen, (1080 - 80) / 4 - 12 = 250 -
        // 12 = 238, with integer division dropping any remainder.
        int width = (dm.widthPixels - 80) / 4 - 12;

        // The adapter uses the images list itself, so later edits to images show once the adapter
        // is notified.
        adapter = new ImageAdapter(images, width);
        binding.imageList.setAdapter(adapter);
    }

    @Override
    public final void initListeners() {
        binding.contactInfo.setOnClickListener(new ClickHandler(this, 13));

        binding.contactDetail.setOnClickListener(new app.ui.handlers.ClickHandler(this, 16));

        ((AppCompatTextView) binding.titleBar.title).setOnClickListener(new SkipClickListener(this, 16));

        binding.submit.setOnClickListener(new ClickDispatcher(this, 17));

        // The watcher is detached again in onDestroy.
        binding.content.addTextChangedListener(textWatcher);

        // Set up the adapter's listeners
        adapter.clickListener = new ImageItemListener(this);
        // adapter is created in initView, so this must run after it. The item is removed only if
        // its status is neither "0" nor "2"; for waiting or uploading items a toast is shown and
        // the list stays as it is. notifyDataSetChanged redraws the whole grid because the
        // positions after the removed item shift.
        adapter.removeListener = position -> {
            if (!images.get(position).getIsupload().equals("2") &&
                    !images.get(position).getIsupload().equals("0")) {
                images.remove(position);
                adapter.notifyDataSetChanged();
            } else {
                showToast("正在上传中，请勿操作");
            }
        };
    }

    /**
     * Only onTextChanged acts: once the field holds any text, hasText becomes true, and this
     * watcher never sets it back when the text is cleared.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (binding.content.getText().length() != 0) hasText = true;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }



        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    @Override
    public final void onDestroy() {
        // super.onDestroy runs first, and then the watcher is detached from the edit field.
        super.onDestroy();
        binding.content.removeTextChangedListener(textWatcher);
    }


    /**
     * Picks the first image with status "0", marks it "2", refreshes its cell and sends it as a
     * multipart part; if none is waiting, a default item is appended instead. Example: statuses
     * ["1", "0", "0"] — position 1 becomes "2" and is uploaded; after its answer the next call
     * takes position 2; the call after that finds no waiting image and appends a default item.
     */
    public final void uploadNextImage() {
        boolean hasSkippedImages = false;
        // Take the first image still waiting ("0") and mark it as uploading ("2")
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).getIsupload().equals("0")) {
                hasSkippedImages = true;
                images.get(i).setIsupload("2");
                currentUploadIndex = i;
                break;
            }
        }

        if (hasSkippedImages) {
            String file = images.get(currentUploadIndex).getPhoto();
            images.get(currentUploadIndex).setIsupload("2");
            adapter.notifyItemChanged(currentUploadIndex);

            File uploadFile = new File(file);
            RequestBody requestBody = RequestBody.create(uploadFile, MediaType.get("image/*"));
            MultipartBody.Part filePart = MultipartBody.Part.createFormData(uploadFile.getName(), uploadFile.getName(), requestBody);
            // Passed to the upload call with no entries.
            HashMap<String, String> hashMap = new HashMap<>();

            // Observed with this activity as LifecycleOwner, so the observer stops receiving once
            // the activity is destroyed.
            LiveDataBuilder.liveData(new UpdateUserFeedbackImgCoroutine(
                    (MainViewModel) viewModel.getValue(),
                    hashMap,
                    filePart,
                    null
            )).observe(this, new ResponseObserver(this, 24));
        } else {
            // Add a new default image item
            Image image = new Image();
            image.setPhoto("");
            image.setSection(true);
            image.setIsupload("1");
            // Added only when no image is waiting; notifyDataSetChanged redraws the grid so it
            // appears.
            images.add(image);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Called by the upload observer (ResponseObserver's default case) after an image's answer:
     * goes on with the next waiting image.
     */
    public final void updateSubmitState() {
        // Each answer starts at most one new upload, which keeps uploads running one after
        // another.
        uploadNextImage();
    }
}
