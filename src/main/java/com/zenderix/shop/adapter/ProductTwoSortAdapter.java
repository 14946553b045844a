/*
 * Presents ProductTypeSecondBean entries as tiles with a name and a server-loaded icon, and
 * reports the tapped bean through an optional listener. It has no method to swap the list, so the
 * list given to the constructor is its only data source. Changes to that list need a notify call
 * from outside before they appear.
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
import com.zenderix.shop.bean.ProductTypeSecondBean;

import java.util.List;

public class ProductTwoSortAdapter extends RecyclerView.Adapter<ProductTwoSortAdapter.ViewHolder> {
    private Context context;
    private List<ProductTypeSecondBean> list;

    public ProductTwoSortAdapter(Context context, List<ProductTypeSecondBean> list) {
        this.context = context;
        this.list = list;
    }

    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick(ProductTypeSecondBean productTypeSecondBean);
    }

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.product_two_sort, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductTypeSecondBean bean = list.get(position);
        holder.tvTitle.setText(bean.getName());
        // The icon URL is the server base address followed by the bean's relative url, loaded with
        // Glide scoped to the adapter's Context.
        Glide.with(context).load("http://shop-server.example:60001/" + bean.getUrl()).into(holder.ivIcon);
        // Each bind sets a fresh click handler over the old one, so a recycled tile never reports
        // the bean it showed before.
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

    /**
     * Holds the three views found once at creation, so rebinding avoids repeated findViewById
     * lookups.
     */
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
