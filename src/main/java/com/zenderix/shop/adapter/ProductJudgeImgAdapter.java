/*
 * Loads each review picture into a grid cell with Glide. Relative paths get the image host
 * prefixed, and the same placeholder shows while loading and on failure.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenderix.shop.R;
import com.zenderix.shop.databinding.RecProductJudgeImgBinding;

import java.util.List;

/**
 * Pictures of one product review (server paths, or full URLs), in a small grid.
 */
public class ProductJudgeImgAdapter extends RecyclerView.Adapter<ProductJudgeImgAdapter.ViewHolder> {

    private static final String IMG_HOST = "http://shop.example:60001/";

    private Context context;
    private List<String> list;

    public ProductJudgeImgAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RecProductJudgeImgBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String img = list.get(position);
        // Values that start with "http", https URLs included, are loaded unchanged; anything else
        // is treated as a path and appended to IMG_HOST, e.g. "img/a.jpg" becomes the host
        // followed by "img/a.jpg".
        String url = img != null && img.startsWith("http") ? img : IMG_HOST + img;
        // centerCrop fills the cell and trims whatever overflows, so pictures of any aspect ratio
        // keep the grid uniform.
        Glide.with(context).load(url).placeholder(R.mipmap.ic_placeholder)
                .error(R.mipmap.ic_placeholder).centerCrop().into(holder.binding.ivImg);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final RecProductJudgeImgBinding binding;

        public ViewHolder(RecProductJudgeImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
