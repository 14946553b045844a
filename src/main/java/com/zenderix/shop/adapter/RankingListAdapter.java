/*
 * Builds a ranked product list in which each row shows a ProductBean's logo, title, description,
 * price, popularity, sales, review count and positive rating. The first three places also get a
 * medal badge. toAppend adds pages to the list held since construction and announces only the
 * inserted range, so rows already on screen are not rebound. Tapping a row passes its bean to the
 * listener set with setClickListener.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderix.shop.R;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.utils.GetProductPrice;

import java.util.List;

public class RankingListAdapter extends RecyclerView.Adapter<RankingListAdapter.ViewHolder> {

    private Context context;
    private List<ProductBean> shopBeanList;

    public RankingListAdapter(Context context, List<ProductBean> shopBeanList) {
        this.context = context;
        this.shopBeanList = shopBeanList;
    }

    /**
     * Example: with 20 items shown and a page of 10 appended, positionStart is 20 and rows 20 to
     * 29 are announced. Reading the size before addAll is what makes the start index correct. The
     * constructor's list is modified in place, so the caller that passed it sees the new items
     * too.
     */
    public void toAppend(List<ProductBean> mList) {
        int positionStart = shopBeanList.size();
        this.shopBeanList.addAll(mList);
        notifyItemRangeInserted(positionStart, mList.size());
    }

    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick(ProductBean productBean);
    }

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.ranking_list_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductBean bean = shopBeanList.get(position);
        // Only the top three entries get a ranking badge
        if (position + 1 == 1) {
            holder.ivRanking.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.ranking_one).into(holder.ivRanking);
        } else if (position + 1 == 2) {
            holder.ivRanking.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.ranking_two).into(holder.ivRanking);
        } else if (position + 1 == 3) {
            holder.ivRanking.setVisibility(View.VISIBLE);
            Glide.with(context).load(R.mipmap.ranking_three).into(holder.ivRanking);
        } else {
            // Hiding the badge matters here because a recycled holder from a top-three row would
            // otherwise keep its medal.
            holder.ivRanking.setVisibility(View.GONE);
        }
        // The logo is center-cropped before rounding, so the 15-pixel corner radius falls on the
        // filled image edges.
        Glide.with(context).load("http://shop-server.example:60001/" + bean.getLogo()).transform(new CenterCrop(), new RoundedCorners(15)).into(holder.ivIcon);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvDes.setText(bean.getDes());
        // The formatted price is built from the bean's price and balance. When GetProductPrice
        // returns null, the price view keeps whatever text it already had.
        String productPrice = GetProductPrice.getProductPrice(bean.getPrice(), bean.getBalance());
        if (productPrice != null) {
            holder.tvPrice.setText(productPrice);
        }
        // The four stat labels add fixed text around the raw numbers. For example, a good rate of
        // 98 shows as 98 followed by the percent and rating label.
        holder.tvPeopleNum.setText("人气指数" + bean.getPeopleRate() + "+");
        holder.tvSale.setText("购买热度" + bean.getSalesNum() + "+");
        holder.tvJudgeSize.setText(bean.getJudgeRate() + "条评价");
        holder.tvGoodRate.setText(bean.getGoodRate() + "%好评率");
        holder.rlProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener!=null){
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
        private final TextView tvDes;
        private final TextView tvPeopleNum;
        private final TextView tvSale;
        private final TextView tvJudgeSize;
        private final TextView tvGoodRate;
        private final TextView tvPrice;
        private final ImageView ivRanking;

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
            ivRanking = itemView.findViewById(R.id.iv_ranking);
        }

    }
}
