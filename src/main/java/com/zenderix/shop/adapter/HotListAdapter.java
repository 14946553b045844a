/*
 * Lists ProductBean items for a product feed. Each row shows the logo, title, description, a price
 * string built by GetProductPrice from price and balance, and popularity, sales, review count and
 * good-rate labels. A tap on the row hands its bean to an optional listener. The caller's list is
 * kept and grown in place by toAppend, and each bind reads the bean at that position and installs
 * a new click handler.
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

/*
 * 热销商品列表
 * */
public class HotListAdapter extends RecyclerView.Adapter<HotListAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list itself, so rows added by toAppend also appear in the caller's reference.
     */
    private List<ProductBean> shopBeanList;

    public HotListAdapter(Context context, List<ProductBean> shopBeanList) {
        this.context = context;
        this.shopBeanList = shopBeanList;
    }

    /**
     * The insert range starts at the size before adding: with 12 held and 6 appended, positions 12
     * to 17 are notified and earlier rows are not rebound; an empty list notifies zero rows.
     */
    public void toAppend(List<ProductBean> list) {
        int start = shopBeanList.size();
        shopBeanList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public interface OnClickListener {
        void onClick(ProductBean bean);
    }

    /**
     * Looked up at tap time, so taps before setClickListener is called are ignored.
     */
    private OnClickListener onClickListener;

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.hot_list_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Captured as final so this bind's click handler reports this position's bean even after
        // the holder is recycled.
        final ProductBean bean = shopBeanList.get(position);
        // The logo path is joined to a fixed server prefix, center-cropped and given 15 px rounded
        // corners.
        Glide.with(context).load("http://shop.example:60001/" + bean.getLogo())
                .transform(new CenterCrop(), new RoundedCorners(15)).into(holder.ivIcon);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvDes.setText(bean.getDes());
        // GetProductPrice turns price and balance into the displayed text; when it returns null,
        // setText is skipped for this bind.
        String productPrice = GetProductPrice.getProductPrice(bean.getPrice(), bean.getBalance());
        if (productPrice != null) {
            holder.tvPrice.setText(productPrice);
        }
        // Each figure is written between fixed labels: a peopleRate of 50 shows 人气指数50+, and a
        // goodRate of 98 shows 98%好评率.
        holder.tvPeopleNum.setText("人气指数" + bean.getPeopleRate() + "+");
        holder.tvSale.setText("购买热度" + bean.getSalesNum() + "+");
        holder.tvJudgeSize.setText(bean.getJudgeRate() + "条评价");
        holder.tvGoodRate.setText(bean.getGoodRate() + "%好评率");
        // The whole product row is the tap target; a new listener replaces the previous one on
        // every bind.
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
