/*
 * Lists a user's ordered courses as cards with a picture, title, introduction, current price and a
 * struck-through original price. setDataList swaps in the caller's list and redraws, and each bind
 * picks English or default-language text from the stored language preference and loads the picture
 * into the card.
 */
package com.jalneza.chineseapp.adapter.order;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.image.ImageLoaderImpl;
import com.aliyun.svideo.common.utils.image.ImageLoaderOptions;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.myOrder.OrderEntity1;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class Order1Adapter extends RecyclerView.Adapter<Order1Adapter.OrderViewHolder> {
    private List<OrderEntity1> orderEntity1s = new ArrayList<>();
    private Context context;
    private int coursetype;

    //方法
    public Order1Adapter(Context context) { this.context = context; }
    public void setDataList(List<OrderEntity1> entities){
        // Keeps the caller's list itself rather than a copy, so claer also empties the list that
        // was passed in.
        this.orderEntity1s = entities;
        notifyDataSetChanged();
    }
    public void claer(){
        orderEntity1s.clear();
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_item, null);
        return new OrderViewHolder(v);
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_img;
        private TextView
                tv_title,
                tv_introduce,
                tv_price,
                tv_yuanjia;

        public OrderViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);//图片
            tv_title = itemView.findViewById(R.id.tv_title);//标题
            tv_introduce = itemView.findViewById(R.id.tv_introduce);//简介
            tv_price = itemView.findViewById(R.id.tv_price);//价格
            tv_yuanjia = itemView.findViewById(R.id.tv_yuanjia);//原价
        }
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {

        // The exact value "en" picks the English course name and introduction; anything else uses
        // the default-language fields.
        if (SharedPreferencesUtils.getU_Language().equals("en")) {
            holder.tv_title.setText(orderEntity1s.get(position).getCourseEnglishName());//课题名称
            holder.tv_introduce.setText(orderEntity1s.get(position).getEnglishIntroduce());//简介
        } else {
            holder.tv_title.setText(orderEntity1s.get(position).getCommodityName());//课题名称
            holder.tv_introduce.setText(orderEntity1s.get(position).getIntroduce());//简介
        }
        // Shows the amount when present, else the cost price; an amount of 99 prints "¥99.0"
        // because the text comes from doubleValue.
        holder.tv_price.setText("¥" + (orderEntity1s.get(position).getAmount() != null ? orderEntity1s.get(position).getAmount().doubleValue() : orderEntity1s.get(position).getCostPrice()));
        holder.tv_yuanjia.setText("¥" + orderEntity1s.get(position).getCostPrice());//原价
        // setFlags replaces every paint flag with just strike-through and anti-aliasing, which
        // draws the line through the original price.
        holder.tv_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线
        // Each bind starts a new load into the same ImageView, so a recycled card gets this row's
        // picture, cross-faded, center-cropped and with rounded corners.
        new ImageLoaderImpl()
                .loadImage(context,
                        orderEntity1s.get(position).getPicturePathView(),
                        new ImageLoaderOptions.Builder()// 建造者模式 设配器
                                .crossFade()
                                .centerCrop()
                                .roundCorner()
                                .build(),
                        0f)
                .into(holder.iv_img);
    }

    @Override
    public int getItemCount() {
        // Sized from the list last given to setDataList.
        return orderEntity1s.size();
    }
}
