/*
 * Shows farms in a two-column grid, each cell giving batch counts, breed-type names and department
 * name. The list comes from outside through setList, which swaps the list reference and redraws
 * the whole adapter. Tapping a cell opens the farm overview page with that farm's id and name in a
 * bundle. initView must run before setList, because the adapter is created there.
 */
package com.garvemex.app.mvc.fragment.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFarmListBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.DeptAndWithReportVo;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.mvc.view.ScrollGridLayoutManager;

import java.util.Arrays;
import java.util.List;

public class FarmListFragment extends BaseFragment<FragmentFarmListBinding> {

    /**
     * Null until initView runs; setList relies on it.
     */
    RecyclerView.Adapter<FarmListFragment.ViewHolder> adapter;
    /**
     * Null until setList is called, which getItemCount treats as an empty grid.
     */
    List<DeptAndWithReportVo.Data> dataList;

    @Override
    protected void initView() {
        getViewBinding().swipeRecyclerView.setLayoutManager(new ScrollGridLayoutManager(getContext(), 2));
        adapter = new RecyclerView.Adapter<FarmListFragment.ViewHolder>() {
            @NonNull
            @Override
            public FarmListFragment.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_farm_list, parent, false);
                return new FarmListFragment.ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull FarmListFragment.ViewHolder holder, int position) {
                final DeptAndWithReportVo.Data deptAndWithReportVo = dataList.get(position);
                // Shows the running and ended batch counts joined by a slash, e.g. 3 and 5 give
                // "3/5".
                holder.batchCount.setText("在养/结束批次: " + deptAndWithReportVo.getBatchCount() + "/" + deptAndWithReportVo.getEndBatchCount());
                String breedTypes = deptAndWithReportVo.getBreedType();
                String breedTypeNames = "";
                // The breed field holds comma-separated numeric ids; "1,2" becomes the two mapped
                // names joined by a comma. Null or empty shows "--". A non-numeric id throws
                // NumberFormatException from Integer.valueOf.
                if (!TextUtils.isEmpty(breedTypes)) {
                    List<String> splitList = Arrays.asList(breedTypes.split(","));
                    for (String carIndex : splitList) {
                        final String name = BreedType.getByBreedId(Integer.valueOf(carIndex)).getName();
                        // The first name starts the string and later names are appended after a
                        // comma, so there is no leading comma.
                        if (TextUtils.isEmpty(breedTypeNames))
                            breedTypeNames = name;
                        else breedTypeNames = breedTypeNames + "," + name;
                    }
                } else breedTypeNames = "--";
                holder.breedType.setText(breedTypeNames);
                holder.deptName.setText(deptAndWithReportVo.getDeptName());
                // The listener captures this position's item, and each rebind replaces it with the
                // item now shown.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Bundle bundle = new Bundle();
                        bundle.putString("farmId", deptAndWithReportVo.getFarmId());
                        bundle.putString("name", deptAndWithReportVo.getDeptName());
                        toFragmentPage(VeinRouter.FarmOverviewFragment.setBundle(bundle));
                    }
                });
            }

            @Override
            public int getItemCount() {
                return dataList == null ? 0 : dataList.size();
            }
        };
        getViewBinding().swipeRecyclerView.setAdapter(adapter);
    }

    /**
     * Keeps the caller's list itself rather than a copy and refreshes every cell.
     */
    public void setList(List<DeptAndWithReportVo.Data> dataList) {
        this.dataList = dataList;
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {

    }

    /**
     * Looks up the three text views of item_farm_list once per holder, so binding only sets text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView batchCount, breedType, deptName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            batchCount = itemView.findViewById(R.id.batchCount);
            breedType = itemView.findViewById(R.id.breedType);
            deptName = itemView.findViewById(R.id.deptName);
        }
    }
}
