/*
 * Handles clicks for many screens in one listener. caseIndex picks a branch, and that branch casts
 * target to the one activity or fragment it serves and works on that object's fields. Each cast
 * throws ClassCastException if target is of another type, so the pair given to the constructor
 * must match. Most branches follow a few shapes: close the screen, open an input dialog unless a
 * count limit is reached, fetch options once and then show a picker, or build a request body and
 * submit it once behind a boolean flag. A caseIndex with no branch does nothing, since the when
 * has no else.
 */
package app.companion

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import app.base.BaseActivity
import app.callback.EventDispatcher
import app.callback.ResponseObserver
import app.dialog.CategoryFilterDialog
import app.dialog.CityPickerDialog2
import app.dialog.InputDialog
import java.net.URLEncoder
import app.favorites.ActivityResultHandler
import app.favorites.PayOrderCallback
import app.favorites.WxPayOrderCallback
import app.hire.CompanionListFragment
import app.home.HomeDataObserver
import app.home.HomeListObserver
import app.home.ImageShareBitmapWorker
import app.home.SessionShareHandler
import app.network2.ApiRequests
import app.parentui.TeacherParentObserver
import app.teacher.SuccessExpObserver
import app.teacher.TeacherHighlightsDialogCallback
import app.text.StringUtils
import cn.com.jw.data.Event
import cn.com.jw.model.MainViewModel
import cn.com.jw.nursing.companion.AccompanyingEntryActivity
import cn.com.jw.nursing.companion.MyHighlightsActivity
import cn.com.jw.teacher.parent.SearchTeachersActivity
import cn.com.jw.teacher.parent.TeacherListFragment
import cn.com.jw.teacher.teacher.SuccessExpActivity
import cn.com.jw.teacher.teacher.TeacherHighlightsActivity
import cn.com.jw.teacher.teacher.TeacherSelfIntroActivity
import cn.com.jw.teacher.teacher.TeacherTypesActivity
import cn.com.jw.ui.home.HomeListFragment
import cn.com.jw.ui.home.ImageShareActivity
import cn.com.jw.ui.home.LocationListActivity
import cn.com.jw.ui.home.NearByActivity
import cn.com.jw.ui.login.LoginActivity
import cn.com.jw.ui.login.LoginCodeActivity
import cn.com.jw.ui.mine.MyPointsActivity
import cn.com.jw.ui.mine.ShowBuyViewActivity
import cn.com.jw.ui.setting.AdviceActivity
import cn.com.jw.ui.setting.NoticeSettingActivity
import cn.com.jw.ui.square.SquareMainFragment
import org.greenrobot.eventbus.EventBus

class ClickDispatcher(val target: Any, val caseIndex: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> (target as AccompanyingEntryActivity).let {
                with(it) {
                    // Both inputs lose focusability, so neither can take focus afterwards; nothing
                    // in this branch turns it back on.
                    binding.secondInput.isFocusable = false
                    binding.firstInput.isFocusable = false
                }
            }
            1 -> (target as MyHighlightsActivity).let {
                with(it) {
                    // When selectedTags already holds maxCount or more entries, only a message is
                    // shown; otherwise a fresh InputDialog is stored in dialog and its result goes
                    // to HighlightDialogCallback.
                    if (selectedTags.size >= maxCount) {
                        showMessage("最多可选10个")
                    } else {
                        dialog = InputDialog(activity)
                        dialog?.callback = HighlightDialogCallback(this)
                        dialog?.show()
                    }
                }
            }
            2 -> (target as NursingOrderFragment).let {
                with(it) {
                    // The picker gets the fragment's keyword and filterText, and its result is
                    // routed through an EventDispatcher with case 8 on this fragment.
                    CityPickerDialog2(
                        requireActivity(), keyword, filterText, EventDispatcher(
                            this, 8
                        )
                    ).show()
                }
            }
            3 -> (target as TeacherListFragment).let {
                with(it) {
                    // While categoryItems is empty, each tap requests the types again with
                    // moduleType set to "1", and TeacherParentObserver case 2 handles the reply;
                    // once items are loaded, the dialog opens at once.
                    if (categoryItems.size == 0) {
                        teacherModel.loadTeacherType(
                            StringUtils.paramsOf(
                                "moduleType", "1"
                            )
                        ).observe(viewLifecycleOwner, TeacherParentObserver(this, 2))
                    } else {
                        showCategoryDialog()
                    }
                }
            }
            4 -> (target as SearchTeachersActivity).let {

                with(it) {
                    // Cases 4, 8, 10, 14, 15 and 18 only close their screen.
                    finish()
                }
            }
            5 -> (target as SuccessExpActivity).let {
                with(it) {
                    // submitted is set before the request is sent, so repeat taps do nothing here
                    // until something clears it.
                    if (submitted.not()) {
                        // The title is checked first, so with both fields empty only the title
                        // message shows; canSubmit is true only when both fields pass
                        // FormUtils.isBlank as non-blank.
                        val canSubmit = if (app.util.FormUtils.isBlank(binding.etTitle as EditText)) {
                            showMessage("标题不能为空")
                            false
                        } else if (app.util.FormUtils.isBlank(binding.etContent).not()) {
                            true
                        } else {
                            showMessage("描述不能为空")
                            false
                        }
                        if (canSubmit) {
                            submitted = true
                            val body = HashMap<String, String>()
                            app.util.FormUtils.putPref("user_id", "", body, "userId")
                            body["title"] = (binding.etTitle as EditText).text.toString()
                            body["content"] = binding.etContent.text.toString()
                            // Only when fromType is 1 does the body carry recordId as id; any
                            // other value sends no id.
                            if (fromType == 1) {
                                body["id"] = recordId
                            }
                            teacherModel.saveTeacherSuccessExp(body).observe(
                                it, SuccessExpObserver(this, 1)
                            )
                        }
                    }
                }
            }
            6 -> (target as TeacherHighlightsActivity).let {
                with(it) {
                    // Same limit pattern as case 1, using highlights and maxHighlights, with
                    // TeacherHighlightsDialogCallback taking the dialog's result.
                    if (highlights.size >= maxHighlights) {
                        showMessage("最多可选10个")
                    } else {
                        dialog = InputDialog(activity)
                        dialog?.callback = TeacherHighlightsDialogCallback(this)
                        dialog?.show()
                    }
                }
            }
            7 -> (target as TeacherSelfIntroActivity).let {
                with(it) {
                    goBack()
                }
            }
            8 -> (target as TeacherTypesActivity).let {
                with(it) {
                    finish()
                }
            }
            9 -> (target as ImageShareActivity).let {
                with(it) {
                    // The handler is tied to this activity and passed to the worker, which is
                    // started afresh on every tap.
                    val handler = SessionShareHandler(it)
                    ImageShareBitmapWorker(
                        it, handler
                    ).start()
                }
            }
            10 -> (target as LocationListActivity).let {
                with(it) {
                    finish()
                }
            }
            11 -> (target as NearByActivity).let {
                with(it) {
                    // keyword is set from the search field just before use, which is why the !!
                    // below holds.
                    keyword = binding.etSearch.text.toString()
                    BaseActivity.hideKeyboard(activity)
                    // A sticky post keeps the event in EventBus after delivery, so subscribers
                    // that register later still receive the latest one; it carries the activity's
                    // tag and type 0.
                    EventBus.getDefault().postSticky(
                        Event(
                            keyword!!, tag, 0
                        )
                    )
                    // Search history is saved only when from is 0.
                    if (from == 0) {
                        saveSearchHistory()
                    }
                }
            }
            12 -> (target as HomeListFragment).let {
                with(it) {
                    if (companionTypeItems.size == 0) {
                        // With no types loaded yet, listTag picks the source: 0 loads companion
                        // types with an empty parameter map through HomeDataObserver case 1, and
                        // any other value loads teacher types with moduleType "1" through
                        // HomeListObserver case 2.
                        if (listTag == 0) {
                            nursingModel.loadCompanionTypes(HashMap<String, String>()).observe(
                                viewLifecycleOwner, HomeDataObserver(this, 1)
                            )
                        } else {
                            teacherModel.loadTeacherType(
                                StringUtils.paramsOf(
                                    "moduleType", "1"
                                )
                            ).observe(viewLifecycleOwner, HomeListObserver(this, 2))
                        }
                    } else {
                        showTypePopup()
                    }
                }
            }
            13 -> (target as LoginActivity).let {
                with(it) {
                    onClick(view)
                }
            }
            14 -> (target as LoginCodeActivity).let {
                with(it) {
                    finish()
                }
            }
            15 -> (target as MyPointsActivity).let {
                with(it) {
                    finish()
                }
            }
            16 -> (target as ShowBuyViewActivity).let {
                with(it) {
                    // Before paying, the app package for the selected tab must be installed: tab 1
                    // checks one package, tab 0 the other, and a missing one shows a toast and
                    // stops. Any other tab value skips both checks.
                    if (selectedTab == 1 && !isAppInstalled(mContext, "com.eg.android.AlipayGphone")) {
                        showToast("请先安装支付宝")
                    } else if (selectedTab == 0 && !isAppInstalled(
                            mContext, "com.tencent.mm"
                        )
                    ) {
                        showToast("请先安装微信")
                    } else if (submitting.not()) {
                        submitting = true
                        // Tab 0 posts to the first pay endpoint with WxPayOrderCallback; every
                        // other tab value posts to the second with PayOrderCallback. Both bodies
                        // carry userId and packageItemId.
                        if (selectedTab == 0) {
                            val body: HashMap<String, String?> = HashMap()
                            app.util.FormUtils.putPref("user_id", "", body, "userId")
                            body["packageItemId"] = packageItemId
                            ApiRequests.postRequest("https://api.payments.example/api/wx/integralOrder/pay", body, WxPayOrderCallback(it))
                        } else {
                            val body: HashMap<String, String?> = HashMap()
                            app.util.FormUtils.putPref("user_id", "", body, "userId")
                            body["packageItemId"] = packageItemId
                            ApiRequests.postRequest("https://api.payments.example/api/ali/integralOrder/pay", body, PayOrderCallback(this))
                        }
                    }
                }
            }
            17 -> (target as AdviceActivity).let {
                with(it) {
                    // textChanged acts as the one-shot submit flag here: it is set just before
                    // saving, so later taps skip the whole branch.
                    if (textChanged.not()) {
                        // Submission is refused only when the text is empty and images holds
                        // exactly one entry; with empty text and any other image count it goes
                        // ahead.
                        if (TextUtils.isEmpty((binding.etContent as AppCompatEditText).text.toString()) && images.size == 1) {
                            showMessage("请描述您遇到的问题或者上传相应图片")
                        } else {
                            textChanged = true
                            val body: HashMap<String, String> = HashMap()
                            app.util.FormUtils.putPref("user_id", "", body, "userId")
                            body["content"] = (binding.etContent as AppCompatEditText).text.toString()
                            var sb = ""
                            // Each non-empty photo value is appended after a comma, so photos a
                            // and b give ",a,b"; the joined string is then URL-encoded before it
                            // goes into the body.
                            for (image in images) {
                                if (!TextUtils.isEmpty(image.photo)) {
                                    sb = sb + ',' + image.photo
                                }
                            }
                            body["images"] = URLEncoder.encode(sb)
                            (viewModel.value as MainViewModel).saveUserFeedback(body).observe(
                                this, ActivityResultHandler(this, 1)
                            )
                        }
                    }
                }
            }
            18 -> (target as NoticeSettingActivity).let {
                with(it) {
                    finish()
                }
            }
            19 -> (target as CompanionListFragment).let {
                with(it) {
                    // The dialog gets the option lists plus the fragment's current gradeId,
                    // salaryRange and courseId; its result comes back through ResponseObserver
                    // case 25.
                    CategoryFilterDialog(
                        requireActivity(),
                        gradeItems,
                        salaryItems,
                        dictionaries,
                        gradeId,
                        salaryRange,
                        courseId
                    ).also { it2 ->
                        it2.callback = ResponseObserver(this, 25)
                    }.show()
                }
            }
            20 -> (target as SquareMainFragment).let {
                with(it) {
                    val imm = binding.etContent.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden only if the input method manager reports itself
                    // active; the text is then posted as a plain, non-sticky event with the values
                    // 1 and 1.
                    if (imm.isActive) {
                        imm.hideSoftInputFromWindow(binding.etContent.applicationWindowToken, 0)
                    }
                    EventBus.getDefault().post(Event((binding.etContent as AppCompatEditText).text.toString(), 1, 1))
                }
            }
            21 -> (target as NursingOrderFragment).let {
                with(it) {
                    // Same fetch-once pattern as case 3: with typeOptions empty, companion types
                    // are loaded and DictionaryObserver case 1 handles them; otherwise the picker
                    // opens directly.
                    if (typeOptions.size == 0) {
                        (viewModel.value as cn.com.jw.model.nursing.NursingModel).loadCompanionType(HashMap<String, String>())
                            .observe(viewLifecycleOwner, DictionaryObserver(this, 1))
                    } else {
                        showTypePicker()
                    }
                }
            }
        }
    }

    // Only apps installed by the user (not system apps) are counted.
    private fun isAppInstalled(context: Context, packageName: String): Boolean {
        // Scans the whole package list without stopping at a match; a package counts when its
        // FLAG_SYSTEM bit is clear and its name equals packageName.
        val pm = context.packageManager
        val installedPackages = pm.getInstalledPackages(0)
        var installed = false
        for (i in 0 until installedPackages.size) {
            val applicationInfo = (installedPackages[i] as PackageInfo).applicationInfo
            if ((applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) <= 0 && applicationInfo.packageName == packageName) {
                installed = true
            }
        }
        return installed
    }
}
