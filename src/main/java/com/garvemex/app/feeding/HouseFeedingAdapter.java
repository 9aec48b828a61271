/*
 * Binds feeding-station rows to cards in a RecyclerView. Each card has a header with the pen name,
 * a status icon, an alarm badge, the day age and an optional strategy link, plus an inner
 * six-column grid of label/value pairs. onBindViewHolder reads each row's status info to choose
 * the fields for device types 0/1 or 2/3. The strategy link and the whole card both report clicks
 * through the shared listener, passing a tag and the position. setPig supplies the field list used
 * to format pen names, and the listener must be set before any tap because both click handlers
 * call it directly.
 */
package com.garvemex.app.feeding;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.feeding.setting.AfSowTypeStatus;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.FeedingHouseDataBean;
import com.garvemex.app.global.bean.FeedingUnitBean;
import com.garvemex.app.global.bean.ParaStrategyRecord;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.I18nUnitTool;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.ArrayList;
import java.util.List;

public class HouseFeedingAdapter extends RecyclerView.Adapter<HouseFeedingAdapter.VeiwHolder> {

    /**
     * The rows to show; getItemCount treats a null list as zero rows.
     */
    List<FeedingHouseDataBean.Data> list;
    boolean onlineStatus;
    /**
     * Overwritten from each row's status info on every bind, so a value given to setAfDevType only
     * holds until the next bind.
     */
    int afDevType;
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    /**
     * Lookup data that getAfId passes to FeedingFieldNameTool to turn a numeric afId into the pen
     * label; supplied by setPig.
     */
    List<FeedingUnitBean.FieldList> fieldList;
    public HouseFeedingAdapter(List<FeedingHouseDataBean.Data> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VeiwHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new VeiwHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_feeding1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HouseFeedingAdapter.VeiwHolder holder, int position) {
        FeedingHouseDataBean.Data data = list.get(position);
        ParaStrategyRecord.Data paraStrategyRecord = data.getParaStrategyRecord();
        if(paraStrategyRecord != null) {
            // Builds underlined HTML such as "<u>Name(time + localized suffix)</u>" so the label
            // reads as a link.
            String sb = "<u>" + paraStrategyRecord.getStrategyName() + "(" +
                    DateUtils.getUpdateTime(paraStrategyRecord.getCreateTime())
                    + ResourceTool.resString(R.string.下发策略) + ")</u>";
            holder.paraStrategyRecord.setVisibility(View.VISIBLE);
            holder.paraStrategyRecord.setText(Html.fromHtml(sb, Html.FROM_HTML_MODE_LEGACY));
            holder.paraStrategyRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the tag "paraStrategyRecord" with the position captured at bind time
                    // and 0 as the extra int.
                    onClickListenerPositionObjectInt.onItemClick("paraStrategyRecord", position, 0);
                }
            });
        } else {
            // Hiding it here keeps a recycled holder from still showing the previous row's link.
            holder.paraStrategyRecord.setVisibility(View.GONE);
        }

        // This local list shadows the adapter's row list and holds only this card's grid cells;
        // the span lookup below reads this same local list.
        List<GeneralData> list = new ArrayList<>();
        holder.tv_name.setText(ResourceTool.resString(R.string.栏位) + "：" + getAfId(data.getAfId()));
        FeedingHouseDataBean.Data.BreedBInfo breedBInfo = data.getBreedBInfo();
        FeedingHouseDataBean.Data.SetupBInfo setupBInfo = data.getSetupBInfo();
        FeedingHouseDataBean.Data.SetupCInfo setupCInfo = data.getSetupCInfo();
        FeedingHouseDataBean.Data.BreedCInfo breedCInfo = data.getBreedCInfo();
        FeedingHouseDataBean.Data.UsedInfo usedInfo = data.getUsedInfo();
        FeedingHouseDataBean.Data.StatusInfo statusInfo = data.getStatusInfo();
        // statusInfo is dereferenced without a check, so every row must carry one.
        int pigStatus = statusInfo.getPigStatus();
        afDevType = statusInfo.getAfDevType();
        boolean online = statusInfo.isOnline();
        String foodUsedVal = "--";
        if (!online) {
            holder.img.setImageResource(R.mipmap.ic_off);
            holder.age.setText("--");
        } else {
            if (usedInfo != null) {
                // Shown as "used/target", the target "--" without setupBInfo. It stays "--" when
                // the row is offline or has no usage info.
                foodUsedVal = usedInfo.getFoodUsed() + "/" + (setupBInfo == null ? "--" : setupBInfo.getSetFeedVal());//总采食(g)/目标采食
                // A zero warning count hides the badge and shows the normal icon; any other count
                // shows the alarm icon and the count in the badge.
                if (usedInfo.getWarnCnt() == 0) {
                    holder.alarmMsg.setVisibility(View.GONE);
                    holder.img.setImageResource(R.drawable.ic_kaiguankai);
                } else {
                    holder.alarmMsg.setVisibility(View.VISIBLE);
                    holder.img.setImageResource(R.mipmap.icon_gj_video);
                    holder.alarmMsg.setText(usedInfo.getWarnCnt() + "");
                }
            }
            // types 0 and 1 show the B-info day age, types 2 and 3 the C-info day age
            switch (afDevType) {
                case 0:
                case 1:
                    // Status 3 drops the parenthesised age; otherwise, for example, a day age of
                    // 12 gives "desc(12)", or "desc(--)" without breeding info.
                    String text = AfSowTypeStatus.codeOf(pigStatus).getDesc() + (pigStatus == 3 ? "" : "(" + (breedBInfo == null ? "--" : breedBInfo.getDayAge() + "") + ")");
                    holder.age.setText(text);
                    break;
                case 2:
                case 3:
                    holder.age.setText(AfSowTypeStatus.codeOf(pigStatus).getDesc() + (pigStatus == 3 ? "" : "(" + (breedCInfo == null ? "--" : breedCInfo.getDayAge() + "") + ")"));
                    break;
            }
        }
        // A missing ear mark is shown as "--".
        String eraMark = statusInfo.getEraMark() != null ? statusInfo.getEraMark() : "--";
        // Rows in the NON_PREGNANT status get an empty grid, and only the header is filled.
        if (AfSowTypeStatus.NON_PREGNANT.getCode() != pigStatus) {
            switch (afDevType) {
                case 0:
                case 1:
                    list.add(new GeneralData(ResourceTool.resString(R.string.耳标), eraMark));
                    list.add(new GeneralData(ResourceTool.resString(R.string.胎次), breedBInfo == null ? "--" : breedBInfo.getParityCnt() + ""));
                    list.add(new GeneralData(I18nUnitTool.text(R.string.采食量, "g"), foodUsedVal + ""));
                    if (setupBInfo != null)
                        list.add(new GeneralData(I18nUnitTool.text(R.string.调整采食量, "g"), setupBInfo.getCurAdjustFeed() + ""));
                    // Without usage info the water value falls back to foodUsedVal, which is then
                    // "--".
                    list.add(new GeneralData(I18nUnitTool.text(R.string.饮水量, "ml"), usedInfo != null ? usedInfo.getWaterUsed() + "" : foodUsedVal));
                    // only type 0 shows the water/feed ratio
                    if (afDevType == 0 && setupBInfo != null)
                        list.add(new GeneralData(ResourceTool.resString(R.string.水料比), setupBInfo.getWaterFoodRatio() + ""));
                    break;
                case 2:
                case 3:

                    // Types 2 and 3 show a head count instead of ear mark and parity.
                    list.add(new GeneralData(ResourceTool.resString(R.string.猪只头数), breedCInfo == null ? "--" : breedCInfo.getPigCount() + ""));
                    if (usedInfo != null) {
                        // The raw counts are divided by 100 before rounding to two places, so
                        // 12345 becomes 123.45 kg; water uses the same scaling in litres.
                        list.add(new GeneralData(I18nUnitTool.text(R.string.采食量, "kg"), BigDecimalUtil.roundReturnString(usedInfo.getFoodUsed() * 1d / 100, 2)));
                        list.add(new GeneralData(I18nUnitTool.text(R.string.饮水量, "L"), BigDecimalUtil.roundReturnString(usedInfo.getWaterUsed() * 1d / 100, 2)));
                    } else {
                        list.add(new GeneralData(I18nUnitTool.text(R.string.采食量, "kg"), "--"));
                        list.add(new GeneralData(I18nUnitTool.text(R.string.饮水量, "L"), ("--")));
                    }
                    if (usedInfo != null) {
                        list.add(new GeneralData(ResourceTool.resString(R.string.下料次数), usedInfo.getBlankingTimes() + ""));
                    }
                    if (setupCInfo != null) {
                        // Feed time, clean time and ratio are formatted through
                        // DateUtils.getContent and appear only when C-setup info exists.
                        list.add(new GeneralData(ResourceTool.resString(R.string.下料时间), DateUtils.getContent(setupCInfo.getFeedTime())));
                        list.add(new GeneralData(ResourceTool.resString(R.string.清盘时间), DateUtils.getContent(setupCInfo.getCleanTime())));
                        list.add(new GeneralData(ResourceTool.resString(R.string.水料比), DateUtils.getContent(setupCInfo.getWaterFoodRatio())));
                    }
                    break;
            }
        }


        // A new grid adapter and layout manager are built on every bind, so no grid state carries
        // over between recycled rows.
        FeedingFarmItemAdapter adapter = new FeedingFarmItemAdapter(list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.itemView.getContext(), 6);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items that fill complete groups of three take 2 of the 6 spans each, giving
                // three per row. A single leftover item takes all 6 spans, and two leftovers take
                // 3 spans each. For example, 7 items give positions 0–5 span 2 and position 6 span
                // 6, while 5 items give positions 3 and 4 span 3.
                if (position + 1 <= (list.size() / 3) * 3) {
                    return 2;
                } else {
                    if (list.size() % 3 == 1) {
                        return 6;
                    } else {
                        return 3;
                    }
                }
            }
        });
        holder.recyclerView.setLayoutManager(gridLayoutManager);
        holder.recyclerView.setAdapter(adapter);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the card reports the tag "itemView" with the bound position.
                onClickListenerPositionObjectInt.onItemClick("itemView", position, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list == null || list.size() == 0) {
            return 0;
        } else {
            return list.size();
        }
    }

    /**
     * Looks up the header views and the inner grid once per inflated view, so binds do not search
     * the layout again.
     */
    public class VeiwHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView age;
        private TextView alarmMsg;
        private TextView paraStrategyRecord;
        private ImageView img;
        private RecyclerView recyclerView;

        public VeiwHolder(@NonNull View itemView) {
            super(itemView);
            paraStrategyRecord = itemView.findViewById(R.id.paraStrategyRecord);
            alarmMsg = itemView.findViewById(R.id.alarmMsg);
            age = itemView.findViewById(R.id.tv_dayAge);
            img = itemView.findViewById(R.id.image);
            tv_name = itemView.findViewById(R.id.tv_name);
            recyclerView =itemView.findViewById(R.id.recyclerView);
        }
    }

    /**
     * Stores the flag and redraws every row; binding itself uses each row's own online flag.
     */
    public void setTYpe(boolean on) {
        this.onlineStatus = on;
        notifyDataSetChanged();
    }

    public void setAfDevType(int type) {
        this.afDevType = type;
    }

    /**
     * Redraws all rows so that pen names are formatted again with the new field list.
     */
    public void setPig(List<FeedingUnitBean.FieldList> fieldList) {
        this.fieldList = fieldList;
        notifyDataSetChanged();
    }

    /**
     * Returns the pen label that FeedingFieldNameTool formats from the afId and the current field
     * list.
     */
    public String getAfId(int afId) {
        return FeedingFieldNameTool.formatWithAfId(afId, fieldList);
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }
}
