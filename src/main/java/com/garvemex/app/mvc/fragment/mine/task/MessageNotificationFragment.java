/*
 * Loads the pending system tasks from the "system/task" endpoint and shows them in a row of type
 * tabs above a numbered notice list. Each successful response replaces allTaskList, counts tasks
 * per TaskTypeEnum code, and rebuilds tabList with seven tabs whose badges hold those counts. The
 * tab row is then created or refreshed, and the list is filtered to the default type. Clicking a
 * tab filters the same stored tasks again, without another request. filterTaskByType uses
 * noticeAdapter, so initView must have run before a response arrives.
 */
package com.garvemex.app.mvc.fragment.mine.task;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentMessageNotificationBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.SystemTaskBean;
import com.garvemex.app.global.bean.TaskInfo;
import com.garvemex.app.global.envm.TaskTypeEnum;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class MessageNotificationFragment extends BaseFragment<FragmentMessageNotificationBinding> {
    private RecyclerView rvNoticeList;
    private NoticeAdapter noticeAdapter;
    /**
     * Every task from the last accepted response; each tab switch filters this list rather than
     * fetching again.
     */
    private List<TaskInfo> allTaskList = new ArrayList<>();
    /**
     * The tab that is selected and shown after every refresh, so a refresh always moves the
     * selection back to this type.
     */
    private String defaultSelectCode = TaskTypeEnum.SYNC_PARAM.getCode();
    TabAdapter tabAdapter;
    /**
     * This same list instance is handed to TabAdapter, so clearing and refilling it here also
     * changes what the adapter holds.
     */
    List<TabItem> tabList = new ArrayList<>();

    @Override
    protected void initView() {
        rvNoticeList = getView().findViewById(R.id.rv_notice_list);
        rvNoticeList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter keeps this list and clears and refills it on each updateData call.
        noticeAdapter = new NoticeAdapter(new ArrayList<>());
        rvNoticeList.setAdapter(noticeAdapter);

    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取提醒";
        requestParams.url = "system/task";
        AppManager.getInstance().getRequest().get(requestParams, SystemTaskBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SystemTaskBean>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SystemTaskBean baseResponseBean) {
                        // A null or failed response is ignored, so the tasks, tabs and list from
                        // the previous load stay on screen.
                        if (baseResponseBean == null || !baseResponseBean.isSucceeded()) {
                            return;
                        }

                        List<TaskInfo> data = baseResponseBean.getData();
                        // An empty task list also returns early, so on the first load no tab row
                        // is set up and nothing is shown.
                        if (data == null || data.isEmpty()){
                            return;
                        }
                        allTaskList.clear();
                        allTaskList.addAll(data);
                        // 构建 Tab 数据，统计每个类型任务数量
                        Map<String, Integer> countMap = new HashMap<>();
                        // Counts tasks per type code and puts a count for every enum value,
                        // including zero. Example: three SYNC_PARAM tasks and one DEVICE task give
                        // SYNC_PARAM=3, DEVICE=1 and 0 for every other code. A task whose type
                        // matches no code is counted nowhere.
                        for (TaskTypeEnum typeEnum : TaskTypeEnum.values()) {
                            int count = (int) data.stream()
                                    .filter(info -> typeEnum.getCode().equals(info.getTaskType()))
                                    .count();
                            countMap.put(typeEnum.getCode(), count);
                        }

                        // 转换成 Tab 实体列表（角标为数量）
                        tabList.clear();
                        // countMap.get is unboxed into an int and is never null, because every
                        // enum value was put above. Only these seven types get a tab, so tasks of
                        // any other type never appear in the list.
                        tabList.add(new TabItem(TaskTypeEnum.SYNC_PARAM.getCode(), ResourceTool.resItnToString(TaskTypeEnum.SYNC_PARAM.getTitle()), countMap.get(TaskTypeEnum.SYNC_PARAM.getCode())));
                        tabList.add(new TabItem(TaskTypeEnum.WARN_CONFIG.getCode(), ResourceTool.resItnToString(TaskTypeEnum.WARN_CONFIG.getTitle()), countMap.get(TaskTypeEnum.WARN_CONFIG.getCode())));
                        tabList.add(new TabItem(TaskTypeEnum.HOUSE_EXPIRE.getCode(), ResourceTool.resItnToString(TaskTypeEnum.HOUSE_EXPIRE.getTitle()), countMap.get(TaskTypeEnum.HOUSE_EXPIRE.getCode())));
                        tabList.add(new TabItem(TaskTypeEnum.ACCOUNT.getCode(), ResourceTool.resItnToString(TaskTypeEnum.ACCOUNT.getTitle()), countMap.get(TaskTypeEnum.ACCOUNT.getCode())));
                        tabList.add(new TabItem(TaskTypeEnum.DEVICE.getCode(), ResourceTool.resItnToString(TaskTypeEnum.DEVICE.getTitle()), countMap.get(TaskTypeEnum.DEVICE.getCode())));
                        tabList.add(new TabItem(TaskTypeEnum.BREED.getCode(), ResourceTool.resItnToString(TaskTypeEnum.BREED.getTitle()), countMap.get(TaskTypeEnum.BREED.getCode())));
                        tabList.add(new TabItem(TaskTypeEnum.OTHER.getCode(), ResourceTool.resItnToString(TaskTypeEnum.OTHER.getTitle()), countMap.get(TaskTypeEnum.OTHER.getCode())));

                        // 初始化 Tab 配置
                        TabConfig tabConfig = new TabConfig.Builder()
                                .setSelectedLine(android.R.color.white, 2)
                                .setBadgeStyle(R.drawable.bg_badge_red, android.R.color.white, 12)
                                .setTextStyle(16, android.R.color.white)
                                .setOnTabClickListener((tabCode, tabTitle) -> {
                                    // Tab 点击切换时，根据 code 过滤对应类型任务
                                    filterTaskByType(tabCode);
                                    // By the time this runs, TabAdapter has already moved its own
                                    // selection to the clicked tab. This call sets the same code
                                    // again and redraws the row.
                                    if (tabAdapter != null) {
                                        tabAdapter.setSelectedTab(tabCode); // 关键：设置选中项
                                    }
                                })
                                .build();

                        // 设置 Tab 适配器（只初始化一次）
                        if (tabAdapter == null) {
                            // Runs only on the first accepted response. The tabConfig built on
                            // later responses is dropped, because the adapter keeps the config it
                            // was created with.
                            getViewBinding().rvTab.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                            tabAdapter = new TabAdapter(getContext(), tabConfig, tabList, defaultSelectCode);
                            getViewBinding().rvTab.setAdapter(tabAdapter);
                        } else {
                            // Passes the adapter's own list back to it, which is why
                            // TabAdapter.updateData copies the list before clearing it.
                            tabAdapter.updateData(tabList);
                            // Moves the selection back to the default so that the tab highlight
                            // matches the list filtered just below.
                            tabAdapter.setSelectedTab(defaultSelectCode); // 关键：设置选中项
                        }

                        // 初始化默认展示
                        filterTaskByType(defaultSelectCode);
                    }
                });
    }



    /**
     * 根据 Tab 类型过滤任务
     * @param taskTypeCode 任务类型 code
     */
    private void filterTaskByType(String taskTypeCode) {
        // Builds a new list on every call, so NoticeAdapter.updateData can clear its own list
        // without losing these items. taskTypeCode must not be null, and tasks with a null type
        // never match.
        List<TaskInfo> filterList = allTaskList.stream()
                .filter(info -> taskTypeCode.equals(info.getTaskType()))
                .collect(Collectors.toList());
        noticeAdapter.updateData(filterList);
        line_zwsj.setVisibility(filterList == null || filterList.size() == 0 ? View.VISIBLE: View.GONE);
    }
}
