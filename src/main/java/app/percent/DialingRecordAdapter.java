/*
 * Binds one DialingRecord to each row of item_dialing_record. Each field is built through join:
 * grade and course with a space, minimum and maximum salary with a dash, and city and region with
 * a space. The occupation name and the call time are shown as the record gives them.
 */
package app.percent;

import static app.text.StringUtils.join;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.adapter.ItemAdapter;
import app.adapter.RecyclerViewHolder;
import cn.com.jw.R;
import cn.com.jw.data.DialingRecord;

/**
 * Rows of the teacher's calling records (item_dialing_record): the parent's need that was called
 * (grade and course, pay range, where, the teacher wanted) and when the call was made. Taps go to
 * onItemClickListener, which opens the need by its needId.
 */
public class DialingRecordAdapter extends ItemAdapter<DialingRecord, RecyclerViewHolder> {

    @Override
    protected RecyclerViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // There is only one row type, so viewType is not read and every holder inflates the same
        // layout.
        return new RecyclerViewHolder(R.layout.item_dialing_record, parent);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, int position, DialingRecord item) {
        // A null item binds nothing, so the row keeps whatever its views last showed.
        if (item == null) {
            return;
        }
        ((TextView) holder.findViewById(R.id.tv_title)).setText(join(" ", item.getGradeName(), item.getCourseName()));
        ((TextView) holder.findViewById(R.id.tv_price)).setText(join("-", item.getSalaryMinimum(), item.getSalaryMaximum()));
        ((TextView) holder.findViewById(R.id.tv_city)).setText(join(" ", item.getCityName(), item.getRegionName()));
        ((TextView) holder.findViewById(R.id.tv_type)).setText(item.getOccupationName());
        ((TextView) holder.findViewById(R.id.tv_date)).setText(item.getCallTime());
    }
}
