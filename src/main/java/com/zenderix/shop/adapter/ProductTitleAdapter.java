/*
 * Fills a set of at most ten category tiles, each with a name and an icon, from
 * ProductTypeSecondBean entries. getItemCount caps the count at ten. onBindViewHolder turns the
 * tenth slot into a fixed entry with a bundled icon, and tapping it opens ProductSortActivity
 * instead of calling the listener. Every other tile loads its icon from the server path in the
 * bean's url and passes the bean to the listener registered through setClickListener.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenderix.shop.ProductSortActivity;
import com.zenderix.shop.R;
import com.zenderix.shop.bean.ProductTypeSecondBean;
import com.zenderix.shop.utils.GlideUtil;

import java.util.List;

public class ProductTitleAdapter extends RecyclerView.Adapter<ProductTitleAdapter.ViewHolder> {
    private Context context;
    private List<ProductTypeSecondBean> list;

    public ProductTitleAdapter(Context context, List<ProductTypeSecondBean> list) {
        this.context = context;
        this.list = list;
    }

    public void toUpdate(List<ProductTypeSecondBean> mList) {
        this.list = mList;
        notifyDataSetChanged();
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
        View view = View.inflate(context, R.layout.rec_product_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductTypeSecondBean bean = list.get(position);
        // The tenth slot is always the "more" entry leading to the full sort page
        if (position == 9) {
            holder.tvTitle.setText("更多");
            Glide.with(context).load(R.mipmap.product_more).into(holder.ivIcon);
        } else {
            holder.tvTitle.setText(bean.getName());
            // The bean's url is a relative path, appended to the server base address before
            // GlideUtil loads it.
            GlideUtil.GlideShow(context, "http://shop-server.example:60001/" + bean.getUrl(), holder.ivIcon);
        }
        holder.rlShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Index 9 starts the sort screen directly from the adapter's Context, so the
                // caller's listener never receives that tap.
                if (position == 9) {
                    context.startActivity(new Intent(context, ProductSortActivity.class));
                } else {
                    if (onClickListener != null) {
                        onClickListener.onClick(bean);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A 15-item list shows 10 tiles, indexes 0 to 9, and the last one is the extra entry. A
        // 6-item list shows all 6 and no extra entry, because index 9 is never reached.
        if (list.size() > 10) {
            return 10;
        }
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
