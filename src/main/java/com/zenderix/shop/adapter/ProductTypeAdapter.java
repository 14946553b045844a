/*
 * Lists top-level ProductTypeBean categories as text rows, using the same product_type_adapter row
 * layout as the second-level type adapter. toUpdate replaces the list wholesale. Taps deliver the
 * row's bean to the listener set with setClickListener.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.R;
import com.zenderix.shop.bean.ProductTypeBean;

import java.util.List;

public class ProductTypeAdapter extends RecyclerView.Adapter<ProductTypeAdapter.ViewHolder> {
    private Context context;
    private List<ProductTypeBean> list;

    public ProductTypeAdapter(Context context, List<ProductTypeBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the reference and calls notifyDataSetChanged, so every visible row is rebound. Passing
     * null would make the next getItemCount throw.
     */
    public void toUpdate(List<ProductTypeBean> mList){
        this.list=mList;
        notifyDataSetChanged();
    }

    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick(ProductTypeBean productTypeBean);
    }

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the inflated row loses its root layout parameters and takes the layout
        // manager's defaults instead.
        View view = View.inflate(context, R.layout.product_type_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductTypeBean bean = list.get(position);
        holder.tvProductType.setText(bean.getName());
        holder.rlProductType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check lets the adapter work before a listener is registered. Taps in
                // that window are dropped.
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
        private final RelativeLayout rlProductType;
        private final TextView tvProductType;

        public ViewHolder(View itemView) {
            super(itemView);
            rlProductType = itemView.findViewById(R.id.rl_product_type);
            tvProductType = itemView.findViewById(R.id.tv_product_type);
        }
    }
}
