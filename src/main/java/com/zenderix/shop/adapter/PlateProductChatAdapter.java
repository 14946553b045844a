/*
 * Renders chat messages from ChatRecordBean items, placing each one on the local side or the other
 * side depending on whether its sender phone matches localPhone. A time label appears above a
 * message only when TimeUtil.getTimeDf, given the previous message's createTime and this one's,
 * returns at least 1. Each row's look therefore depends on the row before it. updateList grows the
 * shared list at either end and rebinds every row so those labels stay consistent.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.R;
import com.zenderix.shop.room.db.DataBaseUtil;
import com.zenderix.shop.room.entity.ChatRecord;
import com.zenderix.shop.room.entity.ChatRecordBean;
import com.zenderix.shop.utils.TimeUtil;

import java.util.List;

public class PlateProductChatAdapter extends RecyclerView.Adapter<PlateProductChatAdapter.ViewHolder> {

    private Context context;
    private List<ChatRecordBean> list;
    private String localPhone;
    /**
     * Scratch value rewritten on every bind with the previous row's createTime, or null for the
     * first row. It carries nothing from one bind to the next.
     */
    private String currentTime = null;
    private DataBaseUtil db;

    public PlateProductChatAdapter(DataBaseUtil db, Context context, List<ChatRecordBean> list, String localPhone) {
        this.db = db;
        this.context = context;
        this.list = list;
        this.localPhone = localPhone;
    }

    /**
     * Type 1 inserts the new messages at the front; any other value appends them. With 3 messages
     * and 2 prepended, the old first message moves to position 2 and now has a predecessor, so its
     * time label may appear. That is why all rows are rebound instead of only the inserted range.
     */
    public void updateList(int type, List<ChatRecordBean> mList) {
        if (type == 1) {
            list.addAll(0, mList);
        } else {
            list.addAll(list.size(), mList);
        }
        notifyDataSetChanged();
    }

    public interface OnFileClick {
        void onClick(ChatRecordBean chatRecord, int position);
    }

    private OnFileClick onFileClick;

    public void setFileClick(OnFileClick mOnFileClick) {
        this.onFileClick = mOnFileClick;
    }

    public interface OnImgClick {
        void onClick(String url);
    }

    private OnImgClick onImgClick;

    public void setImgClick(OnImgClick mOnImgClick) {
        this.onImgClick = mOnImgClick;
    }

    public interface OnVideoClick {
        void onClick(String url);
    }

    private OnVideoClick onVideoClick;

    public void setVideoClick(OnVideoClick mOnVideoClick) {
        this.onVideoClick = mOnVideoClick;
    }

    public interface OnLocalMapClick {
        void onClick(ChatRecord chatRecord);
    }

    private OnLocalMapClick onLocalMapClick;

    public void setLocalMapClick(OnLocalMapClick mOnLocalMapClick) {
        this.onLocalMapClick = mOnLocalMapClick;
    }

    public interface OnServerMapClick {
        void onClick(ChatRecordBean chatRecord);
    }

    private OnServerMapClick onServerMapClick;

    public void setServerMapClick(OnServerMapClick mOnServerMapClick) {
        this.onServerMapClick = mOnServerMapClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.plate_product_chat_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ChatRecordBean bean = list.get(position);

        // The first row has no predecessor, so it never shows the time label.
        if (position > 0) {
            currentTime = list.get(position - 1).getCreateTime();
        } else {
            currentTime = null;
        }
        if (currentTime != null) {
            long minute = TimeUtil.getTimeDf(currentTime, bean.getCreateTime());
            // Results below 1, including 0 or negative values, hide the label. The text is still
            // set afterwards even when the label is hidden.
            if (minute >= 1) {
                holder.tvTime.setVisibility(View.VISIBLE);
            } else {
                holder.tvTime.setVisibility(View.GONE);
            }
        } else {
            holder.tvTime.setVisibility(View.GONE);

        }
        holder.tvTime.setText(bean.getCreateTime());
        // Only the sender value is trimmed before the comparison, and getSendPhone() must not
        // return null.
        if (bean.getSendPhone().trim().equals(localPhone)) {
            // Both branches set the visibility of both sides because a recycled holder may have
            // shown a message from the other side before.
            holder.rlLocal.setVisibility(View.VISIBLE);
            holder.rlServer.setVisibility(View.GONE);
            holder.rlLocalText.setVisibility(View.VISIBLE);
            holder.tvLocalText.setText(bean.getChatText());
        } else {
            holder.rlLocal.setVisibility(View.GONE);
            holder.rlServer.setVisibility(View.VISIBLE);
            holder.rlServerText.setVisibility(View.VISIBLE);
            holder.tvServerText.setText(bean.getChatText());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTime;
        private final RelativeLayout rlServer;
        private final RelativeLayout rlLocal;
        private final RelativeLayout rlServerText;
        private final TextView tvServerText;

        private final RelativeLayout rlLocalText;
        private final TextView tvLocalText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_chat_time);
            rlServer = itemView.findViewById(R.id.rl_server);
            rlLocal = itemView.findViewById(R.id.rl_local);
            rlServerText = itemView.findViewById(R.id.rl_server_text);
            tvServerText = itemView.findViewById(R.id.tv_server_text);
            rlLocalText = itemView.findViewById(R.id.rl_local_text);
            tvLocalText = itemView.findViewById(R.id.tv_local_text);
        }
    }
}
