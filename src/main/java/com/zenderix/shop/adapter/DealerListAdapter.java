/*
 * Lists DealerBean rows to pick from, each showing the bean's own avatar, name, phone and a level
 * suffix. A tap hands the bean to an optional listener. The caller's list is kept and extended in
 * place by toUpdate. Binding reads the row's bean at that position and replaces the row's click
 * handler each time.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.R;
import com.zenderix.shop.bean.DealerBean;
import com.zenderix.shop.utils.GlideUtil;

import java.util.List;

/*
 * 选择绑定上级的授权管理员
 * */
public class DealerListAdapter extends RecyclerView.Adapter<DealerListAdapter.ViewHolder> {

    private Context context;
    private List<DealerBean> list;

    public DealerListAdapter(Context context, List<DealerBean> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnClickListener {
        void onClick(DealerBean bean);
    }

    /**
     * Checked at click time, so taps are dropped until setClickListener supplies a listener.
     */
    private OnClickListener onClickListener;

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    /**
     * Appends a further page to the shared list and notifies only the new range, which starts at
     * the old size: with 15 held and 5 added, positions 15 to 19 are inserted and earlier rows are
     * not rebound.
     */
    public void toUpdate(List<DealerBean> mList) {
        int start = list.size();
        list.addAll(mList);
        notifyItemRangeInserted(start,mList.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.dealer_bind_admin_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DealerBean bean = list.get(position);
        // The avatar path is joined to a fixed server prefix and passed to the GlideUtil helper
        // together with the target view.
        GlideUtil.GlideCircleShow(context, "http://shop.example:60001/" + bean.getHeadImg(), holder.ivIcon);
        holder.tvName.setText("姓名: " + bean.getUserName());
        holder.tvPhone.setText("手机号: " + bean.getUserPhone());
        // Only a level of exactly 1 shows (直推); every other value shows (间推), with no level
        // number.
        if (bean.getLevel()==1){
            holder.tvLevel.setText("(直推)");
        }else {
            holder.tvLevel.setText("(间推)");
        }
        // A new listener is set on every bind so a recycled holder never reports the bean it
        // showed before.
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
