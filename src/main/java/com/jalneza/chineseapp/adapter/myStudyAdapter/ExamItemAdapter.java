/*
 * Lists TestListTwo nodes as exam rows. Each row shows an icon chosen by its
 * StudentCourseInfoModel type, the paper name, the end time, the total score and an enter button.
 * Tapping enter starts ExamActivity with the paper id when the status is 0 and shows a toast
 * otherwise. AnnouncementAdapter uses it as the nested list and feeds it through setDataList.
 */
package com.jalneza.chineseapp.adapter.myStudyAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.activity.exam.ExamActivity;
import com.jalneza.chineseapp.entity.Test.TestListTwo;

import java.util.ArrayList;
import java.util.List;

public class ExamItemAdapter extends RecyclerView.Adapter<ExamItemAdapter.ExamItemViewHolder> {
    /**
     * Replaced wholesale by setDataList; while empty, no rows are shown.
     */
    private List<TestListTwo> testListTwos=new ArrayList<>();
    private Context context;

    public ExamItemAdapter(Context context){
        this.context=context;
    }
    /**
     * Swaps the list without calling notifyDataSetChanged, so the displayed rows change only when
     * something else triggers a refresh.
     */
    public void setDataList(List<TestListTwo> testListTwos){
        this.testListTwos=testListTwos;
    }


    /**
     * Clears in place the list handed to setDataList, which empties the caller's list too, and
     * does not notify.
     */
    public void claer(){
        testListTwos.clear();

    }
    @Override
    public ExamItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item1,null);
        ExamItemViewHolder viewHolder=new ExamItemViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ExamItemViewHolder holder, int position) {
        // Type 0 shows course_6 and any other type shows course_7; with a null model the image
        // view is left untouched.
        if (testListTwos.get(position).getStudentCourseInfoModel()!= null){
            if (testListTwos.get(position).getStudentCourseInfoModel().getType()==0){
                holder.iv_img1.setImageResource(R.drawable.course_6);
            }else {
                holder.iv_img1.setImageResource(R.drawable.course_7);
            }
        }
        // Rows whose model is null get no text and no click listener.
        if (testListTwos.get(position).getStudentCourseInfoModel()!= null){
            holder.tv_title.setText(testListTwos.get(position).getStudentCourseInfoModel().getTestPaperName());
            holder.tv_time.setText(testListTwos.get(position).getEndTime());
            // The score text is the my_study_tv11 string with the total score appended directly,
            // e.g. the label followed by 85.
            holder.tv_score.setText(context.getResources().getString(R.string.my_study_tv11)+testListTwos.get(position).getStudentCourseInfoModel().getTotalScore());
            holder.tv_enter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the status at click time through the captured position. Status 0 opens
                    // the exam, while 2 and any other value, such as 1, show the same toast.
                    if (testListTwos.get(position).getStudentCourseInfoModel().getStatus()==0)
                    { Intent it=new Intent(context, ExamActivity.class);
                    // The paper id travels to ExamActivity under the extra key testPaperId.
                    it.putExtra("testPaperId",testListTwos.get(position).getStudentCourseInfoModel().getTestPaperId());
                    context.startActivity(it);
                    }else  if (testListTwos.get(position).getStudentCourseInfoModel().getStatus()==2){
                            Toast.makeText(context,"老师正在批改",Toast.LENGTH_SHORT).show();
                    }
                    else {
                        Toast.makeText(context,"老师正在批改",Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return testListTwos.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ExamItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_img1;
        private TextView tv_title;
        private TextView tv_time;
        private TextView tv_enter;
        private TextView tv_score;

        public ExamItemViewHolder(View itemView) {
            super(itemView);
            iv_img1=(ImageView)itemView.findViewById(R.id.iv_img1);
            tv_title=(TextView)itemView.findViewById(R.id.tv_title);
            tv_time=(TextView)itemView.findViewById(R.id.tv_time);
            tv_score=(TextView)itemView.findViewById(R.id.tv_score);
            tv_enter=(TextView)itemView.findViewById(R.id.tv_enter);
        }
    }
}
