/*
 * RecyclerView adapter that draws one card per BatchOverviewDataVo in a chick breeder farm list.
 * Each card shows the latest report date, farm name and batch code. Clicks on five views go to
 * onClickListenerPositionObjectInt as a tag string plus the row position. A nested two-column
 * grid, filled by ChickBreederFarmListItemAdapter, holds label/value cells. webConfigList and
 * breedType choose the cells; setWebConfigList sets both and redraws every row, and until then
 * only the day-age cell is shown.
 */
package com.garvemex.app.mvc.fragment.info.chickbreeder;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BatchOverviewDataVo;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.tool.AgeUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChickBreederFarmListAdapter extends RecyclerView.Adapter<ChickBreederFarmListAdapter.ViewHolder> {
    /**
     * Kept by reference from the constructor; getItemCount reads its size directly, so the owner's
     * changes show after a notify call.
     */
    List<BatchOverviewDataVo> batchOverviewVoList;
    /**
     * Breed type id as text; it is only read for the "fcr" cell label, and must be set before any
     * row with that key binds.
     */
    String breedType;
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    /**
     * Ordered metric keys. Cells follow this order, and keys the switch does not match add
     * nothing.
     */
    List<String> webConfigList;
    /**
     * Null or empty shows the card header with default margins; any other value hides the header
     * and zeroes the card's side margins.
     */
    String type;

    public ChickBreederFarmListAdapter(List<BatchOverviewDataVo> batchOverviewVoList, String type) {
        this.batchOverviewVoList = batchOverviewVoList;
        this.type = type;
    }

    @NonNull
    @Override
    public ChickBreederFarmListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the application instance rather than the parent's context; the parent only
        // supplies layout params, since attach is false.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_chickbreeder_farmlist, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChickBreederFarmListAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        BatchOverviewDataVo batchOverviewVo = batchOverviewVoList.get(position);
        holder.viewTotHeader.setVisibility(TextUtils.isEmpty(type) ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(type)) {
            // type is only set in the constructor, so every holder in one adapter takes the same
            // branch and the zeroed margins never need restoring.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.carLinearLayout.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            holder.carLinearLayout.setLayoutParams(layoutParams);

        }
        // A null entry stops here, after the header and margin setup; its text, click handlers and
        // grid are left as they were.
        if (batchOverviewVo == null) {
            return;
        }
        holder.latestReportDate.setText(DateUtils.getUpdateTime4(batchOverviewVo.getLatestReportDate()));
        holder.modeName.setText(batchOverviewVo.getFarmDeptName());
        boolean end = false;
        // Status is compared with equals, so a null or any value other than 99 leaves the batch
        // unmarked. For example, status 99 with code "B01" shows "B01(已结束)".
        if (batchOverviewVo.getStatus() != null) {
            if (batchOverviewVo.getStatus().equals(99)) {
                end = true;
            }
        }
        holder.batchId.setText(batchOverviewVo.getBatchCode() + (end ? "(已结束)" : ""));
        // Each clickable view reports its own tag, the bound position and type 0.
        // setOnClickListenerPositionObjectInt must be called before any of these views is clicked.
        holder.batchId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("batchId", position, 0);
            }
        });
        holder.dayReportImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("dayReportImg", position, 0);
            }
        });
        holder.weekReportImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("weekReportImg", position, 0);
            }
        });
        holder.analysisImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("analysisImg", position, 0);
            }
        });
        holder.viewTotHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("viewTotHeader", position, 0);
            }
        });
        // The day-age cell always comes first, then one cell per matched key. For example, keys
        // ["eggNum", "fcr"] give three cells: day age, daily eggs, then the FCR cell.
        List<GeneralData> generalDataList = new ArrayList<>();
        generalDataList.add(new GeneralData("日龄", AgeUtils.getAged(batchOverviewVo.getDayAge())));
        // Without a config list only the day-age cell is built.
        if (webConfigList != null) {
            webConfigList.forEach(s -> {
                switch (s) {
                    case "qualifiedEggNum": {
                        generalDataList.add(new GeneralData("合格蛋数", batchOverviewVo.getQualifiedEggNum()));
                        break;
                    }
                    case "qualifiedEggRate": {
                        generalDataList.add(new GeneralData("合格蛋率(%)", batchOverviewVo.getQualifiedEggRate()));
                        break;
                    }
                    case "qualifiedEggWeight": {
                        generalDataList.add(new GeneralData("合格蛋重", batchOverviewVo.getQualifiedEggWeight()));
                        break;
                    }
                    case "dieNum": {
                        generalDataList.add(new GeneralData("日死亡", batchOverviewVo.getDieNum()));
                        break;
                    }
                    case "singleFoodUsed": {
                        generalDataList.add(new GeneralData("只耗料(g)", batchOverviewVo.getSingleFoodUsed()));
                        break;
                    }
                    case "aliveNum": {
                        generalDataList.add(new GeneralData("存栏", batchOverviewVo.getAliveNum()));
                        break;
                    }
                    case "preDieNum": {
                        generalDataList.add(new GeneralData("昨日死亡", batchOverviewVo.getPreDieNum()));
                        break;
                    }
                    case "eggNum": {
                        generalDataList.add(new GeneralData("日产蛋", batchOverviewVo.getEggNum()));
                        break;
                    }
                    case "eggRate": {
                        generalDataList.add(new GeneralData("产蛋率(%)", batchOverviewVo.getEggRate()));
                        break;
                    }
                    case "eggWeight": {
                        generalDataList.add(new GeneralData("日产蛋重", batchOverviewVo.getEggWeight()));
                        break;
                    }
                    case "avgEggWeight": {
                        generalDataList.add(new GeneralData("平均蛋重", batchOverviewVo.getAvgEggWeight()));
                        break;
                    }
                    case "accumFoodUsed": {
                        generalDataList.add(new GeneralData("累计耗料(kg)", batchOverviewVo.getAccumFoodUsed()));
                        break;
                    }
                    case "deadNum": {
                        generalDataList.add(new GeneralData("日死淘", batchOverviewVo.getDeadNum()));
                        break;
                    }
                    case "accumQualifiedEggNum": {
                        generalDataList.add(new GeneralData("累计合格蛋数", batchOverviewVo.getAccumQualifiedEggNum()));
                        break;
                    }
                    case "accumHousedSingleQualifiedEggNum": {
                        generalDataList.add(new GeneralData("只产蛋重", batchOverviewVo.getAccumHousedSingleQualifiedEggNum()));
                        break;
                    }
                    case "accumSingleFoodUsed": {
                        generalDataList.add(new GeneralData("累计只耗料(g)", batchOverviewVo.getAccumSingleFoodUsed()));
                        break;
                    }
                    case "accumQualifiedEggWeight": {
                        generalDataList.add(new GeneralData("累计合格蛋重", batchOverviewVo.getAccumQualifiedEggWeight()));
                        break;
                    }
                    case "preOutNum": {
                        generalDataList.add(new GeneralData("昨日淘汰", batchOverviewVo.getPreOutNum()));
                        break;
                    }
                    case "preDeadNum": {
                        generalDataList.add(new GeneralData("昨日死淘", batchOverviewVo.getPreDeadNum()));
                        break;
                    }
                    case "accumEggNum": {
                        generalDataList.add(new GeneralData("累计产蛋数", batchOverviewVo.getAccumEggNum()));
                        break;
                    }
                    case "accumHousedSingleEggNum": {
                        generalDataList.add(new GeneralData("只产蛋数", batchOverviewVo.getAccumHousedSingleEggNum()));
                        break;
                    }
                    case "outNum": {
                        generalDataList.add(new GeneralData("日淘汰", batchOverviewVo.getOutNum()));
                        break;
                    }
                    case "accumEggWeight": {
                        generalDataList.add(new GeneralData("累计产蛋重", batchOverviewVo.getAccumEggWeight()));
                        break;
                    }
                    case "accumSurvivalRate": {
                        generalDataList.add(new GeneralData("成活率(%)", batchOverviewVo.getAccumSurvivalRate()));
                        break;
                    }
                    case "fcr": {
                        // BreedType ids become strings by concatenation so they can be compared
                        // with breedType. CHICK_BREEDER_MOULT and CHICK_BREEDER get the
                        // feed-to-egg label; any other breed type gets the feed-to-meat label.
                        // Both use the same getFcr value.
                        if (breedType.equals(BreedType.CHICK_BREEDER_MOULT.getId() + "") || breedType.equals(BreedType.CHICK_BREEDER.getId() + "")) {
                            generalDataList.add(new GeneralData("料蛋比", batchOverviewVo.getFcr()));
                            break;
                        } else {
                            generalDataList.add(new GeneralData("料肉比", batchOverviewVo.getFcr()));
                            break;
                        }
                    }
                    case "avgWeight": {
                        generalDataList.add(new GeneralData("均重", batchOverviewVo.getAvgWeight()));
                        break;
                    }
                }
            });
        }


        // A new inner adapter and grid manager are made on every bind, so a recycled holder always
        // shows the current row and config.
        ChickBreederFarmListItemAdapter chickBreederFarmListItemAdapter = new ChickBreederFarmListItemAdapter(generalDataList);
        // Two columns fill left to right, so the day-age cell sits at the top left.
        GridLayoutManager layoutManager = new GridLayoutManager(BaseApplication.instance, 2);
        holder.swipeRecyclerView.setLayoutManager(layoutManager);
        holder.swipeRecyclerView.setAdapter(chickBreederFarmListItemAdapter);
    }

    @Override
    public int getItemCount() {
        return batchOverviewVoList.size();
    }


    /**
     * Sets both values together and redraws all rows, because each bind builds its grid from them.
     */
    public void setWebConfigList(List<String> webConfigList, String breedType) {
        this.webConfigList = webConfigList;
        this.breedType = breedType;
        notifyDataSetChanged();
    }


    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    /**
     * Finds the row's views once per inflated row, so each bind only sets content and handlers.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        SwipeRecyclerView swipeRecyclerView;
        public TextView modeName;
        public TextView batchId;
        public TextView latestReportDate;
        private ImageView rightImg;
        private ViewTotHeader viewTotHeader;
        private ImageView dayReportImg;
        private ImageView weekReportImg;
        private ImageView analysisImg;
        private CardView carLinearLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            carLinearLayout = itemView.findViewById(R.id.carLinearLayout);
            rightImg = itemView.findViewById(R.id.rightImg);

            viewTotHeader = itemView.findViewById(R.id.viewTotHeader);
            modeName = itemView.findViewById(R.id.modeName);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            batchId = itemView.findViewById(R.id.batchId);
            latestReportDate = itemView.findViewById(R.id.latestReportDate);
            dayReportImg = itemView.findViewById(R.id.dayReportImg);
            weekReportImg = itemView.findViewById(R.id.weekReportImg);
            analysisImg = itemView.findViewById(R.id.analysisImg);
        }
    }
}
