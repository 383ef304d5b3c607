/*
 * Shows the teacher's personal-style images in a three-column grid, loads them for the stored user
 * id, and uploads waiting images one at a time. The images list is shared by the adapter, the
 * delete handler and the upload logic, and each entry's isupload string marks its state: "0" means
 * waiting, "2" means uploading, and any other value allows deletion. uploadNextImage picks the
 * first waiting entry and sends it through the TeacherModel. When no entry is waiting, it clears
 * the uploading flag and appends a placeholder entry. While uploading is set, back navigation
 * shows a prompt dialog instead of finishing.
 */
package cn.com.jw.teacher.teacher;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.binding.ExtractorHolder;
import app.companion.ClickHandler;
import app.callback.DispatchListener;
import app.callback.LiveDataLauncher;
import app.teacher.PersonalStyleQueryCallback;
import app.callback.EventDispatcher;
import app.core.PrefsStore;
import app.dialog.ActivityPromptDialog;
import app.dialog.ConfirmDialog;
import app.dialog.TwoLineDialog;
import app.teacher.PersonalStyleQueryCallback;
import app.callback.EventDispatcher;
import app.teacher.PersonalStyleActivityBase;
import app.teacher.PersonalStyleImageClickListener;
import app.teacher.async.LoadTeacherUserstyleCoroutine;
import app.teacher.async.UpdateTeacherUserstyleCoroutine;

import cn.com.jw.data.Image;
import cn.com.jw.model.teacher.TeacherModel;

import kotlin.jvm.internal.Reflection;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import app.binding.TitleBarBinding;

import photo.upload.ImageAdapter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class PersonalStyleActivity extends PersonalStyleActivityBase {
    /** Read by the merged dispatcher classes (the shrunk build's class-init marker). */
    public static final int REQUEST_CODE = 0;
    /**
     * Inflated in createContentView; initView and initListeners cast its extractor and
     * extractorInput children, so it must be set before they run.
     */
    public ExtractorHolder binding;
    /**
     * The same list instance the adapter displays, so changes made here appear after the matching
     * notify call.
     */
    public final ArrayList<Image> images = new ArrayList<>();
    /**
     * Creates TeacherModel on the first getValue, using the activity's store, default factory and
     * default creation extras from the three provider lambdas.
     */
    public final ViewModelLazy<TeacherModel> viewModelLazy;
    /**
     * Position of the entry being uploaded: the first entry whose isupload was "0" when
     * uploadNextImage last ran.
     */
    public int uploadIndex;
    /**
     * Kept in a field so onDestroy can dismiss it.
     */
    public ActivityPromptDialog uploadingDialog;
    public ImageAdapter adapter;
    public TwoLineDialog twoLineDialog;

    public PersonalStyleActivity() {
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TeacherModel.class),
                new ViewModelStoreProvider(this), factoryProducer, new CreationExtrasProvider(this));
    }

    @Override
    public final View createContentView() {
        binding = ExtractorHolder.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void initView() {
        TitleBarBinding titlebar = (TitleBarBinding) binding.extractorInput;
        ((AppCompatTextView) titlebar.titleView).setText("个人风采");
        // Two decorations are added, one per orientation, and each takes its own drawable
        // resource.
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        Drawable drawable = ContextCompat.getDrawable(context, 2131230941);
        assert drawable != null;
        divider.setDrawable(drawable);
        ((RecyclerView) binding.extractor).addItemDecoration(divider);
        divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        drawable = ContextCompat.getDrawable(context, 2131230944);
        assert drawable != null;
        divider.setDrawable(drawable);
        ((RecyclerView) binding.extractor).addItemDecoration(divider);

        ((RecyclerView) binding.extractor).setLayoutManager(new GridLayoutManager(context, 3));

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Cell width is the screen width minus 48 px, split over three columns, minus 12 px. With
        // integer division a 1080 px screen gives (1080 - 48) / 3 - 12 = 332.
        int width = (metrics.widthPixels - 48) / 3 - 12;

        adapter = new ImageAdapter(images, width);
        ((RecyclerView) binding.extractor).setAdapter(adapter);
    }

    @Override
    public final void initData() {
        HashMap<String, String> params = new HashMap<>();
        // The user id comes from preferences and falls back to an empty string when it is unset.
        params.put("userId", PrefsStore.getInstance().get("user_id", "").toString());

        TeacherModel viewModel = getViewModel();
        // The load runs as LiveData; observing with this activity ties delivery to its lifecycle,
        // and the EventDispatcher bound to this activity receives the result.
        LiveDataLauncher.launch(new LoadTeacherUserstyleCoroutine(viewModel, params, null))
                .observe(this, new EventDispatcher(this, 18));
    }

    @Override
    public final void initListeners() {
        ((AppCompatTextView) ((TitleBarBinding) binding.extractorInput).titleView)
                .setOnClickListener(new ClickHandler(this, 6));

        adapter.clickListener = new PersonalStyleImageClickListener(this);
        // A confirmation opens only for entries whose isupload is neither "0" (waiting) nor "2"
        // (uploading), and the entry's id travels with its position to the callback. Any other
        // entry gets a toast saying an upload is in progress.
        adapter.deleteClickListener = position -> {
            if (!images.get(position).getIsupload().equals("2") && !images.get(position).getIsupload().equals("0")) {
                String item_del = images.get(position).getId();
                // Stored in a field so onDestroy can dismiss it if the activity is destroyed while
                // the dialog is open.
                confirmDialog = new ConfirmDialog(context, "温馨提示", "是否确认删除该风采", "确定", "取消", new PersonalStyleQueryCallback(this, position, item_del));
                confirmDialog.show();
            } else
                showToast("正在上传中，请勿操作");
        };
    }

    public ConfirmDialog confirmDialog;

    /**
     * Set while an image upload is running; leaving then shows the "uploading" dialog instead.
     */
    public boolean uploading;

    public final boolean isUploading() {
        return uploading;
    }

    @Override
    public final void onDestroy() {
        // Both dialogs are dismissed and cleared so that no window bound to this activity stays
        // open after teardown.
        super.onDestroy();

        if (uploadingDialog != null) {
            uploadingDialog.dismiss();
            uploadingDialog = null;
        }
        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through goBack and consumed, so the upload check also applies to the
        // hardware key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public final void goBack() {
        BaseActivity.hideKeyboard(context);
        // While an upload runs, the activity stays open and only the prompt dialog appears.
        if (uploading)
            showUploadingDialog();
        else {
            Intent intent = new Intent();
            // Reports one less than the list size, matching the placeholder that uploadNextImage
            // appends. Four entries give 3, and an empty list gives -1. The caller receives result
            // code 2.
            intent.putExtra("count", images.size() - 1);
            setResult(2, intent);
            finish();
        }
    }

    @Override
    public final void showUploadingDialog() {
        // Each call builds a new dialog and keeps the latest one in the field for onDestroy.
        uploadingDialog = new ActivityPromptDialog(context, "图片正在上传中，请稍候");
        uploadingDialog.show();
    }

    public final TeacherModel getViewModel() {
        // The first call creates or fetches the TeacherModel, and later calls return the same
        // instance.
        return viewModelLazy.getValue();
    }

    public final void uploadNextImage() {
        boolean hasImage = false;

        // Only the first waiting entry is taken, so each call starts at most one upload.
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).getIsupload().equals("0")) {
                hasImage = true;
                uploadIndex = i;
                images.get(uploadIndex).setIsupload("2");
                break;
            }
        }

        if (hasImage) {
            MultipartBody.Part part;
            uploading = true;
            String path = images.get(uploadIndex).getPhoto();
            images.get(uploadIndex).setIsupload("2");
            // Refreshes just that cell so it can show its in-progress state.
            adapter.notifyItemChanged(uploadIndex);
            File file = new File(path);
            MediaType mediaType = MediaType.get("image/*");
            RequestBody requestBody = RequestBody.create(file, mediaType);
            part = MultipartBody.Part.createFormData(file.getName(), file.getName(), requestBody);
            HashMap<String, String> params = new HashMap<>();
            params.put("userId", PrefsStore.getInstance().get("user_id", "").toString());
            params.put("fileType", "1");

            TeacherModel viewModel = getViewModel();

            LiveDataLauncher.launch(new UpdateTeacherUserstyleCoroutine(viewModel, params, part, null))
                    .observe(this, new DispatchListener(this, 19));
        } else {
            // Nothing left to upload: append the placeholder entry
            uploading = false;
            // The placeholder has an empty photo, the section flag set and isupload "1", so the
            // delete check treats it as neither waiting nor uploading.
            Image upload = new Image();
            upload.setPhoto("");
            upload.setSection(true);
            upload.setIsupload("1");
            images.add(upload);
            adapter.notifyDataSetChanged();
        }
    }
}
