/*
 * Displays a read-only list of RealTimeShopSortBean entries, each shown as a name, a progress bar
 * and a percentage label driven by the same number. The list is replaced through toUpdate, and
 * rows have no click handling.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.R;
import com.zenderix.shop.bean.RealTimeShopSortBean;

import java.util.List;

public class RealTimeShopSortAdapter extends RecyclerView.Adapter<RealTimeShopSortAdapter.ViewHolder> {
    private Context context;
    private List<RealTimeShopSortBean> list;

    public RealTimeShopSortAdapter(Context context, List<RealTimeShopSortBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the list and rebinds all rows. The new list must be non-null.
     */
    public void toUpdate(List<RealTimeShopSortBean> mlist) {
        this.list = mlist;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.real_time_shop_sort_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RealTimeShopSortBean bean = list.get(position);
        holder.tvTitle.setText(bean.getName());
        // The same num feeds both the bar and the label: 42 sets the bar's progress to 42 and the
        // text to 42%. How full the bar looks depends on the bar's max.
        holder.pbShow.setProgress(bean.getNum());
        holder.tvNum.setText(bean.getNum() + "%");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final ProgressBar pbShow;
        private final TextView tvNum;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            pbShow = itemView.findViewById(R.id.pb_show);
            tvNum = itemView.findViewById(R.id.tv_num);
        }
    }
}
