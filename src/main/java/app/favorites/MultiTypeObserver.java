/*
 * Serves two roles, picking its behaviour from type: as a LiveData observer it applies API results
 * to screens, and as an ExoPlayer ListenerSet event it forwards player callbacks. In onChanged,
 * type 0 fills the points packages of MyPointsActivity, 1 pages demands into DemandListFragment, 2
 * sets the push toggle of NoticeSettingActivity, and any other value pages students into
 * CompanionListFragment. In invoke, 5 sends media metadata, 6 sends cues, and other values report
 * a rendered first frame. Each branch casts target and the event or listener unchecked, so the
 * caller must pair type with target.
 */
package app.favorites;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

import cn.com.jw.data.Demand;
import cn.com.jw.data.PayItem;
import cn.com.jw.data.Response;
import cn.com.jw.data.Student;
import cn.com.jw.ui.mine.MyPointsActivity;
import cn.com.jw.ui.setting.NoticeSettingActivity;

import cn.com.jw.data.ApiResult;
import app.binding.MyPointsBinding;
import app.binding.RefreshListBinding;
import app.binding.NoticeSettingBinding;
import app.binding.CompanionListBinding;
import app.state.EmptyStateType;
import app.hire.CompanionListFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MultiTypeObserver implements Observer, ListenerSet.IterationFinishedEvent, ListenerSet.Event {
    /**
     * Its class depends on type and on which method runs: a screen for onChanged, or
     * MediaMetadata, a cue List or the Player for the listener paths.
     */
    public final Object target;
    public final int type; 

    @Override
    public final void invoke(Object listener) 
    {
        // Example: type 6 with a List target calls onCues with that list; type 5 needs a
        // MediaMetadata target instead.
        switch (type) {
        case 5: {
        
          MediaMetadata model = (MediaMetadata) target;
          Player.Listener callback = (Player.Listener) listener;
          // The player implementation (its static flag read here) is not public in the library.
          callback.onMediaMetadataChanged(model);
            break;
        }
        case 6: {
            List list = (List) target;
            ((Player.Listener) listener).onCues(list);
            break;
        }
        // Any other type, including 0 to 2, ignores target and reports a rendered first frame.
        default:
           ((Player.Listener) listener).onRenderedFirstFrame();
        }
    }

    @Override
    public final void onChanged(Object event) 
    {
        switch (type) {
        case 0: {
           MyPointsActivity this_ = (MyPointsActivity) target;
           ApiResult response = (ApiResult) event;
           int initFlag = MyPointsActivity.INIT_FLAG;
           Intrinsics.checkNotNullParameter(this_, "this$0");
           // A code other than "200", or null data, returns before the list, labels or adapter are
           // touched.
           if (!response.code.equals("200")) {
              return;
            }
            PayItem pointsData = (PayItem) response.data;
            if (pointsData == null) {
                return;
            }
            int integral = pointsData.getIntegral();
            ArrayList<PayItem> list = pointsData.getList();
            // items is refilled in place, as the adapter keeps this same list, and the first
            // package is then marked selected.
            this_.items.clear();
            this_.items.addAll(list);
            // With an empty list no label, amount or orderNumber changes and selectedPayItem keeps
            // its old value, but the adapter is still refreshed below.
            if (this_.items.size() > 0) {
                this_.items.get(0).setSelcted(true);
                MyPointsBinding myPointsBinding = this_.binding;
                if (myPointsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Price label is the yen sign plus the first item's price, e.g. "¥30" when that
                // price is 30.
                StringBuilder sb = new StringBuilder().append('\u00A5');

                sb.append(this_.items.get(0).getPrice());
                myPointsBinding.priceText.setText(sb.toString());
                ArrayList<PayItem> payItems = this_.items;

                // selectedPayItem is the last item, the single top-up that optionD offers, while
                // amount and orderNumber below come from the first, the package shown selected.
                this_.selectedPayItem =  payItems.get(payItems.size() - 1);
                myPointsBinding = this_.binding;
                if (myPointsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // optionA is hidden, while optionD shows the single top-up price and optionB its
                // number, both taken from selectedPayItem.
                myPointsBinding.optionA.setVisibility(View.GONE);
                myPointsBinding = this_.binding;
                if (myPointsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = myPointsBinding.optionD;
                StringBuilder rechargeBuilder = new StringBuilder("单次充值¥");
                PayItem selected = this_.selectedPayItem;
                Intrinsics.checkNotNull(selected);
                rechargeBuilder.append(selected.getPrice());
                textView.setText(rechargeBuilder.toString());
                myPointsBinding = this_.binding;
                if (myPointsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView numberText = myPointsBinding.optionB;
                PayItem selectedItem = this_.selectedPayItem;
                Intrinsics.checkNotNull(selectedItem);
                numberText.setText(selectedItem.getNumber());
                myPointsBinding = this_.binding;
                if (myPointsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // pointsText shows the integral from the response rather than anything computed
                // from items.
                myPointsBinding.pointsText.setText(String.valueOf(integral));
                // amount takes the package item id, not a price. With a single item, first and
                // last are the same, so these fields and selectedPayItem agree.
                this_.amount = this_.items.get(0).getPackageItemId();
                this_.orderNumber = this_.items.get(0).getNumber();
            }
            RecyclerView.Adapter adapter = this_.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.notifyDataSetChanged();
            break;
        }
    case 1: {
        // Same paging rules as the companion branch below, plus a header count and a null-list
        // check.
        DemandListFragment this_ = (DemandListFragment) target;
        ApiResult result = (ApiResult) event;
        int initFlag = DemandListFragment.INIT_FLAG;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        if (!result.code.equals("200")) {
            if (this_.pageNo > 1) {
                // A failed page is asked for again on the next pull-up.
                this_.pageNo--;
            }
            return;
        }
        Response response = (Response) result.data;
        if (response == null) {
            return;
        }
	   
        ArrayList<Demand> tutorNeedsList = response.getTutorNeedsList();
        int totalCount = response.getTotalCount();
        // Page 1 replaces the list: the header shows totalCount inside a font tag, e.g. 12 gives
        // "共发布12条需求" with 12 highlighted, and old demands are cleared.
        if (this_.pageNo == 1) {
            RefreshListBinding refreshListBinding = this_.binding;
            if (refreshListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            refreshListBinding.titleView.setText(Html.fromHtml("共发布<font color='#FA6400'>" + totalCount + "</font>条需求"));
            this_.demands.clear();
        }
        // A null list shows the empty state on any page, without changing demands or refreshing
        // the adapter.
        if (tutorNeedsList == null) {
            RefreshListBinding refreshListBinding = this_.binding;
            if (refreshListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            refreshListBinding.stateLayout.showState(EmptyStateType.class);
        } else {
            this_.demands.addAll(tutorNeedsList);
            RecyclerView.Adapter demandAdapter = this_.demandAdapter;
            Intrinsics.checkNotNull(demandAdapter);
            demandAdapter.notifyDataSetChanged();
            // Empty state only when page 1 came back empty; an empty later page keeps the rows
            // already shown.
            if (this_.pageNo == 1 && this_.demands.size() == 0) {
                RefreshListBinding refreshListBinding = this_.binding;
                if (refreshListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                refreshListBinding.stateLayout.showState(EmptyStateType.class);
            } else {
                RefreshListBinding refreshListBinding = this_.binding;
                if (refreshListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                refreshListBinding.stateLayout.showContent();
            }
        }
        break;
    }
    case 2: {
        NoticeSettingActivity this_ = (NoticeSettingActivity) target;
        ApiResult result = (ApiResult) event;
        int initFlag = NoticeSettingActivity.INIT_FLAG;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        if (!result.code.equals("200")) {
            return;
        }
        Response response = (Response) result.data;
        if (response == null) {
            return;
        }
      
        // A closeFlag of 0 shows the push toggle unselected; any other value shows it selected.
        this_.pendingState = response.getAppPushUser().getCloseFlag();
        if (this_.pendingState == 0) {
            NoticeSettingBinding myNoticeSettingBinding = this_.binding;
            if (myNoticeSettingBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) myNoticeSettingBinding.inputView).setSelected(false);
        } else {
            NoticeSettingBinding myNoticeSettingBinding = this_.binding;
            if (myNoticeSettingBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) myNoticeSettingBinding.inputView).setSelected(true);
        }
        break;
    }
    default: {
        // Handles every type other than 0, 1 and 2, including 5 and 6.
        CompanionListFragment this_ = (CompanionListFragment) target;
        ApiResult result = (ApiResult) event;
        int initFlag = CompanionListFragment.CLASS_INIT;

        Intrinsics.checkNotNullParameter(this_, "this$0");
        Objects.toString(result);
        if (!result.code.equals("200")) {
            if (this_.pageNo > 1) {
                // A failed page is asked for again on the next pull-up.
                this_.pageNo--;
            }
            return;
        }
        Response response = (Response) result.data;
        if (response == null) {
            return;
        }
	
        ArrayList<Student> dataList = response.getDataList();
        // Page 1 replaces the students; later pages append, and an empty page adds nothing.
        if (this_.pageNo == 1) {
            this_.students.clear();
        }
        if (dataList.size() != 0) {
            this_.students.addAll(dataList);
        }
        RecyclerView.Adapter sourceAdapter = this_.sourceAdapter;
        if (sourceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sourceAdapter");
            throw null;
        }
        sourceAdapter.notifyDataSetChanged();
        // The state follows the whole list, so an empty later page after filled ones still shows
        // content.
        if (this_.students.size() == 0) {
            CompanionListBinding listStateBinding = this_.binding;
            if (listStateBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listStateBinding.stateLayout.showState(EmptyStateType.class);
        } else {
            CompanionListBinding listStateBinding = this_.binding;
            if (listStateBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listStateBinding.stateLayout.showContent();
        }
      }
      }
   }


    /**
     * Only valid when target is the Player. The listener receives flags wrapped in a new Player.Events.
     */
    @Override
    public final void invoke(Object listener, FlagSet flags) 
    {
       Player source = (Player) target;
       Player.Listener callback = (Player.Listener) listener;
       
       Player wrapped = source;
       // Runs as the ListenerSet's iteration-finished event, so each listener gets one onEvents
       // call carrying the flags gathered for that round.
       callback.onEvents(wrapped, new Player.Events(flags));
    }
    
    /**
     * Nothing ties ordinal to the class of t; a mismatch surfaces as a ClassCastException in the
     * branch that casts.
     */
    public MultiTypeObserver(Object t, int ordinal) 
    {
        super();
        this.target = t;
        this.type = ordinal;
    }
}
