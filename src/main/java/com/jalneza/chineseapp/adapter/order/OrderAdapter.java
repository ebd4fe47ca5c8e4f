/*
 * Lists course cards for an order from one of two sources: combined course bundles or single
 * courses. setDataList stores both lists together with coursetype, and that flag decides, in
 * getItemCount and onBindViewHolder alike, which list supplies the rows, so the other list is
 * ignored while the flag points away from it. Each card shows a title and introduction chosen by
 * the stored language preference, a current price, an original price drawn with a line through it,
 * and a picture loaded with cross-fade, center crop and rounded corners.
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
import com.jalneza.chineseapp.entity.courseContent.CombinedCommodityEntity;
import com.jalneza.chineseapp.entity.courseContent.CourseDetailsEntity;
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {
    /**
     * Rows shown when coursetype is 0.
     */
    private List<CombinedCommodityEntity> combinedCommodityEntities  = new ArrayList<>();
    /**
     * Rows shown for any coursetype other than 0.
     */
    private List<CourseDetailsEntity> commodityInfoFileVoEntities  = new ArrayList<>();
    private Context context;
    /**
     * 0 selects combined bundles and every other value selects single courses; it has to be set
     * together with the list it points at, as setDataList does.
     */
    private int coursetype;

    //方法
    public OrderAdapter(Context context) { this.context = context; }
    /**
     * Both lists are kept as the caller's own references, and notifyDataSetChanged runs only after
     * coursetype and both lists are assigned, so the redraw counts and binds from one consistent
     * state.
     */
    public void setDataList(List<CombinedCommodityEntity> entities1,List<CourseDetailsEntity> entities2,int coursetype){
        this.coursetype = coursetype;
        this.combinedCommodityEntities = entities1;
        this.commodityInfoFileVoEntities = entities2;
        notifyDataSetChanged();
    }
    public void claer(){
        // Empties the stored lists, which are the same objects the caller passed to setDataList.
        combinedCommodityEntities.clear();
        commodityInfoFileVoEntities.clear();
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
        // Must agree with getItemCount: both pick the list by the same flag, so every bound
        // position lies inside the list that was counted.
        if (coursetype == 0) {//0.组合课程/1.单个课程

            if (SharedPreferencesUtils.getU_Language().equals("en")) {
                holder.tv_title.setText(combinedCommodityEntities.get(position).getCommbinedCommodityNameEn());//课题名称
                holder.tv_introduce.setText(combinedCommodityEntities.get(position).getEnglishIntroduce());//简介
            } else {
                holder.tv_title.setText(combinedCommodityEntities.get(position).getCommbinedCommodityName());//课题名称
                holder.tv_introduce.setText(combinedCommodityEntities.get(position).getIntroduce());//简介
            }
            // Bundles show the preferential price when it is non-null, otherwise the full price; a
            // preferential of 199 prints "¥199.0" via doubleValue.
            holder.tv_price.setText("¥" + (combinedCommodityEntities.get(position).getPreferential() != null ? combinedCommodityEntities.get(position).getPreferential().doubleValue() : combinedCommodityEntities.get(position).getPrice()));
            holder.tv_yuanjia.setText("¥" + combinedCommodityEntities.get(position).getPrice());//原价
            holder.tv_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线
            new ImageLoaderImpl()
                    .loadImage(context,
                            combinedCommodityEntities.get(position).getPicturePathView(),
                            new ImageLoaderOptions.Builder()// 建造者模式 设配器
                                    .crossFade()
                                    .centerCrop()
                                    .roundCorner()
                                    .build(),
                            0f)
                    .into(holder.iv_img);
        } else {
            // Single courses pick text by language the same way but read the courseName and
            // courseEnglishName fields.
            if (SharedPreferencesUtils.getU_Language().equals("en")) {
                holder.tv_title.setText(commodityInfoFileVoEntities.get(position).getCourseEnglishName());//课题名称
                holder.tv_introduce.setText(commodityInfoFileVoEntities.get(position).getEnglishIntroduce());//简介
            } else {
                holder.tv_title.setText(commodityInfoFileVoEntities.get(position).getCourseName());//课题名称
                holder.tv_introduce.setText(commodityInfoFileVoEntities.get(position).getIntroduce());//简介
            }
            // Single courses show the preferential field as the current price, as the entity
            // returns it.
            holder.tv_price.setText("¥" + commodityInfoFileVoEntities.get(position).getPreferential());
            holder.tv_yuanjia.setText("¥" + commodityInfoFileVoEntities.get(position).getPrice());//原价
            holder.tv_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线

            new ImageLoaderImpl()
                    .loadImage(context,
                            commodityInfoFileVoEntities.get(position).getPicturePathView(),
                            new ImageLoaderOptions.Builder()// 建造者模式 设配器
                                    .crossFade()
                                    .centerCrop()
                                    .roundCorner()
                                    .build(),
                            0f)
                    .into(holder.iv_img);
        }
    }

    @Override
    public int getItemCount() {
        // Counts only the list selected by coursetype; with coursetype 0, 3 bundles and 5 single
        // courses, three rows are shown.
        if (coursetype == 0) {
            return combinedCommodityEntities.size();
        } else {
            return commodityInfoFileVoEntities.size();
        }
    }
}
