/*
 * Binds each Teacher to a recycled row of one layout, whatever the view type. The avatar goes
 * through ActivityUtils.loadAvatar, and the name and category are set directly. Occupation and
 * teaching age are merged by append into one line. Price and distance pass through setOptional,
 * which hides its view when the value is empty.
 */
package app.teacher;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.ItemAdapter;
import app.adapter.RecyclerViewHolder;
import app.util.ActivityUtils;
import cn.com.jw.R;
import cn.com.jw.data.Teacher;

/**
 * Teacher rows (item_teacher) for the lists parents browse: search results, the category and
 * nearby lists, and the collected teachers. Taps go to onItemClickListener.
 */
public final class TeacherAdapter extends ItemAdapter<Teacher, RecyclerViewHolder> {

    public TeacherAdapter() {
        super();
    }

    @Override
    protected RecyclerViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(R.layout.item_teacher, parent);
    }

    @Override
    protected void onBindViewHolder(RecyclerViewHolder holder, int position, Teacher teacher) {
        // A null item returns before any view is touched, so the row keeps whatever it last
        // showed.
        if (teacher == null) {
            return;
        }
        ActivityUtils.loadAvatar(getContext(), teacher.getUserPhoto(), (ImageView) holder.getView(R.id.iv_head));
        ((TextView) holder.getView(R.id.tv_name)).setText(teacher.getTeacherName());
        // Occupation and teaching age share one line: "在职教师 | 5年".
        StringBuilder line = new StringBuilder();
        append(line, teacher.getOccupationName());
        append(line, teacher.getTeachAgeName());
        ((TextView) holder.getView(R.id.tv_tag1)).setText(line);
        ((TextView) holder.getView(R.id.tv_tag2)).setText(teacher.getCategoryName());
        // Price and distance are hidden when empty, but the tag line above is not. With both of
        // its parts empty, it stays visible with empty text.
        setOptional((TextView) holder.getView(R.id.tv_price), teacher.getUpCourseCost());
        setOptional((TextView) holder.getView(R.id.tv_address), teacher.getDistanceDisplay());
    }

    private static void append(StringBuilder line, String part) {
        if (TextUtils.isEmpty(part)) {
            return;
        }
        // The separator goes only between parts: an empty occupation with "5年" gives "5年" with no
        // leading bar.
        if (line.length() > 0) {
            line.append(" | ");
        }
        line.append(part);
    }

    /**
     * An empty value hides its view, so a teacher without a price or distance shows no blank gap.
     */
    private static void setOptional(TextView view, String value) {
        view.setText(value);
        view.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
    }
}
