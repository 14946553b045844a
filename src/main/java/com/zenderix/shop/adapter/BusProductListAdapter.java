/*
 * Shows a store's products, and each row has three tap targets: the row body, an add-to-cart area
 * and a buy area. Each target reports the bean to its own listener. Binding also prepares the bean
 * for those listeners: it marks the first option of every spec group as selected and writes a
 * summary of the selected options into the bean's markInfo. The price text follows the same
 * balance and cash rules as the grid adapter, and toUpdate appends further pages.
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
import com.zenderix.shop.bean.SelectTitleBean;
import com.zenderix.shop.bean.SelectTitleDetailsBean;

import java.util.List;

public class BusProductListAdapter extends RecyclerView.Adapter<BusProductListAdapter.ViewHolder> {

    private Context context;
    private List<ProductBean> list;

    public BusProductListAdapter(Context context, List<ProductBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Appends to the caller's list, then reports the appended rows as inserted from the old end
     * index.
     */
    public void toUpdate(List<ProductBean> mList) {
        // The old size is where the appended rows start; 8 rows plus 4 new ones notify positions 8
        // to 11.
        int start = list.size();
        this.list.addAll(mList);
        this.notifyItemRangeInserted(start, mList.size());
    }

    private productDetailsClickListener onDetailsClick;

    public void setProductDetailsClickListener(productDetailsClickListener mOnDetailsClick) {
        this.onDetailsClick = mOnDetailsClick;
    }

    private productCatClickListener onCatClick;

    public void setProductCatClickListener(productCatClickListener mOnCatClick) {
        this.onCatClick = mOnCatClick;
    }

    private productBuyClickListener onBuyClick;

    public void setProductBuyClickListener(productBuyClickListener mOnBuyClick) {
        this.onBuyClick = mOnBuyClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.bus_product_list_adapter,
                null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ProductBean bean = list.get(position);

        List<SelectTitleBean> selectList = bean.getSelectList();

        String desc = "";

        // A null or empty spec list skips both loops and leaves desc empty, so markInfo is
        // overwritten with "".
        if (selectList != null && bean.getSelectList().size() > 0) {

            // 初始化 默认选中规格 第一个
            for (SelectTitleBean selectTitleBean : bean.getSelectList()) {
                // Sets the first option of each group to selected on every bind. It never clears
                // other options, so an option chosen elsewhere stays selected alongside the first
                // one.
                for (int i = 0; i < selectTitleBean.getTitleDetailsList().size(); i++) {
                    if (i == 0) {
                        selectTitleBean.getTitleDetailsList().get(i).setSelect(true);
                    }
                }
            }

            // Builds the summary as "group(option) " for each selected option, in list order. For
            // example, groups Color [Red, Blue] and Size [S, M] with only the defaults selected
            // give "Color(Red) Size(S) ", with a trailing space.
            for (SelectTitleBean selectTitleBean : bean.getSelectList()) {
                for (SelectTitleDetailsBean bean2 : selectTitleBean.getTitleDetailsList()) {
                    if (bean2.isSelect()) {
                        desc = desc + selectTitleBean.getTitle() + "(" + bean2.getTitle() + ") ";
                    }
                }
            }

        }

        // The summary is stored on the bean so that the cart and buy listeners receive it. It runs
        // on every bind and replaces any earlier value.
        bean.setMarkInfo(desc);

        holder.tvName.setText(bean.getTitle());
        holder.tvDes.setText(bean.getDes());
        // goodRate is shown as it is, followed by a percent sign.
        holder.tvGoodRate.setText(bean.getGoodRate() + "%好评率");
        // Compared as strings with "0.00". When both are set the line shows balance plus cash;
        // zero cash shows the balance only; zero balance shows the cash only. When both are zero
        // the text falls to the balance-only branch.
        if (!bean.getPrice().equals("0.00") && !bean.getBalance().equals("0.00")) {
            holder.tvPrice.setText("￥" + bean.getBalance() + "奖励金+" + bean.getPrice() + "元");
        } else if (bean.getPrice().equals("0.00")) {
            holder.tvPrice.setText("￥" + bean.getBalance() + "奖励金");
        } else if (bean.getBalance().equals("0.00")) {
            holder.tvPrice.setText("￥" + bean.getPrice() + "元");
        }

        // The logo path is appended to the image server base, and the image is cropped to fill
        // with 15-pixel rounded corners.
        Glide.with(context).load("http://shop.example:60001/" + bean.getLogo()).transform(new CenterCrop(), new RoundedCorners(15)).into(holder.ivLogo);

        // Each of the three listeners is optional, and a null one makes its tap do nothing.
        holder.rlProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDetailsClick != null) {
                    onDetailsClick.onClick(bean);
                }
            }
        });

        holder.rlAddCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCatClick != null) {
                    onCatClick.onClick(bean);
                }
            }
        });

        holder.rlBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBuyClick != null) {
                    onBuyClick.onClick(bean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout rlProduct;
        private final ImageView ivLogo;
        private final TextView tvName;
        private final TextView tvDes;
        private final TextView tvGoodRate;
        private final TextView tvPrice;
        private final RelativeLayout rlAddCat;
        private final RelativeLayout rlBuy;

        public ViewHolder(View itemView) {
            super(itemView);
            rlProduct = itemView.findViewById(R.id.rl_product);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDes = itemView.findViewById(R.id.tv_des);
            tvGoodRate = itemView.findViewById(R.id.tv_good_rate);
            tvPrice = itemView.findViewById(R.id.tv_price);
            rlAddCat = itemView.findViewById(R.id.rl_add_cat);
            rlBuy = itemView.findViewById(R.id.rl_buy);
        }
    }

    /**
     * Three separate single-method callbacks, so that details, cart and buy taps can go to
     * different handlers.
     */
    public interface productDetailsClickListener {

        void onClick(ProductBean bean);

    }

    public interface productCatClickListener {

        void onClick(ProductBean bean);

    }

    public interface productBuyClickListener {

        void onClick(ProductBean bean);

    }
}
