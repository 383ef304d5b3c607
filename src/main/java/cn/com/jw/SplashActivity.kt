/*
 * Runs the splash screen: a zoom animation plays while an ad list is requested, then stored
 * consent flags choose between the privacy dialog and startAdCountdown, and navigateNext finally
 * routes to the guide, the main screen or a login validity check. createContentView fills binding,
 * which the other methods dereference with !!, so it has to run before initView and initListeners.
 * startAdCountdown shows the held ad and drives a one-second Timer whose task feeds handler, while
 * accepting in the privacy dialog leads to the same method. onDestroy dismisses the dialogs, drops
 * pending messages and cancels the timer so nothing navigates after the screen is gone.
 */
package cn.com.jw

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels

import app.binding.ActivityContentBinding
import app.callback.ActionDispatcher
import app.callback.DispatchListener
import app.core.LocationHelper
import app.core.PrefsStore
import app.dialog.ConfirmDialog
import app.dialog.PrivacyPolicyDialog
import app.login.verify.AuthSession
import app.login.verify.OneKeyLoginManager
import app.ui.handlers.BaseSplashActivity
import app.ui.handlers.ClickHandler
import app.ui.handlers.CountdownTask
import app.ui.handlers.PrivacyCancelListener
import app.ui.handlers.SkipClickListener
import app.login.verify.EnvCheckListener

import cn.com.jw.data.Image
import cn.com.jw.model.MainViewModel
import cn.com.jw.model.login.LoginViewModel

import com.baidu.location.LocationClient
import com.umeng.message.PushAgent
import com.umeng.umverify.UMVerifyHelper

import java.util.HashMap
import java.util.Timer

import org.json.JSONObject

class SplashActivity : BaseSplashActivity() {

  @JvmField
  var binding: ActivityContentBinding? = null

  val mainViewModel by viewModels<MainViewModel>()

  val loginViewModel by viewModels<LoginViewModel>()

  val adImages: MutableList<Image> = mutableListOf()
  /**
   * Alias for currentImage; startAdCountdown assumes it is non-null whenever adImages is
   * non-empty.
   */
  var currentAd: Image? get() = currentImage; set(value) { currentImage = value }
  /** The ad list and the shown ad under the names the ad observer (ActionDispatcher case 2) writes. */
  @JvmField
  val images: MutableList<Image> = adImages
  @JvmField
  var currentImage: Image? = null
  /**
   * Seconds shown by the skip countdown; stays 3 unless an ad's parameter JSON supplies adv_time.
   */
  @JvmField
  var skipSeconds = 3
  var privacyDialog: PrivacyPolicyDialog? = null
  @JvmField
  var confirmDialog: ConfirmDialog? = null
  @JvmField
  var countdownTimer: Timer? = null
  /**
   * Treats arg1 as remaining seconds: a nonzero value relabels the skip button, and 0 ends the
   * countdown by calling navigateNext.
   */
  @JvmField
  var handler: Handler? = object : Handler() {
    override fun handleMessage(msg: Message) {
      if (msg.arg1 == 0) {
        navigateNext()
      } else {
        binding!!.titleText.text = "跳过${msg.arg1}s"
      }
    }
  }


  override fun initView() {
    // Push start is recorded only after the user has stored privacy consent; defaults make a fresh
    // install count as not agreed.
    val isAgree = PrefsStore.getInstance().get("agree_scrit", false) as Boolean
    if (isAgree) {
      PushAgent.getInstance(this).onAppStart()
    }
    val mAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_enter)
    binding!!.contentView.startAnimation(mAnimation)
    // Attached just after starting; onAnimationEnd still fires because the animation runs over
    // later frames.
    mAnimation.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationStart(animation: Animation) {}
      override fun onAnimationRepeat(animation: Animation) {}
      override fun onAnimationEnd(animation: Animation) {
        val isFirst = PrefsStore.getInstance().get("show_scrit1", true) as Boolean
        val isAgree = PrefsStore.getInstance().get("agree_scrit", false) as Boolean
        // Only a stored agreement with the first-run prompt already cleared skips the dialog; any
        // other combination, such as a fresh install (true, false), shows it.
        if (!isFirst && isAgree) {
          startAdCountdown()
        } else {
          showPrivacyDialog()
        }
      }
    })

    val params: HashMap<String, String> = hashMapOf()
    params["type"] = "2"
    params["platform"] = "1"
    // The request runs in parallel with the animation; its result reaches the activity through
    // ActionDispatcher with code 2.
    mainViewModel.loadAdv(params).observe(this, ActionDispatcher(this, 2))
  }

  override fun createContentView(): View {
    val inflate = layoutInflater.inflate(R.layout.activity_content, null, false)
    // id of the view being looked up, reported if it is missing
    var missingId = R.id.titleText
    val titleText: TextView? = inflate.findViewById(R.id.titleText)
    if (titleText != null) {
      // The layout's root is cast to FrameLayout and passed twice to the binding.
      val rootView = inflate as FrameLayout
      missingId = R.id.image
      val image: ImageView? = inflate.findViewById(R.id.image)
      if (image != null) {
        missingId = R.id.footer
        val footer: TextView? = inflate.findViewById(R.id.footer)
        if (footer != null) {
          binding = ActivityContentBinding(
            rootView, titleText, rootView, image, footer
          )
          return rootView
        }
      }
    }
    val missingName = inflate.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + missingName)
  }


  override fun initListeners() {
    binding!!.footer.setOnClickListener(ClickHandler(this, 0))
    binding!!.titleText.setOnClickListener(SkipClickListener(this, 0))
  }

  override fun onDestroy() {
    super.onDestroy()
    if (privacyDialog != null) {
      privacyDialog?.dismiss()
      privacyDialog = null
    }
    if (confirmDialog != null) {
      confirmDialog!!.dismiss()
      confirmDialog = null
    }
    if (handler != null) {
      handler!!.removeCallbacksAndMessages(null)
      handler = null
    }
    if (countdownTimer != null) {
      countdownTimer!!.cancel()
      countdownTimer = null
    }
  }

  fun navigateNext() {
    // Runs before LocationHelper is built, since the location SDK needs the privacy flag set
    // first.
    LocationClient.setAgreePrivacy(true)
    (getApplication() as BaseApplication).locationHelper = LocationHelper(applicationContext)
    val isShow = PrefsStore.getInstance().get("isFirst2", true) as Boolean
    // isFirst2 defaults to true, so only the first navigation on an install takes this branch and
    // then clears it.
    if (isShow) {
      val shortcut = Intent()
      shortcut.setClass(this, SplashActivity::class.java)
      shortcut.action = "android.intent.action.MAIN"
      shortcut.addCategory("android.intent.category.LAUNCHER")

      // Legacy launcher broadcast asking for a home-screen shortcut to this activity;
      // duplicate=false asks the launcher not to add a second copy.
      val shortcutIntent = Intent("com.android.launcher.action.INSTALL_SHORTCUT")
      shortcutIntent.putExtra("duplicate", false)
      shortcutIntent.putExtra("android.intent.extra.shortcut.NAME", getString(R.string.app_name))

      val shortcutIcon = Intent.ShortcutIconResource.fromContext(this, R.mipmap.ic_launcher)
      shortcutIntent.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", shortcutIcon)
      shortcutIntent.putExtra("android.intent.extra.shortcut.INTENT", shortcut)

      sendBroadcast(shortcutIntent)
      PrefsStore.getInstance().put("isFirst2", false)
      startActivity(Intent(context, GuideActivity::class.java))
      finish()
    } else {
      val state = PrefsStore.getInstance().get("login_state", false) as Boolean
      // A stored login is checked against the server with mobile and user id before entering; the
      // result goes to DispatchListener with code 2.
      if (state) {
        val hashMap: HashMap<String, String> = hashMapOf()
        hashMap["mobileNum"] = PrefsStore.getInstance().get("mobile", "").toString()
        hashMap["userId"] = PrefsStore.getInstance().get("user_id", "").toString()

        mainViewModel.checkUserValid(hashMap).observe(this, DispatchListener(this, 2))
      } else {
        startActivity(Intent(context, MainActivity::class.java))
        finish()
      }
    }
  }

  fun startAdCountdown() {
    val appCompatActivity = context
    // One-key login is prepared here, after consent, and only when no token is ready yet; the
    // shared helper, listener and session live on OneKeyLoginManager.
    if (!OneKeyLoginManager.isTokenReady()) {
      OneKeyLoginManager.tokenListener = EnvCheckListener()
      OneKeyLoginManager.helper =
        UMVerifyHelper.getInstance(appCompatActivity, OneKeyLoginManager.tokenListener)
      OneKeyLoginManager.helper!!.setAuthSDKInfo(
        "YOUR_UMVERIFY_AUTH_SDK_INFO"
      )
      OneKeyLoginManager.helper!!.checkEnvAvailable(2)
      OneKeyLoginManager.helper!!.setLoggerEnable(true)
      OneKeyLoginManager.session =
        AuthSession(appCompatActivity, OneKeyLoginManager.helper)
    }

    // With no ad loaded yet, the splash ends at once instead of counting down.
    if (adImages.size == 0) {
      navigateNext()
    } else {
      binding!!.ivSplash.visibility = View.VISIBLE
      binding!!.titleText.visibility = View.VISIBLE

      // An empty jump type hides the footer and skips the JSON, so the countdown keeps its current
      // length; types 2 and 3 show the footer, and other values still parse the JSON but leave the
      // footer's visibility as it was.
      if (TextUtils.isEmpty(currentAd!!.jumpType)) {
        binding!!.footer.visibility = View.GONE
      } else {
        if (currentAd!!.jumpType!!.equals("2")) {
          binding!!.footer.visibility = View.VISIBLE
        } else if (currentAd!!.jumpType!!.equals("3")) {
          binding!!.footer.visibility = View.VISIBLE
        }
        try {
          val parameter = currentAd!!.parameter
          // If title or adv_time is missing the exception is swallowed; a missing title leaves
          // both skipSeconds and the footer text unchanged.
          val jsonObject = JSONObject(parameter)
          val title = jsonObject.getString("title")
          skipSeconds = jsonObject.getInt("adv_time")
          (binding!!.footer as TextView).text = "点击跳转到$title"
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }

      if (countdownTimer == null) {
        countdownTimer = Timer()
      }
      // First tick runs immediately, then one per 1000 ms; the Timer is reused if one already
      // exists.
      countdownTimer!!.schedule(CountdownTask(this), 0, 1000)
    }
  }

  override fun initData() {

  }

  fun showPrivacyDialog() {
    privacyDialog = PrivacyPolicyDialog(context)
    privacyDialog!!.listener = object : PrivacyPolicyDialog.PrivacyActionListener {
      // Records refusal (show_scrit1 true, agree_scrit false) and asks for confirmation; the
      // dialog is shown only while the activity is not finishing.
      override fun onPositive() {
        privacyDialog!!.dismiss()
        PrefsStore.getInstance().put("show_scrit1", true)
        PrefsStore.getInstance().put("agree_scrit", false)
        val message = "您需要同意本隐私政策才能继续使用" +
          getString(R.string.app_name) +
          "。若您不同意本隐私政策，很遗憾我们将无法为您提供服务"
        confirmDialog = ConfirmDialog(
          context,
          "温馨提示", message, "我再看看", "退出"
        )
        if (!isFinishing) {
          confirmDialog!!.show()
        }
        // The listener is set after show(), so it must be in place before the user can press a
        // button.
        confirmDialog!!.listener = PrivacyCancelListener(this@SplashActivity)
      }

      // Records consent, which makes the next launch skip the dialog, and starts the app services
      // before the countdown since startAdCountdown may initialise SDKs right away.
      override fun onNegative() {
        PrefsStore.getInstance().put("show_scrit1", false)
        PrefsStore.getInstance().put("agree_scrit", true)
        BaseApplication.instance!!.initAppServices()
        startAdCountdown()
        privacyDialog!!.dismiss()
      }
    }
    privacyDialog!!.show()
  }

  companion object {
    const val UNSET_INDEX = 0
  }


}
