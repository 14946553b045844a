package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderix.shop.R;
import com.zenderix.shop.bean.ProductBean;
import com.zenderix.shop.utils.GetProductPrice;
import com.zenderix.shop.utils.TimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SeckillListAdapter extends RecyclerView.Adapter<SeckillListAdapter.ViewHolder> {


    private Context context;

    /**
     * Shared with the caller. toAppend writes into this same list, so it must be a modifiable
     * list.
     */
    private List<ProductBean> shopBeanList;


    public SeckillListAdapter(@NonNull Context mContext, List<ProductBean> shopBeanList) {

        this.context = mContext;

        this.shopBeanList = shopBeanList;

    }

    //追加数据
    public void toAppend(List<ProductBean> list) {

        // The old size is the index of the first new row. For example, 10 existing items plus 5
        // appended gives notifyItemRangeInserted(10, 5), covering rows 10 to 14.
        int p = shopBeanList.size();

        shopBeanList.addAll(list);

        // A range insert leaves rows that are already bound untouched. An empty page notifies zero
        // items and changes nothing on screen.
        notifyItemRangeInserted(p, list.size());

    }

    public interface OnClickListener {

        void onClick(ProductBean bean);

    }

    private OnClickListener onClickListener;

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    @NonNull
    @Override
    public SeckillListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = View.inflate(context, R.layout.seckill_list_adapter, null);

        return new SeckillListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SeckillListAdapter.ViewHolder holder, int position) {

        ProductBean bean = shopBeanList.get(position);

        //图片圆角显示
        MultiTransformation multi = new MultiTransformation(new CenterCrop(), new RoundedCorners(15));

        // The MultiTransformation applies CenterCrop before RoundedCorners(15), so the corners are
        // cut on the cropped bitmap. into replaces any earlier request on the same ImageView when
        // a holder is recycled.
        Glide.with(context).load("http://shop.example:60001/" + bean.getLogo())
                .transform(multi)
                .into(holder.ivIcon);

        holder.tvTitle.setText(bean.getTitle());
        holder.tvDes.setText(bean.getDes());

        //设置正确的价格
        String price = GetProductPrice.getProductPrice(bean.getPrice(), bean.getBalance());

        // Only a non-null price is written; otherwise the text is cleared.
        if (price != null) {
            holder.tvPrice.setText(price);
        } else {
            holder.tvPrice.setText("");
        }

        // The countdown is restarted on every bind, so a recycled holder shows its new product's
        // remaining time instead of carrying on with the old one.
        holder.cvShow.start(toDownTime(bean.getEndTime()));

        holder.rlProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (onClickListener != null) {
                    onClickListener.onClick(bean);
                }

            }
        });

    }

    /**
     * Returns the end time minus the current time in milliseconds. For example, an end 90 seconds
     * after now returns 90000, and an end time already past gives a negative value. If either
     * string fails to parse, the result stays at 0.
     */
    private long toDownTime(String endTime) {

        long downTime = 0L;//倒计时时间

        // A fresh formatter is built on each call. Both strings are parsed in the device's default
        // time zone, so the zone cancels out in the difference.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date endData = simpleDateFormat.parse(endTime);

            // TimeUtil's current-time string must match the yyyy-MM-dd HH:mm:ss pattern. Otherwise
            // parse throws and the method returns 0. Going through a string also limits both sides
            // to whole seconds.
            Date startDate = simpleDateFormat.parse(TimeUtil.getCurrentTime());

            downTime = endData.getTime() - startDate.getTime();


        } catch (ParseException e) {
            e.printStackTrace();
        }

        return downTime;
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
        private final TextView tvPrice;
        private final CountdownView cvShow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            rlProduct = itemView.findViewById(R.id.rl_product);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDes = itemView.findViewById(R.id.tv_des);
            tvPrice = itemView.findViewById(R.id.tv_price);
            cvShow = itemView.findViewById(R.id.cv_show);
        }
    }


}
