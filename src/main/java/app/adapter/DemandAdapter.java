/*
 * Binds a parent's published demands into item_parent_pub_manager rows: grade and course, a
 * "min-max" pay text, city, release date, the shelf status label and a delete control.
 */
package app.adapter;

import static app.text.StringUtils.join;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.jw.R;
import cn.com.jw.data.Demand;

/**
 * Rows of the parent's published demands (item_parent_pub_manager): what is to be taught (tapped
 * to edit), pay range, city, release date, the on/off-shelf switch and delete. ParentPubManageActivity
 * listens to taps on tv_content, tv_status and tv_del, DemandListFragment on the frames around
 * them (action, updown, delete).
 */
public class DemandAdapter extends ItemAdapter<Demand, RecyclerViewHolder> {

    /** Set by the screen's manage switch: rows show their delete control only while it is on. */
    public boolean manageMode;

    @Override
    protected RecyclerViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // One layout for every row; viewType is ignored.
        return new RecyclerViewHolder(R.layout.item_parent_pub_manager, parent);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, int position, Demand item) {
        // A null item returns before anything is bound, leaving the row's views as they were.
        if (item == null) {
            return;
        }
        ((TextView) holder.findViewById(R.id.tv_content)).setText(join(" ", item.getGradeName(), item.getCourseName()));
        ((TextView) holder.findViewById(R.id.tv_price)).setText(join("-", item.getSalaryMinimum(), item.getSalaryMaximum()));
        ((TextView) holder.findViewById(R.id.tv_city)).setText(item.getCityName());
        ((TextView) holder.findViewById(R.id.tv_date)).setText(item.getReleaseDateEN());
        // Status 1 is on the shelf (上架), any other value taken down (下架); the label shows the
        // current state and is selected while on the shelf.
        TextView status = holder.findViewById(R.id.tv_status);
        boolean open = item.getStatus() == 1;
        status.setSelected(open);
        status.setText(open ? "上架" : "下架");
        // manageMode is read at bind time, so after changing it the rows must be rebound (for
        // example via a notify call) before delete controls appear or hide; GONE also removes the
        // control's space.
        holder.findViewById(R.id.tv_del).setVisibility(manageMode ? View.VISIBLE : View.GONE);
    }
}
