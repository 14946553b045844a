/*
 * Lists chat sessions. Each row shows the other party's avatar, loaded by Glide with a fallback
 * image on failure, plus a name, the last message text, a time and an unread badge. toUpdate
 * replaces the whole list and rebinds every row. A tap on a row's rl_user layout hands that row's
 * SessionListBean to the single registered listener.
 */
package com.zenderix.shop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenderix.shop.R;
import com.zenderix.shop.bean.SessionListBean;

import java.util.List;

public class SessionListAdapter extends RecyclerView.Adapter<SessionListAdapter.ViewHolder> {


    private Context context;

    private List<SessionListBean> list;

    public SessionListAdapter(@NonNull Context mContext, List<SessionListBean> list) {

        this.context = mContext;

        this.list = list;

    }

    //更新数据
    @SuppressLint("NotifyDataSetChanged")
    public void toUpdate(List<SessionListBean> mList) {

        // The reference is swapped rather than merged, so the new list fully replaces what is
        // shown.
        this.list = mList;

        notifyDataSetChanged();
    }

    public interface OnClickListener {

        void onClick(SessionListBean bean);

    }

    private OnClickListener onClickListener;

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    @NonNull
    @Override
    public SessionListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = View.inflate(context, R.layout.session_list_adapter, null);

        return new SessionListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SessionListAdapter.ViewHolder holder, int position) {

        SessionListBean bean = list.get(position);

        // If the load fails, Glide shows gjk_logo. into replaces any earlier request on this
        // ImageView, so a recycled row does not show the previous avatar arriving late.
        Glide.with(context).load("http://shop.example:60001/" + bean.getReceiveIcon())
                .error(R.mipmap.gjk_logo)
                .into(holder.ivIcon);

        // This Integer is unboxed by the comparisons below, so getUnReadNum must not return null.
        Integer unReadNum = bean.getUnReadNum();

        // A count of zero or less hides the badge with GONE, so it takes no space; any positive
        // count shows it.
        if (unReadNum > 0) {
            holder.rlMsgNum.setVisibility(View.VISIBLE);

            // Counts from 1 to 10 are shown as numbers and anything above as an ellipsis; for
            // example, 10 shows 10 and 11 shows ....
            if (unReadNum > 10) {
                holder.tvMsgNum.setText("...");
            } else {
                // Appending an empty string makes the count text. Passing the int alone would pick
                // the setText overload that takes a string resource id.
                holder.tvMsgNum.setText(unReadNum + "");
            }

        } else {
            holder.rlMsgNum.setVisibility(View.GONE);
        }

        holder.tvName.setText(bean.getReceiveName());
        holder.tvMsg.setText(bean.getChatText());
        holder.tvTime.setText(bean.getCreateTime());

        // The listener is replaced on each bind so a recycled row reports its current bean. The
        // field is read at tap time.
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
        private final TextView tvMsg;
        private final TextView tvTime;
        private final TextView tvMsgNum;
        private final RelativeLayout rlMsgNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            rlUser = itemView.findViewById(R.id.rl_user);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMsg = itemView.findViewById(R.id.tv_msg);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvMsgNum = itemView.findViewById(R.id.tv_msg_num);
            rlMsgNum = itemView.findViewById(R.id.rl_msg_num);

        }
    }

}
