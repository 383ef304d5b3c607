/*
 * Click handler for MyPointsActivity whose type picks the action: 0 chooses the single top-up,
 * marking the option views selected, clearing every package's selection and moving price, amount
 * and orderNumber to selectedPayItem; any other type opens PointsListActivity.
 */
package app.favorites;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MyPointsBinding;
import app.parentui.CommonUtils;

import cn.com.jw.data.PayItem;
import cn.com.jw.ui.mine.MyPointsActivity;
import cn.com.jw.ui.mine.PointsListActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * binding and adapter are re-read and null-checked before each use, throwing with the property
 * name if unset.
 */
public final class PointsClickListener implements View.OnClickListener {
    public final int type;

    public final MyPointsActivity activity;

    @Override
    public final void onClick(View view) 
    {
        var this$0 = this.activity;

	switch (type) {
	case 0: {
            int initFlag = MyPointsActivity.INIT_FLAG;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            MyPointsBinding myPointsBinding = this$0.binding;
            if (myPointsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Each option view is set selected, not toggled, so repeated clicks leave them
            // selected.
            myPointsBinding.optionA.setSelected(true);
            myPointsBinding = this$0.binding;
            if (myPointsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            myPointsBinding.optionB.setSelected(true);
            myPointsBinding = this$0.binding;
            if (myPointsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            myPointsBinding.optionC.setSelected(true);
            myPointsBinding = this$0.binding;
            if (myPointsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            myPointsBinding.optionD.setSelected(true);
            // Every package flag is cleared and the adapter refreshed, so no list row stays
            // selected while the top-up is chosen.
            for (PayItem payItem : this$0.items) {
                payItem.setSelcted(false);
            }
            RecyclerView.Adapter adapter = this$0.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.notifyDataSetChanged();
            myPointsBinding = this$0.binding;
            if (myPointsBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = myPointsBinding.priceText;
            // Price text becomes the yen sign plus selectedPayItem's price; checkNotNull throws if
            // selectedPayItem is null, and onChanged sets it only when the points list has at
            // least one item.
            StringBuilder priceBuilder = CommonUtils.builderOf('\u00A5');
            PayItem selectedItem = this$0.selectedPayItem;
            Intrinsics.checkNotNull(selectedItem);
            priceBuilder.append(selectedItem.getPrice());
            textView.setText(priceBuilder.toString());
            PayItem selectedForId = this$0.selectedPayItem;
            Intrinsics.checkNotNull(selectedForId);
            // orderNumber set here is what WeChatPayCallback stores under "number" when its
            // payment data arrives.
            this$0.amount = selectedForId.getPackageItemId();
            PayItem selectedForNumber = this$0.selectedPayItem;
            Intrinsics.checkNotNull(selectedForNumber);
            this$0.orderNumber = selectedForNumber.getNumber();
            break;
	}
	default:
          var points = this$0;
          int initFlag = MyPointsActivity.INIT_FLAG;
          Intrinsics.checkNotNullParameter(points, "this$0");
          points.startActivity(new Intent(points.activity, PointsListActivity.class));
      }
    }

    public PointsClickListener(MyPointsActivity this_, int t) {
        super();
	this.type = t; 
	this.activity = this_;
    }
}
