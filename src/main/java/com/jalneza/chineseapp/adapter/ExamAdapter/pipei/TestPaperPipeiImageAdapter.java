/*
 * Shows matching-exercise images, each captioned with the text of the option at the same index, so
 * the two lists are paired by position. Images are appended to a list owned by this adapter, and
 * their double quotes are removed at bind time. The option list is the caller's list itself,
 * replaced on every setDataList. claer empties only the images and does not redraw.
 */
package com.jalneza.chineseapp.adapter.ExamAdapter.pipei;

import android.content.Context;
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
import com.jalneza.chineseapp.entity.exam.TestPaperQuestionOptEntity;

import java.util.ArrayList;
import java.util.List;

public class TestPaperPipeiImageAdapter extends RecyclerView.Adapter<TestPaperPipeiImageAdapter.TestPaperImageViewHolder> {

    private List<String> imgList = new ArrayList<>();
    /**
     * Holds the captions, matched to images by index. It may be shorter than imgList or null.
     */
    private List<TestPaperQuestionOptEntity> stringList = new ArrayList<>();
    private Context context;

    public TestPaperPipeiImageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Images are appended while the caption list is replaced. Two calls of 3 images each give 6
     * rows, but only the latest caption list is used, matched from index 0.
     */
    public void setDataList(List<String> arList, List<TestPaperQuestionOptEntity> stringList) {
        imgList.addAll(arList);
        this.stringList = stringList;
        notifyDataSetChanged();
    }

    public void claer(){
        imgList.clear();
    }

    @NonNull
    @Override
    public TestPaperImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.testpaper_pipei_img_item, null);
        return new TestPaperImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TestPaperImageViewHolder holder, int position) {
        // The row count comes from imgList, so a caption is set only when stringList has an entry
        // at this position. With 4 images and 3 options, the fourth row's caption keeps whatever
        // text the view last held.
        if (null != stringList && stringList.size() > position) {
            holder.tv_question_title.setText(stringList.get(position).getQuestionOptStr());
        }

        // Removes double quotes from the URL before loading it, as TestPaperImageAdapter does.
        new ImageLoaderImpl().loadImage(context,
                imgList.get(position).replaceAll("\"",""),
                new ImageLoaderOptions.Builder()
                        .crossFade()
                        .centerCrop()
                        .roundCorner()
                        .build(), 0).into(holder.iv_testpaper);
    }

    @Override
    public int getItemCount() {
        return imgList.size();
    }

    public class TestPaperImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_testpaper;
        private TextView tv_question_title;

        public TestPaperImageViewHolder(@NonNull View view) {
            super(view);
            iv_testpaper = view.findViewById(R.id.iv_testpaper);
            tv_question_title = view.findViewById(R.id.tv_question_title);
        }
    }
}
