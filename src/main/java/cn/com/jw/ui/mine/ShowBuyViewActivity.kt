package cn.com.jw.ui.mine

import adapters.PayItemAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v4.media.a_2
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseActivity
import cn.com.jw.R
import cn.com.jw.data.PayItem
import cn.com.jw.model.MainViewModel
import databinding.DialogShowBuyBinding
import app.dialog.ToastUtil
/**
 *展示购买dialogActivity
 */
class ShowBuyViewActivity : BaseActivity() {

    private var selectedTab = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogShowBuyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val window = window
        val display = windowManager.defaultDisplay
        val lp = window.attributes

        val height = display.height * 0.9
        lp.height = height.toInt()
        lp.width = display.width
        window.attributes = lp
        window.setGravity(Gravity.BOTTOM)
        initListener()
    }

    private fun initListener() {
        //    赋值上下文
        mContext = this
        binding.crlvPackageItems.layoutManager = GridLayoutManager(this, 3)
        val mItemVDecoration = DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL)
        val mItemHDecoration = DividerItemDecoration(mContext, DividerItemDecoration.HORIZONTAL)
        val vDrawable = ContextCompat.getDrawable(mContext, R.drawable.shape_show_buy_item_horizontal_line_normal)!!
        val hDrawabel = ContextCompat.getDrawable(mContext, R.drawable.shape_show_buy_item_horizontal_line_normal)!!
        mItemVDecoration.setDrawable(vDrawable)
        mItemHDecoration.setDrawable(hDrawabel)

        binding.crlvPackageItems.addItemDecoration(mItemHDecoration)
        binding.crlvPackageItems.addItemDecoration(mItemVDecoration)

        adapter = PayItemAdapter()
        binding.crlvPackageItems.setAdapter(adapter)
        adapter.setList(payItems)
        selectedTab = 1
        binding.ctvAliPay.setSelected(true)

//        获取剩余积分
        integralSpent = intent.getIntExtra("integralSpent", 0)
        binding.tvIntegralSpend.setText(
                Html.fromHtml("积分不足，还需要消耗<font color='#FF7005'>" + integralSpent + "</font>个积分即可拨打电话")
        )

        viewModel.loadPackageItemList(HashMap<String, String>().apply {
            a_2.k("user_id", "", this, "userId")
            this["platform"] = "1"
        }).observe(this) {
            payItems.clear()
            payItems.addAll(it)
            isSelected = true
            adapter.notifyDataSetChanged()
        }

        binding.ctvCancel.setOnClickListener {
            finish()
        }
        binding.tvRefrshPackageList.setOnClickListener {
            startActivity(Intent(mContext, IntegralListActivity::class.java))
        }
        binding.ctvAliPay.setOnClickListener {
            PayDialog(mContext, "支付宝付款") {
                payTitle = it
                orderNumber = selectedItem!!.id.toString() + System.currentTimeMillis()
                        .toString() + (Math.random() * 9999 + 10000).toInt()
                alipay(mContext, orderNumber, payTitle, selectedItem?.costPrice.toString())
            }.show()
        }
        adapter.setOnItemClickListener { _, _, position ->
            selectedItem = payItems[position]
        }
        binding.tvPackageRules.setOnClickListener {
            startActivity(Intent(mContext, IntegralListActivity::class.java))
        }


        binding.ctvConfirmBuy.setOnClickListener {
            if (selectedTab == 1) {
                binding.ctvAliPay.performClick()
            }
        }

    }

    fun showToast(msg: String) {
        ToastUtil.show(msg)
    }

    private var integralSpent = 0
    private lateinit var binding: DialogShowBuyBinding
    private lateinit var adapter: PayItemAdapter

    private lateinit var mContext: ShowBuyViewActivity
    private var selectedItem: PayItem? = null
    private var isSelected = false
    private val viewModel: MainViewModel by viewModels()
    private val payItems = arrayListOf<PayItem>()

//具体支付
    private var payTitle = ""
    private var orderNumber = ""

    @SuppressLint("HandlerLeak") private val payHandler: Handler = object : Handler() {
        @Suppress("UNCHECKED_CAST")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_PAY_RESULT -> {
                    // 获取交易状态码
                    var tradeStatus: String? = null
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
                    finish()
                }
                else -> {
                }
            }
        }
    }


    companion object{
        const val MSG_PAY_RESULT=0
    }

}
