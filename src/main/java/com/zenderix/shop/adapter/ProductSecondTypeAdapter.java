/*
 * Shows ProductTypeSecondBean entries as rows of name text and passes the tapped bean to a
 * listener the caller supplies. The caller builds the adapter with a starting list and may replace
 * it later with toUpdate. The callback is registered with setClickListener, and each bind wires
 * the row's tap to whatever listener is set when the tap happens.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.R;
import com.zenderix.shop.bean.ProductTypeSecondBean;

import java.util.List;

public class ProductSecondTypeAdapter extends RecyclerView.Adapter<ProductSecondTypeAdapter.ViewHolder> {
    private Context context;
    private List<ProductTypeSecondBean> list;

    public ProductSecondTypeAdapter(Context context, List<ProductTypeSecondBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the list reference instead of copying it, then rebinds every row. The new list must
     * be non-null, because getItemCount reads its size.
     */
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
        View view = View.inflate(context, R.layout.product_type_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductTypeSecondBean bean = list.get(position);
        holder.tvProductType.setText(bean.getName());
        // The listener field is read at tap time, not at bind time, so a listener registered after
        // binding still fires. With none set, the tap does nothing.
        holder.rlProductType.setOnClickListener(new View.OnClickListener() {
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
        private final RelativeLayout rlProductType;
        private final TextView tvProductType;

        public ViewHolder(View itemView) {
            super(itemView);
            rlProductType = itemView.findViewById(R.id.rl_product_type);
            tvProductType = itemView.findViewById(R.id.tv_product_type);
        }
    }
}
