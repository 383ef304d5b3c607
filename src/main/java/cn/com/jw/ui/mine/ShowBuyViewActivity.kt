/*
 * Shows a bottom sheet where the user picks a points package and pays for it. Loading the package
 * list, picking a package, choosing a payment tab and confirming are all set up in onCreate. An
 * Alipay confirm opens a PayDialog, and its callback builds an order number and calls alipay.
 * alipay posts the order with PayOrderCallback, and the payment result comes back as a
 * MSG_PAY_RESULT message to payHandler. payHandler shows the outcome, opens the success screen
 * when payment succeeded and closes the sheet. Click helpers created with this activity read and
 * write the public @JvmField fields directly.
 */
package cn.com.jw.ui.mine

import app.adapter.PayItemAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import app.core.PrefsStore
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.appcompat.app.AppCompatActivity
import cn.com.jw.R
import cn.com.jw.data.PayItem
import cn.com.jw.model.MainViewModel
import app.binding.ShowBuyViewBinding
import app.dialog.ToastUtil
import app.favorites.PayOrderCallback
import app.network2.ApiRequests
/**
 *展示购买dialogActivity
 */
class ShowBuyViewActivity : AppCompatActivity(), dagger.hilt.internal.GeneratedComponentManagerHolder {
    // Hilt's generated base class is missing: the activity component hands out MainViewModel.
    private val components by lazy { dagger.hilt.android.internal.managers.ActivityComponentManager(this) }
    /**
     * Returns the Hilt activity component manager, created lazily on first use.
     */
    override fun componentManager(): dagger.hilt.internal.GeneratedComponentManager<*> = components
    override fun generatedComponent(): Any = components.generatedComponent()
    /**
     * Wraps the default factory with Hilt's activity factory, so that viewModels() below can build
     * MainViewModel.
     */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * A value of 1 sends confirm through the Alipay dialog; any other value goes to
     * ClickDispatcher 16. It is set to 1 during setup and to 0 by tabSpent.
     */
    @JvmField var selectedTab = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ShowBuyViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val window = window
        val display = windowManager.defaultDisplay
        val lp = window.attributes

        // Sizes the window at 90% of the display height and full width, pinned to the bottom. For
        // example, a display 2000 px tall gives a window 1800 px tall.
        val height = display.height * 0.9
        lp.height = height.toInt()
        lp.width = display.width
        window.attributes = lp
        window.setGravity(Gravity.BOTTOM)
        initListener()
    }

    /**
     * mContext must be assigned before the decorations and dialogs use it. The adapter must exist
     * before the observer and the item listener refer to it.
     */
    private fun initListener() {
        //    赋值上下文
        mContext = this
        // Lays the packages out in a grid of three columns.
        binding.crlvPackageItems.layoutManager = GridLayoutManager(this, 3)
        val mItemVDecoration = DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL)
        val mItemHDecoration = DividerItemDecoration(mContext, DividerItemDecoration.HORIZONTAL)
        // Both dividers use the same drawable. The !! makes setup throw if the drawable cannot be
        // loaded.
        val vDrawable = ContextCompat.getDrawable(mContext, R.drawable.shape_show_buy_item_horizontal_line_normal)!!
        val hDrawabel = ContextCompat.getDrawable(mContext, R.drawable.shape_show_buy_item_horizontal_line_normal)!!
        mItemVDecoration.setDrawable(vDrawable)
        mItemHDecoration.setDrawable(hDrawabel)

        binding.crlvPackageItems.addItemDecoration(mItemHDecoration)
        binding.crlvPackageItems.addItemDecoration(mItemVDecoration)

        adapter = PayItemAdapter()
        binding.crlvPackageItems.setAdapter(adapter)
        adapter.setList(payItems)
        // Alipay is the default payment tab, so confirm goes through the Alipay dialog until
        // tabSpent is tapped.
        selectedTab = 1
        binding.ctvAliPay.setSelected(true)

//        获取剩余积分
        integralSpent = intent.getIntExtra("integralSpent", 0)
        binding.tvIntegralSpend.setText(
                Html.fromHtml("积分不足，还需要消耗<font color='#FF7005'>" + integralSpent + "</font>个积分即可拨打电话")
        )

        // The request sends the stored user id, or an empty string when none is stored, with
        // platform "1". Each result replaces the contents of payItems. If the response has no data
        // or no list, payItems stays empty.
        viewModel.loadPackageItemList(HashMap<String, String>().apply {
            this["userId"] = PrefsStore.getInstance().get("user_id", "").toString()
            this["platform"] = "1"
        }).observe(this) {
            payItems.clear()
            it.data?.list?.let { list -> payItems.addAll(list) }
            isSelected = true
            adapter.notifyDataSetChanged()
        }

        binding.ctvCancel.setOnClickListener {
            finish()
        }
        binding.tvRefrshPackageList.setOnClickListener {
            startActivity(Intent(mContext, PointsListActivity::class.java))
        }
        binding.ctvAliPay.setOnClickListener {
            PayDialog(mContext, "支付宝付款") {
                payTitle = it
                // Joins the package id, the current time in milliseconds and a random number from
                // 10000 to 19998. For example, id "5" with 12345 gives "5" + millis + "12345".
                // When nothing is selected, the prefix becomes "null".
                orderNumber = selectedItem?.packageItemId.toString() + System.currentTimeMillis()
                        .toString() + (Math.random() * 9999 + 10000).toInt()
                // The price becomes "null" when nothing is selected. In that case alipay shows a
                // toast and returns without placing an order.
                alipay(mContext, orderNumber, payTitle, selectedItem?.price.toString())
            }.show()
        }
        // The position indexes payItems, so it assumes the adapter is showing that list.
        adapter.setOnItemClickListener { _, v, position ->
            selectedItem = payItems[position]
            // Marks the pick and keeps its id for the WeChat order (ClickDispatcher 16).
            app.nursing.demand.ItemClickListener(this, 1).onItemClick(adapter, v, position)
        }
        // The two ways of paying: WeChat (tab 0, its case is not in the dispatchers) and Alipay.
        binding.tabSpent.setOnClickListener {
            selectedTab = 0
            binding.tabSpent.isSelected = true
            binding.tabGained.isSelected = false
        }
        binding.tabGained.setOnClickListener(app.ui.handlers.ClickHandler(this, 15))
        binding.tvPackageRules.setOnClickListener {
            startActivity(Intent(mContext, PointsListActivity::class.java))
        }


        // Tapping confirm on the Alipay tab replays the Alipay button click, so both paths open
        // the same dialog.
        binding.ctvConfirmBuy.setOnClickListener {
            if (selectedTab == 1) {
                binding.ctvAliPay.performClick()
            } else {
                app.companion.ClickDispatcher(this, 16).onClick(it)
            }
        }

    }

    fun showToast(msg: String) {
        ToastUtil.showToast(msg)
    }

    private var integralSpent = 0
    lateinit var binding: ShowBuyViewBinding
    lateinit var adapter: PayItemAdapter

    lateinit var mContext: ShowBuyViewActivity
    @JvmField var selectedItem: PayItem? = null
    private var isSelected = false
    private val viewModel: MainViewModel by viewModels()
    /** The package the confirm tap buys, set when a package is picked (ShowBuyClickListener). */
    @JvmField var packageItemId = ""

    @JvmField val payItems = arrayListOf<PayItem>()

//具体支付
    private var payTitle = ""
    @JvmField var orderNumber = ""

    /**
     * Handler() attaches to the Looper of the thread that creates the activity, so handleMessage
     * runs on that thread.
     */
    @SuppressLint("HandlerLeak") @JvmField val payHandler: Handler = object : Handler() {
        @Suppress("UNCHECKED_CAST")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_PAY_RESULT -> {
                    // 获取交易状态码
                    var tradeStatus: String? = null
                    // Assumes that the sender puts a String-to-String map in obj for
                    // MSG_PAY_RESULT. Any other type throws a ClassCastException here.
                    val map = msg.obj as Map<String, String>
//                    获取交易流水
                    var outTradeNo: String? = null
                    for (key in map.keys) {
                        if (TextUtils.equals(key, "resultStatus")) {
                            tradeStatus = map[key]
                        } else if (TextUtils.equals(key, "result")) {
                            outTradeNo = map[key]
                        } else if (TextUtils.equals(key, "memo")) {
                            val memo = map[key]
                        }
                    }
                    // Only on success is PaySuccessActivity started, with from=0 and the order
                    // number built in the dialog callback.
                    if (TextUtils.equals(tradeStatus, "9000")) {// resultStatus 为“9000”代表支付成功
                        showToast("支付成功")
                        startActivity(
                                Intent(mContext, PaySuccessActivity::class.java)
                                        .putExtra("from", 0)
                                        .putExtra("number", orderNumber)
                        )
                    } else {
                        if (TextUtils.equals(tradeStatus, "8000")) {
// 交易状态码为“8000”代表支付结果确认中。
                            showToast("支付结果确认中")
                        } else {
// 其他状态值则为支付失败
                            showToast("支付失败")
                        }
                    }
                    // The sheet closes after every payment result, whether it succeeded, is
                    // pending or failed.
                    finish()
                }
                else -> {
                }
            }
        }
    }


    /** Set while a pay order is being requested (ClickDispatcher 16, alipay); PayOrderCallback and WxPayOrderCallback clear it. */
    @JvmField var submitting = false

    /**
     * Orders the selected package from the server and pays the returned Alipay order string on a
     * worker thread (PayOrderCallback, DispatchRunnable2 case 5); the result comes back to
     * payHandler. [orderNumber] is shown on the success screen; title and price are only shown in
     * the confirm dialog, the server prices the package itself.
     */
    private fun alipay(context: ShowBuyViewActivity, orderNumber: String, title: String, price: String) {
        // The checks run in a fixed order. A missing package shows a toast first. Then a request
        // already in flight makes the call return silently.
        val item = selectedItem
        if (item == null) {
            showToast("请选择套餐")
            return
        }
        if (submitting) {
            return
        }
        // Set before posting, so repeated taps send no second order until PayOrderCallback clears
        // the flag.
        submitting = true
        val body = HashMap<String, String>()
        body["userId"] = PrefsStore.getInstance().get("user_id", "").toString()
        // Only the user id and package id are sent. The orderNumber, title and price parameters
        // are not part of the request.
        body["packageItemId"] = item.packageItemId
        ApiRequests.postRequest(ALI_PAY_URL, body, PayOrderCallback(context))
    }

    companion object{
        /**
         * The message what value that payHandler acts on. Other values are ignored.
         */
        const val MSG_PAY_RESULT=0

        /** Read by the click handlers (ShowBuyClickListener, ClickHandler case 15); they carry no state. */
        const val REQUEST_CODE = 0
        const val DEFAULT_TAB = 0
        const val STABLE = 0

        /** The payment host's Alipay order endpoint (the same one the points screen uses). */
        const val ALI_PAY_URL = "https://api.payments.example/api/ali/integralOrder/pay"
    }

}
