/*
 * Lists DealerBindDealerBean rows in a RecyclerView, binding each bean's nested user (avatar,
 * name, phone) and its recommendation level, and passes a tapped row's bean to an optional
 * listener. The adapter keeps the caller's list and changes it in place. toUpdate appends a later
 * page, and onBindViewHolder reads the bean for each position when it binds.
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
import com.zenderix.shop.bean.DealerBindDealerBean;

import java.util.List;

/*
 * 我的用户适配器 查看代理商
 * */
public class DealerBindDealerAdapter extends RecyclerView.Adapter<DealerBindDealerAdapter.ViewHolder> {

    private Context context;
    /**
     * Same list object the caller passed in, so rows added by toUpdate also appear in the caller's
     * reference.
     */
    private List<DealerBindDealerBean> list;

    public DealerBindDealerAdapter(Context context, List<DealerBindDealerBean> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnClickListener {
        void onClick(DealerBindDealerBean bean);
    }

    /**
     * Read at tap time, not at bind time, so a listener set after rows are bound still receives
     * taps; while null, taps do nothing.
     */
    private OnClickListener onClickListener;

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    /**
     * Appends mList to the rows already held (a loaded next page follows the earlier ones) and
     * notifies the inserted range.
     */
    public void toUpdate(List<DealerBindDealerBean> mList) {
        // start is read before addAll, so it is the index of the first new row: with 10 rows held
        // and 5 appended, positions 10 to 14 are reported, and an empty page reports a range of
        // size zero.
        int start = list.size();
        list.addAll(mList);
        notifyItemRangeInserted(start, mList.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.dealer_bind_dealer_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are recycled across positions, so each bind installs a new click listener that
        // captures this position's bean.
        final DealerBindDealerBean bean = list.get(position);
        // The avatar path is appended to a fixed server prefix, center-cropped with 15 px rounded
        // corners, and the logo drawable is shown if loading fails.
        Glide.with(context).load("http://shop.example:60001/" + bean.getUser().getHeadImg())
                .transform(new CenterCrop(), new RoundedCorners(15))
                .error(R.mipmap.gjk_logo).into(holder.ivIcon);
        holder.tvName.setText("姓名: " + bean.getUser().getUserName());
        holder.tvPhone.setText("手机号: " + bean.getUser().getUserPhone());
        int level = bean.getLevel();
        // Only level 1 gets the (直推) suffix; every other value, including 0, gets (间推).
        if (level == 1) {
            holder.tvLevel.setText("推荐级别" + level + "(直推)");
        } else {
            holder.tvLevel.setText("推荐级别" + level + "(间推)");
        }
        holder.rlUser.setOnClickListener(new View.OnClickListener() {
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
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout rlUser;
        private final ImageView ivIcon;
        private final TextView tvName;
        private final TextView tvPhone;
        private final TextView tvLevel;

        public ViewHolder(View itemView) {
            super(itemView);
            rlUser = itemView.findViewById(R.id.rl_user);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvLevel = itemView.findViewById(R.id.tv_level);
        }
    }
}
