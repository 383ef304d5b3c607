/*
 * Lists students page by page, filtered by city, keyword, grade, course and salary range, with
 * pull-to-refresh, load-more, a city picker and a filter dialog. The filter values, option lists
 * and students list are @JvmField, so code outside the class can reach them as plain fields. The
 * callbacks built from this fragment and a number receive the LiveData results. requestStudents
 * turns the current filter fields and pageNo into a query; refresh and search reset pageNo to 1
 * first, and load-more advances it. On the first resume the fragment also loads salary, grade and
 * dictionary data.
 */
package cn.com.jw.teacher.teacher

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentStudentSourceBinding
import cn.com.jw.R
import app.callback.ActionDispatcher
import app.callback.DispatchListener
import app.callback.EventDispatcher
import app.callback.ResponseObserver
import cn.com.jw.BaseApplication
import cn.com.jw.data.Dictionary
import cn.com.jw.data.Item
import cn.com.jw.data.Student
import cn.com.jw.model.teacher.TeacherModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.core.PrefsStore
import app.dialog.CityPickerDialog2
import app.dialog.CategoryFilterDialog
import app.adapter.ItemAdapter
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.percent.StudentAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.teacher.HiltFragmentBase
import app.teacher.TeacherDataLoadCallback
import java.util.ArrayList
import java.util.HashMap

/**
 * 学生版块
 */
class StudentSourceListFragment : HiltFragmentBase(), View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * Seeded from the application in init; an empty cityId leaves the city out of the query.
     */
    @JvmField var cityId: String
    @JvmField var cityName: String
    /**
     * For gradeId, courseId and salaryRange, 0 means no filter, and requestStudents then omits the
     * key.
     */
    @JvmField var gradeId: Int = 0
    @JvmField var courseId: Int = 0
    @JvmField var salaryRange: Int = 0
    /**
     * Set only when the search control is clicked; while it is empty, no keyword is sent.
     */
    private var searchKeyword: String
    @JvmField val courseItems: ArrayList<Item> = ArrayList()
    @JvmField val gradeItems: ArrayList<Item> = ArrayList()
    @JvmField val salaryRanges: ArrayList<Dictionary> = ArrayList()
    private var cityPickerDialog: CityPickerDialog2? = null
    private var filterDialog: CategoryFilterDialog? = null
    /**
     * Shared with the host activity, so other fragments of the same activity see the same
     * TeacherModel.
     */
    private val viewModel: TeacherModel by activityViewModels()

    /**
     * 是否是第一次加载数据
     */
    var firstLoad = true

    /**
     * 页码
     */
    var pageNo = 1
    /**
     * Handed to the adapter through setList in initViews.
     */
    @JvmField val students = ArrayList<Student>()
    lateinit var binding: FragmentStudentSourceBinding
    companion object {
        /** Read by the merged dispatcher classes (the shrunk build's class-init marker). */
        const val CLASS_INIT = 0
        /**
         * Equals the 0 that the grade, course and salary fields use for no filter.
         */
        const val DEFAULT_FILTER = 0
    }

    lateinit var adapter: StudentAdapter

    /**
     * Runs at construction; the !! throws if the application instance is null at that moment.
     */
    init {
        cityId = BaseApplication.instance!!.cityId
        cityName = BaseApplication.instance!!.cityName
        searchKeyword = ""
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup): View {
        binding = FragmentStudentSourceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // firstLoad limits this block to the first resume, so returning to the fragment keeps the
        // current list and does not reload it.
        if (firstLoad) {
            requestStudents()
            viewModel.loadCompanionSalaryCoroutine()
                .observe(viewLifecycleOwner, ActionDispatcher(this, 20)
                )
            viewModel.loadTeacherGrade(
                HashMap()
            )
                .observe(
                    viewLifecycleOwner,
                    TeacherDataLoadCallback(this, 1)
                )
            viewModel.loadDictionary(
                HashMap<String, String>().apply {
                    // The dictionary request sends moduleType as the string "1".
                    put(
                        "moduleType", 1.toString()
                    )
                }
            )
                .observe(
                    viewLifecycleOwner,
                    TeacherDataLoadCallback(this, 0)
                )
            firstLoad = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cityPickerDialog?.let {
            it.dismiss()
            cityPickerDialog = null
        }
        filterDialog?.let {
            it.dismiss()
            filterDialog = null
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always starts again from the first page.
        pageNo = 1
        requestStudents()
        (refreshLayout as SmartRefreshLayout).finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // If a request fails, pageNo is moved back and the next load-more asks for that page again.
        pageNo++
        requestStudents()
        (refreshLayout as SmartRefreshLayout).finishLoadMore()
    }

    override fun initViews() {
        adapter = StudentAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        adapter.setList(students)
        binding.city.text = cityName
    }

    @SuppressLint("NonConstantResourceId")
    override fun initData() {
        // 搜索
        binding.search.setOnClickListener(this)
        // 筛选
        binding.filter.setOnClickListener(this)
        adapter.onItemClickListener =
            object : ItemAdapter.OnItemClickListener<Student> {
                override fun onItemClick(
                    adapter: ItemAdapter<Student, *>,
                    view: View,
                    position: Int
                ) {
                    // Guards stale positions; with three students, position 3 returns without
                    // opening anything.
                    if (position > students.size - 1) return
                    StudentSourceDetailActivity.start(
                        activity!!,
                        students[position].id
                    )
                }
            }
        // 城市选择
        binding.city.setOnClickListener(this)
        // 下拉刷新与上拉加载
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        // 返回
        binding.back.setOnClickListener(this)
    }

    /**
     * With cityId "5", gradeId 3 and the other filters empty, it sends userId, cityId=5,
     * gradeId=3, pageNo and pageSize=10. userId falls back to "" when no "user_id" is stored.
     */
    private fun requestStudents() {
        val param = HashMap<String, String>()
        param["userId"] = PrefsStore.getInstance().get("user_id", "").toString()
        if (!TextUtils.isEmpty(cityId)) {
            param["cityId"] = cityId
        }
        if (!TextUtils.isEmpty(searchKeyword)) {
            param["searchKeyword"] = searchKeyword
        }
        if (salaryRange != 0) {
            param["salaryRange"] = salaryRange.toString()
        }
        if (courseId != 0) {
            param["courseId"] = courseId.toString()
        }
        if (gradeId != 0) {
            param["gradeId"] = gradeId.toString()
        }
        param["pageNo"] = pageNo.toString()
        param["pageSize"] = "10"

        val liveData = viewModel.loadTeacherNeedList(param)
        // Each call observes a fresh LiveData from the model, with a DispatchListener tied to the
        // view lifecycle.
        liveData.observe(viewLifecycleOwner, DispatchListener(this, 21))
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_search -> {
                // The keyword is read before autoRefresh, which fires onRefresh, so the new
                // keyword goes out with pageNo reset to 1.
                searchKeyword = binding.etContent.text.toString()
                binding.refreshLayout.autoRefresh()
                val etContent: View = binding.etContent
                val ipm = etContent.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the soft keyboard only when the input method manager reports it is active.
                if (ipm.isActive) {
                    ipm.hideSoftInputFromWindow(etContent.applicationWindowToken, 0)
                }
            }
            R.id.tv_filter -> {
                // The dialog gets the current option lists and selections, so it opens showing the
                // active filters.
                filterDialog = CategoryFilterDialog(
                    activity,
                    gradeItems,
                    courseItems,
                    salaryRanges,
                    gradeId,
                    salaryRange, courseId
                ).also { filterDialog = it }
                filterDialog?.apply {
                    callback = ResponseObserver(this@StudentSourceListFragment, 15)
                    show()
                }
            }
            R.id.tv_city -> {
                // The picker opens on the current city name and id.
                cityPickerDialog = CityPickerDialog2(activity,
                    cityName,
                    cityId,
                    EventDispatcher(this, 20), 1, 1, 1).also { cityPickerDialog = it }.apply { show() }
            }
            R.id.iv_back -> {
                requireActivity().finish()
            }
        }
    }

}
