/*
 * Turns a flat list of users into a grouped RecyclerView list. Each user's remark is parsed by
 * DemoRemarkUtils, users are bucketed by breed type into a header row followed by their account
 * rows, and account-level tags get colors. The adapter keeps the caller's list object itself and
 * caches the derived rows in displayRows and the color slots in accountLevelStyleMap. Both caches
 * are rebuilt only through refreshDisplayData, so after the list changes the caller must call
 * refreshAccountLevelStyleMap before notifying. Button clicks on a row go to an
 * OnOperationClickListener along with the user's index in the source list.
 */
package com.garvemex.app.mvc.fragment.demo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.SysUser;
import com.garvemex.app.global.tool.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DemoAccountAdapter extends RecyclerView.Adapter<DemoAccountAdapter.DemoAccountViewHolder> {
    private final Context mContext;
    /**
     * The same list object the caller passed in; the adapter only reads it, when rebuilding its
     * caches.
     */
    private final List<SysUser> mDataList;
    /**
     * Flattened rows actually shown, with each group header followed by its accounts; positions
     * given to onBindViewHolder and getItemViewType index this list, not mDataList.
     */
    private final List<DisplayRow> displayRows = new ArrayList<>();
    /**
     * Maps an account level to a slot in the three TAG_ color arrays, assigned in order of first
     * appearance in mDataList.
     */
    private final Map<String, Integer> accountLevelStyleMap = new HashMap<>();
    private OnOperationClickListener mClickListener;
    /**
     * Read once at construction, so permission changes made later are not seen by this adapter.
     */
    List<String> permissionList;

    private static final int VIEW_TYPE_GROUP = 1;
    private static final int VIEW_TYPE_ACCOUNT = 2;

    /**
     * The three color tables are parallel: one style index picks text, background and border from
     * the same slot, so all three must keep the same length (eight).
     */
    private static final int[] TAG_TEXT_COLORS = new int[]{
            Color.parseColor("#2F9E44"),
            Color.parseColor("#D48806"),
            Color.parseColor("#1D66D2"),
            Color.parseColor("#C23B3B"),
            Color.parseColor("#7B3FB8"),
            Color.parseColor("#0F7B7B"),
            Color.parseColor("#8A5A00"),
            Color.parseColor("#6B7280")
    };

    private static final int[] TAG_BG_COLORS = new int[]{
            Color.parseColor("#E6F8ED"),
            Color.parseColor("#FFF7E6"),
            Color.parseColor("#EAF3FF"),
            Color.parseColor("#FFF0F0"),
            Color.parseColor("#F4EDFF"),
            Color.parseColor("#E6F7F7"),
            Color.parseColor("#FFF8DB"),
            Color.parseColor("#F4F4F5")
    };

    private static final int[] TAG_BORDER_COLORS = new int[]{
            Color.parseColor("#B7EBC6"),
            Color.parseColor("#FFD591"),
            Color.parseColor("#B7D4FF"),
            Color.parseColor("#FFC6C6"),
            Color.parseColor("#D7BDF5"),
            Color.parseColor("#9EDDDD"),
            Color.parseColor("#EAD17A"),
            Color.parseColor("#D3D4D6")
    };

    public DemoAccountAdapter(Context context, List<SysUser> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
        this.permissionList = SPUtils.getList("permissionList");
        // Builds the rows now so that getItemCount is correct before any notify call.
        refreshDisplayData();
    }

    public void setOnOperationClickListener(OnOperationClickListener listener) {
        this.mClickListener = listener;
    }

    @NonNull
    @Override
    public DemoAccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the group type gets the header layout; every other type gets the account layout.
        if (viewType == VIEW_TYPE_GROUP) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_demo_account_group_header, parent, false);
            return new DemoAccountGroupViewHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_demo_account, parent, false);
        return new DemoAccountItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DemoAccountViewHolder holder, int position) {
        // The click lambdas below capture row and data, so each bind rewires a recycled view's
        // listeners to the row it now shows.
        DisplayRow row = displayRows.get(position);
        // Header rows carry only a breed title and a count; their data is null and their dataIndex
        // is -1.
        if (holder instanceof DemoAccountGroupViewHolder) {
            DemoAccountGroupViewHolder groupHolder = (DemoAccountGroupViewHolder) holder;
            groupHolder.tvGroupTitle.setText(row.breedType);
            groupHolder.tvGroupCount.setText(row.count + "个账号");
            return;
        }

        DemoAccountItemViewHolder itemHolder = (DemoAccountItemViewHolder) holder;
        SysUser data = row.data;
        // data is null when the source list holds a null entry; parse then treats the remark as
        // empty and the row shows placeholders.
        DemoRemarkUtils.DemoRemark remark = DemoRemarkUtils.parse(data == null ? null : data.getRemark());

        // The serial is the index in mDataList plus one, not the display position, so numbers can
        // jump within a group: for users 0 (breed A), 1 (breed B), 2 (breed A) the rows read
        // header A, 1, 3, header B, 2.
        itemHolder.tvSerial.setText((row.dataIndex + 1) + "");
        itemHolder.tvDesc.setText("说明：" + displayText(remark.remark));

        // Unstructured remarks have no level, so the tag is hidden; structured ones always show
        // it, as "--" in slot-0 colors when the level is empty.
        if (remark.structured) {
            itemHolder.tvAccountLevel.setVisibility(View.VISIBLE);
            itemHolder.tvAccountLevel.setText(displayText(remark.accountLevel));
            applyAccountLevelStyle(itemHolder.tvAccountLevel, remark.accountLevel);
        } else {
            itemHolder.tvAccountLevel.setVisibility(View.GONE);
        }

        itemHolder.lastChangeKey.setText("到期时间：" + (data == null ? "--" : data.getLastChangeKey()));

        itemHolder.tvResetPwd.setOnClickListener(v -> {
            if (mClickListener != null) {
                mClickListener.onResetPwdClick(row.dataIndex, data);
            }
        });

        itemHolder.tvCopy.setOnClickListener(v -> {
            if (mClickListener != null) {
                mClickListener.onCopyClick(row.dataIndex, data);
            }
        });

        itemHolder.tvDemo.setOnClickListener(v -> {
            if (mClickListener != null) {
                mClickListener.onDemoClick(row.dataIndex, data);
            }
        });

        itemHolder.tvExpireTip.setOnClickListener(v -> {
            if (mClickListener != null) {
                mClickListener.onExpireTip(row.dataIndex, data);
            }
        });

        // The expiry action is shown only when the stored permissions contain this key; a null
        // permission list hides it.
        itemHolder.tvExpireTip.setVisibility(permissionList != null && permissionList.contains("iot:demoAccount:reset") ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilds both the style map and the grouped rows; call it after changing the shared list and
     * before notifyDataSetChanged, or the count and rows stay stale.
     */
    void refreshAccountLevelStyleMap() {
        refreshDisplayData();
    }

    @Override
    public int getItemCount() {
        return displayRows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return displayRows.get(position).isGroup ? VIEW_TYPE_GROUP : VIEW_TYPE_ACCOUNT;
    }

    private void refreshDisplayData() {
        updateAccountLevelStyleMap();
        rebuildDisplayRows();
    }

    /**
     * Gives each distinct non-empty level the next slot, wrapping modulo the table size: levels
     * Gold, Silver, Gold, Bronze get 0, 1, (skipped), 2, and a ninth distinct level would reuse
     * slot 0. index counts distinct levels, not users.
     */
    private void updateAccountLevelStyleMap() {
        accountLevelStyleMap.clear();
        if (mDataList == null) {
            return;
        }
        int index = 0;
        for (SysUser user : mDataList) {
            DemoRemarkUtils.DemoRemark remark = DemoRemarkUtils.parse(user == null ? null : user.getRemark());
            // Skipping levels already seen keeps the first slot a level was given, so its color
            // depends only on list order.
            if (TextUtils.isEmpty(remark.accountLevel) || accountLevelStyleMap.containsKey(remark.accountLevel)) {
                continue;
            }
            accountLevelStyleMap.put(remark.accountLevel, index % TAG_TEXT_COLORS.length);
            index++;
        }
    }

    /**
     * LinkedHashMap keeps groups in the order their breed first appears in mDataList, and each
     * group keeps list order, so sorting the list beforehand also orders the groups.
     */
    private void rebuildDisplayRows() {
        displayRows.clear();
        if (mDataList == null || mDataList.isEmpty()) {
            return;
        }

        Map<String, List<DisplayRow>> groupedRows = new LinkedHashMap<>();
        for (int i = 0; i < mDataList.size(); i++) {
            SysUser user = mDataList.get(i);
            // Unstructured remarks and empty breed types all fall into one shared uncategorized
            // bucket.
            String breedTitle = getBreedGroupTitle(DemoRemarkUtils.parse(user == null ? null : user.getRemark()));
            List<DisplayRow> rows = groupedRows.get(breedTitle);
            if (rows == null) {
                rows = new ArrayList<>();
                groupedRows.put(breedTitle, rows);
            }
            rows.add(DisplayRow.account(user, i));
        }

        for (Map.Entry<String, List<DisplayRow>> entry : groupedRows.entrySet()) {
            // The header's count is the group size taken after every user has been bucketed.
            displayRows.add(DisplayRow.group(entry.getKey(), entry.getValue().size()));
            displayRows.addAll(entry.getValue());
        }
    }

    /**
     * A level with no slot falls back to slot 0 and shares the first level's colors. A new
     * drawable is built on each bind, so no background object is shared between views.
     */
    private void applyAccountLevelStyle(TextView textView, String accountLevel) {
        int styleIndex = 0;
        if (!TextUtils.isEmpty(accountLevel) && accountLevelStyleMap.containsKey(accountLevel)) {
            styleIndex = accountLevelStyleMap.get(accountLevel);
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(TAG_BG_COLORS[styleIndex]);
        background.setStroke(dp(1), TAG_BORDER_COLORS[styleIndex]);
        background.setCornerRadius(dp(4));
        textView.setTextColor(TAG_TEXT_COLORS[styleIndex]);
        textView.setBackground(background);
    }

    /**
     * Maps null or empty text to "--" so blank fields show a placeholder.
     */
    private String displayText(String text) {
        return TextUtils.isEmpty(text) ? "--" : text;
    }

    private String getBreedGroupTitle(DemoRemarkUtils.DemoRemark remark) {
        if (remark == null || !remark.structured || TextUtils.isEmpty(remark.breedType)) {
            return "未分类";
        }
        return remark.breedType;
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel: at density 2.75, dp(1) is 3.25
     * truncated to 3 and dp(4) is 11.5 truncated to 11.
     */
    private int dp(float dp) {
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Each callback receives the user's index in the source list (dataIndex), not the adapter
     * position, plus the user object, which may be null.
     */
    public interface OnOperationClickListener {
        void onResetPwdClick(int position, SysUser data);

        void onCopyClick(int position, SysUser data);

        void onDemoClick(int position, SysUser data);

        void onExpireTip(int position, SysUser data);
    }

    /**
     * Common base so one adapter type can return both holder kinds; onBindViewHolder tells them
     * apart with instanceof.
     */
    static class DemoAccountViewHolder extends RecyclerView.ViewHolder {
        DemoAccountViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class DemoAccountGroupViewHolder extends DemoAccountViewHolder {
        TextView tvGroupTitle;
        TextView tvGroupCount;

        DemoAccountGroupViewHolder(View itemView) {
            super(itemView);
            tvGroupTitle = itemView.findViewById(R.id.tv_group_title);
            tvGroupCount = itemView.findViewById(R.id.tv_group_count);
        }
    }

    static class DemoAccountItemViewHolder extends DemoAccountViewHolder {
        TextView lastChangeKey, tvSerial, tvAccountLevel, tvDesc, tvResetPwd, tvCopy, tvDemo, tvExpireTip;

        public DemoAccountItemViewHolder(View itemView) {
            super(itemView);
            lastChangeKey = itemView.findViewById(R.id.typeName);
            tvSerial = itemView.findViewById(R.id.tv_id);
            tvAccountLevel = itemView.findViewById(R.id.tv_account_level);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            tvResetPwd = itemView.findViewById(R.id.tv_reset_pwd);
            tvCopy = itemView.findViewById(R.id.tv_copy);
            tvDemo = itemView.findViewById(R.id.tv_demo);
            tvExpireTip = itemView.findViewById(R.id.tv_expire_tip);
        }
    }

    /**
     * One displayed row, either a group header (breedType, count) or an account (data, dataIndex);
     * the factories fill the unused fields with null, empty text, 0 or -1.
     */
    private static class DisplayRow {
        final boolean isGroup;
        final String breedType;
        final int count;
        final SysUser data;
        final int dataIndex;

        private DisplayRow(boolean isGroup, String breedType, int count, SysUser data, int dataIndex) {
            this.isGroup = isGroup;
            this.breedType = breedType;
            this.count = count;
            this.data = data;
            this.dataIndex = dataIndex;
        }

        static DisplayRow group(String breedType, int count) {
            return new DisplayRow(true, breedType, count, null, -1);
        }

        static DisplayRow account(SysUser data, int dataIndex) {
            return new DisplayRow(false, "", 0, data, dataIndex);
        }
    }
}
