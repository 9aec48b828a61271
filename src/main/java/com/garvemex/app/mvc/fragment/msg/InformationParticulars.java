/*
 * Shows a paged list of push messages of one type for the current user, fetched from
 * "system/push/page" twenty at a time. Each row can be swiped to delete it, a header button marks
 * every message read, and for types other than 1 and 2 a second header button deletes them all.
 * initView reads the arguments and wires the header buttons and the scroll listener, then initData
 * sets up the swipe menu and the click handlers, resets paging and requests page 1. Each page
 * returned is appended to the shared dataList, the icon name is looked up from the "/sys_msg_type"
 * dictionary when none was passed in, and getData hands the list and icon to the adapter. Deleting
 * or marking all read resets page to 1 and reloads from scratch.
 */
package com.garvemex.app.mvc.fragment.msg;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentInformationParticularsBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.bean.DictionariesBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.PushMsgRecordBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.TypeListBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.model.DictionariesModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 消息详情
 */
public class InformationParticulars extends BaseFragment<FragmentInformationParticularsBinding> implements View.OnClickListener {

    /**
     * core_tv_right1 stays null unless pushType is neither 1 nor 2, which is why its click wiring
     * is guarded.
     */
    private ImageView core_tv_right1, core_tv_right2;
    /**
     * Message type from the arguments; it is sent with the list, delete and mark-all-read requests
     * and matched against dictionary types.
     */
    private int pushType;
    private String userId;

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Mipmap resource name for the row icon; when null, the first successful page looks it up in
     * the dictionary, and getData falls back to "ic_broadcast".
     */
    String img;

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        // getInt returns 0 when the key is absent, and 0 is neither 1 nor 2, so the delete-all
        // button is shown in that case.
        pushType = getArguments().getInt("pushType");
        // Inflated without a parent; only its textView and progressBar are used, by
        // setHasMoreItems, so this must run before the setHasMoreItems call below.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.progress_bar, null);
        progressBar = rootView.findViewById(R.id.progressBar);
        textView = rootView.findViewById(R.id.textView);
        core_tv_right2 = getView().findViewById(R.id.core_tv_right2);
        core_tv_right2.setVisibility(View.VISIBLE);
        core_tv_right2.setImageResource(R.mipmap.icon_xx_xsz);
        if (pushType != 1 && pushType != 2) {
            core_tv_right1 = getView().findViewById(R.id.core_tv_right1);
            core_tv_right1.setVisibility(View.VISIBLE);
            core_tv_right1.setImageResource(R.mipmap.ic_delete5);
        }

        // Empty string when no user id is stored; it is concatenated into the list URL as is.
        userId = SPUtils.getString(getContext(), "userId", "");

        img = getArguments().getString("img", null);
        core_tv_right2.setOnClickListener(this);
        // 删除按钮仅在部分消息类型下显示
        if (core_tv_right1 != null) {
            core_tv_right1.setOnClickListener(this);
        }
        informationParticularsAdapter = new InformationParticularsAdapter();
        mListView = getView().findViewById(R.id.listView);
        mListView.setAdapter(informationParticularsAdapter);
        // The list starts in the "loading" state; only an empty result from getData switches it to
        // "no more data".
        setHasMoreItems(true);

        // 添加滚动监听以实现自动加载
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The next page is requested only when scrolling stops on the last row, no request
                // is in flight, and the server total exceeds the rows held. With total 45: at 20
                // rows page 2 loads, at 40 rows page 3 loads, and at 45 rows nothing more is
                // requested.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE &&
                        view.getLastVisiblePosition() == view.getCount() - 1 && isLoading == false && hasMoreItems && total > dataList.size()) {
                    // Set before the request so further idle events on the last row do not start
                    // duplicate loads; getData or a non-200 response clears it.
                    isLoading = true;
                    dataList();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    public boolean isLoading = false;
    private boolean hasMoreItems = true;

    /**
     * Switches the footer text and spinner between "loading" and "no more data"; the stored flag
     * also gates the scroll listener's auto-load.
     */
    public void setHasMoreItems(boolean hasMoreItems) {
        this.hasMoreItems = hasMoreItems;
        if (hasMoreItems == false) {
            textView.setText("没有更多数据了");
            progressBar.setVisibility(View.GONE);
        } else {
            textView.setText("正在加载");
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // create a MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {

                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        BaseApplication.instance);
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(249,
                        63, 37)));
                // set item title
                deleteItem.setTitle("删除");
                // set item title fontsize
                deleteItem.setTitleSize(14);
                // set item title font color
                deleteItem.setTitleColor(Color.WHITE);
                // set item width
                deleteItem.setWidth(DateUtils.dp2px(90, getContext()));
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };

        mListView.setMenuCreator(creator);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stored before the bounds check because read(1) reads the row at isPosition.
                isPosition = position;
                // Taps at positions past the loaded rows are ignored.
                if (dataList.size() <= position) {
                    return;
                }
                // A readPlant containing "1" counts as read, and null or empty counts as unread.
                // Unread rows go through read(1), whose callback opens the detail screen; read
                // rows open it at once.
                if (!TextUtils.isEmpty(dataList.get(position).getReadPlant())) {
                    if (!dataList.get(position).getReadPlant().contains("1")) {
                        read(1);
                        // The row is marked read locally before the server answers so the adapter
                        // hides its unread marker immediately.
                        dataList.get(position).setReadPlant("1");
                        informationParticularsAdapter.notifyDataSetChanged();
                    } else {
                        dataList.get(position).setReadPlant("1");
                        informationParticularsAdapter.notifyDataSetChanged();
                        skip(dataList.get(position));
                    }
                } else {
                    read(1);
                    dataList.get(position).setReadPlant("1");
                    informationParticularsAdapter.notifyDataSetChanged();
                }
            }
        });
        mListView.setOnMenuItemClickListener((position, menu, index) -> {
            switch (index) {
                case 0:// 删除
                    if (dataList.size() > position) {
                        // A single row id is sent as text; the delete-all button passes "all"
                        // through the same method.
                        delete(dataList.get(position).getId() + "");
                    }
                    break;
            }
            return false;
        });
        // Fresh state for the first load: empty list, page 1, no tapped row.
        dataList = new ArrayList<>();
        page = 1;
        isPosition = 0;
        dataList();
    }

    /**
     * Shows an alert whose single button has no listener, so pressing it only closes the alert.
     */
    public void dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext()); // Fragment中使用
        builder.setTitle(getString(R.string.温馨提示)).setMessage(getString(R.string.请前往web端录入数据)).setPositiveButton(R.string.确定, null).create().show();
    }

    /**
     * Next page number to request, starting at 1; it advances only after a successful page.
     */
    private int page = 1;
    /**
     * Server-reported row count, compared with dataList.size() to decide whether more pages exist.
     */
    int total = 0;

    private void dataList() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "获取消息列表";
        // pageSize is fixed at 20, so page 3 asks for rows 41 to 60; pushPlant is always 1.
        requestParams.url = "system/push/page?userId=" + userId + "&pushType=" + pushType + "&pushPlant=1&pageNum=" + page + "&pageSize=20";
        // Results are observed on the main thread so the callbacks can update views directly.
        AppManager.getInstance().getRequest().get(requestParams, PushMsgRecordBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<PushMsgRecordBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(PushMsgRecordBean baseResponseBean) {
                if (baseResponseBean != null) {
                    if (baseResponseBean.getCode() == 200) {
                        total = baseResponseBean.getTotal();
                        // page advances only on code 200, so a failed page is asked for again
                        // under the same number.
                        page++;
                        // Rows accumulate across pages in the same list that the adapter holds.
                        dataList.addAll(baseResponseBean.getRows());
                        // Once img has been resolved it stays set, so later pages skip the
                        // dictionary request.
                        if (img == null) {
                            new DictionariesModel().getDictionaries("/sys_msg_type", new GeneralController() {
                                @Override
                                public void onData(Object dateBean) {
                                    if (dateBean != null) {
                                        List<DictionariesBean.DataBean> list = (List<DictionariesBean.DataBean>) dateBean;
                                        if (list == null) {
                                            return;
                                        }
                                        list.forEach(bean -> {
                                            // Matches by suffix and the last match wins: pushType
                                            // 3 matches any dictType ending in "3", including one
                                            // ending in "13".
                                            if (bean.getDictType().endsWith(pushType + "")) {
                                                img = bean.getCssClass();
                                            }
                                        });
                                        // When the dictionary result is null, getData is not
                                        // reached and the adapter is not updated for this page.
                                        getData();
                                    }
                                }
                            });
                        } else {
                            getData();
                        }
                    } else {
                        isLoading = false;
                    }
                } else {
                    isLoading = false;
                }
            }
        });
    }

    public void getData() {
        // getIdentifier turns the icon name into a mipmap id in this app's package, returning 0
        // when no resource has that name.
        informationParticularsAdapter.setImg(getResources().getIdentifier(img == null ? "ic_broadcast" : img, "mipmap", getContext().getPackageName()));
        informationParticularsAdapter.setList(dataList);
        // An empty list switches the footer to "no more data".
        if (dataList.size() == 0) {
            setHasMoreItems(false);
        }
        isLoading = false;
        // The empty-state view line_zwsj is shown only while no rows are held.
        if (dataList.size() == 0 && dataList.size() == 0) {
            getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
        } else {
            getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
        }
    }

    /**
     * id is either one row id or "all". On code 200 the list is reloaded from page 1; the server
     * message is toasted whatever the code.
     */
    private void delete(String id) {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "删除接口";
        requestParams.url = "system/push?ids=" + id + "&pushType=" + pushType;
        requestParams.type = "delete";
        AppManager.getInstance().getRequest().objectHttp(requestParams, TypeListBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<TypeListBean>() {
            @Override
            public void onNext(TypeListBean baseResponseBean) {
                if (baseResponseBean != null) {
                    if (baseResponseBean.getCode() == 200) {
                        // A new list replaces the old one; the adapter keeps showing the old rows
                        // until getData hands it the new list.
                        dataList = new ArrayList<PushMsgRecordBean.Rows>();
                        page = 1;
                        isPosition = 0;
                        dataList();
                    }
                    ToastUtils.showToast(baseResponseBean.getMsg());
                }
            }
        });
    }

    InformationParticularsAdapter informationParticularsAdapter;
    SwipeMenuListView mListView;
    List<PushMsgRecordBean.Rows> dataList = new ArrayList<PushMsgRecordBean.Rows>();
    /**
     * Index of the last tapped row, read by read(1).
     */
    private int isPosition;

    /**
     * type 1 marks the row at isPosition read, and type 2 marks every message of this pushType for
     * the user; both send a PUT to the same URL and differ only in their params.
     */
    private void read(int type) {
        RequestParams params = new RequestParams();
        // The row is captured now so the callback opens the row that was tapped even if dataList
        // is replaced before the response arrives.
        final PushMsgRecordBean.Rows row = type == 1 ? dataList.get(isPosition) : null;
        switch (type) {
            case 1:  //详情
                params.params.put("id", dataList.get(isPosition).getId());
                break;
            case 2:   //全部
                params.params.put("userId", userId);
                params.params.put("pushType", pushType);
                break;
        }
        params.tag = "读取消息";
        params.url = "system/push/readMsg/1";
        params.type = "put";
        AppManager.getInstance().getRequest().objectHttp(params, BaseResponseBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseResponseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
                e.printStackTrace();
            }

            @Override
            public void onNext(BaseResponseBean baseResponseBean) {
                if (baseResponseBean != null) {
                    // A single read opens the detail screen; a mark-all reload starts from page 1
                    // so every row comes back with its new read state.
                    if (type == 1) {
                        skip(row);
                    } else {
                        dataList = new ArrayList<PushMsgRecordBean.Rows>();
                        page = 1;
                        dataList();
                    }
                    // Posted on the default EventBus after any non-null response, whichever type
                    // was read.
                    EventBus.getDefault().post(new MessageEvent("InformationParticulars"));
                }
                // toastDialog is the progress dialog shown by the mark-all-read button; it is
                // dismissed on both success and error.
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
            }
        });
    }

    private void skip(PushMsgRecordBean.Rows rows) {
        Intent intent = new Intent(getContext(), InformationSkip.class);
        // The row travels as the "data" extra, so Rows must be Serializable or Parcelable for this
        // call to compile.
        intent.putExtra("data", rows);
        startActivity(intent);
    }

    private TextView textView;
    private ProgressBar progressBar;
    private View rootView;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The two options menu items switch the side from which rows are swiped.
        if (id == R.id.action_left) {
            mListView.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
            return true;
        } else if (id == R.id.action_right) {
            mListView.setSwipeDirection(SwipeMenuListView.DIRECTION_RIGHT);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.core_tv_right1:
                //全部删除
                HintDialog hintDialog = new HintDialog();
                // Only the "affirm" answer deletes; any other answer leaves the dialog to the
                // user.
                hintDialog.setData("", getString(R.string.是否需要全部删除), true);
                hintDialog.setOnOtherListener(new OnOtherListener() {
                    @Override
                    public void onOther(String... content) {
                        switch (content[0]) {
                            case "affirm":
                                delete("all");
                                hintDialog.dismiss();
                                break;
                        }
                    }
                });
                hintDialog.show(getChildFragmentManager(), "");
                break;
            case R.id.core_tv_right2:
                //全部已读
                toastDialog = new ToastDialog();
                toastDialog.show(getChildFragmentManager(), "");
                read(2);
                break;
        }
    }

    /**
     * getView() here is the fragment's own root view, not the progress footer inflated in
     * initView.
     */
    public void loadComplete() {
        getView().setVisibility(View.GONE);
        isLoading = false;
        getActivity().invalidateOptionsMenu(); // 更新菜单显示
        mListView.removeFooterView(getView()); // 移除 FooterView
    }

}
