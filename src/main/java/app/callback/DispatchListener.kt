/*
 * Routes the results of many screens through one listener object. The object implements LiveData's
 * Observer, the picker dialog callbacks, the bottom-bar listener and the banner click listener.
 * Each callback casts `target` to a concrete screen and writes the result into that screen's
 * fields and views. For the type-switched callbacks, the integer `type` fixed at construction
 * picks the branch, so the caller must pair each type with the matching target or the cast throws
 * ClassCastException. Other callbacks ignore `type` and always assume one screen class. onChanged
 * holds most branches: it reads an ApiResult, treats code "200" as success, and for paged lists
 * clears on page 1, appends on later pages and steps the page back after a failure.
 */
package app.callback

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.companion.MineFragment2
import app.core.Navigator
import app.core.PrefsStore
import app.dialog.CityPickerDialog
import app.dialog.CityPickerDialog2
import app.dialog.DatePickerDialog2
import app.dialog.DictionaryGridDialog
import app.dialog.ItemPickerDialog2
import org.greenrobot.eventbus.EventBus
import app.login.verify.OneKeyLoginManager
import cn.com.jw.data.ApiResult
import app.nursing.demand.NursingHomeFragment
import app.callback.NoOpObserver
import app.state.EmptyStateType
import app.state.ErrorStateType
import cn.com.jw.MainActivity
import cn.com.jw.SplashActivity
import cn.com.jw.data.City
import cn.com.jw.data.Event
import cn.com.jw.data.Item
import cn.com.jw.data.NursingResponse
import cn.com.jw.data.Response
import cn.com.jw.data.Response2
import cn.com.jw.data.Tag
import cn.com.jw.model.login.LoginViewModel
import cn.com.jw.nursing.companion.AccompanyingEntryActivity
import cn.com.jw.nursing.companion.AccompanyingSettingActivity
import cn.com.jw.nursing.companion.CollectActivity
import cn.com.jw.nursing.companion.CompanionBasicInfoActivity
import cn.com.jw.nursing.companion.CompanionMainActivity
import cn.com.jw.nursing.companion.DemandDetailActivity
import cn.com.jw.nursing.companion.MyHighlightsActivity
import cn.com.jw.nursing.employer.EmployerPubDemandActivity
import cn.com.jw.nursing.employer.NursingEmployerFragment
import cn.com.jw.teacher.parent.ParentCollectActivity
import cn.com.jw.teacher.parent.ParentPubDemandActivity
import cn.com.jw.teacher.parent.ParentTeacherListFragment
import cn.com.jw.teacher.parent.SearchTeachersActivity
import cn.com.jw.teacher.parent.TeacherListFragment
import cn.com.jw.teacher.teacher.PersonalStyleActivity
import cn.com.jw.teacher.teacher.StudentSourceDetailActivity
import cn.com.jw.teacher.teacher.StudentSourceListFragment
import cn.com.jw.teacher.teacher.TeacherBasicInfoActivity
import cn.com.jw.teacher.teacher.TeacherCollectActivity
import cn.com.jw.teacher.teacher.TeacherEduExpActivity
import cn.com.jw.teacher.teacher.TeacherEntryTwoActivity
import cn.com.jw.teacher.teacher.TeacherHomeFragment
import cn.com.jw.teacher.teacher.TeacherMainActivity
import cn.com.jw.teacher.teacher.TeacherSettingActivity
import cn.com.jw.teacher.teacher.TeacherWorkExpActivity
import cn.com.jw.ui.mine.BasicInfoActivity
import com.airsaid.statelayout.StateLayout
import com.chaychan.library.BottomBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.message.PushAgent
import com.zhpan.bannerview.BannerViewPager
import java.util.HashMap

/**
 * Shared callback object; [type] selects which screen in [target] the callback is routed to.
 */
class DispatchListener(@JvmField val target: Any, @JvmField val type: Int) : Observer<Any?>,
    ItemPickerDialog2.ItemCallback, BottomBarLayout.OnItemSelectedListener, DictionaryGridDialog.DictionaryCallback, BannerViewPager.OnPageClickListener,
    CityPickerDialog.CitiesCallback, DatePickerDialog2.DateSelectListener, CityPickerDialog2.CityPickListener {

    /**
     * The two strings mean different things per branch. Type 28 stores them as start and end times
     * on TeacherWorkExpActivity. Any other type stores the first as a city name and the second as
     * a city id on BasicInfoActivity. Both branches set `changed` to true.
     */
    override fun onCitySelected(dateStart: String, dateEnd: String) {
        when (type) {
            28 -> {
                val activity = target as TeacherWorkExpActivity
                activity.startTime = dateStart
                activity.endTime = dateEnd
                // The labels are filled from the fields just assigned, so the view and the field
                // always hold the same value after this call.
                activity.binding.priceView.text = activity.startTime
                activity.binding.valueView.text = activity.endTime
                activity.changed = true
            }

            else -> {
                // Every type other than 28 reaches this cast, so a listener built with some other
                // type and a different target throws here.
                val activity = target as BasicInfoActivity
                activity.cityName = dateStart
                // The city id arrives in the second parameter, `dateEnd`, and is stored unchanged
                // as a string.
                activity.cityId = dateEnd
                activity.changed = true
                val binding = activity.binding
                binding.cityView.text = dateStart
            }
        }
    }

    /**
     * Ignores `type` and always targets TeacherListFragment. The three ints are stored as degree,
     * teaching-age and course-category filter ids. For example, (0, 0, 0) takes the grey colour
     * and (2, 0, 0) takes the other colour, and either way the list reloads through autoRefresh on
     * the refresh layout.
     */
    override fun onSelected(day: Int, hour: Int, minute: Int) {
        val activity = target as TeacherListFragment
        activity.degreeId = day
        activity.teachAge = hour
        activity.courseCategoryId = minute
        // the filter label is greyed out while no filter is set
        if (day == 0 && hour == 0 && minute == 0) {
            activity.binding.filterView.setTextColor(activity.requireContext().getColor(2131099701))
        } else {
            activity.binding.filterView.setTextColor(activity.requireContext().getColor(2131099940))
        }
        (activity.binding.refreshLayout as SmartRefreshLayout).autoRefresh()
    }

    /**
     * Dictionary item picks, switched by type: 6 sets an ethnic group, 20 reports a choice to a
     * service, and every other type sets an occupation on TeacherBasicInfoActivity.
     */
    override fun onItemSelected(condition: Item) {
        when (type) {
            6 -> {
                val activity = target as CompanionBasicInfoActivity
                activity.ethnicGroupId = condition.value
                activity.ethnicGroupName = condition.displayName
                // The `!!` requires the dialog field to have been assigned before this callback
                // can fire; a null field throws NullPointerException before the label or the save
                // runs.
                activity.ethnicGroupDialog!!.dismiss()
                activity.binding.ethnicGroupView.text = activity.ethnicGroupName
                // saveField runs after the id, name and label have been updated, so it is the last
                // step of this branch.
                activity.saveField(3)
            }

            20 -> {
                val activity = target as StudentSourceDetailActivity
                // Both the item's value and its display name are handed on as strings before the
                // dialog is closed.
                activity.reportToService(condition.value.toString(), condition.displayName.toString())
                activity.dialog!!.dismiss()
            }

            else -> {
                // Reached for every type other than 6 and 20.
                val activity = target as TeacherBasicInfoActivity
                activity.binding.occupationView.text = condition.displayName
                activity.occupation = condition.value
                // The teacher info is submitted before the picker is dismissed, so a throw from
                // submitTeacherInfo leaves the dialog open.
                activity.submitTeacherInfo()
                activity.pickerDialog!!.dismiss()
            }
        }
    }

    /**
     * Bottom-bar handler that always targets CompanionMainActivity and mirrors the tapped index
     * onto the ViewPager. For example, index 0 moves the pager to page 0. Index 2 while logged out
     * starts the one-key login instead and leaves the pager where it was.
     */
    override fun onItemSelected(index: Int) {
        val activity = target as CompanionMainActivity
        // the third tab needs a logged-in user
        if (index == 2) {
            if (!Navigator.isLoggedIn()) {
                // No pager change happens on this path; the third page is reached only by tapping
                // it again once Navigator reports a login.
                OneKeyLoginManager.startOneKeyLogin(activity.activity)
            } else {
                (activity.binding!!.third as ViewPager).currentItem = index
            }
        } else {
            (activity.binding!!.third as ViewPager).currentItem = index
        }
    }

    /**
     * Replaces the whole selection: the list is cleared before the new cities are added, so
     * entries from an earlier pick never carry over. The tags are then redrawn from the updated
     * list.
     */
    override fun onCitiesSelected(result: ArrayList<City>) {
        val activity = target as TeacherSettingActivity
        activity.selectedCities.clear()
        activity.selectedCities.addAll(result)
        activity.renderCityTags()
    }

    /**
     * The clicked banner position is passed together with the fragment's current `bannerImages`
     * list, so the position must index that same list.
     */
    override fun onPageClick(position: Int) {
        val fragment = target as TeacherHomeFragment
        Navigator.onAdvClick(fragment.requireActivity(), position, fragment.bannerImages)
    }

    /**
     * LiveData result handler; `response` is cast per branch to an ApiResult of the payload type
     * that branch expects. The generic argument is not checked at runtime, so a wrong payload
     * fails only when its fields are read.
     */
    override fun onChanged(response: Any?) {
        when (type) {
            // Splash result. A null response throws at the `!!` on the code check, and both
            // outcomes open MainActivity and finish the splash.
            2 -> {
                val activity = target as SplashActivity
                val data = response as ApiResult<*>?
                if (data!!.code.equals("200")) {
                    // On success MainActivity is started first. Two follow-up requests are then
                    // fired, a device-token update and a login count. Each result is observed with
                    // NoOpObserver against the splash lifecycle, and the splash finishes last.
                    activity.startActivity(Intent(activity.activity, MainActivity::class.java))
                    val json = HashMap<String, String>()
                    // A missing user id falls back to the empty string, so the request is still
                    // sent with an empty userId.
                    json["userId"] = PrefsStore.getInstance().get("user_id", "").toString()
                    // The platform field is always the literal "1" here.
                    json["platForm"] = "1"
                    json["deviceToken"] =
                        PrefsStore.getInstance().get("device_token", "").toString()
                    activity.loginViewModel.updateToken(
                        json
                    )
                        .observe(activity, NoOpObserver.INSTANCE)
                    // `is_open` defaults to true when never stored; the stored value must be a
                    // Boolean or the cast throws.
                    val isOpen = PrefsStore.getInstance().get("is_open", true) as Boolean
                    if (isOpen) {
                        // The same setting value goes to both vibrate and sound: 1 when `is_open`
                        // is true, 2 otherwise.
                        PushAgent.getInstance(activity.activity)
                            .setNotificationPlayVibrate(1)
                        PushAgent.getInstance(activity.activity)
                            .setNotificationPlaySound(1)
                    } else {
                        PushAgent.getInstance(activity.activity)
                            .setNotificationPlayVibrate(2)
                        PushAgent.getInstance(activity.activity)
                            .setNotificationPlaySound(2)
                    }
                    val body = HashMap<String, String>()
                    body["userId"] = PrefsStore.getInstance().get("user_id", "").toString()
                    activity.loginViewModel.logincount(body)
                        .observe(activity, NoOpObserver.INSTANCE)
                    // Finishing after startActivity removes the splash from the back stack.
                    activity.finish()
                } else {
                    // Failure path: the server message is shown and MainActivity is still opened.
                    // The stored login state is then reset to false and the user id to the empty
                    // string before the splash finishes.
                    activity.showToast(data.message)
                    activity.startActivity(Intent(activity.activity, MainActivity::class.java))
                    PrefsStore.getInstance().put("login_state", false)
                    PrefsStore.getInstance().put("user_id", "")
                    activity.finish()
                }
            }

            // Types 3, 4 and 12 share one shape: on a 200 reply with data, the dictionary list is
            // appended to the screen's option list and the picker is opened. Entries are added to
            // whatever the list already holds. Any other reply does nothing.
            3 -> {
                val activity = target as AccompanyingEntryActivity
                val result = response as ApiResult<Response?>
                if (result.code.equals("200")) {
                    val response2 = result.data
                    if (response2 != null) {
                        activity.companionTypeOptions.addAll(response2.dicList)
                        activity.showCompanionDialog()
                    }
                }
            }

            4 -> {
                val activity = target as AccompanyingSettingActivity
                val result = response as ApiResult<Response?>
                if (result.code.equals("200")) {
                    val response2 = result.data
                    if (response2 != null) {
                        activity.typeItems.addAll(response2.dicList)
                        activity.showTypeDialog()
                    }
                }
            }

            // Paged favourites list. Page 1 clears before adding, so a pull-to-refresh replaces
            // the list. Later pages append. For example, page 1 with zero rows shows the empty
            // state, while page 3 with zero rows keeps the existing content.
            5 -> {
                val activity = target as CollectActivity
                val result = response as ApiResult<Response2?>
                if (result.code.equals("200")) {
                    val response2 = result.data
                    if (response2 != null) {
                        val list = response2.list
                        if (activity.page == 1) {
                            activity.orders.clear()
                        }
                        if (list.size != 0) {
                            activity.orders.addAll(list)
                        }
                        // The adapter is notified even when nothing was added, because a page-1
                        // clear alone changes the list.
                        activity.orderAdapter!!.notifyDataSetChanged()
                        // The empty state is shown only for an empty first page; every other case
                        // switches back to content.
                        if (activity.page == 1 && activity.orders.size == 0) {
                            (activity.binding.stateLayout as StateLayout).showState(EmptyStateType::class.java)
                        } else {
                            (activity.binding.stateLayout as StateLayout).showContent()
                        }
                    }
                } else if (activity.page > 1) {
                    // A failed page is asked for again on the next pull-up.
                    activity.page--
                }
            }

            // Profile counters. The call, favourite and integral counts fill their labels, the
            // call rights are kept as text in `rightText`, and `publicStatus` picks the switch and
            // status texts. The value 1 selects one pair; any other value, 0 included, selects the
            // other pair.
            8 -> {
                val activity = target as MineFragment2
                val result = response as ApiResult<NursingResponse?>
                if (result.code.equals("200")) {
                    val nursingResponse = result.data
                    if (nursingResponse != null) {
                        val binding = activity.binding
                        binding.callCountView.text =
                            nursingResponse.countData.call.toString()
                        binding.collectCountView.text =
                            nursingResponse.countData.collect.toString()
                        binding.integralView.text =
                            nursingResponse.countData.integral.toString()
                        activity.rightText = nursingResponse.countData.callRights.toString()
                        activity.publicStatus = nursingResponse.publicStatus
                        if (activity.publicStatus == 1) {
                            binding.publicSwitchView.text = "隐藏"
                            binding.publicStatusView.text = "您的简介处于公开状态"
                        } else {
                            binding.publicSwitchView.text = "公开"
                            binding.publicStatusView.text = "您的简介处于隐藏状态"
                        }
                    }
                }
            }

            // Only shows the server message, whatever the code. A null response throws at the
            // `!!`.
            9 -> {
                val activity = target as DemandDetailActivity
                val result = response as ApiResult<*>?
                activity.showToast(result!!.message.toString())
            }

            // Highlight tags come back as one comma-separated string. For example, "a,b" is split
            // and replaces `selectedTags` with the parts, while "a" is appended to the existing
            // list. Each highlight whose displayName equals a selected tag is then marked, and the
            // grid and tag row are redrawn.
            10 -> {
                val activity = target as MyHighlightsActivity
                val result = response as ApiResult<Tag?>
                if (result.code.equals("200")) {
                    val tag = result.data
                    if (tag != null) {
                        val tags = tag.tags
                        if (!TextUtils.isEmpty(tags)) {
                            if (tags.contains(",")) {
                                activity.selectedTags =
                                    tags.split(",") as ArrayList<String?>
                            } else {
                                activity.selectedTags.add(tags)
                            }
                        }
                        // Matching highlights are only ever set to selected here, never cleared,
                        // so earlier marks stay. The inner break stops at the first matching tag.
                        for (item in activity.highlights) {
                            for (tag in activity.selectedTags) {
                                if (tag.equals(item.displayName)) {
                                    item.isSelect = true
                                    break
                                }
                            }
                        }
                        activity.adapter!!.notifyDataSetChanged()
                        // The selected tags are rendered after the adapter refresh, once
                        // `selectedTags` holds its final contents.
                        activity.renderSelectedTags()
                    }
                }
            }

            // Builds the tab pager from the dictionary list. The entries are appended and the
            // first one is relabelled. One NursingEmployerFragment is added per entry, built from
            // the entry's value and the shared subtitle. Both adapters are then notified so the
            // tabs and pages line up.
            11 -> {
                val activity = target as NursingHomeFragment
                val result = response as ApiResult<Response?>
                if (result.code.equals("200")) {
                    val response = result.data
                    if (response != null) {
                        activity.items.addAll(response.dicList)
                        if (activity.items.size > 0) {
                            // Only the display name of the first entry changes; its value, and so
                            // its fragment's query, stays as received.
                            activity.items.get(0)!!.displayName = "精选"
                        }
                        for (item in activity.items) {
                            activity.pagerAdapter!!.addFragment(
                                NursingEmployerFragment.Companion.newInstance(
                                    item!!.value,
                                    activity.subtitle
                                )
                            )
                        }
                        activity.pagerAdapter!!.notifyDataSetChanged()
                        activity.navigatorAdapter!!.notifyDataSetChanged()
                        // `tabFlag` is applied only when it indexes an existing tab. For example,
                        // with 3 tabs a flag of 3 is skipped and the pager keeps its default page.
                        if (activity.tabFlag < activity.items.size) {
                            // Indicator and pager are moved together so the highlighted tab
                            // matches the visible page.
                            activity.binding!!.magicIndicator.onPageSelected(activity.tabFlag)
                            activity.binding!!.viewPager.currentItem = activity.tabFlag
                        }
                    }
                }
            }

            // Same pattern as types 3 and 4: the companion types are appended, then the type
            // picker is shown.
            12 -> {
                val activity = target as EmployerPubDemandActivity
                val result = response as ApiResult<Response?>
                if (result.code.equals("200")) {
                    val response = result.data
                    if (response != null) {
                        activity.companionTypes.addAll(response.dicList)
                        activity.showCompanionTypePicker()
                    }
                }
            }

            // Paged companion list keyed by `pageNo`. The empty or content state is switched only
            // on page 1; later pages leave the state as it is. A failed reply on page 2 or higher
            // steps `pageNo` back.
            13 -> {
                val activity = target as NursingEmployerFragment
                val result = response as ApiResult<Response?>
                if (result.code.equals("200")) {
                    val response = result.data
                    if (response != null) {
                        val list = response.companionList
                        if (activity.pageNo == 1) {
                            activity.nursings.clear()
                        }
                        if (list.size != 0) {
                            activity.nursings.addAll(list)
                        }
                        activity.adapter!!.notifyDataSetChanged()
                        if (activity.pageNo == 1) {
                            if (activity.nursings.size == 0) {
                                (activity.binding.stateLayout as StateLayout).showState(EmptyStateType::class.java)
                            } else {
                                (activity.binding.stateLayout as StateLayout).showContent()
                            }
                        }
                    }
                } else if (activity.pageNo > 1) {
                    // A failed page is asked for again on the next pull-up.
                    activity.pageNo--
                }
            }

            // Paged teacher favourites. On a non-200 reply nothing changes, `pageNo` included.
            15 -> {
                val activity = target as ParentCollectActivity
                val result = response as ApiResult<Response?>
                if (result.code.equals("200")) {
                    val response = result.data
                    if (response != null) {
                        val list = response.teacherList
                        if (activity.pageNo == 1) {
                            activity.teachers.clear()
                        }
                        if (list.size != 0) {
                            activity.teachers.addAll(list)
                        }
                        activity.adapter!!.notifyDataSetChanged()
                        // Same rule as type 5: the empty state only for an empty first page,
                        // content otherwise.
                        if (activity.pageNo == 1 && activity.teachers.size == 0) {
                            (activity.binding.stateLayout as StateLayout).showState(EmptyStateType::class.java)
                        } else {
                            (activity.binding.stateLayout as StateLayout).showContent()
                        }
                    }
                }
            }

            // Teacher-type options: after the append, the first entry whose value equals
            // `teacherOccupation` is marked. The break means at most one entry is newly marked per
            // reply.
            16 -> {
                val activity = target as ParentPubDemandActivity
                val result = response as ApiResult<Response?>
                if (result.code.equals("200")) {
                    val response = result.data
                    if (response != null) {
                        activity.teacherTypeItems.addAll(response.dicList)
                        // Only entries already selected from earlier replies could also be marked,
                        // since nothing here clears `isSelect`.
                        for (item in activity.teacherTypeItems as ArrayList<Item>) {
                            if (item.value.equals(activity.teacherOccupation)) {
                                item.isSelect = true
                                break
                            }
                        }
                        activity.renderTeacherTypes()
                    }
                }
            }

            // Search results follow the same paging rules as type 13: the state is switched only
            // on page 1, and `pageNo` is rolled back on failure past page 1.
            17 -> {
                val activity = target as SearchTeachersActivity
                val result = response as ApiResult<Response?>
                if (result.code.equals("200")) {
                    val response = result.data
                    if (response != null) {
                        val list = response.teacherList
                        if (activity.pageNo == 1) {
                            activity.teachers.clear()
                        }
                        if (list.size != 0) {
                            activity.teachers.addAll(list)
                        }
                        activity.adapter!!.notifyDataSetChanged()
                        if (activity.pageNo == 1) {
                            if (activity.teachers.size == 0) {
                                (activity.binding.stateLayout as StateLayout).showState(EmptyStateType::class.java)
                            } else {
                                (activity.binding.stateLayout as StateLayout).showContent()
                            }
                        }
                    }
                } else if (activity.pageNo > 1) {
                    // A failed page is asked for again on the next pull-up.
                    activity.pageNo--
                }
            }

            // Teacher list for parents. It pages like type 17, except that an empty first page
            // gets its own text and image resources on the empty state.
            18 -> {
                val activity = target as ParentTeacherListFragment
                val result = response as ApiResult<Response?>
                if (result.code.equals("200")) {
                    val response = result.data
                    if (response != null) {
                        val list = response.teacherList
                        if (activity.pageNo == 1) {
                            activity.teachers.clear()
                        }
                        if (list.size != 0) {
                            activity.teachers.addAll(list)
                        }
                        activity.adapter!!.notifyDataSetChanged()
                        // The empty state is shown, its text and image resources are replaced, and
                        // it is shown once more.
                        if (activity.pageNo == 1 && activity.teachers.size == 0) {
                            (activity.binding.stateLayout as StateLayout).showState(EmptyStateType::class.java)
                            (activity.binding.stateLayout as StateLayout).getState(EmptyStateType::class.java).textRes =
                                2131951873
                            (activity.binding.stateLayout as StateLayout).getState(EmptyStateType::class.java).imageRes =
                                2131689486
                            (activity.binding.stateLayout as StateLayout).showState(EmptyStateType::class.java)
                        } else {
                            (activity.binding.stateLayout as StateLayout).showContent()
                        }
                    }
                } else if (activity.pageNo > 1) {
                    // A failed page is asked for again on the next pull-up.
                    activity.pageNo--
                }
            }

            // Upload step for one image. On success the returned URL and an upload flag of "1" are
            // written into the image at `uploadIndex`. That cell is redrawn and the next upload is
            // requested. A non-200 reply starts no further upload from here.
            19 -> {
                val activity = target as PersonalStyleActivity
                val result = response as ApiResult<Item?>
                if (result.code.equals("200")) {
                    val item = result.data
                    // A 200 reply must carry data with an imgUrl; a missing one throws at the
                    // `!!`.
                    val remoteUrl = item!!.imgUrl
                    // `uploadIndex` must still point at the image this reply belongs to, since the
                    // URL is written by index.
                    activity.images.get(activity.uploadIndex)!!.photo = remoteUrl!!
                    activity.images.get(activity.uploadIndex)!!.isupload = "1"
                    activity.adapter.notifyItemChanged(activity.uploadIndex)
                    // uploadNextImage is called only after the current slot is updated, so each
                    // reply fills its slot before the next request.
                    activity.uploadNextImage()
                }
            }

            21 -> {
                // Student sources with paging. A failure shows the error state on any page, not
                // only the first.
                val activity = target as StudentSourceListFragment
                val studentList = response as ApiResult<Response?>
                if (studentList.code.equals("200")) {
                    val response = studentList.data
                    if (response != null) {
                        val list = response.dataList
                        if (activity.pageNo == 1) {
                            activity.students.clear()
                        }
                        if (list.size != 0) {
                            activity.students.addAll(list)
                        }
                        activity.adapter.notifyDataSetChanged()
                        // The empty state is shown for an empty first page, and its image and text
                        // resources are then set on it.
                        if (activity.students.size == 0 && activity.pageNo == 1) {
                            (activity.binding.stateLayout as StateLayout).showState(EmptyStateType::class.java)
                            (activity.binding.stateLayout as StateLayout).getState(EmptyStateType::class.java).imageRes =
                                2131689487
                            (activity.binding.stateLayout as StateLayout).getState(EmptyStateType::class.java).textRes =
                                2131951872
                        } else {
                            (activity.binding.stateLayout as StateLayout).showContent()
                        }
                    }
                } else {
                    (activity.binding.stateLayout as StateLayout).showState(ErrorStateType::class.java)
                    // Rolling the page back after the error state keeps the next load on the page
                    // that failed.
                    if (activity.pageNo > 1) {
                        // A failed page is asked for again on the next pull-up.
                        activity.pageNo--
                    }
                }
            }

            // Teacher favourites. The whole list is handed to the adapter through setData. The
            // empty state shows whenever the list is empty, with no page check.
            23 -> {
                val activity = target as TeacherCollectActivity
                val result = response as ApiResult<Response?>
                if (result.code.equals("200")) {
                    val response = result.data
                    if (response != null) {
                        val list = response.list
                        if (activity.pageNo == 1) {
                            activity.students.clear()
                        }
                        if (list.size != 0) {
                            activity.students.addAll(list)
                        }
                        activity.adapter.setData(activity.students)
                        // Unlike the other paged branches, this check does not depend on `pageNo`.
                        if (activity.students.size == 0) {
                            (activity.binding.stateLayout as StateLayout).showState(EmptyStateType::class.java)
                        } else {
                            (activity.binding.stateLayout as StateLayout).showContent()
                        }
                    }
                } else {
                    (activity.binding.stateLayout as StateLayout).showState(ErrorStateType::class.java)
                    if (activity.pageNo > 1) {
                        // A failed page is asked for again on the next pull-up.
                        activity.pageNo--
                    }
                }
            }

            // Education-experience save. `submitting` is reset and the message shown for any
            // reply. Only a 200 reply returns RESULT_OK and closes the screen. A null response
            // throws at the `!!`.
            24 -> {
                val activity = target as TeacherEduExpActivity
                val result = response as ApiResult<*>?
                activity.submitting = false
                activity.showToast(result!!.message)
                if (result.code.equals("200")) {
                    // The result code is set before finish so the calling screen receives
                    // RESULT_OK.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }

            else -> {
                // Default type: a 200 reply opens TeacherMainActivity, posts Event(true) through
                // EventBus and then finishes. Any other reply leaves the user on this screen
                // with the message shown.
                val activity = target as TeacherEntryTwoActivity
                val result = response as ApiResult<*>?
                activity.submitting = false
                activity.showToast(result!!.message)
                if (result.code.equals("200")) {
                    // Every type not matched above lands in this branch, so the target must be
                    // TeacherEntryTwoActivity.
                    activity.startActivity(Intent(activity.activity, TeacherMainActivity::class.java))
                    // The event is posted after TeacherMainActivity is started and before this
                    // screen finishes.
                    EventBus.getDefault().post(Event(true))
                    activity.finish()
                }
            }
        }
    }
}
