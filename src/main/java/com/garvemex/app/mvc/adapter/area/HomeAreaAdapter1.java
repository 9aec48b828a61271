/*
 * Binds an area's detail rows: department name, day age, latest dead and weed counts, and a
 * breeding-status label. Rows use alternating backgrounds, and the label's text and color depend
 * on getIsBreed. HomeArea1Adapter creates one instance per outer row and feeds it each Data item's
 * details. A tap reports the row index only when a listener is set.
 */
package com.garvemex.app.mvc.adapter.area;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BreedOverviewBean;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

public class HomeAreaAdapter1 extends RecyclerView.Adapter<HomeAreaAdapter1.ViewHolder> {

    /**
     * Null until setData is called, and getItemCount reports 0 in that state.
     */
    List<BreedOverviewBean.Data.Details> list;

    @NonNull
    @Override
    public HomeAreaAdapter1.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new HomeAreaAdapter1.ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_home_area, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAreaAdapter1.ViewHolder viewHolder, int i) {
        int position = i;
        // Even indices get white and odd indices get colorBg, so index 0 is white, 1 is colorBg
        // and 2 is white. Every bind sets it, so recycled rows take the stripe of their new index.
        viewHolder.linearLayout.setBackgroundResource(position%2==0? R.color.white: R.color.colorBg);
        BreedOverviewBean.Data.Details detailsBean = list.get(position);
        viewHolder.deptName.setText(DateUtils.getContent(detailsBean.getDeptName()));
        // The numbers are concatenated to Strings so setText does not read them as resource ids.
        viewHolder. dayAge.setText(detailsBean.getDayAge()+"");
        viewHolder. deadNum.setText(detailsBean.getDeadNumLatest()+"");
        viewHolder.weedNum.setText(detailsBean.getWeedNumLatest()+"");

        NoDoubleClickListener onClick = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Taps are ignored when no listener is attached.
                if (onClickListenerPosition!=null)
                onClickListenerPosition.onItemClick(position);
            }
        };
        viewHolder.itemView.setOnClickListener(onClick);

        int color;
        String breeTypeTex;
        // Only 0 counts as the empty state; any other value, such as 1 or 2, takes the green
        // branch.
        if (detailsBean.getIsBreed()==0){
            color=R.color.color999;
            breeTypeTex= ResourceTool.resString(R.string.空栏);
        }else{
            color=R.color.green;
            breeTypeTex= ResourceTool.resString(R.string.养殖中);
        }

        viewHolder.breeType.setText(breeTypeTex);
        // getColor resolves the color resource id into an actual color value, which setTextColor
        // needs; passing the id itself would give the wrong color.
        viewHolder.breeType.setTextColor(BaseApplication.instance.getResources().getColor(color));



    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setData(List<BreedOverviewBean.Data.Details> list) {
        this.list = list;
        // Rebinds every detail row from the new list reference.
        notifyDataSetChanged();
    }

    public OnClickListenerPosition onClickListenerPosition;

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView dayAge;
        TextView deptName;
        TextView breeType;
        TextView deadNum;
       TextView weedNum;
        /**
         * Points at linear_bg, the view that receives the alternating stripe color.
         */
        private LinearLayout linearLayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dayAge=itemView.findViewById(R.id.dayAge);
            deptName=itemView.findViewById(R.id.deptName);
            breeType=itemView.findViewById(R.id.breeType);
            deadNum=itemView.findViewById(R.id.deadNum);
            weedNum=itemView.findViewById(R.id.weedNum);
            linearLayout=itemView.findViewById(R.id.linear_bg);
        }
    }


}
