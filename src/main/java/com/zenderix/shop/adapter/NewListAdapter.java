/*
 * Shows a scrollable list of ProductBean items, each row with a rounded logo loaded from the shop
 * server, a title, a description, a price text and four popularity figures. The adapter holds the
 * caller's list by reference. toAppend adds to that same list and tells RecyclerView exactly which
 * positions are new, so rows already on screen are not rebound. A tap on a row passes the bean
 * bound to that row to the listener set through setClickListener.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderix.shop.R;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.utils.GetProductPrice;

import java.util.List;

public class NewListAdapter extends RecyclerView.Adapter<NewListAdapter.ViewHolder> {

    private List<ProductBean> shopBeanList;
    private Context context;

    public NewListAdapter(Context context, List<ProductBean> shopBeanList) {
        this.context = context;
        this.shopBeanList = shopBeanList;
    }

    /**
     * The size is read before addAll so the reported range starts at the old end. With 10 items
     * and 5 appended, positions 10 to 14 are announced as inserted. The new items are added to the
     * list shared with the caller since construction.
     */
    public void toAppend(List<ProductBean> list) {
        int listSize = shopBeanList.size();
        shopBeanList.addAll(list);
        notifyItemRangeInserted(listSize, list.size());
    }

    /**
     * 点击监听
     */
    public interface OnClickListener {
        void onClick(ProductBean productBean);
    }

    /**
     * This may stay null; taps are then ignored.
     */
    private OnClickListener onClickListener;

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.new_list_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ProductBean bean = shopBeanList.get(position);
        // The bean's logo path is appended to the fixed server base. CenterCrop runs before
        // RoundedCorners(15), so the corners are rounded on the already cropped image.
        Glide.with(context).load("http://shop.example:60001/" + bean.getLogo()).transform(new CenterCrop(), new RoundedCorners(15)).into(holder.ivIcon);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvDes.setText(bean.getDes());
        // GetProductPrice combines price and balance into one string. The text view is updated
        // only when that string is non-null.
        String productPrice = GetProductPrice.getProductPrice(bean.getPrice(), bean.getBalance());
        if(productPrice!=null){
            holder.tvPrice.setText(productPrice);
        }
        holder.tvPeopleNum.setText("人气指数" + bean.getPeopleRate() + "+");
        holder.tvSale.setText("购买热度" + bean.getSalesNum() + "+");
        holder.tvJudgeSize.setText(bean.getJudgeRate() + "条评价");
        holder.tvGoodRate.setText(bean.getGoodRate() + "%好评率");

        // The listener field is read at click time, so a listener set after binding still receives
        // clicks. The bean it receives is the one fetched for this position when the row was
        // bound.
        holder.rlProduct.setOnClickListener(new View.OnClickListener() {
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
        return shopBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout rlProduct;
        private final ImageView ivIcon;
        private final TextView tvTitle;
        private final TextView tvPrice;
        private final TextView tvSale;
        private final TextView tvGoodRate;
        private final TextView tvDes;
        private final TextView tvJudgeSize;
        private final TextView tvPeopleNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rlProduct = itemView.findViewById(R.id.rl_product);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDes = itemView.findViewById(R.id.tv_des);
            tvPeopleNum = itemView.findViewById(R.id.tv_people_num);
            tvSale = itemView.findViewById(R.id.tv_shop_sale);
            tvJudgeSize = itemView.findViewById(R.id.tv_judge_size);
            tvGoodRate = itemView.findViewById(R.id.tv_good_rate);
            tvPrice = itemView.findViewById(R.id.tv_price);
        }
    }
}
