/*
 * Lists a store's products awaiting review in a RecyclerView. Each row shows the store name with a
 * pending-review suffix, a state label, the description, a line with two prices and the logo
 * loaded through GlideUtil. Tapping the row passes the product bean to the registered listener.
 * toUpdate appends another page to the backing list and notifies only the new range.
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
import com.zenderix.shop.utils.GlideUtil;

import java.util.List;

public class BusProductApplyAdapter extends RecyclerView.Adapter<BusProductApplyAdapter.ViewHolder> {

    private Context context;
    private List<ProductBean> list;

    public BusProductApplyAdapter(Context context, List<ProductBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Appends to the list passed to the constructor, so the caller's list grows too, then reports
     * the appended rows as inserted from the old end index.
     */
    public void toUpdate(List<ProductBean> mList) {
        // The old size is the first new index; for example, 20 existing rows and 10 appended
        // report positions 20 to 29 as inserted.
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
        return new ViewHolder(View.inflate(context, R.layout.bus_apply_product_adapter,
                null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ProductBean bean = list.get(position);

        holder.tvTitle.setText(bean.getBusName() + " ->待审核产品");

        // Only states 0 and 2 have labels, and any other state sets no text. Unboxing a null state
        // throws.
        Integer state = bean.getState();
        if (state == 0) {
            holder.tvState.setText("待审核");
        } else if (state == 2) {
            holder.tvState.setText("驳回");
        }

        holder.tvDes.setText(bean.getDes());
        // The max and min prices are joined as they are, with no zero check or formatting, unlike
        // the balance and cash branches used elsewhere.
        holder.tvPrice.setText("店面价格: " + bean.getMaxPrice() + " + " + "最低价格: " + bean.getMinPrice());

        // GlideShow receives the full logo address built from the image server base.
        GlideUtil.GlideShow(context, "http://shop.example:60001/" + bean.getLogo(), holder.ivIcon);

        // Without a listener the tap does nothing.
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
        private final TextView tvTitle;
        private final TextView tvState;
        private final ImageView ivIcon;
        private final TextView tvDes;
        private final TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            llProduct = itemView.findViewById(R.id.ll_product);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvState = itemView.findViewById(R.id.tv_state);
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
