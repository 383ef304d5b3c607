/*
 * Shows purchasable point packages in a three-column grid and reports the outcome of a payment.
 * Each resume requests the package list from the view model using the stored user id, and a
 * MultiTypeObserver handles the result. Clicks on the header, service text, recharge buttons, tab
 * and grid items go to listener objects built from this activity and a case number. A payment
 * result arrives as a Message on payHandler. Its status string chooses between opening the success
 * screen, which carries orderNumber, and showing a pending or failure message. createContentView
 * must run before initView and initListeners, because both read the lateinit binding.
 */
package cn.com.jw.ui.mine

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.jw.BaseApplication
import cn.com.jw.data.PayItem
import cn.com.jw.model.MainViewModel
import cn.com.jw.R
import app.home.ItemClickListener
import app.favorites.ActionClickListener
import app.favorites.MyPointsClickListener
import app.favorites.MyPointsActivityBase
import app.favorites.MultiTypeObserver
import app.favorites.PointsClickListener
import app.adapter.PointsAdapter
import app.ui.handlers.SkipClickListener
import app.binding.MyPointsBinding
import app.companion.ClickDispatcher
import app.core.PrefsStore

class MyPointsActivity : MyPointsActivityBase() {
    /**
     * The same list is passed to the adapter in initView and starts out empty.
     */
    @JvmField val items: ArrayList<PayItem> = ArrayList<PayItem>()
    @JvmField var amount: String? = ""
    /**
     * Sent as the "number" extra to PaySuccessActivity, so it must hold the order number before
     * the result message is handled.
     */
    @JvmField var orderNumber = ""
    /**
     * The no-argument Handler uses the looper of the thread that creates the activity, and it
     * ignores messages whose what differs from payResultWhat.
     */
    @JvmField val payHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == payResultWhat) {
                // The payload must be a string-to-string map, or this unchecked cast fails when a
                // key or value is read.
                val result: Map<String, String> = msg.obj as Map<String, String>
                var resultInfo: String? = null
                var resultStatus: String? = null
                // Map keys are unique, so each recognised key matches at most once, and any other
                // key is skipped.
                for (key in result.keys) {
                    if (TextUtils.equals(key, "resultStatus")) {
                        resultStatus = result.get(key)
                    } else if (TextUtils.equals(key, "result")) {
                        resultInfo = result.get(key)
                    } else if (TextUtils.equals(key, "memo")) {
                        result.get(key)
                    }
                }
                // TextUtils.equals is null-safe, so a map without resultStatus falls through to
                // the failure message.
                if (TextUtils.equals(resultStatus, "9000")) {
                    // resultStatus 为 9000 代表支付成功
                    showMessage("支付成功")
                    startActivity(
                        Intent(activityContext, PaySuccessActivity::class.java)
                            .putExtra("from", 0).putExtra("number", orderNumber)
                    )
                } else {
                    // "8000" 代表支付结果确认中，其他值均视为支付失败
                    if (TextUtils.equals(resultStatus, "8000")) {
                        showMessage("支付结果确认中")
                    } else {
                        showMessage("支付失败")
                    }
                }
            }
        }
    }
    lateinit var binding: MyPointsBinding
    override fun createContentView(): View? {
        binding = MyPointsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        (binding.header.titleView as AppCompatTextView).setText("我的积分")
        // Only the contact is wrapped in the font tag, so Html.fromHtml colours only that part,
        // and the !! throws if the application instance is null.
        val text = "*充值如有疑问，请联系青禾客服<font color='#4690FF'>" + BaseApplication.instance!!.serviceContact + "</font>"
        binding.serviceText.setText(Html.fromHtml(text))
        binding.recyclerView.setLayoutManager(GridLayoutManager(activityContext, 3))
        val vertical: DividerItemDecoration = DividerItemDecoration(activityContext, DividerItemDecoration.VERTICAL)
        // Both decorations use the same drawable, so rows and columns get matching separators.
        vertical.setDrawable(ContextCompat.getDrawable(activityContext, R.drawable.divider_verticl)!!)
        val horizontal: DividerItemDecoration = DividerItemDecoration(activityContext, DividerItemDecoration.HORIZONTAL)
        horizontal.setDrawable(ContextCompat.getDrawable(activityContext, R.drawable.divider_verticl)!!)
        binding.recyclerView.addItemDecoration(horizontal)
        binding.recyclerView.addItemDecoration(vertical)
        // The adapter must be created here, before initListeners assigns its itemClickListener, or
        // the lateinit access throws.
        adapter = PointsAdapter()
        binding.recyclerView.setAdapter(adapter)
        adapter.setList(items)
        // The grid starts on page 1 with the All tab selected.
        currentPage = 1
        binding.tabAll.isSelected = true
    }

    override fun initData() {}
    override fun initListeners() {
        (binding.header.titleView as AppCompatTextView).setOnClickListener(ClickDispatcher(this, 15))
        binding.serviceText.setOnClickListener(MyPointsClickListener(this, 0))
        binding.rechargeButton1.setOnClickListener(PointsClickListener(this, 0))
        binding.rechargeButton4.setOnClickListener(ActionClickListener(this, 0))
        binding.tabAll.setOnClickListener(SkipClickListener(this, 15))
        adapter.itemClickListener = ItemClickListener(this, 1)
        binding.rechargeButton3.setOnClickListener(MyPointsClickListener(this, 1))
        binding.rechargeButton2.setOnClickListener(PointsClickListener(this, 1))
        binding.rechargeButton5.setOnClickListener(ActionClickListener(this, 1))
    }

    override fun onResume() {
        super.onResume()
        val parameters: HashMap<String, String> = HashMap()
        // If no user id is stored, the request is sent with an empty string.
        parameters["userId"] = PrefsStore.getInstance().get("user_id", "").toString()
        parameters["platform"] = "1"
        // Every resume starts a new load and a new observer, each bound to this activity's
        // lifecycle.
        viewModel.loadPackageItemList(parameters).observe(this,
            MultiTypeObserver(this, 0))
    }

    lateinit var adapter: PointsAdapter
    @JvmField var currentPage = 0
    @JvmField var selectedPayItem: PayItem? = null
    @JvmField var paying = false

    private val viewModel by viewModels<MainViewModel>()

    companion object {
        // The what value that payHandler accepts for a payment result.
        const val payResultWhat = 0

        /** Read by the package-list observer (MultiTypeObserver case 0); it carries no state. */
        const val INIT_FLAG = 0
    }
}
