/*
 * Shows a paged, filterable list of teachers, sorted by the server using the device location when
 * one is known. On the first onResume it either asks for fine-location permission and starts the
 * Baidu location client, or loads the list at once with cached coordinates. A location fix is
 * stored on BaseApplication, reported to the server through MainViewModel, and then triggers
 * loadTeachers. loadTeachers builds a query from the filter fields, pageNo and the coordinates,
 * and fills the shared teachers list that the adapter shows. Pull-to-refresh, the search button
 * and the two option popups all change state and then reload through the refresh layout.
 */
package cn.com.jw.teacher.parent

import android.Manifest
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.parentui.BaseHiltFragment
import app.core.LocationHelper
import app.core.PrefsStore
import app.dialog.DictionaryGridDialog
import app.dialog.TwoLineDialog
import app.binding.ActivityTypesBinding
import cn.com.jw.BaseApplication
import cn.com.jw.data.Degree
import cn.com.jw.data.Dictionary
import cn.com.jw.data.Item
import cn.com.jw.data.Teacher
import cn.com.jw.model.MainViewModel
import cn.com.jw.model.nursing.NursingModel
import cn.com.jw.model.teacher.TeacherModel
import app.teacher.TeacherAdapter
import app.adapter.ItemAdapter
import app.companion.ClickDispatcher
import app.companion.ViewClickListener
import app.parentui.OptionPopup
import app.permission.PermissionHelper
import app.dialog.ToastUtil
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.Poi
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class TeacherListFragment : BaseHiltFragment(), OnRefreshLoadMoreListener {
    lateinit var binding: ActivityTypesBinding
    /**
     * Created in initViews and bound to the teachers list there; initData dereferences it with !!,
     * so initViews must run before initData.
     */
    @JvmField var teacherAdapter: TeacherAdapter? = null
    /**
     * Stays null until location permission is granted in onResume; onPause and later resumes only
     * touch the client when it has been created.
     */
    @JvmField var locationClient: LocationHelper? = null

    /**
     * Activity-scoped, so every fragment of the same activity shares this TeacherModel instance.
     */
    val teacherModel by activityViewModels<TeacherModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Held as the Lazy object itself rather than as a delegate, so callers read .value to get the
     * NursingModel.
     */
    @JvmField val nursingModel: Lazy<NursingModel> = activityViewModels<NursingModel>()
    /**
     * Cleared at the end of the first onResume branch, so the permission request and the three
     * option-list loads run once per fragment instance.
     */
    private var firstLoad = true

    // 数据列表
    @JvmField val teachers = ArrayList<Teacher>()

    /**
     * Zero means no filter for these three ids; loadTeachers leaves out the matching query key
     * while the value is 0.
     */
    @JvmField var degreeId: Int = 0
    @JvmField var teachAge: Int = 0
    @JvmField var courseCategoryId: Int = 0


    // 查询相关的
    private var salaryId = "0"
    /**
     * Both "0" and an empty string mean no filter; loadTeachers sends salary and occupation only
     * when the value is neither.
     */
    private var occupationId = "0"
    private var searchKeyword: String = ""

    // 分页
    @JvmField var pageNo: Int = 1

    // 列表数据
    @JvmField
    val degreeItems = java.util.ArrayList<Degree>()
    /**
     * Filled from loadDictionary on the first resume; each successful response replaces the whole
     * list.
     */
    @JvmField
    val dictionaryItems = ArrayList<Dictionary>()
    /**
     * Handed to the category popup as its options.
     */
    val categoryItems = ArrayList<Item>()
    @JvmField
    val occupationItems = ArrayList<Item>()
    /**
     * Handed to the price popup as its options.
     */
    @JvmField
    val priceItems = ArrayList<Item>()
    /**
     * Shown only while a permission prompt is pending; the permission callback and onDestroyView
     * dismiss it.
     */
    @JvmField var loadingDialog: TwoLineDialog? = null
    private var dictionaryDialog: DictionaryGridDialog? = null
    /** The filter dialog as the merged click handler (app.ui.handlers.ClickHandler) opens and keeps it. */
    @JvmField var permissionDialog: DictionaryGridDialog? = null

    /** The option lists by the getters the option-list observer (TeacherParentObserver) calls. */
    fun getDegreeItems(): java.util.ArrayList<Degree> = degreeItems

    /**
     * Exposes the dictionary list filled on the first resume.
     */
    fun getDictionaryItems(): ArrayList<Dictionary> = dictionaryItems

    /**
     * The location path and the option loads are chosen on the first resume only; later resumes
     * can only restart a location client that is still waiting for a fix.
     */
    override fun onResume() {
        super.onResume()
        if (firstLoad) {
            // 没有缓存的位置时先申请定位权限
            if (TextUtils.isEmpty(BaseApplication.instance!!.latitude)) {
                // The wait dialog appears only when permission is missing, but the request below
                // runs either way, and its callback always dismisses the dialog.
                if (!PermissionHelper.hasPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    loadingDialog = TwoLineDialog(activity)
                    loadingDialog?.show()
                }
                val permissionHelper = PermissionHelper(activity)
                permissionHelper.addPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                // On grant, the list is loaded later from the location callback; on denial it is
                // loaded at once, without lat and lon.
                permissionHelper.request { _, allGranted ->
                    loadingDialog?.dismiss()
                    if (allGranted) {
                        locationClient = LocationHelper(requireContext())
                        locationClient!!.registerListener(locationListener)
                        locationClient!!.start()
                    } else {
                        loadTeachers()
                    }
                }
            } else {
                // Coordinates are already cached, so the list loads immediately with them and no
                // location client is created.
                loadTeachers()
            }
            // These option loads run on every first resume, whichever location path was taken; a
            // response that is null or has a code other than "200" leaves the earlier list
            // contents in place.
            teacherModel.loadDegree().observe(viewLifecycleOwner) { result ->
                if (result != null && result.code == "200") {
                    degreeItems.clear()
                    result.data?.degreeList?.let { degreeItems.addAll(it) }
                }
            }
            teacherModel.loadTeacherAge().observe(viewLifecycleOwner) { result ->
                if (result != null && result.code == "200") {
                    occupationItems.clear()
                    result.data?.dicList?.let { occupationItems.addAll(it) }
                }
            }
            // The dictionary request is sent with a fixed moduleType of "1".
            val params = HashMap<String, String>()
            params["moduleType"] = "1"
            teacherModel.loadDictionary(params).observe(viewLifecycleOwner) { result ->
                if (result != null && result.code == "200") {
                    dictionaryItems.clear()
                    result.data?.dictionaryList?.let { dictionaryItems.addAll(it) }
                }
            }
            firstLoad = false
        } else if (locationClient != null && TextUtils.isEmpty(BaseApplication.instance!!.latitude)) {
            // Restarts the client after onPause stopped it before any fix arrived; once a latitude
            // is cached, resuming does not start location again.
            locationClient!!.registerListener(locationListener)
            locationClient!!.start()
        }
    }

    /**
     * Receives fixes from the location client; each usable fix is cached on BaseApplication and
     * handed on to onLocationReturn.
     */
    @Suppress("DEPRECATION")
    @JvmField val locationListener: BDAbstractLocationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            // A fix of type server error is dropped: no coordinates are cached and no list load
            // starts from here.
            if (location.locType == BDLocation.TypeServerError) {
                return
            }
            // Appending a Double to a StringBuilder gives the same text as toString, for example
            // 39.9 becomes "39.9".
            val sb = StringBuilder()
            sb.append(location.latitude.toString())
            val latitude = sb.toString()
            val sb2 = StringBuilder()
            sb2.append(location.longitude)
            val longitude = sb2.toString()
            BaseApplication.instance!!.longitude = longitude
            BaseApplication.instance!!.latitude = latitude
            onLocationReturn(location)
        }

        override fun onConnectHotSpotMessage(s: String, state: Int) {
            super.onConnectHotSpotMessage(s, state)
        }

        override fun onLocDiagnosticMessage(locType: Int, diagnosticType: Int, diagnosticMessage: String) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage)
            // The diagnostic text is padded with newlines and spaces before it is shown.
            val message = "\n                        \n                        " + diagnosticMessage + "\n                        "
            // Only the listed pairs of locType and diagnosticType show a toast; every other pair
            // is ignored.
            when (locType) {
                BDLocation.TypeCriteriaException -> when (diagnosticType) {
                    4, 6, 7, 9 -> ToastUtil.show(message)
                }
                BDLocation.TypeOffLineLocationFail -> if (diagnosticType == 3) {
                    ToastUtil.show(message)
                }
                BDLocation.TypeNetWorkLocation -> when (diagnosticType) {
                    1, 2 -> ToastUtil.show(message)
                }
                BDLocation.TypeServerError -> if (diagnosticType == 8) {
                    ToastUtil.show(message)
                }
            }
        }
    }

    /**
     * Resets to the first page, so loadTeachers replaces the list. finishRefresh is called right
     * away, so the spinner stops before the response arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        loadTeachers()
        refreshLayout.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request; loadTeachers steps it back if the page fails.
        pageNo++
        loadTeachers()
        refreshLayout.finishLoadMore()
    }

    /**
     * The state layout shows its loading view until the first non-null list response calls
     * showContent.
     */
    override fun initViews() {
        teacherAdapter = TeacherAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = teacherAdapter
        teacherAdapter!!.setData(teachers)
        binding.stateLayout.showLoading()
        binding.categoryText.text = "类型不限"
        binding.priceText.text = "价格不限"
    }

    override fun initData() {
        teacherAdapter!!.onItemClickListener = object : ItemAdapter.OnItemClickListener<Teacher> {
            override fun onItemClick(parent: ItemAdapter<Teacher, *>, view: View, position: Int) {
                // Ignores positions past the end of the data, for example rows the adapter adds
                // beyond the list; with an empty list the limit is -1, so every position is
                // ignored.
                if (position > teachers.size - 1) {
                    return
                }
                TeacherDetailActivity.start(activity!!, teachers[position].userId)
            }
        }
        binding.backButton.setOnClickListener { requireActivity().finish() }

        binding.searchButton.setOnClickListener {
            // The keyword is read only when the button is tapped, and autoRefresh then goes
            // through onRefresh, which resets pageNo to 1 before loading.
            searchKeyword = binding.searchEdit.text.toString()
            binding.refreshLayout.autoRefresh()
        }

        // This fragment handles both refresh and load-more through onRefresh and onLoadMore.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)

        // Each picker loads its options (types, prices) on the first tap, then shows them.
        binding.categoryText.setOnClickListener(ClickDispatcher(this, 3))

        binding.priceText.setOnClickListener(ViewClickListener(this, 4))
    }

    // 返回定位信息
    private fun onLocationReturn(location: BDLocation) {
        // Order matters: the coordinates are cached by locationDone before loadTeachers reads them
        // for lat and lon.
        locationDone(location)
        locationClient!!.stop()
        loadTeachers()

        location.getTime()
        SystemClock.elapsedRealtime()
        location.getLocType()
        location.getLocTypeDescription()
        location.getLatitude()
        location.getLongitude()
        location.getRadius()
        location.getCountryCode()
        location.getProvince()
        location.getCountry()
        location.getCityCode()
        location.getCity()
        location.getDistrict()
        location.getTown()
        location.getStreet()
        location.getAddrStr()
        location.getStreetNumber()
        location.getUserIndoorState()
        location.getDirection()
        location.getLocationDescribe()
        if (location.getPoiList() != null && !location.getPoiList().isEmpty()) {
            val sizePOIs = location.getPoiList().size
            var i = 0
            while (i < sizePOIs) {
                val poi = location.getPoiList()[i] as Poi
                val id = poi.name
                i++
            }
        }

        val poiRegion = location.poiRegion

        if (poiRegion != null) {
            poiRegion.derectionDesc
            poiRegion.name
            poiRegion.tags
        }
        // Releases the client after the single fix that is used; the locationClient field itself
        // still holds the object.
        locationClient!!.release()
        if (location.getLocType() == BDLocation.TypeGpsLocation) {
            location.getSpeed()
            location.getSatelliteNumber()
            location.getAltitude()
            location.getGpsAccuracyStatus()
        } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
            if (location.hasAltitude()) {
                location.getAltitude()
            }
            location.getOperators()
        } else if (location.getLocType() != BDLocation.TypeOffLineLocation
            && location.getLocType() != BDLocation.TypeServerError
            && location.getLocType() != BDLocation.TypeNetWorkException
        ) {
            location.getLocType()
        }
    }

    /**
     * Caches the fix on BaseApplication, then sends two requests: one with lat/lng to
     * loadLocationToAddress, and one with userId, lat and lon to updateLocation. userId is read
     * from PrefsStore, with "" when it is not stored. Both observers are tied to the fragment's
     * lifecycle rather than the view's, and they do nothing with the results.
     */
    private fun locationDone(location: BDLocation) {
        val lat = location.getLatitude()
        val lon = location.getLongitude()
        BaseApplication.instance!!.longitude = lon.toString()
        BaseApplication.instance!!.latitude = lat.toString()
        val locationToAddressParams = HashMap<String, String>()
        locationToAddressParams["lat"] = lat.toString()
        locationToAddressParams["lng"] = lon.toString()
        mainViewModel.loadLocationToAddress(locationToAddressParams)
            .observe(this) { }
        val params = HashMap<String, String>()
        params["userId"] = PrefsStore.getInstance().get("user_id", "").toString()
        params["lat"] = lat.toString()
        params["lon"] = lon.toString()
        mainViewModel.updateLocation(params).observe(this) { }
    }

    /**
     * binding is assigned only here, so every later use of binding depends on the view having been
     * created.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = ActivityTypesBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * Example: with searchKeyword "math", degreeId 2, pageNo 3, the other filters at their
     * defaults and no cached location, the query is userId, searchKeyword=math, degree=2,
     * pageNo=3, pageSize=10. Each call observes a new LiveData from loadTeacherList with the
     * view's lifecycle.
     */
    fun loadTeachers() {
        val params = HashMap<String, String>()
        params["userId"] = PrefsStore.getInstance().get("user_id", "").toString()
        if (!TextUtils.isEmpty(searchKeyword)) {
            params["searchKeyword"] = searchKeyword
        }
        if (teachAge != 0) {
            params["teachAge"] = teachAge.toString()
        }
        // An empty salaryId, as onReset in the price popup sets, is treated the same as "0".
        if (!TextUtils.isEmpty(salaryId) && "0" != salaryId) {
            params["salary"] = salaryId
        }
        if (degreeId != 0) {
            params["degree"] = degreeId.toString()
        }
        if (courseCategoryId != 0) {
            params["upCourseCategory"] = courseCategoryId.toString()
        }
        if (!TextUtils.isEmpty(occupationId) && "0" != occupationId) {
            params["occupation"] = occupationId
        }
        // 分页，每页加10条数据
        params["pageNo"] = pageNo.toString()
        // The page size is fixed at 10, so page n asks for rows 10*(n-1)+1 through 10*n.
        params["pageSize"] = "10"
        val longitude = BaseApplication.instance!!.longitude
        val latitude = BaseApplication.instance!!.latitude
        // lat and lon are each added only when the cached string is non-empty, so a user who
        // denied permission gets an unsorted query.
        if (!TextUtils.isEmpty(latitude)) {
            params["lat"] = latitude
        }
        if (!TextUtils.isEmpty(longitude)) {
            params["lon"] = longitude
        }
        teacherModel.loadTeacherList(params).observe(viewLifecycleOwner) { result ->
            if (result == null) {
                // A null result is ignored, so the state layout keeps whatever view it was
                // showing.
                return@observe
            }
            // The content view is shown before the code check, so an error response also leaves
            // the loading view.
            binding.stateLayout.showContent()
            if (result.code == "200") {
                // The first page replaces the list, while later pages append to it. A failed page
                // moves pageNo back (the else below), because onLoadMore increments it before the
                // request.
                if (pageNo == 1) {
                    teachers.clear()
                }
                val records = result.data?.teacherList
                if (!records.isNullOrEmpty()) {
                    teachers.addAll(records)
                }
                teacherAdapter!!.setData(teachers)
                // The empty view appears only when the whole list is empty, for example when page
                // 1 returns no records; an empty later page keeps the rows already loaded.
                if (teachers.isEmpty()) {
                    binding.stateLayout.showEmpty()
                }
            } else {
                // On failure the list is not changed and the server's msg is shown as a toast.
                ToastUtil.show(result.msg)
                if (pageNo > 1) {
                    // A failed page is asked for again on the next pull-up.
                    pageNo--
                }
            }
        }
    }


    /**
     * A selection stores item.value as salaryId and relabels priceText; a value of "0" adds the
     * picker title before the display name. Both selecting and resetting reload from page 1
     * through autoRefresh, and a reset leaves the label as it was.
     */
    fun showPriceDialog() {
        val dialog = OptionPopup(activity, "价格", object : OptionPopup.OnSelectListener {
            override fun onSelected(item: Item) {
                salaryId = item.value.toString()
                if ("0" == salaryId) {
                    binding.priceText.setText("价格" + item.displayName)
                } else {
                    binding.priceText.setText(item.displayName)
                }
                binding.refreshLayout.autoRefresh()
            }
            override fun onReset() {
                salaryId = ""
                binding.refreshLayout.autoRefresh()
            }
        })
        // The popup is anchored under priceText and gets the current salaryId along with the price
        // options.
        dialog.show(binding.priceText, salaryId, priceItems)
    }

    /**
     * Works like showPriceDialog but drives occupationId and categoryText; its reset puts back "0"
     * rather than an empty string, and loadTeachers treats the two the same way.
     */
    fun showCategoryDialog() {
        val dialog = OptionPopup(activity, "类型", object : OptionPopup.OnSelectListener {
            override fun onSelected(item: Item) {
                occupationId = item.value.toString()
                if ("0" == occupationId) {
                    binding.categoryText.setText("类型" + item.displayName)
                } else {
                    binding.categoryText.setText(item.displayName)
                }
                binding.refreshLayout.autoRefresh()
            }
            override fun onReset() {
                occupationId = "0"
                binding.refreshLayout.autoRefresh()
            }
        })
        // The popup is anchored under categoryText and gets the current occupationId along with
        // the category options.
        dialog.show(binding.categoryText, occupationId, categoryItems)
    }


    /**
     * Unregisters and stops the client so no fix is delivered while the fragment is paused;
     * onResume registers it again only if no latitude is cached yet.
     */
    override fun onPause() {
        if (locationClient != null) {
            locationClient?.unregisterListener(locationListener)
            locationClient!!.stop()
        }
        super.onPause()
    }

    /**
     * Dismisses and drops every dialog held by the fragment, so none stays attached once its view
     * is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        loadingDialog?.dismiss()
        loadingDialog = null
        dictionaryDialog?.dismiss()
        dictionaryDialog = null
        permissionDialog?.dismiss()
        permissionDialog = null
    }
    companion object {
        /** Read by the merged dispatcher classes (the shrunk build's class-init marker). */
        const val CLASS_INIT = 0
        const val REQUEST_NONE = 0
    }
}
