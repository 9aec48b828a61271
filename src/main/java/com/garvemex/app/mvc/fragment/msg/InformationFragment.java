package com.garvemex.app.mvc.fragment.msg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.garvemex.app.databinding.FragmentInformationBinding;
import com.garvemex.app.databinding.ItemInformationHeadBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.TypeListBean;
import com.garvemex.app.global.envm.EnumInformation;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 消息: one row per message type with its unread count. A tap opens that type's list
 * (InformationParticulars, whose rows open InformationSkip); a long press marks the whole type read.
 */
public class InformationFragment extends BaseFragment<FragmentInformationBinding> {

    private final List<TypeListBean.Data> list = new ArrayList<>();
    private final TypeAdapter adapter = new TypeAdapter();
    private String userId;

    @Override
    protected void initView() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerView.setAdapter(adapter);
        getViewBinding().swipeRefreshLayout.setEnableLoadMore(false);
        getViewBinding().swipeRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh(500);
            dataList();
        });
    }

    @Override
    protected void initData() {
        userId = SPUtils.getString(getContext(), "userId", "");
        dataList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // MainActivity shows and hides its tabs, so the counts are refreshed each time this tab shows.
        if (!hidden) dataList();
    }

    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {
        // InformationParticulars posts this after marking messages read.
        if (messageEvent != null && "InformationParticulars".equals(messageEvent.getMessage())) {
            dataList();
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void dataList() {
        RequestParams params = new RequestParams();
        params.tag = "获取消息类型列表";
        params.url = "system/push/typeList?userId=" + userId + "&pushPlant=1";
        AppManager.getInstance().getRequest().get(params, TypeListBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<TypeListBean>() {
                    @Override
                    public void onNext(TypeListBean response) {
                        if (response == null || !response.isSucceeded()) return;
                        list.clear();
                        int unread = 0;
                        if (response.getData() != null) {
                            list.addAll(response.getData());
                            for (TypeListBean.Data data : list) {
                                unread += data.getUnread();
                            }
                        }
                        adapter.notifyDataSetChanged();
                        JPushInterface.setBadgeNumber(BaseApplication.instance, unread);
                    }
                });
    }

    /**
     * Marks every message of one type read, as the "all read" button of InformationParticulars does.
     */
    private void read(int pushType) {
        RequestParams params = new RequestParams();
        params.params.put("userId", userId);
        params.params.put("pushType", pushType);
        params.tag = "读取消息";
        params.url = "system/push/readMsg/1";
        params.type = "put";
        AppManager.getInstance().getRequest().objectHttp(params, BaseResponseBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<BaseResponseBean>() {
                    @Override
                    public void onNext(BaseResponseBean bean) {
                        if (bean == null) return;
                        ToastUtils.showToast(bean.getMsg());
                        dataList();
                    }
                });
    }

    /**
     * The dictionary label of the type, else the name of its pushType.
     */
    private static String typeName(TypeListBean.Data data) {
        if (data.getTysRelayTypeBean() != null && !TextUtils.isEmpty(data.getTysRelayTypeBean().getDictLabel())) {
            return ResourceTool.resItnToString(data.getTysRelayTypeBean().getDictLabel());
        }
        EnumInformation information = EnumInformation.getByCurId(data.getPushType());
        return information != null ? information.getDataName() : data.getPushTitle();
    }

    private void open(TypeListBean.Data data) {
        Bundle bundle = new Bundle();
        bundle.putInt("pushType", data.getPushType());
        if (data.getTysRelayTypeBean() != null && !TextUtils.isEmpty(data.getTysRelayTypeBean().getCssClass())) {
            bundle.putString("img", data.getTysRelayTypeBean().getCssClass());
        }
        VeinRouter.INFORMATIONPARTICULARS.setTitle(typeName(data));
        toFragmentPage(VeinRouter.INFORMATIONPARTICULARS.setBundle(bundle));
    }

    private class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemInformationHeadBinding binding;

            ViewHolder(ItemInformationHeadBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemInformationHeadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TypeListBean.Data data = list.get(position);
            holder.binding.title.setText(typeName(data));
            // The badge shows at most 99.
            holder.binding.unread.setText(String.valueOf(Math.min(data.getUnread(), 99)));
            holder.binding.cardView.setVisibility(data.getUnread() > 0 ? View.VISIBLE : View.GONE);
            holder.binding.line.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
            holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    open(data);
                }
            });
            holder.itemView.setOnLongClickListener(v -> {
                if (data.getUnread() > 0) read(data.getPushType());
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
