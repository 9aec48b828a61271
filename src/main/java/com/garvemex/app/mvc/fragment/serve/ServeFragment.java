/*
 * Shows the service tab: an info panel and a notice list are embedded as child fragments, and a
 * four-column grid holds shortcut tiles. The tiles come from a fixed list of `Fast` entries built
 * in `initView`, and the same list backs the adapter and its click handling. Tapping the `AL` tile
 * routes to the full list page with type "all"; any other tile shows a not-yet-open message.
 */
package com.garvemex.app.mvc.fragment.serve;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentServeBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.envm.Fast;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.fragment.global.InfoFragment;

import java.util.ArrayList;
import java.util.List;

public class ServeFragment extends BaseFragment<FragmentServeBinding> {
    List<Fast> list;
    List<String> permissionList;

    @Override
    protected void initView() {
        // The child fragment manager ties the info panel to this fragment's lifecycle rather than
        // the activity's.
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_info, new InfoFragment()).commit();
        permissionList=SPUtils.getList("permissionList");
        list=new ArrayList<>();
        // Tiles appear in the order they are added here, so `AL` takes the first cell and
        // `GROUP_MORE` the second.
        list.add(Fast.AL);
        list.add(Fast.GROUP_MORE);
        // With four columns, the two tiles fill only the first two cells of one row.
        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        getViewBinding().swipeRecyclerView.setAdapter(new RecyclerView.Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_group_fast, parent, false));
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                Fast fast=list.get(position);
                holder.img.setImageResource(fast.getImg());
                holder.name.setText(fast.getName());
                NoDoubleClickListener noDoubleClickListener=new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // The branch is chosen from the entry at the bound position: `AL` opens
                        // the list page with type "all", and every other entry, `GROUP_MORE`
                        // included, falls to the toast.
                        switch (list.get(position)){
                            case AL:
                                Bundle bundle = new Bundle();
                                bundle.putString("type","all");
                                toFragmentPage(VeinRouter.ALFRAGMENT.setBundle(bundle));
                                break;

                            default:
                                ToastUtils.showToast(getString(R.string.暂未开放));
                        }

                    }
                };

                holder.itemView.setOnClickListener(noDoubleClickListener);
            }

            @Override
            public int getItemCount() {
                // The null check keeps the grid empty rather than failing if the list has not been
                // built.
                return list == null ? 0 : list.size();
            }
        });
    }


    @Override
    protected void initData() {
        // The embedded list gets an empty type, while the `AL` tile opens the same page with
        // "all".
        AlFragment alFragment = new AlFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type","");
        alFragment.setArguments(bundle);
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout_al, alFragment).commit();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.name);
            img=itemView.findViewById(R.id.img);
        }
    }
}
