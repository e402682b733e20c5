/*
 * Binds DoctorScheduleItemBean rows into schedule_list_item views for a RecyclerView and opens a
 * detail screen when a row is tapped. Each bind fills in the time range, the patient name and the
 * place text, picks a label background from the business type, and attaches a click handler that
 * chooses the target activity from the same type. The context must be an Activity, because clicks
 * cast it to one to set the transition animation.
 */
package com.bradaro.msop.medic.app.myschedule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.beforemsg.LookBeforeMsgActivity;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.preoperativesummary.LookPreoperativeSummaryActivity;

import java.util.List;

public class ScheduleListItemAdapter extends RecyclerView.Adapter<ScheduleListItemAdapter.ViewHolder> {
    private Context context;
    /**
     * The list reference is stored as given, so getItemCount follows any later changes the caller
     * makes to it.
     */
    private List<DoctorScheduleItemBean> dataList;

    public ScheduleListItemAdapter(Context context, List<DoctorScheduleItemBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Each timestamp is cut from index 11 to its end; a value shorter than 11 characters
        // throws StringIndexOutOfBoundsException.
        holder.timeView.setText(dataList.get(position).getStartTime().substring(11, dataList.get(position).getStartTime().length()) + "-" + dataList.get(position).getEndTime().substring(11, dataList.get(position).getEndTime().length()));
        holder.nameView.setText(dataList.get(position).getGenlPatientName());
        holder.roomView.setText(dataList.get(position).getInstPlaceInfosText());
        // Types 1 to 6 each have a label drawable; any other type leaves whatever background the
        // recycled view already had.
        switch (dataList.get(position).getBizType()) {
            case 1:
                holder.typeView.setBackground(context.getResources().getDrawable(R.drawable.content_label_mingyi));
                break;
            case 2:
                holder.typeView.setBackground(context.getResources().getDrawable(R.drawable.content_label_shoushu));
                break;
            case 3:
                holder.typeView.setBackground(context.getResources().getDrawable(R.drawable.content_label_check));
                break;
            case 4:
                holder.typeView.setBackground(context.getResources().getDrawable(R.drawable.content_label_shuye));
                break;
            case 5:
                holder.typeView.setBackground(context.getResources().getDrawable(R.drawable.content_label_zhiliao));
                break;
            case 6:
                holder.typeView.setBackground(context.getResources().getDrawable(R.drawable.content_label_yimei));
                break;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types 1, 3, 4 and 5 share the first branch and 2 and 6 the second; each uses a
                // different extra key for the visit number, and other types do nothing.
                switch (dataList.get(position).getBizType()) {
                    case 1:
                    case 3:
                        //检查
                    case 4:
                    case 5:
                        //治疗
                        context.startActivity(new Intent(context, LookBeforeMsgActivity.class)
                                .putExtra("idOrVisitNumber",dataList.get(position)
                                .getVisitNumber()));
                        ((Activity) context).overridePendingTransition(R.anim.slide_bottom_in, R.anim.anim_hold);
                        break;
                    case 2:
                        //手术
                    case 6:
                        //医美
                        context.startActivity(new Intent(context, LookPreoperativeSummaryActivity.class).putExtra("visitNumber", dataList.get(position).getVisitNumber()));
                        ((Activity) context).overridePendingTransition(R.anim.slide_bottom_in, R.anim.anim_hold);
                        break;
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.schedule_list_item, parent, false);
        ViewHolder holder = new ScheduleListItemAdapter.ViewHolder(view);
        return holder;
    }

    /**
     * Looks up the four text views once, so binding does not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView timeView;
        private TextView nameView;
        private TextView typeView;
        private TextView roomView;

        public ViewHolder(View view) {
            super(view);
            timeView = view.findViewById(R.id.tv_time);
            nameView = view.findViewById(R.id.tv_name);
            typeView = view.findViewById(R.id.tv_type);
            roomView = view.findViewById(R.id.tv_room);
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * The new context is used for later inflating and activity launches.
     */
    public void setContext(Context context) {
        this.context = context;
    }
}
