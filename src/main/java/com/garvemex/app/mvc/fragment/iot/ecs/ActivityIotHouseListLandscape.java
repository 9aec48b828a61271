/*
 * Shows a full-screen table of sensor readings for one farm, with one row per configured sensor
 * type and one column per house. initView takes the house list and farm from DataHolder and hands
 * them to into(), which builds the columns from houses, builds the rows from the stored config
 * (minus "tarTemp"), fills every cell from IotFragmentContent.getList, then draws the header and
 * both lists. The sensor-name column and the value grid are two RecyclerViews that share mRowList,
 * and each mirrors the other's user scrolling. Header and cell clicks go to
 * IotClickHandler.itemClick, and a cell click passes back a callback that rewrites just that cell.
 * into() must run before refreshTable, because the adapters are created in buildTable.
 */
package com.garvemex.app.mvc.fragment.iot.ecs;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivityIotHouselistlandscapeBinding;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.IotHouseListBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.data.SensorInfos;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.SensorType;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.view.DataHolder;
import com.garvemex.app.mvc.view.IotHouseRowBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class ActivityIotHouseListLandscape extends BaseActivity<ActivityIotHouselistlandscapeBinding> {

    private LinearLayout llScrollHeader;
    private androidx.recyclerview.widget.RecyclerView rvFixed;
    private androidx.recyclerview.widget.RecyclerView rvScrollContent;

    private FixedColumnAdapter fixedAdapter;
    private ScrollContentAdapter scrollAdapter;

    private List<IotHouseRowBean> mRowList = new ArrayList<>();
    private List<GeneralData> mHouseNameList = new ArrayList<>();
    private IotHouseListBean.Data farmData;
    public List<String> permissionList = SPUtils.getList("permissionList");
    private List<GeneralData> houseListConfig = new ArrayList<>();
    private List<IotHouseBean.Data> houseInfos;
    private String farmName, farmId;
    private FragmentManager childFragmentManager;

    @Override
    protected void initView() {
        llScrollHeader = findViewById(R.id.ll_scroll_header);
        rvFixed = findViewById(R.id.rv_fixed);
        rvScrollContent = findViewById(R.id.rv_scroll_content);

        // Hides the status bar so the wide table gets the whole screen height.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        List<IotHouseBean.Data> houseList = DataHolder.getInstance().getHouseList();
        farmData = DataHolder.getInstance().getFarmData();

        // Both values are needed: into() reads the farm's name and id, and every column comes from
        // the house list.
        if (houseList != null && farmData != null) {

            into(
                    houseList,
                    farmData,
                    getSupportFragmentManager(),
                    HouseListConfigHelper.getOrInit(farmData.getOrgId())
            );
        } else {
            Toast.makeText(this, "数据加载失败", Toast.LENGTH_SHORT).show();
            // Closes the screen because there is nothing to build the table from.
            finish();
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * Order matters: loadRowData reads both mHouseNameList and houseListConfig, so columns and
     * rows must be set up first, and buildHeader and buildTable then display mRowList and
     * mHouseNameList. farmData must not be null, since its name and id are read at once.
     */
    public void into(
            List<IotHouseBean.Data> houseInfos,
            IotHouseListBean.Data farmData,
            FragmentManager childFragmentManager,
            List<GeneralData> houseListConfigData) {

        this.houseInfos = houseInfos;
        this.farmData = farmData;
        this.farmName = farmData.getName();
        this.farmId = farmData.getOrgId();
        this.childFragmentManager = childFragmentManager;

        //整合列数据
        initDynamicColumns();
        //整合行数据
        if (houseListConfigData == null) houseListConfigData = new ArrayList<>();
        // Removes "tarTemp" entries from the passed list itself, not from a copy, so target
        // temperature never becomes a row. Entries with a null type stay here and are skipped
        // later in loadRowData.
        houseListConfigData.removeIf(obj -> obj.getV() != null && "tarTemp".equals(obj.getV().toString()));
        initDynamicRows(houseListConfigData);

        loadRowData();
        buildHeader();
        buildTable();
    }

    /**
     * Columns follow the order of houseInfos, and a house missing its id or name gets no column.
     * Each GeneralData holds the name as K and the id as V, which the header and the grid both
     * read that way.
     */
    private void initDynamicColumns() {
        mHouseNameList.clear();
        for (IotHouseBean.Data houseInfo : houseInfos) {
            String houseId = houseInfo.getOrgId();
            String houseName = houseInfo.getName();
            if (houseId == null || houseName == null) continue;
            mHouseNameList.add(new GeneralData(houseName, houseId));
        }
        Log.d("Table", "动态列数：" + mHouseNameList.size());
    }

    private void initDynamicRows(List<GeneralData> houseListConfigData) {
        houseListConfig.clear();
        if (houseListConfigData != null) {
            // The instanceof check also drops null entries, since instanceof is false for null.
            for (Object obj : houseListConfigData) {
                if (obj instanceof GeneralData) {
                    houseListConfig.add((GeneralData) obj);
                }
            }
        }
        Log.d("Table", "动态行数：" + houseListConfig.size());
    }

    /**
     * Clears and refills the same mRowList instance, so both adapters, which hold this reference,
     * see the new rows. Sensor entries from every house go into one list, and each cell then
     * filters it by type and house id. For example, 10 rows and 6 houses run 60 scans of the whole
     * list.
     */
    private void loadRowData() {
        mRowList.clear();

        List<SensorInfos> allSensorInfos = new ArrayList<>();
        for (IotHouseBean.Data house : houseInfos) {
            allSensorInfos.addAll(IotFragmentContent.getList(house, farmId));
        }

        for (GeneralData item : houseListConfig) {
            // An entry lacking a type or a label makes no row, so mRowList can be shorter than
            // houseListConfig.
            if (item.getV() == null || item.getK() == null) continue;

            String sensorType = item.getV().toString();
            String sensorName = item.getK().toString();

            IotHouseRowBean row = new IotHouseRowBean();
            row.setSensorType(sensorType);
            row.setSensorName(sensorName);

            for (GeneralData house : mHouseNameList) {
                String houseId = house.getV().toString();

                List<SensorInfos> filterList = allSensorInfos.stream()
                        .filter(infos -> {
                            if (infos == null || infos.getType() == null) return false;
                            return sensorType.equals(infos.getType()) && houseId.equals(infos.getHouseId());
                        })
                        .collect(Collectors.toList());

                // Only the first matching entry is shown, and a house with no match gets "--".
                String valueText = formatSensorValue(filterList, sensorType);
                row.putHouseValue(houseId, valueText);
            }

            mRowList.add(row);
        }
    }

    /**
     * Water readings are divided by 1000 before formatting: a value of "12500" becomes 12.5 and is
     * passed to stripTrailingZeros with scale 2. Water ignores any target. For other types, a
     * non-zero target is appended: a value of "24.3" with a target of 25 gives "24.3/" followed by
     * the formatted 25.
     */
    private String formatSensorValue(List<SensorInfos> sensorList, String sensorType) {
        if (sensorList == null || sensorList.isEmpty()) {
            return "--";
        }

        SensorInfos first = sensorList.get(0);
        String val = first.getVal();
        double tarVal = first.getTarVal();

        // A "--" water value skips the division and falls through to the target logic, so it can
        // show as "--/target" when a target is set.
        if ("water".equals(sensorType) && !"--".equals(val)) {
            return BigDecimalUtil.stripTrailingZeros(BigDecimalUtil.toBigDecimal(val).doubleValue() / 1000, 2);
        }

        // A target of exactly 0 is treated as having no target, so no slash is shown.
        if (tarVal != 0) {
            String tarValStr = BigDecimalUtil.stripTrailingZeros(tarVal, 2);
            return val + "/" + tarValStr;
        } else {
            return val;
        }
    }

    private void buildHeader() {
        // Clears old headers so that a rebuild never duplicates columns. Headers are added in
        // mHouseNameList order, which the grid cells also use, so they line up.
        llScrollHeader.removeAllViews();
        for (GeneralData generalData  : mHouseNameList) {
            TextView tvHeader = createHeaderTextView(generalData);
            llScrollHeader.addView(tvHeader);
        }
    }

    private TextView createHeaderTextView(GeneralData generalData) {
        TextView tvHeader = new TextView(this);
        // 这里用 dp2px 做单位转换
        int widthDp = 90;
        // Must match the 90dp cell width in createValueTextView, or the headers drift away from
        // their columns. For example, at a density of 3, both become 270px.
        int widthPx = dp2px(widthDp);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                widthPx,
                LinearLayout.LayoutParams.MATCH_PARENT
        );

        tvHeader.setLayoutParams(params);
        tvHeader.setText(generalData .getK().toString());
        tvHeader.setTextSize(14);
        tvHeader.setTextColor(ResourceTool.resColor(R.color.colorMain));
        tvHeader.setGravity(Gravity.CENTER);
        tvHeader.setBackgroundResource(R.color.colorBgF8);

        // Looks the house up by id in houseInfos at click time. Passes "house" as the click type
        // and null for both callbacks, so a header click updates no cell.
        tvHeader.setOnClickListener(v1 -> {
            Optional<IotHouseBean.Data> dataOptional =
                    houseInfos.stream().filter(data -> generalData.getV().toString().equals(data.getOrgId()))
                            .findFirst();
            IotHouseBean.Data data = dataOptional.orElse(null);
            if(data == null) {
                ToastUtils.showToast("农舍信息不存在");
                return;
            }
            IotClickHandler.itemClick(data, farmId, farmName,  "house", this, childFragmentManager, houseInfos, null,null);
        });
        return tvHeader;
    }

    /**
     * Both adapters get the same mRowList reference: the fixed one shows the row labels and the
     * scrolling one shows the values per house.
     */
    private void buildTable() {
        fixedAdapter = new FixedColumnAdapter(this, mRowList);
        rvFixed.setLayoutManager(new LinearLayoutManager(this));
        rvFixed.setAdapter(fixedAdapter);

        scrollAdapter = new ScrollContentAdapter(this, mRowList, mHouseNameList);
        rvScrollContent.setLayoutManager(new LinearLayoutManager(this));
        rvScrollContent.setAdapter(scrollAdapter);

        // The adapter reads mListener only when a cell is tapped, so the listener can be set after
        // the adapter is attached.
        scrollAdapter.setOnCellClickListener(this::handleItemClick);

        // 只同步由用户触发的滚动，避免两个列表互相回调
        rvScrollContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A fling keeps the state at SETTLING, not IDLE, so the fixed column also follows
                // the momentum of a fling.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    rvFixed.scrollBy(dx, dy);
                }
            }
        });
        rvFixed.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The same guard in this direction keeps the two lists' vertical offsets equal
                // whichever one the user drags.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    rvScrollContent.scrollBy(dx, dy);
                }
            }
        });
    }

    /**
     * rowIndex is the row's position from when the cell was bound. If no house matches houseId, a
     * null house is passed on to IotClickHandler unchanged.
     */
    private void handleItemClick(SensorType sensorType, String houseId, String houseName, int rowIndex, int colIndex) {
        Bundle bundle = new Bundle();
        bundle.putString("name", farmName + "-" + houseName);

        Optional<IotHouseBean.Data> dataOptional =
                houseInfos.stream().filter(data -> houseId.equals(data.getOrgId()))
                        .findFirst();
        IotHouseBean.Data houseInfo = dataOptional.orElse(null);
        IotClickHandler.itemClick(houseInfo, farmId, farmName, sensorType, this, childFragmentManager, houseInfos
                , (s, v) -> {
                    refreshCell(rowIndex, houseId, s.toString(), v.toString());
                },null);
    }

    /**
     * Only the value grid changes: the fixed column shows labels, which a new value never alters.
     */
    private void refreshCell(int rowIndex, String houseId, String sensorType, String newValue) {
        if (scrollAdapter != null) {
            scrollAdapter.refreshCell(rowIndex, houseId, newValue);
        }
    }

    /**
     * Recomputes the values with the current houses and config but does not rebuild the headers or
     * columns. Both adapters are null until buildTable runs.
     */
    public void refreshTable() {
        loadRowData();
        fixedAdapter.updateData(mRowList);
        scrollAdapter.updateData(mRowList);
    }


    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 90dp at a density
     * of 2.75 gives 247.5 + 0.5, which is 248px.
     */
    private int dp2px(float dpValue) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    // ========== 固定列 Adapter ==========
    private static class FixedColumnAdapter extends RecyclerView.Adapter<FixedColumnAdapter.FixedViewHolder> {

        private Context mContext;
        private List<IotHouseRowBean> mRowList;

        /**
         * Keeps the caller's list reference, so changes made to mRowList by loadRowData show up
         * once notified.
         */
        public FixedColumnAdapter(Context context, List<IotHouseRowBean> rowList) {
            mContext = context;
            mRowList = rowList;
        }

        @Override
        public FixedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_fixed_column, parent, false);
            return new FixedViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull FixedViewHolder holder, int position) {
            IotHouseRowBean row = mRowList.get(position);
            // The label is the resolved type's name string followed by its unit, not the K label
            // from the config.
            SensorType byCmdType = SensorType.getByCmdType(row.getSensorType());
            holder.tvSensorName.setText(ResourceTool.resItnToString(byCmdType.getName()) + byCmdType.getUnit());

            // Uses the same even/odd striping as the value rows, so both halves of a row share a
            // background.
            if (position % 2 == 0) {
                holder.tvSensorName.setBackgroundResource(R.color.white);
            } else {
                holder.tvSensorName.setBackgroundResource(R.color.colorBgF8);
            }
        }

        @Override
        public int getItemCount() {
            return mRowList == null ? 0 : mRowList.size();
        }

        /**
         * Replaces the reference and rebinds every row, since positions and count may both change.
         */
        public void updateData(List<IotHouseRowBean> rowList) {
            mRowList = rowList;
            notifyDataSetChanged();
        }

        static class FixedViewHolder extends RecyclerView.ViewHolder {
            TextView tvSensorName;

            FixedViewHolder(View itemView) {
                super(itemView);
                tvSensorName = itemView.findViewById(R.id.tv_sensor_name);
            }
        }
    }

    // ========== 滚动内容 Adapter ==========
    private static class ScrollContentAdapter extends RecyclerView.Adapter<ScrollContentAdapter.ContentViewHolder> {

        private Context mContext;
        private List<IotHouseRowBean> mRowList;
        private List<GeneralData> mHouseNameList;

        public interface OnCellClickListener {
            void onCellClick(SensorType sensorType, String houseId, String houseName, int rowIndex, int colIndex);
        }

        private OnCellClickListener mListener;

        public void setOnCellClickListener(OnCellClickListener listener) {
            this.mListener = listener;
        }

        /**
         * The house list decides the number and order of cells in each row, and must stay in step
         * with the header views.
         */
        public ScrollContentAdapter(Context context, List<IotHouseRowBean> rowList, List<GeneralData> houses) {
            mContext = context;
            mRowList = rowList;
            mHouseNameList = houses;
        }

        @Override
        public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_scroll_content, parent, false);
            return new ContentViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ContentViewHolder holder, int rowIndex) {
            IotHouseRowBean row = mRowList.get(rowIndex);
            String sensorType = row.getSensorType();
            // Holders are recycled across rows, so the old cells are removed and one TextView is
            // rebuilt per house on every bind.
            holder.llRow.removeAllViews();

            for (int colIndex = 0; colIndex < mHouseNameList.size(); colIndex++) {
                String houseId = mHouseNameList.get(colIndex).getV().toString();
                String houseName = mHouseNameList.get(colIndex).getK().toString();
                // Houses with no stored value show "--", matching the empty case in
                // formatSensorValue.
                String value = row.getHouseValue(houseId, "--");

                TextView tvValue = createValueTextView(value, colIndex);
                // The lambda needs an effectively final copy of the loop index. The sensor type
                // string is turned into a SensorType only when the cell is tapped.
                int finalColIndex = colIndex;
                tvValue.setOnClickListener(v -> {
                    if (mListener != null) {
                        SensorType byCmdType = SensorType.getByCmdType(sensorType);
                        mListener.onCellClick(byCmdType, houseId, houseName, rowIndex, finalColIndex);
                    }
                });
                holder.llRow.addView(tvValue);
            }

            holder.llRow.setBackgroundResource(
                    rowIndex % 2 == 0 ? R.color.white : R.color.colorBgF8
            );
        }

        @Override
        public int getItemCount() {
            return mRowList == null ? 0 : mRowList.size();
        }

        public void updateData(List<IotHouseRowBean> rowList) {
            mRowList = rowList;
            notifyDataSetChanged();
        }

        /**
         * Out-of-range indexes are ignored. The value is written into the shared row object, and
         * only that row is rebound.
         */
        public void refreshCell(int rowIndex, String houseId, String newValue) {
            if (rowIndex >= 0 && rowIndex < mRowList.size()) {
                IotHouseRowBean row = mRowList.get(rowIndex);
                row.putHouseValue(houseId, newValue);
                notifyItemChanged(rowIndex);
            }
        }

        private TextView createValueTextView(String text, int columnIndex) {
            TextView tvValue = new TextView(mContext);
            int widthDp = 90;
            // 90dp by 30dp per cell: the width must equal the header width in the activity.
            int widthPx = dp2px(mContext, widthDp);
            int heightPx = dp2px(mContext, 30);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(widthPx, heightPx);
            tvValue.setLayoutParams(params);
            tvValue.setText(text);
            tvValue.setTextSize(14);
            tvValue.setTextColor(ResourceTool.resColor(R.color.colorMain));
            tvValue.setGravity(Gravity.CENTER);
            return tvValue;
        }

        /**
         * A static copy of the activity's conversion, because this static nested adapter only has
         * a Context, not the activity.
         */
        private static int dp2px(Context context, float dpValue) {
            float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        }

        static class ContentViewHolder extends RecyclerView.ViewHolder {
            LinearLayout llRow;

            ContentViewHolder(View itemView) {
                super(itemView);
                llRow = itemView.findViewById(R.id.ll_row);
            }
        }
    }
}
