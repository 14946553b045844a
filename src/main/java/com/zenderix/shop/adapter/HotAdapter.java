package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.R;
import com.zenderix.shop.bean.HotBean;

import java.util.List;

/**
 * Renders a ranked list of HotBean entries. Each row shows its 1-based rank, title and hot count,
 * and a hot icon appears only on the top three rows. The list is read directly by position and is
 * never changed here.
 */
public class HotAdapter extends RecyclerView.Adapter<HotAdapter.ViewHolder> {
    Context context;
    List<HotBean> hotList;

    public HotAdapter(Context context, List<HotBean> hotList) {
        this.context = context;
        this.hotList = hotList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.hot_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Adapter positions start at 0, so 1 is added to get the displayed rank: position 0 shows
        // 1.
        int p = position + 1;
        holder.tvPos.setText("" + p);
        holder.tvTitle.setText(hotList.get(position).getHotTitle());
        // The count is shown followed by the 万+ suffix, so a value of 12 displays as 12万+.
        holder.tvHot.setText(hotList.get(position).getHotNum() + "万+");
        // Ranks 1 to 3 show the icon. Both branches set the visibility, because a recycled holder
        // may still carry GONE from a lower-ranked row.
        if (p > 3) {
            holder.ivHotIcon.setVisibility(View.GONE);
        } else {
            holder.ivHotIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return hotList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvPos;
        private final TextView tvTitle;
        private final TextView tvHot;
        private final ImageView ivHotIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPos = itemView.findViewById(R.id.tv_hot_pos);
            tvTitle = itemView.findViewById(R.id.tv_hot_title);
            tvHot = itemView.findViewById(R.id.tv_hot);
            ivHotIcon = itemView.findViewById(R.id.iv_hot_icon);
        }
    }
}
