/*
 * Renders product rows for a purchase list. Each row shows the business name, description and
 * order count, a logo that Glide loads from the server base path plus the bean's logo path, and a
 * price string built by GetProductPrice from the bean's price and balance. Rows are read from the
 * list passed to the constructor, which this class never replaces or modifies.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenderix.shop.R;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.utils.GetProductPrice;

import java.util.List;

public class BuyAdapter extends RecyclerView.Adapter<BuyAdapter.ViewHolder> {

    Context context;
    List<ProductBean> list;
    private OnClickListener onClickListener;

    public BuyAdapter(Context context, List<ProductBean> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnClickListener {
        void onClick(ProductBean bean);
    }

    public void setClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.buy_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductBean bean = list.get(position);
        // Fixed markers are concatenated onto the values, so a business name "Store" shows as
        // "Store>" and an order count of 2 shows as "X2".
        holder.tvTitle.setText(bean.getBusName() + ">");
        holder.tvDes.setText(bean.getDes());
        holder.tvNum.setText("X" + bean.getOrderNum());
        Glide.with(context).load("http://shop-server.example:60001/" + bean.getLogo()).into(holder.ivLogo);
        // Only a non-null price string is written. When getProductPrice returns null, tvPrice
        // keeps whatever text it already held on this row.
        String productPrice = GetProductPrice.getProductPrice(bean.getPrice(), bean.getBalance());
        if (productPrice != null) {
            holder.tvPrice.setText(productPrice);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The five child views are looked up once when the row is inflated, so each bind only sets
     * their content.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvTitle;
        private final ImageView ivLogo;
        private final TextView tvDes;
        private final TextView tvPrice;
        private final TextView tvNum;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            tvDes = itemView.findViewById(R.id.tv_des);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvNum = itemView.findViewById(R.id.tv_num);
        }
    }
}
