/*
 * Renders first-level categories in a RecyclerView and keeps the selection on the beans
 * themselves. The constructor marks the first entry. A tap marks every entry whose name matches
 * the tapped one, clears the rest, rebinds all rows and then tells the registered listener.
 * Selected entries are drawn larger and in a different colour.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.R;
import com.zenderix.shop.bean.BusListTypeBean;

import java.util.List;

/**
 * 类: BusOneSortAdapter <br>
 * 功能描述: 商家详情 一级 分类适配器 <br>
 */
public class BusOneSortAdapter extends RecyclerView.Adapter<BusOneSortAdapter.ViewHolder> {

    private Context context;
    private List<BusListTypeBean> list;

    public BusOneSortAdapter(Context context, List<BusListTypeBean> list) {
        this.context = context;
        this.list = list;

        // Only index 0 is touched, so the first category starts selected and the others keep
        // whatever flag they arrived with. An empty list leaves nothing selected. This writes into
        // the caller's beans.
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                list.get(i).setSelect(true);
            }
        }
    }

    private OnClickListener onClickListener;

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.product_one_sort,
                null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BusListTypeBean bean = list.get(position);
        // Selected rows use the tabTitle colour at size 17 and other rows use textColor at 13.
        // Both branches set both values, so a recycled row always gets a fresh style.
        if (bean.isSelect()) {
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.tabTitle));
            holder.tvTitle.setTextSize(17);
        } else {
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.textColor));
            holder.tvTitle.setTextSize(13);
        }
        holder.tvTitle.setText(bean.getName());
        holder.rlTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Matching is by name, not by position, so two categories with the same name would
                // both end up selected.
                for (int i = 0; i < list.size(); i++) {
                    if (bean.getName().equals(list.get(i).getName())) {
                        list.get(i).setSelect(true);
                    } else {
                        list.get(i).setSelect(false);
                    }
                }
                // Rebinds every row so the old highlight is redrawn before the listener runs.
                notifyDataSetChanged();
                if (onClickListener != null) {
                    onClickListener.onClick(bean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout rlTitle;
        private final TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            rlTitle = itemView.findViewById(R.id.rl_title);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Callback that receives the tapped category bean after the selection flags have been updated.
     */
    public interface OnClickListener {

        void onClick(BusListTypeBean busListTypeBean);

    }
}
