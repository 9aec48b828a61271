/*
 * Shows a five-column grid of group-wide shortcut tiles (batch ranking, batch overview and
 * weighing) and sends each tap to its fragment page. initView reads the stored permission list,
 * builds the fixed three-entry list and installs an adapter that passes the tapped position to
 * onClickListenerPositionInt. initData sets that listener. Unlike the farm grid, the ranking page
 * gets a null bundle, and the overview receives the farm list supplied earlier through setList.
 */
package com.garvemex.app.mvc.fragment.fast;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentGroupFastBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.DeptAndWithReportVo;
import com.garvemex.app.global.envm.Fast;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 集团数据
 */
public class GroupFastFragment extends BaseFragment<FragmentGroupFastBinding> {


    List<Fast> list;
    List<DeptAndWithReportVo.Data> dataList;

    List<String> permissionList;

    @Override
    protected void initView() {
        permissionList = SPUtils.getList("permissionList");

        // These three entries are added without any permission check, so the grid always shows
        // exactly these tiles in this order: ranking at 0, overview at 1, weighing at 2.
        list = new ArrayList<>();
        list.add(Fast.GROUP_BATCH_RANKING);//分组批次排名
        list.add(Fast.GROUP_BATCH);//批次概况
        list.add(Fast.WEIGH);//称重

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

                // The position captured at bind time stays valid for the switch in initData,
                // because list is not changed after initView.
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
                // Returns zero until initView has created list.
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


        setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                switch (list.get(item)) {
                    case GROUP_BATCH_RANKING:// 批次分组名次
                        toFragmentPage(VeinRouter.BatchRankingFragment.setBundle(null));
                        break;
                    case GROUP_BATCH:// 分组批次
                        // A fresh bundle is made on each overview tap. It holds type "more" and
                        // dataList cast to Serializable under "farmList". dataList is whatever
                        // setList last stored, or null if setList was never called.
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "more");
                        bundle.putSerializable("farmList", (Serializable) dataList);
                        toFragmentPage(VeinRouter.BatchOverviewFragment.setBundle(bundle));
                        break;
                    case WEIGH:// 称重
                        toFragmentPage(VeinRouter.INFOWEIGHTFRAGMENT);
                        break;
                    case WEIGHADD:
                        toFragmentPage(VeinRouter.CHICKENWEIGHTADDFRAGMENT);
                        break;
                    // Any entry without a case shows the R.string.暂未开放 toast.
                    default:
                        ToastUtils.showToast(getString(R.string.暂未开放));
                }
            }
        });
    }

    /**
     * Stores the reference that the overview tap sends along. For the farm list to be included,
     * this must be called before the user taps the overview tile.
     */
    public void setList(List<DeptAndWithReportVo.Data> dataList) {
        this.dataList = dataList;

    }


    /**
     * Set in initData. Each tile's click listener calls it with the bound position.
     */
    public OnClickListenerPositionInt onClickListenerPositionInt;

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }
}
