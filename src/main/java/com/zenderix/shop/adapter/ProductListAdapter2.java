/*
 * Binds a list of products to staggered cards, each with a random image height, a price line,
 * popularity and review counts, badge rows and an optional countdown. The constructor and toAppend
 * fill mHeight with one random height per product, and onBindViewHolder reads it by position, so
 * the two lists must stay the same length. The constructor's type value decides whether each card
 * shows a countdown to the product's end time. The host registers a listener to hear which
 * product's card was tapped.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderix.shop.R;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.utils.TimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProductListAdapter2 extends RecyclerView.Adapter<ProductListAdapter2.ViewHolder>{
    /**
     * Only the value 4 is checked: it turns on each card's countdown, and any other value hides
     * it.
     */
    private int type;
    private Context context;
    private List<ProductBean> shopBeanList;
    /**
     * Holds one image height in pixels per product, indexed by position, so it must hold at least
     * as many entries as shopBeanList or onBindViewHolder's get(position) throws.
     */
    private List<Integer> mHeight;
    /**
     * Keeps the caller's list rather than a copy, and builds the heights at once so the first bind
     * finds an entry for every product.
     */
    public ProductListAdapter2(int type, Context context, List<ProductBean> shopBeanList) {
        this.type = type;
        this.context = context;
        this.shopBeanList = shopBeanList;
        initHeight();
    }
    /**
     * Appends to the shared list and reports only the new range; for example, 20 items plus 10 new
     * ones notifies positions 20 to 29.
     */
    public void toAppend(List<ProductBean> list){
        int page = shopBeanList.size();
        shopBeanList.addAll(list);
        notifyItemRangeInserted(page,list.size());
        // Heights are rebuilt for the whole list, not only the new rows, so earlier cards get new
        // random heights the next time they are bound.
        initHeight();
    }
    private OnClickListener onClickListener;
    public void setClickListener(OnClickListener mOnClickListener){
        this.onClickListener = mOnClickListener;
    }
    public interface OnClickListener{
        void onClick(ProductBean productBean);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent drops the layout_ attributes on the row's root view, so the
        // layout manager supplies the default layout params.
        View view = View.inflate(context, R.layout.product_list2_adapter,null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }
    /**
     * Builds a new list rather than extending the old one, so each call re-rolls every height.
     */
    public List<Integer> initHeight() {
        mHeight = new ArrayList<>();
        for (int i = 0; i < shopBeanList.size(); i++) {
            // Math.random() is in [0, 1), so heights run from 300 to 599; for example, 0.5 gives
            // 300 + 150 = 450.
            mHeight.add((int) (300 + Math.random() * 300));
        }
        return mHeight;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductBean productBean = shopBeanList.get(position);
        // The height is set before the image request so that the center crop fills this card's
        // random height.
        ViewGroup.LayoutParams layoutParams = holder.ivIcon.getLayoutParams();
        layoutParams.height = mHeight.get(position);
        holder.ivIcon.setLayoutParams(layoutParams);
        // The image is first center-cropped, then its corners are rounded to a 15-pixel radius.
        // Calling into() on the same view replaces that view's earlier request, so a recycled card
        // does not show the previous product's image.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load("http://shop.example:60001/" + productBean.getLogo()).transform(new CenterCrop(),new RoundedCorners(15));
        requestBuilder.into(holder.ivIcon);
        holder.tvTitle.setText(productBean.getTitle());
        // Prices are compared as the exact string "0.00". A zero price shows only the balance, a
        // zero balance shows only the price, and otherwise both are joined. For example, price
        // "9.90" with balance "5.00" gives the balance part, a plus sign, then the price part. If
        // both are "0.00", the price branch wins and shows the balance.
        if(productBean.getPrice().equals("0.00")|| productBean.getBalance().equals("0.00")){
            if (productBean.getPrice().equals("0.00")) {
                holder.tvPrice.setText("\uFFE5" + productBean.getBalance() + "奖励金");
            } else if (productBean.getBalance().equals("0.00")) {
                holder.tvPrice.setText("\uFFE5" + productBean.getPrice() + "元");
            }
        }else{
            holder.tvPrice.setText("\uFFE5" + productBean.getBalance() + "奖励金+"+productBean.getPrice()+"元");
        }
        holder.tvPeopleNum.setText("人气指数"+productBean.getPeopleRate()+"+");
        holder.tvSale.setText("购买热度"+productBean.getSalesNum()+"+");
        holder.tvJudgeSize.setText(productBean.getJudgeRate()+"条评价");
        holder.tvGoodRate.setText(productBean.getGoodRate()+"%好评率");
        // The self flag is checked first, so a product with both flags set gets the self labels;
        // with neither flag, the label row and both texts are hidden.
        if (productBean.getIsSelf() == 1) {
            holder.rlSelf.setVisibility(View.VISIBLE);
            holder.tvSelf.setVisibility(View.VISIBLE);
            holder.tvLocal.setVisibility(View.VISIBLE);
            holder.tvSelf.setText("魔方自营");
            holder.tvLocal.setText("魔方自营官方旗舰店提供");
        } else if (productBean.getIsSelect() == 1) {
            holder.rlSelf.setVisibility(View.VISIBLE);
            holder.tvSelf.setVisibility(View.VISIBLE);
            holder.tvLocal.setVisibility(View.VISIBLE);
            holder.tvSelf.setText("魔方优选");
            holder.tvLocal.setText("魔方优选官方旗舰店提供");
        } else {
            holder.rlSelf.setVisibility(View.GONE);
            holder.tvSelf.setVisibility(View.GONE);
            holder.tvLocal.setVisibility(View.GONE);
        }
        // Each badge row is shown or hidden on its own flag, and every bind sets it explicitly so
        // that a recycled card keeps no stale badge.
        if (productBean.getIsXpfb() == 1) {
            holder.rlXpfb.setVisibility(View.VISIBLE);
        } else {
            holder.rlXpfb.setVisibility(View.GONE);
        }
        if (productBean.getIsPpbz() == 1) {
            holder.rlPpbz.setVisibility(View.VISIBLE);
        } else {
            holder.rlPpbz.setVisibility(View.GONE);
        }
        if (productBean.getIsFxg() == 1) {
            holder.rlFxg.setVisibility(View.VISIBLE);
        } else {
            holder.rlFxg.setVisibility(View.GONE);
        }
        if (productBean.getIsXscx() == 1) {
            holder.rlXscx.setVisibility(View.VISIBLE);
        } else {
            holder.rlXscx.setVisibility(View.GONE);
        }
        holder.rlXscx.setVisibility(View.GONE);
        holder.tvDes.setText(productBean.getDes());
        // The listener is read when the tap happens, not when the row is bound, so
        // setClickListener can be called after rows are already bound; each bind replaces the
        // handler with one holding this position's product.
        holder.rlShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListener!=null){
                    onClickListener.onClick(productBean);
                }
            }
        });
        // In countdown mode, the number of milliseconds left is passed to the countdown view each
        // time the card is bound.
        if(type == 4){
            holder.cvShow.setVisibility(View.VISIBLE);
            holder.cvShow.start(toDownTime(productBean.getEndTime()));
        }else {
            holder.cvShow.setVisibility(View.GONE);
        }
    }
    /**
     * Parses the end time and the current time with the same pattern and returns their difference
     * in milliseconds. An end time already past gives a negative value, and a parse failure on
     * either string gives 0.
     */
    private long toDownTime(String endTime){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long betTime = 0;
        try {
            Date date = sdf.parse(endTime);
            Date date1 = sdf.parse(TimeUtil.getCurrentTime());
            betTime = date.getTime() - date1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return betTime;
    }
    @Override
    public int getItemCount() {
        return shopBeanList.size();
    }

    /**
     * Looks up every child view once when the holder is created, so binding does no view searches.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private final TextView tvPeopleNum;
        private final TextView tvJudgeSize;
        private final TextView tvGoodRate;
        private final RelativeLayout rlSelf;
        private final TextView tvSelf;
        private final RelativeLayout rlXpfb;
        private final RelativeLayout rlFxg;
        private final RelativeLayout rlPpbz;
        private final RelativeLayout rlXscx;
        private final ImageView ivIcon;
        private final TextView tvTitle;
        private final TextView tvPrice;
        private final TextView tvSale;
        private final TextView tvLocal;
        private final TextView tvDes;
        private final LinearLayout rlShop;
        private final CountdownView cvShow;
        public ViewHolder(View itemView) {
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
            cvShow = itemView.findViewById(R.id.cv_show);
        }
    }
}
