/*
 * Binds DialingRecord items to rows of a single layout, whatever the view type. The avatar is
 * loaded circle-cropped through ActivityUtils, and each text view gets one field or a joined pair.
 */
package app.teachers;

import static app.text.StringUtils.join;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.ItemAdapter;
import app.adapter.RecyclerViewHolder;
import app.util.ActivityUtils;
import cn.com.jw.R;
import cn.com.jw.data.DialingRecord;

/**
 * Rows of the teachers a parent has called (item_parent_dialing_record): the teacher's photo,
 * name, sex and teaching age, degree and school, the course and its price, and when the call was
 * made. Taps go to onItemClickListener, which opens the teacher by calledId.
 */
public class TeachersAdapter extends ItemAdapter<DialingRecord, RecyclerViewHolder> {

    @Override
    protected RecyclerViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(R.layout.item_parent_dialing_record, parent);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, int position, DialingRecord item) {
        // A null record returns before any view is set, so the row keeps its previous content.
        if (item == null) {
            return;
        }
        // The texts below use join, which skips null or empty fields. A sex of "男" with no
        // teaching age shows just "男" with no trailing bar, and course and price are separated by
        // one space.
        ActivityUtils.loadAvatar(getItemContext(), item.getUserPhoto(), (ImageView) holder.findViewById(R.id.iv_head));
        ((TextView) holder.findViewById(R.id.tv_name)).setText(item.getUserName());
        ((TextView) holder.findViewById(R.id.tv_sex)).setText(join(" | ", item.getSexName(), item.getTeachAgeName()));
        ((TextView) holder.findViewById(R.id.tv_desc)).setText(join(" | ", item.getDegreeName(), item.getSchoolName()));
        ((TextView) holder.findViewById(R.id.tv_price)).setText(join(" ", item.getCourseName(), item.getUpCourseCost()));
        ((TextView) holder.findViewById(R.id.tv_date)).setText(item.getCallTime());
    }
}
