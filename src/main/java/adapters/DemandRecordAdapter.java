/*
 * Shows a companion's call records as rows of the item_dialing_record layout. Each row is bound
 * from a DialingRecord; the city cell joins the city and region names with a space.
 */
package adapters;

import static app.text.StringUtils.join;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.adapter.ItemAdapter;
import app.adapter.RecyclerViewHolder;
import cn.com.jw.R;
import cn.com.jw.data.DialingRecord;

/**
 * Rows of a companion's calling records of employers' demands (item_dialing_record): the kind of
 * companion wanted, the price, where, who published it and when the call was made. Taps go to
 * onItemClickListener, which opens the demand by its needId.
 */
public class DemandRecordAdapter extends ItemAdapter<DialingRecord, RecyclerViewHolder> {

    @Override
    protected RecyclerViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not consulted.
        return new RecyclerViewHolder(R.layout.item_dialing_record, parent);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, int position, DialingRecord item) {
        // A null item returns before any setText, so the row's views keep whatever they already
        // held.
        if (item == null) {
            return;
        }
        ((TextView) holder.findViewById(R.id.tv_title)).setText(item.getCompanionTypeName());
        ((TextView) holder.findViewById(R.id.tv_price)).setText(item.getPrice());
        ((TextView) holder.findViewById(R.id.tv_city)).setText(join(" ", item.getCityName(), item.getRegionName()));
        ((TextView) holder.findViewById(R.id.tv_type)).setText(item.getUserName());
        ((TextView) holder.findViewById(R.id.tv_date)).setText(item.getCallTime());
    }
}
