/*
 * Binds one Student to each row of item_student_source through join. Grade and course are joined
 * with a space, minimum and maximum salary with a dash, and city and detailed address with a
 * space. The teacher occupation text and the last login date are shown as the Student gives them.
 */
package app.percent;

import static app.text.StringUtils.join;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.adapter.ItemAdapter;
import app.adapter.RecyclerViewHolder;
import cn.com.jw.R;
import cn.com.jw.data.Student;

/**
 * Rows of the teachers' student source list (item_student_source): what is to be taught, the
 * pay range, where, the teacher wanted and when the parent was last seen. Taps go to
 * onItemClickListener.
 */
public class StudentAdapter extends ItemAdapter<Student, RecyclerViewHolder> {

    @Override
    protected RecyclerViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // There is only one row type, so viewType is ignored; CollectAdapter inherits this layout
        // and this binding.
        return new RecyclerViewHolder(R.layout.item_student_source, parent);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, int position, Student item) {
        // A null item leaves the row's views as they were, including text from an earlier item.
        if (item == null) {
            return;
        }
        ((TextView) holder.findViewById(R.id.tv_title)).setText(join(" ", item.getGradeName(), item.getCourseName()));
        ((TextView) holder.findViewById(R.id.tv_price)).setText(join("-", item.getSalaryMinimum(), item.getSalaryMaximum()));
        ((TextView) holder.findViewById(R.id.tv_city)).setText(join(" ", item.getCityName(), item.getDetailedAddress()));
        ((TextView) holder.findViewById(R.id.tv_type)).setText(item.getTeacherOccupationDisplay());
        ((TextView) holder.findViewById(R.id.tv_date)).setText(item.getLastLoginDateEN());
    }
}
