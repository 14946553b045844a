/*
 * Binds a product feed of cards. Each card shows the product logo at a random height, cut to a
 * circle by GlideUtil, plus the title, price, popularity, sales, review count, good-rate text, an
 * ownership badge and feature flags. Heights come from mHeight, which holds one random value per
 * product and is rebuilt by initHeight whenever the constructor runs or toAppend adds a page.
 * toAppend grows the list in place for paging, and a tap anywhere on a card passes that
 * ProductBean to the listener set with setClickListener.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.R;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.utils.GetProductPrice;
import com.zenderix.shop.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder>{
    Context context;
    List<ProductBean> shopBeanList;
    private OnClickListener onClickListener;

    /**
     * This holds one image height in pixels per product index, each from 300 to 599.
     * onBindViewHolder reads it by position, so it must have at least as many entries as
     * shopBeanList.
     */
    private List<Integer> mHeight;
    /**
     * The new items go into the list passed to the constructor, and the new rows are reported
     * starting at the old size: 20 cards plus 10 gives rows 20 to 29. initHeight then rebuilds all
     * heights, so existing cards also get new random heights when they are next bound. The new
     * rows are bound in a later layout pass, after mHeight has grown.
     */
    public void toAppend( List< ProductBean > list ) {
        int size = shopBeanList.size();
        shopBeanList.addAll( list );
        notifyItemRangeInserted ( size, list.size() );
        initHeight();
    }

    public ProductListAdapter(Context context, List<ProductBean> shopBeanList) {
        this.context = context;
        this.shopBeanList = shopBeanList;
        initHeight();
    }
    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.one_product_adapter, null );
        ViewHolder viewHolder = new ViewHolder( view );
        return viewHolder;
    }
    /**
     * Math.random() gives a value in [0, 1), so each height is 300 plus up to just under 300,
     * truncated by the int cast: 0.5 gives 450 and 0.999 gives 599. The returned list is the same
     * one stored in mHeight.
     */
    public List<Integer> initHeight(){
        mHeight = new ArrayList<>();
        for (int i = 0; i < shopBeanList.size(); i++)
        {
            mHeight.add( (int) (300 + Math.random() * 300 ));
        }
        return mHeight;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        ProductBean bean = shopBeanList.get(i);
        // 随机给出不同的高度
        ViewGroup.LayoutParams layoutParams =  viewHolder.ivIcon.getLayoutParams();
        // Holders are recycled, so the height is set on every bind from this position's stored
        // value.
        layoutParams.height = mHeight.get(i);
        viewHolder.ivIcon.setLayoutParams( layoutParams );
        GlideUtil.GlideCircleShow( context , "http://shop.example:60001/" + bean.getLogo() , viewHolder.ivIcon );
        viewHolder.tvTitle.setText(bean.getTitle());
        // When getProductPrice returns null, the price view keeps whatever text it already had.
        String price = GetProductPrice.getProductPrice( bean.getPrice() , bean.getBalance() );
        if(price != null){
            viewHolder.tvPrice.setText( price );
        }
        viewHolder.tvPeopleNum.setText("人气指数" + bean.getPeopleRate() + "+");
        viewHolder.tvSale.setText("购买热度" + bean.getSalesNum() + "+");
        viewHolder.tvJudgeSize.setText(bean.getJudgeRate() + "条评价");
        viewHolder.tvGoodRate.setText(bean.getGoodRate() + "%好评率");
        // isSelf is checked first, so a product with both isSelf and isSelect equal to 1 shows the
        // isSelf texts. The badge views are hidden only when neither flag is 1. Each branch sets
        // all three views, so a recycled card never keeps the other badge.
        if (bean.getIsSelf()==1){
            viewHolder.rlSelf.setVisibility(View.VISIBLE);
            viewHolder.tvSelf.setVisibility(View.VISIBLE);
            viewHolder.tvLocal.setVisibility(View.VISIBLE);
            viewHolder.tvSelf.setText("魔方自营");
            viewHolder.tvLocal.setText("魔方自营官方旗舰店提供");
        }else {
            if (bean.getIsSelect()==1){
                viewHolder.rlSelf.setVisibility(View.VISIBLE);
                viewHolder.tvSelf.setVisibility(View.VISIBLE);
                viewHolder.tvLocal.setVisibility(View.VISIBLE);
                viewHolder.tvSelf.setText("魔方优选");
                viewHolder.tvLocal.setText("魔方优选官方旗舰店提供");
            }else {
                viewHolder.rlSelf.setVisibility( View.GONE );
                viewHolder.tvSelf.setVisibility( View.GONE );
                viewHolder.tvLocal.setVisibility( View.GONE );
            }
        }
        // Each flag shows its block only when it equals 1; any other value, including 0, hides it.
        if (bean.getIsXpfb()==1){
            viewHolder.rlXpfb.setVisibility(View.VISIBLE);
        }else {
            viewHolder.rlXpfb.setVisibility(View.GONE);
        }
        if (bean.getIsPpbz()==1){
            viewHolder.rlPpbz.setVisibility(View.VISIBLE);
        }else {
            viewHolder.rlPpbz.setVisibility(View.GONE);
        }
        if (bean.getIsFxg()==1){
            viewHolder.rlFxg.setVisibility(View.VISIBLE);
        }else {
            viewHolder.rlFxg.setVisibility(View.GONE);
        }
        if (bean.getIsXscx()==1){
            viewHolder.rlXscx.setVisibility(View.VISIBLE);
        }else {
            viewHolder.rlXscx.setVisibility(View.GONE);
        }
        viewHolder.rlXscx.setVisibility(View.GONE);
        viewHolder.tvDes.setText(bean.getDes());
        // The listener is looked up when the card is tapped and may be null. The handler holds
        // this position's bean.
        viewHolder.rlShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
    class ViewHolder extends RecyclerView.ViewHolder{
        private final RelativeLayout rlXpfb;
        private final RelativeLayout rlFxg;
        private final RelativeLayout rlPpbz;
        private final RelativeLayout rlXscx;
        private final LinearLayout rlShop;
        private final ImageView ivIcon;
        private final TextView tvTitle;
        private final TextView tvPrice;
        private final TextView tvSale;
        private final RelativeLayout rlSelf;
        private final TextView tvSelf;
        private final TextView tvDes;
        private final TextView tvLocal;
        private final TextView tvPeopleNum;
        private final TextView tvJudgeSize;
        private final TextView tvGoodRate;

        public ViewHolder(View itemView){
            super(itemView);
            rlXpfb = itemView.findViewById(R.id.rl_flag_one);
            rlFxg = itemView.findViewById(R.id.rl_flag_two);
            rlPpbz = itemView.findViewById(R.id.rl_flag_three);
            rlXscx = itemView.findViewById(R.id.rl_flag_four);
            rlShop = itemView.findViewById(R.id.rl_shop);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_shop_name);
            tvPrice = itemView.findViewById(R.id.tv_shop_price);
            tvSale = itemView.findViewById(R.id.tv_shop_sale);
            rlSelf = itemView.findViewById(R.id.rl_self);
            tvSelf = itemView.findViewById(R.id.tv_self);
            tvDes = itemView.findViewById(R.id.tv_shop_des);
            tvLocal = itemView.findViewById(R.id.tv_shop_local);
            tvPeopleNum = itemView.findViewById(R.id.tv_people_num);
            tvJudgeSize = itemView.findViewById(R.id.tv_judge_size);
            tvGoodRate = itemView.findViewById(R.id.tv_good_rate);

        }
    }
    public interface OnClickListener{
        void onClick(ProductBean bean);
    }
}
