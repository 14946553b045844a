/*
 * Binds ProductBean items to rows showing a title and a small icon from the server. Taps are
 * forwarded as the bean to an optional listener. Callers may replace the whole list through
 * toUpdate. It behaves like RandTwoAdapter and differs only in the row layout it inflates.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenderix.shop.R;
import com.zenderix.shop.bean.ProductBean;

import java.util.List;

public class RandOneAdapter extends RecyclerView.Adapter<RandOneAdapter.ViewHolder> {
    private Context context;
    private List<ProductBean> list;

    public RandOneAdapter(Context context, List<ProductBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * The new list replaces the old one by reference and every row is rebound. It must not be
     * null, because getItemCount reads its size.
     */
    public void toUpdate(List<ProductBean> mlist) {
        this.list = mlist;
        notifyDataSetChanged();
    }

    private OnClickListener onClickListener;

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    public interface OnClickListener {
        void onClick(ProductBean productBean);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.rand_one_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductBean bean = list.get(position);
        holder.tvTitle.setText(bean.getTitle());
        // getSmallIcon is a server-relative path, joined to the base address before Glide loads it
        // into the row.
        Glide.with(context).load("http://shop-server.example:60001/" + bean.getSmallIcon()).into(holder.ivIcon);
        // Setting a new handler on every bind keeps the reported bean matched to the row's current
        // item after recycling.
        holder.rlShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        private final RelativeLayout rlShow;
        private final TextView tvTitle;
        private final ImageView ivIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            rlShow = itemView.findViewById(R.id.rl_show);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivIcon = itemView.findViewById(R.id.iv_icon);
        }
    }
}
