/*
 * Shows the user's cards with a logo, a name and a card code passed through HideUtil.hideCardNo,
 * and tints each card's background from its logo's colours. Each bind runs two Glide loads of the
 * same logo URL: one into the icon, and one as a bitmap handed to PaletteUtil. The view holder
 * keeps the last palette target and the background present at inflation. Binding can therefore
 * cancel the old tint request and restore the plain background before starting a new one.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenderix.shop.R;
import com.zenderix.shop.bean.UserCardBean;
import com.zenderix.shop.utils.HideUtil;
import com.zenderix.shop.utils.PaletteUtil;

import java.util.List;

public class UserCardAdapter extends RecyclerView.Adapter<UserCardAdapter.ViewHolder> {
    private Context context;

    private List<UserCardBean> list;

    public UserCardAdapter(Context context, List<UserCardBean> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public UserCardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserCardAdapter.ViewHolder(View.inflate(context, R.layout.user_card_adapter, null));
    }

    @Override
    public void onBindViewHolder(@NonNull UserCardAdapter.ViewHolder holder, int position) {
        UserCardBean bean = list.get(position);
        holder.tvCardName.setText(bean.getCardLocal());
        // Spaces are removed before hiding, so "6222 1234" becomes "62221234".
        holder.tvCardCode.setText(HideUtil.hideCardNo(bean.getCardCode().toString().replaceAll(" ","")));
        Glide.with(context).load("http://img.example:60001/"+bean.getCardLogo()).into(holder.ivIcon);
        // tint the card background from the logo's palette
        if (holder.paletteTarget != null) {
            // Cancels this holder's previous palette load, so its bitmap cannot arrive late and
            // tint the card now shown.
            Glide.with(context).clear(holder.paletteTarget);
        }
        // Resets the card to its inflation-time background. Without this, a recycled card keeps
        // the former logo's tint until the new palette is ready, or for good if the load fails.
        holder.rlCard.setBackground(holder.defaultCardBackground);
        holder.paletteTarget = Glide.with(context)
                .asBitmap()
                .load("http://img.example:60001/"+bean.getCardLogo())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        PaletteUtil.setPaletteColor(context,resource,holder.rlCard);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    @Override
    public int getItemCount() {
        return  list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final CardView rlCard;
        private final ImageView ivIcon;
        private final TextView tvCardName;
        private final TextView tvCardCode;
        /**
         * Null until the first bind, and after that the target of the latest palette load for this
         * row.
         */
        private CustomTarget<Bitmap> paletteTarget;
        private final Drawable defaultCardBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            rlCard = itemView.findViewById(R.id.rl_card);
            ivIcon = itemView.findViewById(R.id.iv_card_icon);
            tvCardName = itemView.findViewById(R.id.tv_card_name);
            tvCardCode = itemView.findViewById(R.id.tv_card_code);
            // Read once before any tint is applied, so it holds the layout's own card background.
            defaultCardBackground = rlCard.getBackground();
        }
    }

}
