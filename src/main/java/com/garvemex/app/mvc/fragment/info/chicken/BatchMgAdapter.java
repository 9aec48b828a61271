/*
 * Binds a list of batch summaries to cards in a RecyclerView. Each card shows the batch's figures
 * and switches between an icon and a placing action by status. Taps on the header, the action and
 * four of the figures all go to one listener as a string tag plus the row position, so the host
 * decides what each tap opens.
 */
package com.garvemex.app.mvc.fragment.info.chicken;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.UnitUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.util.List;

public class BatchMgAdapter extends RecyclerView.Adapter<BatchMgAdapter.ViewHolder> {
    /**
     * Must be set through the setter before any tap, because each click calls it without a null
     * check.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    /**
     * Held as the caller passed it, so the caller must notify the adapter after changing it.
     */
    List<RecPoultryBatchRes> list;

    public BatchMgAdapter(List<RecPoultryBatchRes> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View itemView = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_batch_mg, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RecPoultryBatchRes bean = list.get(position);

        // The title is the batch id, followed by the strain in parentheses when one is set; for
        // example, "B12" with strain "S" gives "B12(S)", and with no strain it gives "B12".
        holder.viewTotHeader.into(bean.getBatchId() + (bean.getStrainName() == null ? "" : "(" + bean.getStrainName() + ")"), true);

        holder.farmName.setText("养殖场：" + bean.getFarmName());
        holder.aliveNum.setText("存栏：" + bean.getAliveNum());
        holder.outNum.setText("出栏：" + bean.getOutNum());
        holder.fcr.setText("料肉比：" + DateUtils.getContent(bean.getFcr()));
        holder.survivalRate.setText("成活率：" + bean.getSurvivalRate() + "%");
        holder.multiples.setText("首周倍数：" + DateUtils.getContent(bean.getMultiples()));
        holder.epi.setText("欧指：" + bean.getEpi());
        holder.avgBodyWeight.setText("体重：" + bean.getAvgBodyWeight() + "g");

        // Uses the same alive-count times average-weight product as the details page, formatted by
        // UnitUtils.getResult.
        holder.allAliveNum.setText("整场体重：" + UnitUtils.getResult(bean.getAliveNum() * bean.getAvgBodyWeight()));

        holder.alarm.setImageResource(R.mipmap.ic_yjs1);
        // Status 99 shows the icon and hides the placing action; any other status does the
        // reverse.
        holder.alarm.setVisibility(bean.getStatus() == 99 ? View.VISIBLE : View.GONE);

        holder.tvRight.setVisibility(bean.getStatus() == 99 ? View.GONE : View.VISIBLE);

        // The tags used are "root", "name", "aliveNum", "outNum", "avgBodyWeight" and "epi", and
        // the third argument is always 0 here.
        holder.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when this row was bound.
                onClickListenerPositionObjectInt.onItemClick("root", position, 0);
            }
        });

        holder.viewTotHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPositionObjectInt.onItemClick("name", position, 0);
            }
        });

        holder.aliveNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPositionObjectInt.onItemClick("aliveNum", position, 0);
            }
        });

        holder.outNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPositionObjectInt.onItemClick("outNum", position, 0);
            }
        });

        holder.avgBodyWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPositionObjectInt.onItemClick("avgBodyWeight", position, 0);
            }
        });

        holder.epi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPositionObjectInt.onItemClick("epi", position, 0);
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Finds each view once per holder; the action label and the hidden rightImg are the same for
     * every row, so they are set here and not in onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvRight, aliveNum, farmName, allAliveNum, fcr, survivalRate, multiples, epi, avgBodyWeight, outNum;
        private ImageView rightImg, alarm;
        private ViewTotHeader viewTotHeader;

        public ViewHolder(View itemView) {
            super(itemView);

            tvRight = itemView.findViewById(R.id.tvRight);
            viewTotHeader = itemView.findViewById(R.id.viewTotHeader);
            alarm = itemView.findViewById(R.id.alarm);
            aliveNum = itemView.findViewById(R.id.aliveNum);
            farmName = itemView.findViewById(R.id.farmName);

            allAliveNum = itemView.findViewById(R.id.allAliveNum);
            fcr = itemView.findViewById(R.id.fcr);
            survivalRate = itemView.findViewById(R.id.survivalRate);
            multiples = itemView.findViewById(R.id.multiples);
            epi = itemView.findViewById(R.id.epi);
            avgBodyWeight = itemView.findViewById(R.id.avgBodyWeight);
            rightImg = itemView.findViewById(R.id.rightImg);
            outNum = itemView.findViewById(R.id.outNum);
            tvRight.setText("入舍");

            rightImg.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces any earlier listener; every row reads this field when it is tapped.
     */
    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
