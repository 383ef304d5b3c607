/*
 * Fills the companion entry screen from a loaded companion configuration and handles home city
 * picks, writing into the given AccompanyingEntryActivity. onChanged acts only on code "200" with
 * non-null data. It sets the order receiving toggles and shows or hides the price. It then appends
 * to the activity's selectedCompanionTypes and cities lists, built from comma-separated strings,
 * and asks the activity to redraw its chips. onCitySelected stores the picked name and id, shows
 * the name and calls updateProfileField(2). Both paths need activity.binding to be set.
 */
package app.companion;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.com.jw.data.ApiResult;
import app.binding.AccompanyingEntryBinding;
import cn.com.jw.data.City;
import cn.com.jw.data.Item;
import cn.com.jw.data.NursingResponse;
import cn.com.jw.nursing.companion.AccompanyingEntryActivity;
import app.dialog.CityPickerDialog2;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class AccompanyingEntryResultHandler implements CityPickerDialog2.CityPickListener, Observer {
	public final AccompanyingEntryActivity activity;

    /**
     * Both name and id must be non-null, but the name is stored before the id is checked, so a
     * null id throws with homeCityName already changed.
     */
    @Override
    public final void onCitySelected(String name, String id) {
        AccompanyingEntryActivity accompanyingEntryActivity = this.activity;
		// Handle selecting home city
        int i = AccompanyingEntryActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(accompanyingEntryActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(name, "name");
		accompanyingEntryActivity.homeCityName = name;
        Intrinsics.checkNotNullExpressionValue(id, "id");
        accompanyingEntryActivity.homeCityId = id;
        AccompanyingEntryBinding accompanyingEntryBinding = accompanyingEntryActivity.binding;
        if (accompanyingEntryBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			return;
		} else {
			accompanyingEntryBinding.homeCityText.setText(name);
			// 2 is passed for a home city change; the ethnic group picker passes 3.
			accompanyingEntryActivity.updateProfileField(2);
		}
	}

    /**
     * Any code other than "200", or null data, leaves the screen untouched and shows no message.
     */
    @Override
    public final void onChanged(Object obj) {
        AccompanyingEntryActivity accompanyingEntryActivity = this.activity;
        ApiResult apiResult = (ApiResult) obj;
        int i2 = AccompanyingEntryActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(accompanyingEntryActivity, "this$0");
        if (apiResult.code.equals("200")) {
            NursingResponse nursingResponse = (NursingResponse) apiResult.data;
            if (nursingResponse == null) {return;
			}
			// getCompanionConfig() is read repeatedly below, so it must be non-null for every 200
			// result.
			String companionType = nursingResponse.getCompanionConfig().getCompanionType();
			String companionTypeName = nursingResponse.getCompanionConfig().getCompanionTypeName();
			// Status 1 selects the on toggle and clears off; any other value, 0 included, does the
			// reverse, so exactly one of the pair ends up selected.
			if (nursingResponse.getCompanionConfig().getReceivingOrderStatus() == 1) {
                AccompanyingEntryBinding accompanyingEntryBinding = accompanyingEntryActivity.binding;
                if (accompanyingEntryBinding != null) {
					accompanyingEntryBinding.orderReceivingOn.setSelected(true);
					AccompanyingEntryBinding accompanyingEntryBinding2 = accompanyingEntryActivity.binding;
                    if (accompanyingEntryBinding2 != null) {
						accompanyingEntryBinding2.orderReceivingOff.setSelected(false);
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
			} else {
				AccompanyingEntryBinding accompanyingEntryBinding3 = accompanyingEntryActivity.binding;
                if (accompanyingEntryBinding3 != null) {
					accompanyingEntryBinding3.orderReceivingOn.setSelected(false);
					AccompanyingEntryBinding accompanyingEntryBinding4 = accompanyingEntryActivity.binding;
                    if (accompanyingEntryBinding4 != null) {
						accompanyingEntryBinding4.orderReceivingOff.setSelected(true);
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
			}
			// An empty or null price hides the whole price layout; otherwise the price text is set
			// before the layout is made visible.
			if (TextUtils.isEmpty(nursingResponse.getCompanionConfig().getPrice())) {
                AccompanyingEntryBinding accompanyingEntryBinding5 = accompanyingEntryActivity.binding;
                if (accompanyingEntryBinding5 != null) {
					accompanyingEntryBinding5.priceLayout.setVisibility(View.GONE);
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
			} else {
                AccompanyingEntryBinding accompanyingEntryBinding6 = accompanyingEntryActivity.binding;
                if (accompanyingEntryBinding6 != null) {
					accompanyingEntryBinding6.priceText.setText(nursingResponse.getCompanionConfig().getPrice());
					AccompanyingEntryBinding accompanyingEntryBinding7 = accompanyingEntryActivity.binding;
                    if (accompanyingEntryBinding7 != null) {
						accompanyingEntryBinding7.priceLayout.setVisibility(View.VISIBLE);
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
			}
			// Type ids and type names come as parallel comma-separated strings. Each is split into
			// a list; a value without a comma becomes a one-element list, and an empty value an
			// empty list.
			ArrayList arrayList = new ArrayList();
			ArrayList arrayList2 = new ArrayList();
			if (!TextUtils.isEmpty(companionType)) {
				if (StringUtils.contains(companionType, ",")) {
					arrayList = (ArrayList) StringUtils.split(companionType, new String[]{","});
				} else {
					arrayList.add(companionType);
				}
			}
			if (!TextUtils.isEmpty(companionTypeName)) {
				if (StringUtils.contains(companionTypeName, ",")) {
					arrayList2 = (ArrayList) StringUtils.split(companionTypeName, new String[]{","});
				} else {
					arrayList2.add(companionTypeName);
				}
			}
			// The loop ignores the iterated element and indexes both lists by i3. So ids "a,b"
			// with names "A,B" give items (a, A) and (b, B), and the names list must be at least
			// as long as the ids list, or get throws IndexOutOfBoundsException.
			int i3 = 0;
			Iterator it = arrayList.iterator();
			while (it.hasNext()) {
				String unused = (String) it.next();
				Item item = new Item();
				item.value = (String) arrayList.get(i3);
				item.displayName = (String) arrayList2.get(i3);
				// Items are appended without clearing selectedCompanionTypes, so a second 200
				// result adds the same types again.
				accompanyingEntryActivity.selectedCompanionTypes.add(item);
				i3++;
			}
			// Called once after every item is added, so the chips are drawn from the complete
			// list.
			accompanyingEntryActivity.refreshCompanionTypeChips();
			// The raw regionName and region strings are kept on the activity as regionNames and
			// remark before they are split.
			accompanyingEntryActivity.regionNames = nursingResponse.getCompanionConfig().getRegionName();
			accompanyingEntryActivity.remark = nursingResponse.getCompanionConfig().getRegion();
			ArrayList arrayList3 = new ArrayList();
			ArrayList arrayList4 = new ArrayList();
			if (!TextUtils.isEmpty(accompanyingEntryActivity.regionNames)) {
				if (StringUtils.contains(accompanyingEntryActivity.regionNames, ",")) {
					arrayList3 = (ArrayList) StringUtils.split(accompanyingEntryActivity.regionNames, new String[]{","});
				} else {
					arrayList3.add(accompanyingEntryActivity.regionNames);
				}
			}
			if (!TextUtils.isEmpty(accompanyingEntryActivity.remark)) {
				if (StringUtils.contains(accompanyingEntryActivity.remark, ",")) {
					arrayList4 = (ArrayList) StringUtils.split(accompanyingEntryActivity.remark, new String[]{","});
				} else {
					arrayList4.add(accompanyingEntryActivity.remark);
				}
			}

			// Same positional pairing as the companion types: each City takes the remark entry and
			// the regionNames entry at one index. For example, remark "7,9" with names "X,Y" gives
			// City("7","X") and City("9","Y"); remark needs at least as many entries as
			// regionNames.
			int i4 = 0;
			Iterator it2 = arrayList3.iterator();
			while (it2.hasNext()) {
				String unused = (String) it2.next();
				String orderId = (String) arrayList4.get(i4);
				Intrinsics.checkNotNullExpressionValue(orderId, "city_ids.get(index)");
				String orderStatus = (String) arrayList3.get(i4);
				Intrinsics.checkNotNullExpressionValue(orderStatus, "citys.get(index)");
				City city = new City(orderId, orderStatus);
				// Cities are appended without clearing the list, as with the companion types.
				accompanyingEntryActivity.cities.add(city);
				i4++;
			}
			accompanyingEntryActivity.refreshCityChips();
		}
	}

	public AccompanyingEntryResultHandler(AccompanyingEntryActivity activity) {
		this.activity = activity;
	}
}
