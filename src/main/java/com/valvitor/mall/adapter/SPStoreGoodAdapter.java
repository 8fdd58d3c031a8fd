/*
 * Shows store goods in a RecyclerView, one item_store_good row per SPStoreGood with its name,
 * price and image. updateData swaps in a new list and redraws every row. The adapter keeps the
 * list it is given, so later changes to that list show on the next bind.
 */
package com.valvitor.mall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valvitor.mall.R;
import com.valvitor.mall.model.distribute.SPStoreGood;
import com.valvitor.mall.utils.SPUtils;

import java.util.List;

public class SPStoreGoodAdapter extends RecyclerView.Adapter<SPStoreGoodAdapter.GoodHolder> {
    private Context mContext;
    private List<SPStoreGood> goods;

    public SPStoreGoodAdapter(Context mContext, List<SPStoreGood> goods) {
        this.mContext = mContext;
        this.goods = goods;
    }

    public void updateData(List<SPStoreGood> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public GoodHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodHolder(LayoutInflater.from(mContext).inflate(R.layout.item_store_good, parent, false));
    }

    @Override
    public void onBindViewHolder(GoodHolder holder, int position) {
        SPStoreGood good = goods.get(position);
        holder.nameTxt.setText(good.getGoodsName());
        // The price is the money_account string resource followed by the shop price as it stands.
        holder.priceTxt.setText(mContext.getString(R.string.money_account) + good.getShopPrice());
        // Glide shows icon_product_null until the image has loaded.
        Glide.with(mContext).load(SPUtils.getImageUrl(good.getOriginalImg()))
                .placeholder(R.drawable.icon_product_null).into(holder.goodImg);
    }

    @Override
    public int getItemCount() {
        // goods must not be null, because its size is read directly.
        return goods.size();
    }

    /**
     * Finds the three views once per holder, so binding only has to set them.
     */
    static class GoodHolder extends RecyclerView.ViewHolder {
        ImageView goodImg;
        TextView nameTxt;
        TextView priceTxt;

        GoodHolder(View view) {
            super(view);
            goodImg = view.findViewById(R.id.good_img);
            nameTxt = view.findViewById(R.id.good_name_txt);
            priceTxt = view.findViewById(R.id.good_price_txt);
        }
    }
}
