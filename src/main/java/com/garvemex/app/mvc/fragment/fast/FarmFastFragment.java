/*
 * Builds a five-column grid of farm shortcut tiles and sends a tap on each tile to a farm-level
 * page or activity. initView reads the stored permission list and the farmId and name arguments.
 * It fills list with six fixed Fast entries, adds WEIGH when the weigh-report permission is
 * present, and installs an adapter whose tiles pass their position to onClickListenerPositionInt.
 * initData then sets that listener. The listener looks the tapped entry up in the same list and
 * passes farmId and name on to the ranking and overview pages.
 */
package com.garvemex.app.mvc.fragment.fast;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.aijia.AJImmuneActivity;
import com.garvemex.app.aijia.AJPharmacyActivity;
import com.garvemex.app.databinding.FragmentGroupFastBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.DeptAndWithReportVo;
import com.garvemex.app.global.envm.Fast;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:养殖场跳转数据
 */
public class FarmFastFragment extends BaseFragment<FragmentGroupFastBinding> {

    /**
     * Tile entries in display order. Both the adapter and the click switch index into this list by
     * position, so its order decides which page each tile opens.
     */
    List<Fast> list;
    List<DeptAndWithReportVo.Data> dataList;

    List<String> permissionList;

    String farmId;

    String name;

    @Override
    protected void initView() {
        permissionList = SPUtils.getList("permissionList");
        // The fragment must be created with an arguments bundle. Otherwise getArguments() returns
        // null and this line throws.
        farmId = getArguments().getString("farmId");
        name = getArguments().getString("name");
        list = new ArrayList<>();
        list.add(Fast.GROUP_BATCH_RANKING);//分组批次排名
        list.add(Fast.GROUP_BATCH);//批次概况
        list.add(Fast.IMMUNE);//免疫管理
        list.add(Fast.PHARMACY);//用药记录
        list.add(Fast.EGGOUT);//出卵记录
        list.add(Fast.EGGOUT1);//出卵统计

        // WEIGH is appended last, so with the permission the grid has seven tiles: positions 0 to
        // 5 are fixed and 6 is weighing. Without the permission there are six tiles.
        if (permissionList.contains("report:weighRepor:list")) {//称重
            list.add(Fast.WEIGH);
        }

        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        getViewBinding().swipeRecyclerView.setAdapter(new RecyclerView.Adapter<ViewHolder>() {

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_group_fast, parent, false));
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                Fast fast = list.get(position);
                holder.img.setImageResource(fast.getImg());
                holder.name.setText(fast.getName());

                // The listener captures the position at bind time. No shown code changes list
                // after initView, so that position keeps pointing at the same entry.
                NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        onClickListenerPositionInt.onItemClick(position);
                    }
                };
                holder.itemView.setOnClickListener(noDoubleClickListener);
            }

            @Override
            public int getItemCount() {
                // Guards the adapter against being asked for its count before initView has built
                // list.
                if (list == null) {
                    return 0;
                }
                return list.size();
            }

        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;

        private ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);

            this.name = itemView.findViewById(R.id.name);
            this.img = itemView.findViewById(R.id.img);
        }
    }


    @Override
    protected void initData() {

        // One bundle is built per initData call and shared by every later tap. Once a GROUP_BATCH
        // tap adds type "more", a later ranking tap carries that key as well.
        Bundle bundle = new Bundle();
        bundle.putString("farmId", farmId);
        bundle.putString("name", name);

        setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // Immune and pharmacy open separate activities through plain Intents with no
                // extras. The other entries go through toFragmentPage.
                switch (list.get(item)) {
                    case GROUP_BATCH_RANKING:// 批次分组名次
                        toFragmentPage(VeinRouter.BatchRankingFragment.setBundle(bundle));
                        break;
                    case GROUP_BATCH:// 分组批次
                        bundle.putString("type", "more");
                        toFragmentPage(VeinRouter.BatchOverviewFragment.setBundle(bundle));
                        break;
                    case WEIGH:// 称重
                        toFragmentPage(VeinRouter.INFOWEIGHTFRAGMENT);
                        break;
                    case IMMUNE:// 免疫
                        startActivity(new Intent(getContext(), AJImmuneActivity.class));

                        break;
                    case PHARMACY:// 药房
                        startActivity(new Intent(getContext(), AJPharmacyActivity.class));

                        break;
                    case EGGOUT:// 出卵记录
                        toFragmentPage(VeinRouter.AJEGGOUTFRAGMENT);
                        break;
                    case EGGOUT1:// 出卵统计
                        toFragmentPage(VeinRouter.AJEGGOUTINVFRAGMENT);
                        break;
                    // Entries without a case show the R.string.暂未开放 toast instead of navigating.
                    default:
                        ToastUtils.showToast(getString(R.string.暂未开放));
                }
            }
        });
    }

    public void setList(List<DeptAndWithReportVo.Data> dataList) {
        this.dataList = dataList;

    }


    /**
     * Assigned in initData and called by every tile's click listener, so it must be set before any
     * tile is tapped.
     */
    public OnClickListenerPositionInt onClickListenerPositionInt;

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }
}
