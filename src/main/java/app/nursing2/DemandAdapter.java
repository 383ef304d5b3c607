/*
 * Binds Demand items into list rows. onCreateViewHolder builds a DemandViewHolder, which inflates
 * the row and resolves its child views into a DemandBinding once. onBindViewHolder then copies one
 * Demand's fields into that binding for each position. The public editMode flag is shared by all
 * rows and read on every bind, so rows switch layout only when they are bound again. Status 1 and
 * every other status map to two different text and selected states of the same status view.
 */
package app.nursing2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DemandBinding;
import app.util.CommonUtils;

import cn.com.jw.data.Demand;

import kotlin.jvm.internal.Intrinsics;
import app.adapter.ItemAdapter;

public final class DemandAdapter extends ItemAdapter {
    /**
     * Read in each onBindViewHolder call. True hides the date, the normal-mode view and the status
     * text and shows the edit-mode view; false does the reverse. Nothing in this class rebinds
     * rows when it changes.
     */
    public boolean editMode;

    public DemandAdapter() {
        super();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Fails fast on a null parent, because the holder inflates its row from parent's context.
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new DemandViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        // Both casts assume this adapter only gets holders it created and Demand items; any other
        // type throws ClassCastException here.
        DemandViewHolder demandViewHolder = (DemandViewHolder) holder;
        Demand demand = (Demand) item;
        // A null item stops binding with an exception before any view is touched.
        Intrinsics.checkNotNull(demand);
        demandViewHolder.binding.companionTypeText.setText(demand.getCompanionTypeName());
        // Salary is shown as the minimum, a hyphen, then the maximum, by string concatenation; for
        // example 3000 and 5000 give 3000-5000.
        demandViewHolder.binding.salaryText.setText(demand.getSalaryMinimum() + "-" + demand.getSalaryMaximum());
        // String.valueOf turns a null city name into the text null instead of throwing.
        demandViewHolder.binding.cityText.setText(String.valueOf(demand.getCityName()));
        demandViewHolder.binding.dateText.setText(demand.getCreateDateDisplay());

        // Every visibility is set in both branches because holders are recycled; otherwise a row
        // last bound in the other mode would keep its old visibility.
        if (editMode) {
            // INVISIBLE rather than GONE keeps the date's space in the layout while hiding it.
            demandViewHolder.binding.dateText.setVisibility(View.INVISIBLE);
            demandViewHolder.binding.normalModeView.setVisibility(View.GONE);
            demandViewHolder.binding.statusText.setVisibility(View.GONE);

            demandViewHolder.binding.editModeView.setVisibility(View.VISIBLE);
        } else {
            demandViewHolder.binding.dateText.setVisibility(View.VISIBLE);
            demandViewHolder.binding.normalModeView.setVisibility(View.VISIBLE);
            demandViewHolder.binding.statusText.setVisibility(View.VISIBLE);

            demandViewHolder.binding.editModeView.setVisibility(View.GONE);
        }

        // Only status 1 selects the status text and shows 公开. Every other value, including 0 or an
        // unknown code, deselects it and shows 隐藏, so a recycled row is always reset.
        if (demand.getStatus()==1) {
            demandViewHolder.binding.statusText.setSelected(true);
            demandViewHolder.binding.statusText.setText("公开");
        } else {
            demandViewHolder.binding.statusText.setSelected(false);
            demandViewHolder.binding.statusText.setText("隐藏");
        }
    }

    /**
     * Holds the row view and its DemandBinding, built once per holder so binding never repeats the
     * view lookups.
     */
    public static final class DemandViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set once in the constructor; onBindViewHolder reaches every child view through it.
         */
        public final DemandBinding binding;

        private DemandViewHolder(View itemView, ViewGroup parent) {
            super(itemView);
            // bindView throws if the inflated layout lacks any required child, so a holder never
            // exists with a partial binding.
            binding = bindView(itemView, parent);
        }

        // Looks up the item's child views; throws for the first required id that is missing.
        private static DemandBinding bindView(View rootView, ViewGroup parent) {
            // id always holds the resource id being checked, so the exception after the chain
            // names whichever lookup failed first.
            int id;
            RelativeLayout relativeLayout;
            TextView textView;
            TextView textView2;
            TextView textView3;
            TextView textView4;
            AppCompatTextView appCompatTextView;
            TextView textView5;
            AppCompatTextView appCompatTextView2;
            id = 2131362246;
            // This first lookup only checks that the view is present; its view is not passed to
            // DemandBinding.
            if (CommonUtils.findViewByIdRecursive(rootView, 2131362246) != null) {
                id = 2131362595;
                textView = (TextView) CommonUtils.findViewByIdRecursive(rootView, 2131362595);
                if (textView != null) {
                    id = 2131362604;
                    textView2 = (TextView) CommonUtils.findViewByIdRecursive(rootView, 2131362604);
                    if (textView2 != null) {
                        id = 2131362606;
                        textView3 = (TextView) CommonUtils.findViewByIdRecursive(rootView, 2131362606);
                        if (textView3 != null) {
                            id = 2131362614;
                            textView4 = (TextView) CommonUtils.findViewByIdRecursive(rootView, 2131362614);
                            if (textView4 != null) {
                                id = 2131362657;
                                appCompatTextView = (AppCompatTextView) CommonUtils.findViewByIdRecursive(rootView, 2131362657);
                                if (appCompatTextView != null) {
                                    id = 2131362688;
                                    textView5 = (TextView) CommonUtils.findViewByIdRecursive(rootView, 2131362688);
                                    if (textView5 != null) {
                                        id = 2131362712;
                                        appCompatTextView2 = (AppCompatTextView) CommonUtils.findViewByIdRecursive(rootView, 2131362712);
                                        if (appCompatTextView2 != null) {
                                            // The root itself is cast to RelativeLayout, so the
                                            // inflated layout's root must be one or this throws
                                            // ClassCastException.
                                            relativeLayout = (RelativeLayout) rootView;
                                            DemandBinding demandBinding = new DemandBinding(relativeLayout, textView, textView2, textView3, textView4, appCompatTextView, textView5, appCompatTextView2);
                                            // The parent check runs only after every lookup has
                                            // succeeded; parent is not otherwise used in this
                                            // method.
                                            Intrinsics.checkNotNullParameter(parent, "parent");
                                            return demandBinding;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reaching here means some lookup returned null; getResourceName turns the id held at
            // that point into its resource name for the message.
            NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            throw nullPointerException;
        }

        /**
         * Inflates with attachToRoot false, so parent's layout params apply but RecyclerView
         * attaches the row itself.
         */
        public DemandViewHolder(ViewGroup parent) {
            this(LayoutInflater.from(parent.getContext()).inflate(2131558573, parent, false), parent);
        }
    }

}
