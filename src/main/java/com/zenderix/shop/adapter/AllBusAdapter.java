/*
 * Lists businesses as rows with a logo loaded from a fixed server base address plus the business
 * image path, cropped to fill and given rounded corners. Each row also shows the name, popularity,
 * monthly sales, review count, positive-rating percentage, a featured review and the distance in
 * kilometres. Pages of businesses are appended through toUpdate, and taps on a row pass that row's
 * entry to the listener from setClickListener.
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
import com.zenderix.shop.bean.BusListBean;

import java.util.List;

public class AllBusAdapter extends RecyclerView.Adapter<AllBusAdapter.ViewHolder> {
    private List<BusListBean> list;
    private Context context;

    public AllBusAdapter(Context context, List<BusListBean> list) {
        this.list = list;
        this.context = context;
    }

    /**
     * Appends after the current last row. With 10 businesses shown and a page of 10, start is 10
     * and positions 10 to 19 are inserted.
     */
    public void toUpdate(List<BusListBean> mList) {
        int start = list.size();
        list.addAll(mList);
        notifyItemRangeInserted(start, mList.size());
    }

    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick(BusListBean bean);
    }

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.all_bus_adapter, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BusListBean bean = list.get(position);
        // CenterCrop runs before RoundedCorners, so the image is first scaled and cropped to the
        // view's bounds and then its corners are rounded with a radius of 10 pixels.
        Glide.with(context).load("http://shop-api.example:60001/" + bean.getMtUrl()).transform(new CenterCrop(), new RoundedCorners(10)).into(holder.ivIcon);
        holder.tvName.setText(bean.getBusName());
        // Counts are concatenated as they come from the bean, with fixed text around them, so a
        // value of 200 shows as the popularity label followed by 200 and a plus sign.
        holder.tvPeopleNum.setText("人气指数" + bean.getPeopleRate() + "+");
        holder.tvSaleNum.setText("月销量" + bean.getSalesNum() + "+");
        holder.tvJudgeNum.setText(bean.getJudgeRate() + "+ 评价");
        holder.tvGoodRate.setText(bean.getGoodRate() + "%好评率");
        holder.tvHot.setText("热评: " + bean.getBusDes());
        // Distance is printed as given with km appended; no rounding or unit conversion happens
        // here.
        holder.tvDistance.setText("距离" + bean.getDistance() + "km");
        // Each bind replaces the row's listener, so a recycled row reports the business now shown
        // in it.
        holder.rlBus.setOnClickListener(new View.OnClickListener() {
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

        private final ImageView ivIcon;
        private final TextView tvName, tvPeopleNum, tvSaleNum, tvJudgeNum,
                tvGoodRate, tvHot, tvDistance;

        private final RelativeLayout rlOneFlag, rlTwoFlag, rlThreeFlag, rlFourFlag, rlBus;

        public ViewHolder(View itemView) {
            super(itemView);
            rlBus = itemView.findViewById(R.id.rl_bus);
            ivIcon = itemView.findViewById(R.id.iv_logo);
            tvName = itemView.findViewById(R.id.tv_name);
            rlOneFlag = itemView.findViewById(R.id.rl_flag_one);
            rlTwoFlag = itemView.findViewById(R.id.rl_flag_two);
            rlThreeFlag = itemView.findViewById(R.id.rl_flag_three);
            rlFourFlag = itemView.findViewById(R.id.rl_flag_four);

            tvPeopleNum = itemView.findViewById(R.id.tv_people_num);
            tvSaleNum = itemView.findViewById(R.id.tv_sale_num);
            tvJudgeNum = itemView.findViewById(R.id.tv_judge_num);
            tvGoodRate = itemView.findViewById(R.id.tv_good_rate);
            tvHot = itemView.findViewById(R.id.tv_hot);
            tvDistance = itemView.findViewById(R.id.tv_distance);
        }
    }
}
