/*
 * Binds LocationBean rows for a search result list, with the first match of the current keyword in
 * each name shown in orange. When keyword is empty, or the name does not contain it, the name is
 * shown as plain text. The detail line is always shown as plain text. Each LocationViewHolder
 * inflates its row layout and binds the child views once. If the layout lacks a required child,
 * construction fails with an exception that names that child.
 */
package app.ui.list;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import app.binding.LocationItemBinding;
import app.text.Strings;
import app.text.StringUtils;
import app.util.CommonUtils;

import cn.com.jw.data.LocationBean;

public final class LocationSearchAdapter extends ItemAdapter {
    /**
     * Set by the caller before the list is rebound. Both null and "" turn highlighting off,
     * because TextUtils.isEmpty treats them the same.
     */
    public String keyword = "";

    public LocationSearchAdapter() {
        super();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new LocationSearchAdapter.LocationViewHolder(parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        LocationSearchAdapter.LocationViewHolder viewHolder = (LocationSearchAdapter.LocationViewHolder)holder;
        LocationBean bean = (LocationBean)item;
        // An empty keyword means no search is active, so the raw name is set without any HTML
        // handling.
        if (TextUtils.isEmpty(this.keyword)) {
            TextView nameView = viewHolder.binding.locationName;
            nameView.setText(bean.getTv_loc_name());
        } else {
            String name = bean.getTv_loc_name();
            if (Strings.contains(name, this.keyword)) {
                // Only the index is used below, to cut the name into the text before the match,
                // the match itself and the text after it.
                int index = Strings.indexOf(name, this.keyword, 0, false, 6);
                String html;
                // A positive index means the match has text before it. For a name of 12
                // characters, an index of 8 and a 4-character keyword, the prefix is name[0..8)
                // and the suffix starts at 8 + 4 = 12, which gives an empty suffix.
                if (index > 0) {
                    String prefix = name.substring(0, index);
                    String keyword = this.keyword;
                    String suffix = name.substring(this.keyword.length() + index);
                    // Each piece is HTML-encoded before it is wrapped, so characters such as < or
                    // & in a name appear as literal text and are not parsed as markup by
                    // Html.fromHtml.
                    html = StringUtils.newBuilder(TextUtils.htmlEncode(prefix)).append("<font color='#FA6400'>")
                            .append(TextUtils.htmlEncode(keyword)).append("</font>").append(TextUtils.htmlEncode(suffix)).toString();
                } else {
                    // The else branch handles a match at index 0. With no prefix, the markup opens
                    // directly with the coloured keyword.
                    StringBuilder builder = (new StringBuilder()).append("<font color='#FA6400'>");
                    String keyword = this.keyword;
                    StringBuilder highlighted = builder.append(TextUtils.htmlEncode(keyword)).append("</font>");
                    // With index 0, the suffix begins right after the keyword. For example, a
                    // 3-character keyword leaves name.substring(3).
                    String suffix = name.substring(this.keyword.length() + index);
                    html = highlighted.append(TextUtils.htmlEncode(suffix)).toString();
                }

                // Html.fromHtml turns the font tag into a coloured span, so the TextView receives
                // styled text and not the raw tags.
                viewHolder.binding.locationName.setText(Html.fromHtml(html));
            } else {
                // Set even when nothing matches, so a recycled holder never keeps the highlighted
                // name from an earlier row.
                viewHolder.binding.locationName.setText(bean.getTv_loc_name());
            }
        }

        viewHolder.binding.locationDetail.setText(bean.getTv_loc_detail());
    }

    /**
     * Holds the binding for one row, so onBindViewHolder touches only the cached views and does no
     * lookups.
     */
    public static final class LocationViewHolder extends RecyclerView.ViewHolder {
        public final LocationItemBinding binding;

        public LocationViewHolder(ViewGroup parent) {
            // Inflates with attachToRoot false because RecyclerView attaches the item view itself.
            this(LayoutInflater.from(parent.getContext()).inflate(2131558589, parent, false));
        }

        private LocationViewHolder(View view) {
            super(view);
            this.binding = bind(view);
        }

        private static LocationItemBinding bind(View view) {
            // id always holds the ID being checked at that moment, so after the first failed
            // lookup the exception below names that exact view. The first image view must be
            // present, but it is not kept in the binding.
            int id = 2131362140;
            if ((ImageView) CommonUtils.findChildViewById(view, 2131362140) != null) {
                id = 2131362579;
                TextView detailView = (TextView) CommonUtils.findChildViewById(view, 2131362579);
                if (detailView != null) {
                    id = 2131362611;
                    if ((TextView) CommonUtils.findChildViewById(view, 2131362611) != null) {
                        id = 2131362709;
                        TextView nameView = (TextView) CommonUtils.findChildViewById(view, 2131362709);
                        if (nameView != null) {
                            return new LocationItemBinding((RelativeLayout) view, detailView, nameView);
                        }
                    }
                }
            }
            // This point is reached only when some lookup returned null. getResourceName turns the
            // ID into a readable resource name for the error message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
