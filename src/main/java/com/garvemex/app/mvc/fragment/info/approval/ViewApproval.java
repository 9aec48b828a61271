/*
 * A custom layout that fetches a document's approval details and shows its approval flow as a
 * list. setData starts the request through a LayerPresenter built with this view, which implements
 * the detailsPaycheck callback. That callback posts the audit flag as a "ViewApproval" event,
 * collapses the raw logs into one row per approval index and level, and refreshes the adapter. The
 * adapter reads the same list instance this view fills, so the list is cleared and refilled in
 * place rather than replaced, and the view hides itself when no rows remain.
 */
package com.garvemex.app.mvc.fragment.info.approval;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.ImsApproval;
import com.garvemex.app.global.bean.ImsApprovalLog;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.mvc.fragment.info.layer.LayerController;
import com.garvemex.app.mvc.fragment.info.layer.LayerPresenter;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class ViewApproval extends LinearLayout implements LayerController.detailsPaycheck {


    ViewApprovalAdapter viewApprovalAdapter;
    /**
     * Shared with the adapter by reference, so assigning a new list here would leave the adapter
     * showing the old rows.
     */
    List<ImsApprovalLog> list = new ArrayList<>();

    public ViewApproval(Context context) {
        super(context);
    }

    public ViewApproval(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewApproval(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ViewApproval(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Children are looked up after inflation, so the card, header and recycler ids must exist in
     * the inflated layout or these calls hit null.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        View cardViewViewApproval = findViewById(R.id.cardViewViewApproval);
        ViewTotHeader viewTotHeader = cardViewViewApproval.findViewById(R.id.viewTotHeader);

        viewTotHeader.into("流程", 0, false);

        SwipeRecyclerView swipeRecyclerViewViewApproval = findViewById(R.id.swipeRecyclerViewViewApproval);

        swipeRecyclerViewViewApproval.setLayoutManager(new LinearLayoutManager(getContext()));
        viewApprovalAdapter = new ViewApprovalAdapter(list);
        swipeRecyclerViewViewApproval.setAdapter(viewApprovalAdapter);

    }

    LayerPresenter layerPresenter;

    /**
     * Unsuccessful replies are ignored, leaving the previous rows shown. On success the rows are
     * always cleared. The event is posted only when a detail list is present, so
     * ApprovalStatusBean learns the audit flag only then.
     */
    @Override
    public void detailsPaycheck(ImsApproval baseResponseBean) {
        if (baseResponseBean.isSucceeded()) {
            ImsApproval.Data data = baseResponseBean.getData();
            list.clear();
            if (data != null && data.getDetailList() != null) {
                MessageEvent messageEvent = new MessageEvent("ViewApproval");
                messageEvent.setMessageObject(data.getAuditFlag());
                EventBus.getDefault().post(messageEvent);

                list.addAll(processGroupedApprovalLogs(data.getDetailList()));

            }

            viewApprovalAdapter.notifyDataSetChanged();

            // The view is hidden when nothing was added, for example when the data or its detail
            // list is null.
            setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);

        }
    }


    /**
     * Collapses logs into one row per approval index and level, ordered by index and then by level
     * because both groupings use TreeMap. Each row reuses and mutates the first log of its group,
     * overwriting its content with every name in the group joined by "/". For example, logs at
     * index 1 and level 0 named A (real name A) and B (real name C) give one row whose content is
     * A in a blue span, then "/B". Null or empty input returns an immutable empty list.
     */
    public List<ImsApprovalLog> processGroupedApprovalLogs(List<ImsApprovalLog> detailList) {
        if (detailList == null || detailList.isEmpty()) {
            return Collections.emptyList();
        }

        // 第一层：按审批序号分组
        Map<Integer, List<ImsApprovalLog>> approvalIndexMap = detailList.stream()
                .collect(Collectors.groupingBy(
                        ImsApprovalLog::getApprovalIndex,
                        TreeMap::new, // 按序号排序
                        Collectors.toList()
                ));

        return approvalIndexMap.entrySet().stream()
                .flatMap(approvalIndexEntry -> {
                    int approvalIndex = approvalIndexEntry.getKey();
                    List<ImsApprovalLog> logsInIndex = approvalIndexEntry.getValue();

                    // 第二层：按审批级别分组
                    Map<Integer, List<ImsApprovalLog>> levelMap = logsInIndex.stream()
                            .collect(Collectors.groupingBy(
                                    ImsApprovalLog::getLevel,
                                    TreeMap::new,
                                    Collectors.toList()
                            ));

                    return levelMap.entrySet().stream()
                            .map(levelEntry -> {
                                int level = levelEntry.getKey();
                                List<ImsApprovalLog> logs = levelEntry.getValue();

                                // 格式化审批人（蓝色高亮）
                                String formattedNames = logs.stream()
                                        .map(log -> {
                                            String name = log.getApprovalByName();
                                            String realName = log.getRealApprovalByName();
                                            // A name is highlighted when it equals the real
                                            // approver name, or when both names are null.
                                            boolean highlight = (name == null && realName == null) || (name != null && name.equals(realName));
                                            return highlight ? "<span style=\"color: blue;\">" + name + "</span>" : name;
                                        })
                                        .collect(Collectors.joining("/"));

                                // 构造最终对象（使用第一个原始对象）
                                ImsApprovalLog mergedLog = logs.get(0);
                                mergedLog.setApprovalIndex(approvalIndex);
                                mergedLog.setLevel(level);
                                mergedLog.setContent(formattedNames);

                                return mergedLog;
                            });
                })
                .collect(Collectors.toList());
    }


    /**
     * Each call builds a new presenter, with this view as its callback, and requests details for
     * the serial number and type.
     */
    public void setData(String serialNumber, int type) {
        layerPresenter = new LayerPresenter(this);
        layerPresenter.getDetailsPaycheck(serialNumber, type);
    }

}
