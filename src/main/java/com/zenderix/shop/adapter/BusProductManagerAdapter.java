/*
 * Lists products for store management in a RecyclerView. Each row shows a circular logo through
 * GlideUtil, a price string from GetProductPrice, the creation time and the description. A tap
 * passes the product bean to the registered listener. toAppend adds a page to the backing list and
 * notifies only the new range, so existing rows stay bound.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.R;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.utils.GetProductPrice;
import com.zenderix.shop.utils.GlideUtil;

import java.util.List;

public class BusProductManagerAdapter extends RecyclerView.Adapter<BusProductManagerAdapter.ViewHolder> {

    private Context context;
    private List<ProductBean> list;

    /**
     * The list is held by reference, so later appends also change the caller's list.
     */
    public BusProductManagerAdapter(Context context, List<ProductBean> list) {
        this.context = context;
        this.list = list;

    }

    /**
     * Appends to the same list the adapter was built with, then reports the appended rows as
     * inserted from the old end index.
     */
    public void toAppend(List<ProductBean> mList) {
        // The size before addAll is the first inserted index; 12 rows plus 6 appended report
        // positions 12 to 17.
        int start = list.size();
        this.list.addAll(mList);
        this.notifyItemRangeInserted(start, mList.size());
    }

    private OnClickListener onClickListener;

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.bus_product_manager_adapter,
                null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ProductBean bean = list.get(position);

        // GlideCircleShow is given the logo path appended to the image server base.
        GlideUtil.GlideCircleShow(context, "http://shop.example:60001/" + bean.getLogo(), holder.ivIcon);

        // A null price string leaves the view's current text in place.
        String price = GetProductPrice.getProductPrice(bean.getPrice(), bean.getBalance());
        if (price != null) {
            holder.tvPrice.setText(price);
        }

        // createTime is shown exactly as the bean holds it, with no formatting.
        holder.tvTime.setText(bean.getCreateTime());
        holder.tvDes.setText(bean.getDes());

        // Without a listener, tapping the row does nothing.
        holder.llProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        private final LinearLayout llProduct;
        private final TextView tvTime;
        private final ImageView ivIcon;
        private final TextView tvDes;
        private final TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            llProduct = itemView.findViewById(R.id.ll_product);
            tvTime = itemView.findViewById(R.id.tv_time);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvDes = itemView.findViewById(R.id.tv_des);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }
    }

    /**
     * Receives the product bean of the tapped row.
     */
    public interface OnClickListener {

        void onClick(ProductBean bean);

    }
}
