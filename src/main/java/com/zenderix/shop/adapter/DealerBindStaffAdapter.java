/*
 * Lists DealerBindStaffBean rows in a RecyclerView, showing each bean's nested user (avatar, name,
 * phone) and recommendation level, and passes a tapped row's bean to an optional listener. The
 * caller's list is kept and changed in place. toUpdate appends later pages, and onBindViewHolder
 * reads the bean for a position when the row is bound.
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
import com.zenderix.shop.bean.DealerBindStaffBean;

import java.util.List;

/*
 * 我的用户适配器
 * */
public class DealerBindStaffAdapter extends RecyclerView.Adapter<DealerBindStaffAdapter.ViewHolder> {

    private Context context;
    /**
     * Shared with the caller: toUpdate adds to this same object, so the caller's reference grows
     * too.
     */
    private List<DealerBindStaffBean> list;

    public DealerBindStaffAdapter(Context context, List<DealerBindStaffBean> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnClickListener {
        void onClick(DealerBindStaffBean bean);
    }

    /**
     * Looked up when a tap happens, so it can be set before or after the rows are bound; while it
     * is null, taps are ignored.
     */
    private OnClickListener onClickListener;

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    /**
     * Appends mList to the rows already held (a loaded next page follows the earlier ones) and
     * notifies the inserted range.
     */
    public void toUpdate(List<DealerBindStaffBean> mList) {
        // Captured before addAll, so it is the first appended position: with 20 rows held and 10
        // added, positions 20 to 29 are reported as inserted, and an empty list reports zero rows.
        int start = list.size();
        list.addAll(mList);
        notifyItemRangeInserted(start, mList.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.dealer_bind_staff_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bind replaces the row's click listener, because the holder may have shown a
        // different bean before it was recycled.
        final DealerBindStaffBean bean = list.get(position);
        // The avatar path is joined to a fixed server prefix, cropped to fill, given 15 px rounded
        // corners, and falls back to the logo drawable on a load error.
        Glide.with(context).load("http://shop.example:60001/" + bean.getUser().getHeadImg())
                .transform(new CenterCrop(), new RoundedCorners(15))
                .error(R.mipmap.gjk_logo).into(holder.ivIcon);
        holder.tvName.setText("姓名: " + bean.getUser().getUserName());
        holder.tvPhone.setText("手机号: " + bean.getUser().getUserPhone());
        int level = bean.getLevel();
        // The (直推) suffix is used only when the level is exactly 1; every other level shows (间推).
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
