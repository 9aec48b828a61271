/*
 * A RecyclerView adapter for a horizontal row of tabs, each with a title, a count badge and a
 * selection line. Its looks come from a TabConfig, and it holds the TabItem list it is given by
 * reference. The selection is kept as a tab code. It changes when setSelectedTab is called or an
 * unselected tab is tapped, and each change redraws all rows. A tap first updates the selection
 * and then tells config.listener.
 */
package com.garvemex.app.mvc.fragment.mine.task;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;

import java.util.ArrayList;
import java.util.List;

public class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {
    private final Context context;
    private final TabConfig config;
    private final List<TabItem> tabList;
    private String currentSelectCode; // 当前选中 Tab 的 code

    public TabAdapter(Context context, TabConfig config, List<TabItem> tabList, String defaultSelectCode) {
        this.context = context;
        this.config = config;
        // The caller's list is kept, not copied, so changes the caller makes to it show up at the
        // next notify.
        this.tabList = tabList;
        this.currentSelectCode = defaultSelectCode;
    }

    /**
     * Any code is accepted. A code that matches no tab leaves every selection line hidden.
     */
    public void setSelectedTab(String tabCode) {
        currentSelectCode = tabCode;
        notifyDataSetChanged();
    }

    /**
     * Updates only the first tab whose code matches and redraws just that row. An unknown code
     * changes nothing.
     */
    public void updateBadge(String tabCode, int newCount) {
        for (int i = 0; i < tabList.size(); i++) {
            TabItem item = tabList.get(i);
            if (item.getTabCode().equals(tabCode)) {
                item.setBadgeCount(newCount);
                notifyItemChanged(i);
                break;
            }
        }
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab, parent, false);
        return new TabViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        TabItem tabItem = tabList.get(position);
        // Tab codes are compared with equals, so every TabItem must have a non-null code.
        boolean isSelected = tabItem.getTabCode().equals(currentSelectCode);

        holder.tvTabTitle.setText(tabItem.getTabTitle());
        // TextView.setTextSize(float) reads this number as sp.
        holder.tvTabTitle.setTextSize(config.textSize);
        // The config holds color resource ids, such as android.R.color.white, which getColor turns
        // into actual colors.
        holder.tvTabTitle.setTextColor(getColor(config.textColor));
        holder.tvTabTitle.setTypeface(config.textTypeface);

        // Any non-zero count, negative ones included, shows the badge with that number. Zero hides
        // it.
        if (tabItem.getBadgeCount() != 0) {
            holder.tvTabBadge.setVisibility(View.VISIBLE);
            holder.tvTabBadge.setText(String.valueOf(tabItem.getBadgeCount()));
            holder.tvTabBadge.setBackgroundResource(config.badgeBgRes);
            holder.tvTabBadge.setTextColor(getColor(config.badgeTextColor));
            holder.tvTabBadge.setTextSize(config.badgeTextSize);
        } else {
            holder.tvTabBadge.setVisibility(View.GONE);
        }

        holder.tvSelectedLine.setVisibility(isSelected ? View.VISIBLE : View.GONE);

        // isSelected is fixed when the row is bound, so tapping the tab that is already selected
        // does nothing. Otherwise, the selection changes and every row is redrawn before the
        // listener runs.
        holder.itemView.setOnClickListener(v -> {
            if (!isSelected) {
                currentSelectCode = tabItem.getTabCode();
                notifyDataSetChanged();
                if (config.listener != null) {
                    config.listener.onTabClick(tabItem.getTabCode(), tabItem.getTabTitle());
                }
            }
        });
    }

    private int dp2px(int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    private int getColor(int colorRes) {
        // Resolves a color resource with the context's theme. This Resources.getColor overload
        // needs API 23 or later.
        return context.getResources().getColor(colorRes, context.getTheme());
    }

    @Override
    public int getItemCount() {
        return tabList.size();
    }

    // 允许外部直接更新列表
    public void updateData(List<TabItem> newTabList) {
        // 先复制，传入的可能就是当前持有的列表
        List<TabItem> items = new ArrayList<>(newTabList);
        // Clearing is safe because the items were copied first, even when newTabList is the list
        // this adapter holds.
        tabList.clear();
        tabList.addAll(items);
        notifyDataSetChanged();
    }

    static class TabViewHolder extends RecyclerView.ViewHolder {
        TextView tvTabTitle;
        TextView tvTabBadge;
        TextView tvSelectedLine;

        public TabViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTabTitle = itemView.findViewById(R.id.tv_tab_title);
            tvTabBadge = itemView.findViewById(R.id.tv_tab_badge);
            tvSelectedLine = itemView.findViewById(R.id.tv_selected_line);
        }
    }
}
