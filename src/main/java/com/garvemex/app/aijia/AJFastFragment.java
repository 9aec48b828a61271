/*
 * Shows a five-column grid of shortcut tiles and routes each tap to a screen. initView fills the
 * fixed list of Fast entries and binds the adapter. Each tile's click goes through a double-click
 * filter to the field onClickListenerPositionInt, which initData sets to a switch on the tapped
 * entry. Most entries open fragments through VeinRouter, and two start activities. setList must be
 * called beforehand for the batch-overview shortcut to carry a farm list.
 */
package com.garvemex.app.aijia;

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
import com.garvemex.app.databinding.FragmentGroupFastBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.DeptAndWithReportVo;
import com.garvemex.app.global.envm.Fast;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AJFastFragment extends BaseFragment<FragmentGroupFastBinding> {
    List<Fast> list;
    public OnClickListenerPositionInt onClickListenerPositionInt;
    List<DeptAndWithReportVo.Data> dataList;

    @Override
    protected void initView() {
        // The order here fixes both the tile positions and the entry the click switch sees,
        // because the click passes back the adapter position.
        list = new ArrayList<>();
        list.add(Fast.GROUP_BATCH_RANKING);
        list.add(Fast.GROUP_BATCH);
        list.add(Fast.IMMUNE);
        list.add(Fast.PHARMACY);
        list.add(Fast.EGGOUT);
        list.add(Fast.EGGOUT1);

        // With six entries in five columns, the last tile wraps to a second row.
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

                NoDoubleClickListener listener = new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // The field must already hold a listener when a tile is tapped; initData
                        // is what assigns it.
                        onClickListenerPositionInt.onItemClick(position);
                    }
                };
                holder.itemView.setOnClickListener(listener);
            }

            @Override
            public int getItemCount() {
                // A null list reports zero tiles instead of throwing.
                return list == null ? 0 : list.size();
            }
        });

    }

    @Override
    protected void initData() {
        setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                // Switching on the Fast value rather than the raw position keeps routing correct
                // if the list order changes.
                switch (list.get(position)) {
                    case GROUP_BATCH:
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "more");
                        // dataList is cast to Serializable, so the list passed to setList must be
                        // a serializable implementation such as ArrayList. If setList was never
                        // called, null is stored.
                        bundle.putSerializable("farmList", (Serializable) dataList);
                        toFragmentPage(VeinRouter.AJBATCHOVERVIEWFRAGMENT.setBundle(bundle));
                        break;
                    case WEIGH: {
                        toFragmentPage(VeinRouter.AJWEIGHTFRAGMENT);
                        break;
                    }
                    case EGGOUT: {
                        toFragmentPage(VeinRouter.AJEGGOUTFRAGMENT);
                        break;
                    }
                    case EGGOUT1: {
                        toFragmentPage(VeinRouter.AJEGGOUTINVFRAGMENT);
                        break;
                    }
                    case IMMUNE: {
                        startActivity(new Intent(getContext(), AJImmuneActivity.class));
                        break;
                    }
                    case PHARMACY: {
                        startActivity(new Intent(getContext(), AJPharmacyActivity.class));
                        break;
                    }
                    case GROUP_BATCH_RANKING: {
                        // The ranking page is opened with a null bundle.
                        toFragmentPage(VeinRouter.AJBATCHRANKINGFRAGMENT.setBundle(null));
                        break;
                    }
                    default: {
                        // Any entry without a case shows a "not yet open" toast.
                        ToastUtils.showToast(getString(R.string.暂未开放));
                        break;
                    }
                }
            }
        });
    }

    /**
     * Stores the farm list forwarded by the batch-overview shortcut. It is read only when that
     * tile is tapped, so it can be set after initView.
     */
    public void setList(List<DeptAndWithReportVo.Data> dataList) {
        this.dataList = dataList;
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView name;

        public ViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);
            img = itemView.findViewById(R.id.img);
        }
    }
}
