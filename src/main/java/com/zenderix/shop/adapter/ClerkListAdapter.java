/*
 * Lists clerks. Each row shows a circular avatar, name and phone, and a tap on the row hands its
 * ClerkBean to the registered listener. It inflates the same dealer_bind_admin_adapter layout used
 * for bound admins, which includes a level view that this adapter hides. toUpdate appends later
 * pages to the list passed to the constructor.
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
import com.zenderix.shop.bean.ClerkBean;
import com.zenderix.shop.utils.GlideUtil;

import java.util.List;

public class ClerkListAdapter extends RecyclerView.Adapter<ClerkListAdapter.ViewHolder> {

    private Context context;
    private List<ClerkBean> list;
    private OnClickListener onClickListener;

    public ClerkListAdapter(Context context, List<ClerkBean> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnClickListener {
        void onClick(ClerkBean bean);
    }

    public void setClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * start is taken before addAll, so 8 rows plus 4 new ones notify positions 8 to 11. An empty
     * page notifies a zero-length range.
     */
    public void toUpdate(List<ClerkBean> mList) {
        int start = list.size();
        list.addAll(mList);
        notifyItemRangeInserted(start, mList.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.dealer_bind_admin_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ClerkBean bean = list.get(position);
        // The avatar URL is the server base path joined with the bean's headImg path. The URL, the
        // context and the target view are handed to GlideUtil.GlideCircleShow.
        GlideUtil.GlideCircleShow(context, "http://shop-server.example:60001/" + bean.getHeadImg(), holder.ivIcon);

        holder.tvName.setText("姓名: " + bean.getUserName());
        holder.tvPhone.setText("手机号: " + bean.getUserPhone());

        // The shared layout includes tv_level, which clerks have no value for. It is set to GONE
        // on every bind, so the level line stays hidden on recycled rows as well.
        holder.tvLevel.setVisibility(View.GONE);

        // A new handler per bind captures this row's bean. Nothing happens when no listener is
        // set.
        holder.rlUser.setOnClickListener(new View.OnClickListener() {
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
