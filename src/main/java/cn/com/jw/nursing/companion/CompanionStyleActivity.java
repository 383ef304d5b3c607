/*
 * Shows a user's personal photos in a three-column grid, loads them through the NursingModel view
 * model, and uploads queued photos one at a time. createContentView sets the binding, initView
 * builds the adapter over the images list, and initListeners then attaches the click handlers.
 * Each Image carries an isupload status string: uploadNextImage takes the first one marked "0",
 * marks it "2" and sends it as a multipart request, while oversized files are marked "3" and
 * skipped. While the uploading flag is set, the back key shows a wait dialog instead of finishing.
 * When no photo is queued, one placeholder item is appended to the list.
 */
package cn.com.jw.nursing.companion;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import app.util.FormUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.callback.EventDispatcher;
import app.callback.LiveDataBuilder;
import app.callback.ResponseObserver;
import app.core.PrefsStore;
import app.binding.ExtractorHolder;
import app.dialog.ActivityPromptDialog;
import app.dialog.ConfirmDialog;
import app.dialog.TwoLineDialog;
import app.nursing.CompanionUserstyleUpdate;
import app.nursing.LoadCompanionUserstyleContinuation;
import app.companion.CompanionStyleActivityBase;
import app.companion.CompanionItemClickListener;
import app.companion.CompanionLoadCallback;
import app.companion.ViewClickListener;
import photo.upload.ImageAdapter;

import cn.com.jw.data.Image;
import cn.com.jw.model.nursing.NursingModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.binding.TitleBarBinding;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public final class CompanionStyleActivity extends CompanionStyleActivityBase {
    public static final int NO_RESULT = 0;

    /**
     * Set in createContentView; its extractor view is the photo grid and extractorInput holds the
     * title bar.
     */
    public ExtractorHolder binding;
    /**
     * Backing list shared with the adapter; indices in it are the positions used by
     * notifyItemChanged and the click callbacks.
     */
    public final ArrayList<Image> images = new ArrayList<>();
    public ImageAdapter adapter;
    /**
     * Position in images of the photo whose upload request is being built or sent, set by
     * uploadNextImage.
     */
    public int currentIndex;
    /** Set while queued photos are being sent one by one; back and delete wait for it. */
    public boolean uploading;
    public ActivityPromptDialog uploadProgressDialog;
    public ConfirmDialog deleteConfirmDialog;
    public TwoLineDialog tipDialog;
    /**
     * Resolves the NursingModel lazily on first getValue from this activity's view model store,
     * default factory and creation extras.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(NursingModel.class),
            new ViewModelStoreProvider(this),
            new DefaultViewModelFactoryProvider(this),
            new CreationExtrasProvider(this)
    );

    @Override
    public void initView() {
        ((AppCompatTextView) ((TitleBarBinding) binding.extractorInput).title).setText("个人风采");

        DividerItemDecoration divider = new DividerItemDecoration(this.activity, DividerItemDecoration.HORIZONTAL);
        // checkNotNull throws if the drawable lookup returns null, rather than adding a divider
        // with no drawable.
        Drawable drawable = ContextCompat.getDrawable(this.activity, 2131230941);
        Intrinsics.checkNotNull(drawable);
        divider.setDrawable(drawable);
        ((RecyclerView) binding.extractor).addItemDecoration(divider);

        DividerItemDecoration divider2 = new DividerItemDecoration(this.activity, DividerItemDecoration.VERTICAL);
        Drawable drawable2 = ContextCompat.getDrawable(this.activity, 2131230944);
        Intrinsics.checkNotNull(drawable2);
        divider2.setDrawable(drawable2);
        ((RecyclerView) binding.extractor).addItemDecoration(divider2);

        ((RecyclerView) binding.extractor).setLayoutManager(new GridLayoutManager(this.activity, 3));

        DisplayMetrics dm = getResources().getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(dm, "getResources().getDisplayMetrics()");
        // On a 1080-pixel-wide screen, (1080 - 48) / 3 - 12 = 332 pixels per cell, which is passed
        // to the adapter as the image size.
        int width = ((dm.widthPixels - 48) / 3) - 12;

        ImageAdapter imageAdapter = new ImageAdapter(images, width);
        adapter = imageAdapter;
        ((RecyclerView) binding.extractor).setAdapter(imageAdapter);
    }

    @Override
    public View createContentView() {
        // binding must be set here before initView and initListeners read it.
        ExtractorHolder inflate = ExtractorHolder.inflate(getLayoutInflater());
        binding = inflate;
        LinearLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void initData() {
        // userId comes from the stored user_id preference, with an empty string as the fallback.
        HashMap hashMap = new HashMap();
        PrefsStore instance = PrefsStore.getInstance();
        hashMap.put("userId", instance.get("user_id", "").toString());

        NursingModel model = getNursingModel();
        Objects.requireNonNull(model);
        // The load runs as LiveData observed with this activity as lifecycle owner, so
        // ResponseObserver gets results only while the activity is active.
        LiveDataBuilder.liveData(new LoadCompanionUserstyleContinuation(model, hashMap, null)).observe(this,
                new ResponseObserver(this, 7));
    }

    @Override
    public void initListeners() {
        ((AppCompatTextView) ((TitleBarBinding) binding.extractorInput).title)
                .setOnClickListener(new ViewClickListener(this, 1));
        ImageAdapter adapter = this.adapter;
        // initView must have run first; an unset adapter throws an uninitialized-property
        // exception instead of a null pointer error.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.onItemClickListener = new CompanionItemClickListener(this);
        ImageAdapter adapter2 = this.adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter2.imageClickListener = new ImageAdapter.ImageClickListener() {
            @Override
            public final void onImageClick(int i) {
                // Photos still queued ("0") or being sent ("2") cannot be deleted; only the toast
                // is shown and no dialog opens.
                if (CompanionStyleActivity.this.images.get(i).getIsupload().equals("2") ||
                        CompanionStyleActivity.this.images.get(i).getIsupload().equals("0")) {
                    CompanionStyleActivity.this.showToast("正在上传中，请勿操作");
                    return;
                }
                CompanionStyleActivity companionStyleActivity = CompanionStyleActivity.this;
                String id = companionStyleActivity.images.get(i).getId();
                // The callback receives both the grid position and the photo's id for the
                // confirmed delete.
                companionStyleActivity.deleteConfirmDialog = new ConfirmDialog(companionStyleActivity.activity,
                        "温馨提示", "是否确认删除该风采", "取消", "确定",
                        new CompanionLoadCallback(companionStyleActivity, i, id));
                companionStyleActivity.deleteConfirmDialog.show();
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs are dismissed so they do not outlive the activity's window, and the fields are
        // cleared so later null checks see no dialog.
        if (this.uploadProgressDialog != null) {
            Dialog dialog = this.uploadProgressDialog;
            Intrinsics.checkNotNull(dialog);
            dialog.dismiss();
            this.uploadProgressDialog = null;
        }
        if (this.deleteConfirmDialog != null) {
            Dialog dialog2 = this.deleteConfirmDialog;
            Intrinsics.checkNotNull(dialog2);
            dialog2.dismiss();
            this.deleteConfirmDialog = null;
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Only key code 4, the Android back key, is taken over. Returning true consumes it, so the
        // system does not finish the activity by itself.
        if (i != 4) {
            return super.onKeyDown(i, keyEvent);
        }
        handleBack();
        return true;
    }

    @Override
    public void handleBack() {
        BaseActivity.hideKeyboard(this.activity);
        if (this.uploading) {
            showUploadingDialog();
            return;
        }
        Intent intent = new Intent();
        // The count leaves out one item, matching the placeholder that uploadNextImage appends
        // last. Four photos plus the placeholder give size 5 and count 4, sent with result code 2.
        intent.putExtra("count", this.images.size() - 1);
        setResult(2, intent);
        finish();
    }

    @Override
    public void showUploadingDialog() {
        // Each call creates a new dialog and replaces the stored reference, which is the one
        // onDestroy dismisses.
        ActivityPromptDialog activityPromptDialog = new ActivityPromptDialog(this.activity, "图片正在上传中，请稍候");
        this.uploadProgressDialog = activityPromptDialog;
        activityPromptDialog.show();
    }

    public final void uploadNextImage() {
        boolean z;
        int i = 0;
        int size = this.images.size();
        // Linear scan for the first image with status "0"; z records whether one was found and
        // currentIndex keeps its position.
        while (true) {
            if (i >= size) {
                z = false;
                break;
            } else if (this.images.get(i).getIsupload().equals("0")) {
                this.images.get(i).setIsupload("2");
                this.currentIndex = i;
                z = true;
                break;
            } else {
                i++;
            }
        }
        if (z) {
            this.uploading = true;
            String photo = this.images.get(this.currentIndex).getPhoto();
            this.images.get(this.currentIndex).setIsupload("2");
            // Refreshing only this cell redraws it with its in-progress status.
            adapter.notifyItemChanged(this.currentIndex);

            File file = new File(photo);
            // Files over 10 MB are marked as failed and skipped
            if (file.length() > 10485760) {
                this.images.get(this.currentIndex).setIsupload("3");
                adapter.notifyItemChanged(this.currentIndex);
                // The recursion moves on to the next queued photo. Each oversized photo adds one
                // call level, and once none remain the branch below clears uploading.
                uploadNextImage();
                return;
            }

            MediaType parse = MediaType.Companion.parse("image/*");
            MultipartBody.Part createFormData =
                    MultipartBody.Part.Companion.createFormData(file.getName(), file.getName(), RequestBody.Companion.create(file, parse));

            HashMap hashMap = new HashMap();
            FormUtils.putPref("user_id", "", hashMap, "userId");
            hashMap.put("fileType", "1");

            NursingModel model = getNursingModel();
            Objects.requireNonNull(model);
            // The response goes to the EventDispatcher observer. uploading stays true until a
            // later call reaches the branch where nothing is queued.
            LiveDataBuilder.liveData(new CompanionUserstyleUpdate(model, hashMap, createFormData, null)).observe(this,
                    new EventDispatcher(this, 6));
            return;
        }

        // With nothing queued, uploading ends and a placeholder with an empty photo, the section
        // flag and status "1" is appended, then the whole grid is rebound.
        this.uploading = false;
        Image image = new Image();
        image.setPhoto("");
        image.setSection(true);
        image.setIsupload("1");
        this.images.add(image);
        adapter.notifyDataSetChanged();
    }

    public final NursingModel getNursingModel() {
        // getValue creates the view model on the first call and returns the cached instance
        // afterwards.
        return (NursingModel) this.viewModel.getValue();
    }
}
