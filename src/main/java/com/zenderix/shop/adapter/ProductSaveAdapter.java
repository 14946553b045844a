/*
 * Lists saved entries that each wrap a product, showing the logo, title, description, price text
 * and a label chosen by the entry's type, and hides entries that have no product. toUpdate appends
 * pages and notifies only the new range. Taps on a shown row go to the registered listener along
 * with the saved entry.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderix.shop.R;
import com.zenderix.shop.bean.ProductSaveBean;
import com.zenderix.shop.utils.GetProductPrice;

import java.util.List;

public class ProductSaveAdapter extends RecyclerView.Adapter<ProductSaveAdapter.ViewHolder> {
    /**
     * Package-private, so other classes in this package can read or replace the context and list
     * directly.
     */
    Context context;
    List<ProductSaveBean> list;

    public ProductSaveAdapter(Context context, List<ProductSaveBean> list) {
        this.context = context;
        this.list = list;
    }
    /**
     * Adds to the list the adapter already holds and reports inserts from the old end; for
     * example, 8 entries plus 4 notifies positions 8 to 11.
     */
    public void toUpdate(List<ProductSaveBean> mList){
        int position = list.size();
        list.addAll(mList);
        notifyItemRangeInserted(position,mList.size());
    }
    private OnClickListener onClickListener;
    public void setClickListener(OnClickListener mOnClickListener){
        this.onClickListener = mOnClickListener;
    }
    public interface OnClickListener{
        void onClick(ProductSaveBean productSaveBean);
    }
    @Override
    public ProductSaveAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This inflates the same row layout the record adapter uses, so both adapters depend on
        // the same view ids.
        View view = View.inflate(context, R.layout.product_save_adapter, null);
        ProductSaveAdapter.ViewHolder viewHolder = new ProductSaveAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ProductSaveAdapter.ViewHolder holder, int position) {
        ProductSaveBean productSaveBean = list.get(position);
        // Rows are bound and shown only when a product is present; a reused row is shown again.
        if(productSaveBean.getProduct()!=null){
            holder.rlSave.setVisibility(View.VISIBLE);
            // The logo URL is the shared prefix plus the product's logo path, center-cropped and
            // then given 15-pixel rounded corners.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load("http://shop.example:60001/" + productSaveBean.getProduct().getLogo()).transform(new CenterCrop(), new RoundedCorners(15));
            requestBuilder.into(holder.ivLogo);
            holder.tvName.setText(productSaveBean.getProduct().getTitle());
            holder.tvDes.setText(productSaveBean.getProduct().getDes());
            // The helper receives the product's price and balance and returns the full text for
            // the price view.
            String productPrice = GetProductPrice.getProductPrice(productSaveBean.getProduct().getPrice(), productSaveBean.getProduct().getBalance());
            holder.tvPrice.setText(productPrice);
            // Only types 1 and 2 set a label; for any other value the text is left as it was.
            if(productSaveBean.getType() == 1){
                holder.tvSelf.setText("魔方产品");
            }else if(productSaveBean.getType() == 2){
                holder.tvSelf.setText("商家产品");
            }
            // The handler holds this row's saved entry, and the listener is read at tap time, so a
            // listener set after binding still receives taps.
            holder.rlSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onClickListener!=null){
                        onClickListener.onClick(productSaveBean);
                    }
                }
            });
        }else {
            holder.rlSave.setVisibility(View.GONE);
        }
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Each view reference is found once, when the holder is created, and reused on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout rlSave;
        private final TextView tvName;
        private final TextView tvPrice;
        private final ImageView ivLogo;
        private final TextView tvDes;
        private final TextView tvSelf;
        public ViewHolder(View itemView) {
            super(itemView);
            rlSave = itemView.findViewById(R.id.rl_save);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            tvSelf = itemView.findViewById(R.id.tv_self);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDes = itemView.findViewById(R.id.tv_des);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }
    }
}
