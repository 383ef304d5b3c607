/*
 * Routes clicks from many screens through one listener. The constructor fixes a target object and
 * an integer action, and onClick casts the target to the type that action expects and runs that
 * screen's handler. Each of actions 0 to 14 serves a different screen class, and any other value
 * does nothing. Several branches only close the screen or delegate to it. Others fill a parameter
 * map and start a view-model request whose LiveData is observed with the target as lifecycle
 * owner. The listener keeps no state of its own between clicks; whatever changes lives in the
 * targets.
 */
package app.companion

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import app.dialog.DictionaryGridDialog
import app.home.HomeDegreeObserver
import app.home.ImageSharePermissionCallback
import app.home.ImageSharePermissionRequester
import app.parentui.SearchTeachersObserver
import app.permission.PermissionHelper
import cn.com.jw.data.Degree
import cn.com.jw.data.Dictionary
import cn.com.jw.data.Item
import cn.com.jw.model.nursing.NursingModel
import cn.com.jw.nursing.companion.CompanionExpActivity
import cn.com.jw.nursing.companion.DialingRecordActivity
import cn.com.jw.nursing.companion.SelfIntroActivity
import cn.com.jw.teacher.parent.ParentDialingRecordActivity
import cn.com.jw.teacher.parent.SearchTeachersActivity
import cn.com.jw.teacher.teacher.PersonalStyleActivity
import cn.com.jw.teacher.teacher.TeacherFeaturesActivity
import cn.com.jw.teacher.teacher.TeacherHighlightsActivity
import cn.com.jw.ui.home.HomeListFragment
import cn.com.jw.ui.home.ImageShareActivity
import cn.com.jw.ui.login.LoginActivity
import cn.com.jw.ui.mine.ShowBuyViewActivity
import cn.com.jw.ui.setting.AdviceActivity
import cn.com.jw.ui.setting.NoticeSettingActivity

/** Shared click listener for several screens; [action] selects which handler runs on [target]. */
class ClickHandler(val target: Any, val action: Int) : android.view.View.OnClickListener {
    /**
     * Each branch casts target with as, which throws ClassCastException when the action and the
     * target's type don't match, so the pair given to the constructor must agree.
     */
    override fun onClick(view: android.view.View) {
        when (action) {
            0 -> {
                val activity: CompanionExpActivity = target as CompanionExpActivity
                // modified works as a one-shot guard. Once a valid submit sets it to true, later
                // clicks fall straight to return, so this screen sends addCompanionExp at most
                // once unless other code clears the flag.
                if (!activity.modified) {
                    val valid: Boolean
                    // Title is checked before description, so with both blank only the title toast
                    // appears. valid ends false and nothing is sent.
                    if (app.util.FormUtils.isBlank(activity.binding.etTitle as EditText)) {
                        activity.showToast("标题不能为空")
                        valid = false
                    } else if (app.util.FormUtils.isBlank(activity.binding.etDescription)) {
                        activity.showToast("描述不能为空")
                        valid = false
                    } else {
                        valid = true
                    }
                    if (valid) {
                        activity.modified = true
                        val params: java.util.HashMap<String, String> = java.util.HashMap<String, String>()
                        app.util.FormUtils.putPref("user_id", "", params, "userId")
                        params.put("title", (activity.binding.etTitle as EditText).text.toString())
                        params.put("content", activity.binding.etDescription.text.toString())
                        // Only from == 1 adds the case id to the same addCompanionExp call; any
                        // other value of from sends title and content alone.
                        if (activity.from == 1) {
                            params.put("id", activity.caseId)
                        }
                        val viewModel: NursingModel = activity.getViewModel()
                        val liveData = app.callback.LiveDataBuilder.liveDataOf(viewModel.addCompanionExp(params))
                        // Observing with the activity as lifecycle owner ties delivery of the
                        // response to CompanionExpObserver code 1 to that activity's lifecycle.
                        liveData.observe(activity, CompanionExpObserver(activity, 1))
                    }
                }
                return
            }
            1 -> {
                val activity: DialingRecordActivity = target as DialingRecordActivity
                activity.finish()
                return
            }
            2 -> {
                val fragment: NursingOrderFragment = target as NursingOrderFragment
                val input = fragment.binding.etContent as androidx.appcompat.widget.AppCompatEditText
                val imm = input.context.getSystemService("input_method") as android.view.inputmethod.InputMethodManager
                // The keyboard is hidden only when the input method manager reports itself active,
                // and this happens before the event is posted.
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(input.applicationWindowToken, 0)
                }
                // The typed text goes to EventBus subscribers as an EventOrder whose two trailing
                // arguments are both 1. The fragment itself starts no request here.
                val event = cn.com.jw.data.EventOrder(
                    (fragment.binding.etContent as AppCompatEditText).text.toString(),
                    1, 1
                )
                org.greenrobot.eventbus.EventBus.getDefault().post(event)
                return
            }
            3 -> {
                val activity: SelfIntroActivity = target as SelfIntroActivity
                activity.onBackClick()
                return
            }
            4 -> {
                val activity: ParentDialingRecordActivity = target as ParentDialingRecordActivity
                activity.finish()
                return
            }
            5 -> {
                val activity: SearchTeachersActivity = target as SearchTeachersActivity
                // A non-empty occupation list opens the filter at once. With an empty list the
                // options are requested with moduleType 1 instead, and SearchTeachersObserver code
                // 1 handles the result.
                if (!activity.occupationOptions.isEmpty()) {
                    activity.showTypeFilter()
                } else {
                    val params = app.text.StringUtils.paramsOf("moduleType", "1")
                    val model = activity.getTeacherModel()
                    val liveData = model.loadOptions(params)
                    liveData.observe(activity, SearchTeachersObserver(activity, 1))
                }
                return
            }
            6 -> {
                val activity: PersonalStyleActivity = target as PersonalStyleActivity
                // While an upload runs, the screen stays open and shows a dialog instead of
                // returning a result.
                if (activity.isUploading) {
                    activity.showUploadingDialog()
                } else {
                    val intent = android.content.Intent()
                    // The returned count is one less than images.size. With 4 entries in images,
                    // the caller gets result code 2 with count 3.
                    intent.putExtra("count", activity.images.size - 1)
                    activity.setResult(2, intent)
                    activity.finish()
                }
                return
            }
            7 -> {
                val activity: TeacherFeaturesActivity = target as TeacherFeaturesActivity
                activity.onBackClick()
                return
            }
            8 -> {
                val activity: TeacherHighlightsActivity = target as TeacherHighlightsActivity
                activity.onBackClick()
                return
            }
            9 -> {
                val activity: ImageShareActivity = target as ImageShareActivity
                // Without MANAGE_EXTERNAL_STORAGE, a confirm dialog is shown first and
                // ImageSharePermissionRequester handles its buttons. The PermissionHelper path
                // below runs only when the check passes.
                if (!PermissionHelper.hasPermission(activity.mContext, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                    val context = activity.mContext
                    val listener = ImageSharePermissionRequester(activity)
                    app.dialog.ConfirmDialog(context, "文件管理权限使用说明", "用于保存图片到手机上", "去授权", "取消", listener).show()
                } else {
                    // With the permission already granted, setCallback sends the request, whose
                    // callback saves the image.
                    val helper: PermissionHelper = PermissionHelper(activity)
                    helper.add("android.permission.MANAGE_EXTERNAL_STORAGE")
                    val callback = ImageSharePermissionCallback(activity)
                    helper.setCallback(callback)
                }
                return
            }
            10 -> {
                val fragment: HomeListFragment = target as HomeListFragment
                val context = fragment.activity
                val occupationItems: java.util.ArrayList<Item> = fragment.occupationItems
                val degrees: java.util.ArrayList<Degree> = fragment.degrees
                val dictionaries: java.util.ArrayList<Dictionary> = fragment.dictionaries
                // Each click builds a new DictionaryGridDialog from the fragment's cached
                // occupation, degree and dictionary lists, replacing any earlier one in
                // dataLoader.
                fragment.dataLoader = app.dialog.DictionaryGridDialog(
                    context, occupationItems, degrees, dictionaries
                )
                val dataLoader: DictionaryGridDialog = fragment.dataLoader!!
                val degree = fragment.degree
                val teachAge = fragment.teachAge
                val upCourseCategory = fragment.upCourseCategory
                // The fragment's current degree, teach age and course category are applied, and
                // the listener is set, before show(). The dialog therefore opens with the present
                // filter already marked.
                dataLoader.setSelection(degree, teachAge, upCourseCategory)
                val dataLoader2: DictionaryGridDialog = fragment.dataLoader!!
                val listener2 = HomeDegreeObserver(fragment)
                dataLoader2.listener = listener2
                val dataLoader3: DictionaryGridDialog = fragment.dataLoader!!
                dataLoader3.show()
                return
            }
            11 -> {
                val activity: LoginActivity = target as LoginActivity
                // Login clicks are forwarded unchanged to the activity's own onClick with the
                // clicked view.
                activity.onClick(view)
                return
            }
            12 -> {
                val activity: ShowBuyViewActivity = target as ShowBuyViewActivity
                // Tab 0 is selected by updating selectedTab together with both tab views' selected
                // flags, so tabOne ends selected and tabTwo cleared.
                activity.selectedTab = 0
                activity.binding.tabOne.setSelected(true)
                activity.binding.tabTwo.setSelected(false)
                return
            }
            13 -> {
                val activity: AdviceActivity = target as AdviceActivity
                val context = activity.mContext
                app.core.Navigator.callDefaultPhone(context)
                return
            }
            14 -> {
                val activity: NoticeSettingActivity = target as NoticeSettingActivity
                // The view's selected state is flipped first and then read back, so pendingState
                // holds the new state. A now-selected view gives 1, an unselected one gives 0.
                val headerView = activity.binding.etContent as ImageView
                val selected = headerView.isSelected
                headerView.setSelected(!selected)
                if (activity.binding.etContent.isSelected) {
                    activity.pendingState = 1
                } else {
                    activity.pendingState = 0
                }
                val params: java.util.HashMap<String, String> = java.util.HashMap<String, String>()
                app.util.FormUtils.putPref("user_id", "", params, "userId")
                // closeFlag carries pendingState as text, "1" or "0", and goes to
                // saveAppPushUserSwitchCoroutine.
                params.put("closeFlag", activity.pendingState.toString())
                val model: cn.com.jw.model.MainViewModel = activity.getModel()
                val flow = model.saveAppPushUserSwitchCoroutine(params)
                val liveData = app.callback.LiveDataBuilder.liveDataOf(flow)
                liveData.observe(activity, app.callback.NoOpObserver.INSTANCE)
                return
            }
        }
    }
}
