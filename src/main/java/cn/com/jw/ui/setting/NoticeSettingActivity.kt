package cn.com.jw.ui.setting

import android.view.View

import androidx.activity.viewModels

import app.ui.advice.NoticeSettingActivityBase

import cn.com.jw.model.MainViewModel

import app.core.PrefsStore

import app.binding.NoticeSettingBinding

import app.companion.ClickDispatcher
import app.companion.ClickHandler
import app.companion.ViewClickListener

import app.favorites.MultiTypeObserver

/**
 * Settings screen for notifications; the content view reuses the shared tab-pager binding layout.
 */
class NoticeSettingActivity : NoticeSettingActivityBase() {

    lateinit var binding: NoticeSettingBinding

    val viewModel: MainViewModel by viewModels()

    var openState = DEFAULT_FLAG

    /** The server switch state (closeFlag) as the switch observer and click handler keep it. */
    @JvmField var pendingState = DEFAULT_FLAG

    /** The view model under the name the push-switch click handler (ClickHandler case 14) uses. */
    fun getModel(): MainViewModel = viewModel

    override fun createContentView(): View {
        binding = NoticeSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // A missing "is_open" preference counts as enabled, so the toggle starts selected until
        // the user turns it off.
        if (PrefsStore.getInstance().get("is_open", true) as Boolean) {
            binding.inputView.isSelected = true
        } else {
            binding.inputView.isSelected = false
        }
        // The user id falls back to an empty string when nothing is stored, so the request is
        // still sent without one.
        val params = HashMap<String, String>()
        params["userId"] = PrefsStore.getInstance().get("user_id", "").toString()
        viewModel.loadAppPushUser(params).observe(this, MultiTypeObserver(this, 2))
    }

    override fun initListeners() {
        binding.pagerHolder.titleText.setOnClickListener(ClickDispatcher(this, 18))
        // The toggle and the header share listener code 14, so a tap on either area is handled the
        // same way.
        binding.inputView.setOnClickListener(ClickHandler(this, 14))
        binding.headerView.setOnClickListener(ViewClickListener(this, 14))
    }

    override fun initView() {
        binding.pagerHolder.titleText.setText("通知与提醒")
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /** Read by the switch observer (MultiTypeObserver case 2); it carries no state. */
        const val INIT_FLAG = 0
    }

}
