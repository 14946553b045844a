/*
 * Shows product images as a list of plain image views, loading each from the shop server by
 * appending the bean's img path to the fixed base. toUpdate swaps in a new list and rebinds
 * everything. From then on the adapter holds that list instead of the one passed at construction.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenderix.shop.R;
import com.zenderix.shop.bean.ProductImgBean;

import java.util.List;

public class PlateProductImgAdapter extends RecyclerView.Adapter<PlateProductImgAdapter.ViewHolder> {

    private Context context;
    private List<ProductImgBean> list;

    public PlateProductImgAdapter(Context context, List<ProductImgBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * The new list replaces the old reference rather than being merged into it, so later changes
     * to the old list no longer reach this adapter.
     */
    public void toUpdate(List<ProductImgBean> mList) {
        this.list = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.product_img_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ProductImgBean bean = list.get(position);
        Glide.with(context).load("http://shop.example:60001/" + bean.getImg()).into(holder.ivIcon);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
        }
    }
}
