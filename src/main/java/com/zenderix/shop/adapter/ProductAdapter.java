/*
 * Shows ShopProductBean items as cards whose images vary in height, each with a title, a price, a
 * sales figure and a pair of labels chosen by getProductSelf. Heights are drawn at random once in
 * the constructor and stored per position in mHeight, so a row keeps the same height every time it
 * is rebound while scrolling. A tap reports the product id, not the bean, to the listener set with
 * setClickListener.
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
import com.zenderix.shop.bean.ShopProductBean;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {

    List<ShopProductBean> shopBeanList;
    Context context;

    public ProductAdapter(Context context, List<ShopProductBean> shopBeanList) {
        this.context = context;
        this.shopBeanList = shopBeanList;
        initHeight();
    }

    /**
     * 点击监听
     */
    public interface OnClickListener{
        void onClick(String productId);
    }
    private OnClickListener onClickListener;
    public void setClickListener(OnClickListener mOnClickListener){
        this.onClickListener = mOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.shop_adapter, null);
        return new ViewHolder(view);
    }
    /**
     * Holds one height per item of shopBeanList as it was when initHeight last ran.
     * onBindViewHolder reads it by position, so it must have at least getItemCount entries.
     */
    private List<Integer> mHeight;

    public List<Integer> initHeight(){
        mHeight = new ArrayList<>();
        for(int i=0;i<shopBeanList.size();i++){
            // Math.random() lies in [0,1), so heights range from 300 to 599; a draw of 0.5 gives
            // 450.
            mHeight.add((int)(300+Math.random()*300));
    }
        return mHeight;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ShopProductBean shopBean = shopBeanList.get(position);
        // Every position gets its height; the image is set only for products with at least one
        // image, and only the first image is shown.
        ViewGroup.LayoutParams params=holder.ivIcon.getLayoutParams();
        params.height=mHeight.get(position);
        holder.ivIcon.setLayoutParams(params);
        if (shopBean.getImgList().size() > 0) {
            Glide.with(context).load("http://shop.example:60001/" + shopBean.getImgList().get(0).getImg()).transform(new CenterCrop(), new RoundedCorners(15)).into(holder.ivIcon);

        } else {
            // Clearing Glide's request on the recycled view stops an earlier load from landing on
            // it after the placeholder is set.
            Glide.with(context).clear(holder.ivIcon);
            holder.ivIcon.setImageResource(R.mipmap.ic_placeholder);
        }
        holder.tvTitle.setText(shopBean.getProductTitle());
        // A zero balance shows the price with the 元 suffix, a zero price shows the balance alone,
        // and otherwise both appear: balance 20 and price 5 give ￥20+5元. When both are zero the
        // first branch wins, giving ￥0元.
        if (shopBean.getProductBalance() == 0) {
            holder.tvPrice.setText("￥" + shopBean.getProductPrice() + "元");

        } else if (shopBean.getProductPrice() == 0) {
            holder.tvPrice.setText("￥" + shopBean.getProductBalance());

        } else {
            holder.tvPrice.setText("￥" + shopBean.getProductBalance() + "+" + shopBean.getProductPrice() + "元");
        }
        holder.tvSale.setText("购买热度" + shopBean.getProductSalesNum() + "+");
        // A value of 1 selects the first label pair; any other value selects the second.
        if (shopBean.getProductSelf() == 1) {
            holder.tvSelf.setText("星河自营");
            holder.tvLocal.setText("星河自营官方旗舰店提供");
        } else {
            holder.tvSelf.setText("星河优选");
            holder.tvLocal.setText("星河优选官方旗舰店提供");
        }
        holder.tvDes.setText(shopBean.getProductDes());

        // The listener is read at tap time and receives the id of the product bound to this row.
        holder.rlShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onClickListener!=null){
                    onClickListener.onClick(shopBean.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return shopBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout rlShop;
        private final ImageView ivIcon;
        private final TextView tvTitle;
        private final TextView tvPrice;
        private final TextView tvSale;
        private final TextView tvSelf;
        private final TextView tvDes;
        private final TextView tvLocal;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rlShop = itemView.findViewById(R.id.rl_shop);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_shop_name);
            tvPrice = itemView.findViewById(R.id.tv_shop_price);
            tvSale = itemView.findViewById(R.id.tv_shop_sale);
            tvSelf = itemView.findViewById(R.id.tv_self);
            tvDes = itemView.findViewById(R.id.tv_shop_des);
            tvLocal = itemView.findViewById(R.id.tv_shop_local);
        }
    }
}
