/*
 * Shows a product listing. Each row has a rounded logo, title, description, price and four
 * statistic lines, and a tap on the row hands its ProductBean to the registered listener. toAppend
 * adds later pages onto the list passed to the constructor, so that instance is both the data
 * source and the target of appends.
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
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.utils.GetProductPrice;

import java.util.List;

public class ChangeListAdapter extends RecyclerView.Adapter<ChangeListAdapter.ViewHolder> {

    private Context context;
    private List<ProductBean> shopBeanList;
    private OnClickListener onClickListener;

    public ChangeListAdapter(Context context, List<ProductBean> shopBeanList) {
        this.context = context;
        this.shopBeanList = shopBeanList;
    }

    /**
     * The old size is captured before addAll so the notification starts at the first appended row.
     * For example, 15 rows plus 5 gives notifyItemRangeInserted(15, 5), covering positions 15 to
     * 19. The list passed in must not be null.
     */
    public void toAppend(List<ProductBean> list) {
        int start = shopBeanList.size();
        shopBeanList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public interface OnClickListener {
        void onClick(ProductBean bean);
    }

    public void setClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.change_list_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductBean bean = shopBeanList.get(position);
        // The image is center-cropped first and then given a corner radius of 15. Because of that
        // order, the rounding applies to the cropped bitmap that fills the view.
        Glide.with(context).load("http://shop-server.example:60001/" + bean.getLogo()).transform(new CenterCrop(), new RoundedCorners(15)).into(holder.ivIcon);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvDes.setText(bean.getDes());

        // The price text is written only when the helper returns a non-null string. Otherwise the
        // recycled view keeps its previous text.
        String productPrice = GetProductPrice.getProductPrice(bean.getPrice(), bean.getBalance());
        if (productPrice != null) {
            holder.tvPrice.setText(productPrice);
        }

        // Each statistic gets a fixed Chinese label, and the first two also get a trailing "+".
        // For example, a salesNum of 120 shows as "购买热度120+".
        holder.tvPeopleNum.setText("人气指数" + bean.getPeopleRate() + "+");
        holder.tvSale.setText("购买热度" + bean.getSalesNum() + "+");
        // The review count is followed by "条评价" and the good rate by "%好评率", so a goodRate of 98
        // shows as "98%好评率".
        holder.tvJudgeSize.setText(bean.getJudgeRate() + "条评价");
        holder.tvGoodRate.setText(bean.getGoodRate() + "%好评率");
        // The handler is re-created on every bind so that it captures this position's bean. A null
        // listener makes the tap do nothing.
        holder.rlProduct.setOnClickListener(new View.OnClickListener() {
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
        return shopBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout rlProduct;
        private final ImageView ivIcon;
        private final TextView tvTitle;
        private final TextView tvDes;
        private final TextView tvPeopleNum;
        private final TextView tvSale;
        private final TextView tvJudgeSize;
        private final TextView tvGoodRate;
        private final TextView tvPrice;

        public ViewHolder(View itemView) {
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
