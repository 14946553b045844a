/*
 * Lists purchased orders in a RecyclerView. Each row shows the product logo, a status label chosen
 * from the order state, a price string that GetProductPrice builds from the product's cash and
 * balance, a store heading picked by order type and the product description. Tapping the row hands
 * the order bean to the registered listener. toAppend grows the backing list for paging and
 * notifies only the inserted range, so rows already on screen are not rebound.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderix.shop.R;
import com.zenderix.shop.bean.ProductOrderBean;
import com.zenderix.shop.utils.GetProductPrice;

import java.util.List;

/**
 * 类: BusOrderAdapter <br>
 * 功能描述: 精选 商家  已购买订单适配器 <br>
 */
public class BusOrderAdapter extends RecyclerView.Adapter<BusOrderAdapter.ViewHolder> {

    private Context context;
    private List<ProductOrderBean> list;

    public BusOrderAdapter(Context context, List<ProductOrderBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Appends to the same list the adapter was built with, then reports the appended rows as
     * inserted from the old end index.
     */
    public void toAppend(List<ProductOrderBean> mList) {
        // Reading the size before addAll gives the first new index; with 10 rows and 5 appended,
        // rows 10 to 14 are reported as inserted.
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
        return new ViewHolder(View.inflate(context, R.layout.plate_order_adapter,
                null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ProductOrderBean bean = list.get(position);
        Glide.with(context).load("http://shop.example:60001/" + bean.getProduct().getLogo()).transform(new CenterCrop(), new RoundedCorners(15)).into(holder.ivIcon);
        // Codes 0 through 7 each map to one fixed label, and any other value sets no text. The
        // Integer is unboxed for each comparison, so a null state throws.
        Integer state = bean.getState();
        if (state == 0) {
            holder.tvState.setText("待付款");
        } else if (state == 1) {
            holder.tvState.setText("待发货");
        } else if (state == 2) {
            holder.tvState.setText("待收货");
        } else if (state == 3) {
            holder.tvState.setText("待评价");
        } else if (state == 4) {
            holder.tvState.setText("退货/收货");
        } else if (state == 5) {
            holder.tvState.setText("完成");
        } else if (state == 6) {
            holder.tvState.setText("已退款");
        } else if (state == 7) {
            holder.tvState.setText("异常");
        }

        // GetProductPrice may return null, and in that case the price view keeps its current text.
        String price = GetProductPrice.getProductPrice(bean.getProduct().getPrice(), bean.getProduct().getBalance());
        if (price != null) {
            holder.tvPrice.setText(price);
        }

        // Type 1 gets one store heading, and every other type value gets the second heading.
        if (bean.getType() == 1) {
            holder.tvTitle.setText("示例总部旗舰店>");
        } else {
            holder.tvTitle.setText("示例精选商家>");
        }

        // The description comes from the nested product bean, as do the logo and price, so an
        // order without a product cannot be bound.
        holder.tvDes.setText(bean.getProduct().getDes());

        // The adapter does nothing itself on a tap; without a listener the tap is ignored.
        holder.llOrder.setOnClickListener(new View.OnClickListener() {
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
        private final LinearLayout llOrder;
        private final TextView tvState;
        private final ImageView ivIcon;
        private final TextView tvDes;
        private final TextView tvPrice;
        private final TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            llOrder = itemView.findViewById(R.id.ll_order);
            tvState = itemView.findViewById(R.id.tv_state);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvDes = itemView.findViewById(R.id.tv_des);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Receives the full order bean of the tapped row.
     */
    public interface OnClickListener {

        void onClick(ProductOrderBean bean);

    }
}
