/*
 * Shows one device's ventilation levels in a list and lets the user pull levels from the device or
 * send edited levels back to it. Loading runs in a fixed order: database() fetches combined data
 * into ventilateBean2, then ventilate() fetches the level list into higherBean, set() binds it to
 * the adapter and installs a help panel, and blast() fills in each level's air volume. Sends go
 * through ventilate_xf for one level or the ventilate_xf1 chain over listDialogAll, counted by
 * xfItem. Syncs go through syncPack for one pack or the tbAll chain over 30 packs, counted by
 * item. The shared toastDialog progress dialog is shown before these calls and dismissed when
 * loading ends or a call fails.
 */
package com.garvemex.app.group.parameter.ventilate;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.MessageEvent;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.OnClickListenerPositionList;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.HelpBean;
import com.garvemex.app.global.bean.HigherBean;
import com.garvemex.app.global.bean.TestMap;
import com.garvemex.app.global.bean.VentilateBean;
import com.garvemex.app.global.bean.VentilateBean2;
import com.garvemex.app.global.bean.VentilateBeanTb;
import com.garvemex.app.global.dialog.LoseDialog;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.OnOtherListenerList;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.group.parameter.rank.help.HelpFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 *  通风级别参数         F100/F80
 */
public class VentilateF100F80Fragment extends BaseFragment implements View.OnClickListener {

  /**
   * Read from the fragment arguments in initView; every request URL in this class is built from
   * deviceCode.
   */
  private int deviceCode;
  private int deviceType;
  /**
   * Only forwarded, with deviceType, in the bundle for the edit page opened from the position-6
   * callback.
   */
  private float version;


  /**
   * Result of database(); passed to the adapter through setAssist in set(), so it must be stored
   * before ventilate() runs, which database() ensures by calling ventilate() only after storing
   * it.
   */
  VentilateBean2 ventilateBean2;

  VentilateF180Adapter ventilateF100Adapter;

  /**
   * Last successful level response; blast() reads its level list, so blast() is only called from
   * ventilate() after this is assigned.
   */
  VentilateBean higherBean;
  /**
   * Level list indexed by zero-based level number; ventilate_xf and ventilate_xf1 index into it,
   * so a send needs set() to have run first, or they fail on a null list.
   */
  List<VentilateBean.DataBean.ParaGetVentGradeBean> paraGet_ventGrade;

  @Override
  protected int setLayoutId() {
    return R.layout.fragment_ventilate_f100;
  }

  @Override
  protected void initView() {
    //订阅
    EventBus.getDefault().register(this);
    // Bundle.getInt and getFloat return 0 when a key is absent, so a missing deviceCode yields
    // requests for device 0.
    deviceCode = getArguments().getInt("deviceCode");
    deviceType = getArguments().getInt("deviceType");
    version = getArguments().getFloat("version");
    SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

    swipeRecyclerView.setLayoutManager(linearLayoutManager);
    // Created once here; set(), blast() and ventilate_xf reuse this instance rather than making a
    // new adapter per load.
    ventilateF100Adapter = new VentilateF180Adapter();
    ventilateF100Adapter.setFragment(getChildFragmentManager());
    swipeRecyclerView.setAdapter(ventilateF100Adapter);


  }

  /**
   * Pairs with the register call in initView so the bus stops delivering events to a destroyed
   * fragment.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Handles the "VentilateAlter" event, whose message holds one-based level numbers. For "2,5",
   * listDialogAll becomes [1, 4], xfItem is reset and the chained send starts at index 1. For "3",
   * listDialogAll is [2] and ventilate_xf(2) sends it alone. Text that is not a number makes
   * Integer.valueOf throw NumberFormatException.
   */
  @Subscribe(threadMode = ThreadMode.POSTING, sticky = false, priority = 0)
  public void XXX(MessageEvent event) {
    if (event.getType().equals("VentilateAlter")) {
      if (!TextUtils.isEmpty(event.getMessage())) {
        String be = event.getMessage();
        xfItem = 0;
        listDialogAll = new ArrayList<>();
        // A comma alone selects the chain: "3," splits to ["3"] because split drops trailing empty
        // strings, so one level is sent through ventilate_xf1, which reloads once xfItem reaches
        // the list size of 1.
        if (be.contains(",")) {
          String[] split = be.split(",");
          for (String s : split) {
            listDialogAll.add(Integer.valueOf(s) - 1);
          }
          ventilate_xf1(listDialogAll.get(0));
        } else {
          listDialogAll.add(Integer.valueOf(be) - 1);
          ventilate_xf(listDialogAll.get(0));
        }
      }
    }
  }

  /**
   * Sets up the clicks, shows the loading dialog and starts the load chain with database().
   */
  @Override
  protected void initData() {
    imgAlter.setOnClickListener(this);
    stType = EnvcCmdType.GET_VENT_GRADE.getCmdValue();
    setOnClickListenerPosition( new OnClickListenerPosition() {

      @Override
      public void onItemClick(int position) {
        // Any position except 6 only reloads the level list; position 6 runs the send flow below.
        if (position != 6) {
          ventilate();
        } else {
          // itemType is 2 after an imgAlter click and 1 after a level row is tapped, so this
          // chooses between opening the edit page and sending to the device.
          if (itemType == 2) {
            Bundle bundle = new Bundle();
            BaseApplication.setTypeName("通风级别");
            bundle.putString("type", "ventilate");
            bundle.putInt("deviceType", deviceType);
            bundle.putFloat("version", version);
            toFragmentPage(VeinRouter.VENTILATESLTER.setBundle(bundle));
          } else {
            if (variable.isRight()) {
              // A level-row tap sets aBooleanXf to true, so itemIndex is sent alone; otherwise the
              // user picks levels in CheckDialog first.
              if (variable.isaBooleanXf()) {
                toastDialog = new ToastDialog();
                toastDialog.show(getFragmentManager(), "");
                ventilate_xf(itemIndex);
              } else {
                CheckDialog checkDialog = new CheckDialog();
                checkDialog.setOnOtherListenerList(new OnOtherListenerList() {
                  @Override
                  public void onOther(List<Integer> list) {
                    super.onOther(list);
                    listDialogAll = new ArrayList<>();
                    listDialogAll.addAll(list);
                    // An empty pick sends nothing and shows no dialog. The picked values are used
                    // as zero-based indexes: one value goes to ventilate_xf, and more start the
                    // chain at the first entry with xfItem reset to 0.
                    if (listDialogAll.size() != 0) {
                      toastDialog = new ToastDialog();
                      toastDialog.show(getFragmentManager(), "1");
                      xfItem = 0;
                      if (listDialogAll.size() > 1) {
                        ventilate_xf1(listDialogAll.get(0));
                      } else {
                        ventilate_xf(listDialogAll.get(0));
                      }
                    }
                  }
                });
                checkDialog.show(getFragmentManager(), "");
              }
            }
          }
        }

      }

      @Override
      public void onItemClick(int position, int type) {

      }
    });

    getView().findViewById(R.id.imgReset).setOnClickListener(this);
    getView().findViewById(R.id.imgTb).setOnClickListener(this);
    getView().findViewById(R.id.reset).setOnClickListener(this);
    // This dialog stays up until ventilate() receives a response or a load step fails.
    toastDialog = new ToastDialog();
    toastDialog.show(getFragmentManager(), "");
    database();


  }

  /**
   * Fetches the combined data. On code 200 it stores the data and chains into ventilate(), which
   * dismisses the dialog. Any other code only dismisses the dialog, with no message. A null body
   * or an error dismisses it and shows a load-failure toast.
   */
  private void database() {
    RequestParams requestParams = new RequestParams();
    requestParams.tag = "组合接口";
    requestParams.url = "/envc/para/transAndRelayInfoFromDev?deviceCode=" + deviceCode;
    AppManager.getInstance().getRequest().get(requestParams, VentilateBean2.class)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<VentilateBean2>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            if (toastDialog != null) {
              toastDialog.dismiss();
            }
            ToastUtils.showToast("加载失败");
          }

          @Override
          public void onNext(VentilateBean2 bean) {
            if (bean != null) {
              if (bean.getCode() == 200) {
                ventilateBean2 = bean;
                ventilate();
              } else {
                if (toastDialog != null) {
                  toastDialog.dismiss();
                }
              }
            } else {
              if (toastDialog != null) {
                toastDialog.dismiss();
              }
              ToastUtils.showToast("加载失败");
            }
          }
        });
  }

  /**
   * Fetches pack 14 and reads data.ParaGet_VentilationGrade.ventilationGrade, a comma-separated
   * string with one value per level. Errors are only logged, because ventilate() has already
   * dismissed the dialog before calling this method.
   */
  private void blast() {
    RequestParams requestParams = new RequestParams();
    requestParams.tag = "获取每个通风级别的风量";
    requestParams.url = "/envc/para/app/" + deviceCode + "/14";
    AppManager.getInstance().getRequest().get(requestParams, TestMap.class)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<TestMap>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
          }

          @Override
          public void onNext(TestMap bean) {
            if (bean != null && bean.getCode() == 200) {
              // Unchecked casts: if the response has a different shape, a ClassCastException is
              // thrown here instead of a null result.
              Map<String, Object> data = (Map<String, Object>) bean.getData();
              Map<String, Object> ParaGet_VentilationGrade = data == null ? null : (Map<String, Object>) data.get("ParaGet_VentilationGrade");
              String ventilationGrade = ParaGet_VentilationGrade == null ? null : (String) ParaGet_VentilationGrade.get("ventilationGrade");
              blastValues = ventilationGrade == null ? null : ventilationGrade.split(",");
              paraGet_ventGrade = higherBean.getData().getParaGet_VentGrade();
              // Values are applied only when their count equals the level count. With "10,20,30"
              // and three levels, levels 0 to 2 get "10", "20" and "30". With two values and three
              // levels none are set, but the list is still redrawn.
              if (blastValues != null && blastValues.length > 0 && blastValues.length == paraGet_ventGrade.size()) {
                for (int i = 0; i < paraGet_ventGrade.size(); i++) {
                  // Writes into the level objects of the last loaded response, so the air volumes
                  // appear once notifyDataSetChanged redraws the list.
                  paraGet_ventGrade.get(i).getParaVentilateLevelMain().setBlast(blastValues[i]);
                }

              }
              ventilateF100Adapter.notifyDataSetChanged();


            }
          }
        });
  }

  /**
   * Split air-volume values from the last blast() response; null when any key on the path is
   * missing.
   */
  String[] blastValues;

  /**
   * Fetches the level list. On code 200 with a non-empty list it shows the list, binds it through
   * set() and then fetches air volumes. With an empty list it shows the no-data hint instead.
   */
  private void ventilate() {
    RequestParams requestParams = new RequestParams();
    requestParams.tag = "通风级别数据库";
    requestParams.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_VENT_GRADE.getCmdValue();
    AppManager.getInstance().getRequest().get(requestParams, VentilateBean.class)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<VentilateBean>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            if (toastDialog != null) {
              toastDialog.dismiss();
            }
            ToastUtils.showToast("加载失败");
          }

          @Override
          public void onNext(VentilateBean bean) {
            if (bean != null) {
              if (bean.getCode() == 200) {
                higherBean = bean;
                if (higherBean.getData().getParaGet_VentGrade() != null && higherBean.getData().getParaGet_VentGrade().size() != 0) {
                  getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                  getView().findViewById(R.id.swipeRecyclerView).setVisibility(View.VISIBLE);
                  set(higherBean);
                  // Must follow set(), because blast() writes into the list that set() bound and
                  // then redraws the adapter.
                  blast();

                } else {
                  TextView setTingTv = getView().findViewById(R.id.setTingTv);
                  setTingTv.setText("暂无数据，建议您先同步继电器与模拟量信息后\n再同步通风级别信息。");
                  getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                  getView().findViewById(R.id.swipeRecyclerView).setVisibility(View.GONE);
                }
              }
              // Any non-null response dismisses the dialog, including a non-200 one, which leaves
              // the screen unchanged with no message.
              if (toastDialog != null) {
                toastDialog.dismiss();
              }

            } else {
              if (toastDialog != null) {
                toastDialog.dismiss();
              }
              ToastUtils.showToast("加载失败");
            }
          }
        });
  }

  HelpBean.Data.ParaGetParaVentGrade2Help bean;
  /**
   * Detail rows of the last tapped level, stored when a row is tapped.
   */
  List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> listItem;
  /**
   * Zero-based level indexes to send in order; ventilate_xf1 reads the next entry from here using
   * xfItem.
   */
  List<Integer> listDialogAll;
  /**
   * Count of packs confirmed by the tbAll chain; reset to 0 before each full sync, because the
   * chain compares it with the loop index to pick the next pack.
   */
  int item;

  /**
   * Binds the level list and row callbacks to the adapter, passes ventilateBean2, the help data
   * and the isRight flag, and replaces frameLayout123 with a new HelpFragment on every load. A
   * null list leaves the screen unchanged.
   */
  public void set(VentilateBean bean) {

    if (bean.getData().getParaGet_VentGrade() != null) {
      paraGet_ventGrade = bean.getData().getParaGet_VentGrade();
      tvTime.setText("通风级别");
      ventilateF100Adapter.setDataList(paraGet_ventGrade);
      ventilateF100Adapter.setOnClickListenerPositionList(new OnClickListenerPositionList() {
        @Override
        public void onItemClick(List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> list, int i, int type) {

        }

        @Override
        public void onItemClick1(List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> list, int i, int type) {
          //type等于0点击条目，1同步该级别
          switch (type) {
            // A tap stores the row and its index. With isRight it also resets xfItem, sets
            // itemType to 1 and sets aBooleanXf, so the later position-6 callback sends this level
            // alone.
            case 0:
              listItem = list;
              itemIndex = i;
              if (variable.isRight()) {
                xfItem = 0;
                itemType = 1;
                variable.setaBooleanXf(true);
                getCode();
              }
              break;
            // Syncs just this level: syncPack turns zero-based index i into packId i + 1.
            case 1:
              toastDialog = new ToastDialog();
              toastDialog.show(getFragmentManager(), "");
              syncPack(i);
              break;
          }

        }

      });
      ventilateF100Adapter.setAssist(ventilateBean2);
      ventilateF100Adapter.setHelp(this.bean);
      ventilateF100Adapter.type(variable.isRight());
      // Levels whose main flag is set, taken from the list just bound.
      collect = paraGet_ventGrade.stream().filter(v -> v.getParaVentilateLevelMain().isMainFlag()).collect(Collectors.toList());
      HelpFragment helpFragment = new HelpFragment();
      Bundle bundle = new Bundle();
      bundle.putInt("deviceCode", deviceCode);
      bundle.putString("houseName", houseName1.getText().toString());
      // Choosing a help entry stores it in bean1 and passes it to the adapter; the second callback
      // syncs pack 1 only, through syncPack(0).
      helpFragment.setOnClickListenerPosition12(new HelpFragment.OnClickListenerPosition12() {
        @Override
        public void onItemClick(HelpBean.Data.ParaGetParaVentGrade2Help bean) {
          bean1 = bean;
          ventilateF100Adapter.setHelp(bean);

        }

        @Override
        public void onItemClick1(boolean value) {
          item = 0;
          toastDialog = new ToastDialog();
          toastDialog.show(getFragmentManager(), "1");
          syncPack(0);
        }
      });
      helpFragment.setArguments(bundle);
      FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
      // commitAllowingStateLoss lets set() replace the panel even after the fragment's state is
      // saved, where commit() would throw.
      transaction.replace(R.id.frameLayout123, helpFragment).commitAllowingStateLoss();


    }


  }

  HelpBean.Data.ParaGetParaVentGrade2Help bean1;

  /**
   * imgAlter sets itemType to 2 before getCode, so a later position-6 callback opens the edit
   * page. imgTb starts a full sync from pack 1 when isRight is true, with item reset first.
   */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.imgAlter:
        itemType = 2;
        getCode();
        break;
      case R.id.imgTb:
        if (variable.isRight()) {
          toastDialog = new ToastDialog();
          toastDialog.show(getFragmentManager(), "1");
          item = 0;
          tbAll(0);
        }
        break;
    }
  }

  List<VentilateBean.DataBean.ParaGetVentGradeBean> collect;

  /**
   * Zero-based index of the last tapped level, sent by the position-6 callback when aBooleanXf is
   * set.
   */
  private int itemIndex;
  int xfItem = 0;

  /**
   * Sends zero-based level i in one PUT, with its detail rows, its main record, the one-based
   * index i + 1 and its serialNo. Each success sends the next entry of listDialogAll, so the
   * levels go out one at a time in list order.
   */
  private void ventilate_xf1(int i) {
    RequestParams requestParams = new RequestParams();
    List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> paraVentilateLevelDetailsList = paraGet_ventGrade.get(i).getParaVentilateLevelDetailsList();
    requestParams.params.put("paraVentilateLevelDetailsList", paraVentilateLevelDetailsList);
    requestParams.params.put("paraVentilateLevelMain", paraGet_ventGrade.get(i).getParaVentilateLevelMain());
    requestParams.params.put("index", (i + 1));
    requestParams.params.put("serialNo", paraGet_ventGrade.get(i).getSerialNo());
    requestParams.tag = "下发";
    requestParams.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_VENT_GRADE.getCmdValue();
    AppManager.getInstance().getRequest().put(requestParams, VentilateBeanTb.class)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<VentilateBeanTb>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            if (toastDialog != null) {
              toastDialog.dismiss();
            }
            ToastUtils.showToast("下发失败");
          }

          @Override
          public void onNext(VentilateBeanTb bean) {
            if (bean != null) {
              if (bean.getCode() == 200) {
                toastDialog.setType(EnumContent.issue.getName());
                // xfItem counts confirmed sends and is also the position of the next entry to
                // send. For [2, 4, 7]: level 2 succeeds, xfItem becomes 1 and 4 is sent; that
                // succeeds, xfItem becomes 2 and 7 is sent; that succeeds, xfItem becomes 3 and,
                // since 3 equals size, the reload is scheduled.
                xfItem++;
                // 逐个下发选中的级别
                for (int i1 = 1; i1 < listDialogAll.size(); i1++) {
                  // Only the index equal to xfItem matches, so each confirmation starts at most
                  // one next request, and the chain never has two requests in flight.
                  if (xfItem == i1) {
                    ventilate_xf1(listDialogAll.get(i1));
                  }
                }
                if (xfItem == listDialogAll.size()) {
                  // After the last confirmation, and 400 ms later on the main thread, this posts
                  // "VentilateF100Fragment" only in the edit flow (itemType 2), then reloads the
                  // data.
                  new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                      if (itemType == 2) {
                        MessageEvent event = new MessageEvent("true");
                        event.setType("VentilateF100Fragment");
                        EventBus.getDefault().post(event);
                      }
                      database();
                    }
                  }, 400);
                }
              } else {
                LoseDialog loseDialog = new LoseDialog();
                loseDialog.setOnOtherListener(new OnOtherListener() {
                  @Override
                  public void onOther(String... type) {
                    if (type[0].equals("retry")) {
                      // The resend runs only when ClickUtils.isFastClick() returns true; the
                      // failure dialog closes in either case.
                      if (ClickUtils.isFastClick()) {
                        toastDialog = new ToastDialog();
                        toastDialog.show(getFragmentManager(), "");
                        // A retry resends level i through the chain, so the levels after it
                        // still go out.
                        ventilate_xf1(i);
                      }
                      loseDialog.dismiss();
                    }
                  }
                });
                // The server message is used as the dialog's tag; it is also shown as a toast when
                // a progress dialog exists.
                loseDialog.show(getFragmentManager(), bean.getMsg());
                if (toastDialog != null) {
                  toastDialog.dismiss();
                  ToastUtils.showToast(bean.getMsg());
                }
              }
            } else {
              if (toastDialog != null) {
                toastDialog.dismiss();
              }
              ToastUtils.showToast("下发失败");
            }
          }
        });
  }

  /**
   * Sends one zero-based level with the same body as ventilate_xf1, but with no chain. After a
   * success and a 400 ms delay it sets the adapter type to false and then to the current isRight
   * value, posts the event in the edit flow and reloads.
   */
  private void ventilate_xf(int i) {
    RequestParams requestParams = new RequestParams();
    List<VentilateBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> paraVentilateLevelDetailsList = paraGet_ventGrade.get(i).getParaVentilateLevelDetailsList();
    requestParams.params.put("paraVentilateLevelDetailsList", paraVentilateLevelDetailsList);
    requestParams.params.put("paraVentilateLevelMain", paraGet_ventGrade.get(i).getParaVentilateLevelMain());
    requestParams.params.put("index", (i + 1));
    requestParams.params.put("serialNo", paraGet_ventGrade.get(i).getSerialNo());
    requestParams.tag = "下发";
    requestParams.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_VENT_GRADE.getCmdValue();
    AppManager.getInstance().getRequest().put(requestParams, VentilateBeanTb.class)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<VentilateBeanTb>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            if (toastDialog != null) {
              toastDialog.dismiss();
            }
            ToastUtils.showToast("下发失败");
          }

          @Override
          public void onNext(VentilateBeanTb bean) {
            if (bean != null) {
              if (bean.getCode() == 200) {
                toastDialog.setType(EnumContent.issue.getName());
                new Handler().postDelayed(new Runnable() {
                  @Override
                  public void run() {
                    ventilateF100Adapter.type(false);
                    ventilateF100Adapter.type(variable.isRight());
                    if (itemType == 2) {
                      MessageEvent event = new MessageEvent("true");
                      event.setType("VentilateF100Fragment");
                      EventBus.getDefault().post(event);
                    }
                    database();
                  }
                }, 400);
              } else {
                // On a non-200 code the LoseDialog's retry resends the same level i. Unlike the
                // chained version, the server message appears only as the dialog's tag and not as
                // a toast.
                LoseDialog loseDialog = new LoseDialog();
                loseDialog.setOnOtherListener(new OnOtherListener() {
                  @Override
                  public void onOther(String... type) {
                    if (type[0].equals("retry")) {
                      if (ClickUtils.isFastClick()) {
                        toastDialog = new ToastDialog();
                        toastDialog.show(getFragmentManager(), "");
                        ventilate_xf(i);
                      }
                      loseDialog.dismiss();
                    }
                  }
                });
                loseDialog.show(getFragmentManager(), bean.getMsg());
                if (toastDialog != null) {
                  toastDialog.dismiss();
                }
              }
            } else {
              if (toastDialog != null) {
                toastDialog.dismiss();
              }
              ToastUtils.showToast("下发失败");
            }
          }
        });
  }

  /**
   * Pulls one level from the device, using packId i + 1, so index 0 requests pack 1. On success a
   * reload starts 400 ms later through database(), and the dialog is dismissed when ventilate()
   * gets a response.
   */
  private void syncPack(int i) {
    RequestParams requestParams = new RequestParams();
    requestParams.tag = "同步";
    requestParams.url = "/envc/para/app/" + deviceCode + "/" + EnvcCmdType.GET_VENT_GRADE.getCmdValue() + "?packId=" + (i + 1);
    AppManager.getInstance().getRequest().get(requestParams, TestMap.class)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<TestMap>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            if (toastDialog != null) {
              toastDialog.dismiss();
            }
            ToastUtils.showToast("同步失败");
          }

          @Override
          public void onNext(TestMap bean) {
            if (bean != null) {
              if (bean.getCode() == 200) {
                toastDialog.setType(EnumContent.synchronization.getName());
                new Handler().postDelayed(new Runnable() {
                  @Override
                  public void run() {
                    database();
                  }
                }, 400);
              } else {
                if (toastDialog != null) {
                  toastDialog.dismiss();
                }
                ToastUtils.showToast("" + bean.getMsg());
              }
            } else {
              if (toastDialog != null) {
                toastDialog.dismiss();
              }
              ToastUtils.showToast("同步失败");
            }
          }
        });
  }

  /**
   * Pulls all levels one pack at a time. tbAll(0) asks for pack 1, and each success increments
   * item and requests the next pack. After pack 30 is confirmed, item is 30, no loop index
   * matches, and ventilate() reloads the list.
   */
  private void tbAll(int packId) {
    RequestParams requestParams = new RequestParams();
    requestParams.tag = "同步";
    requestParams.url = "/envc/para/app/" + deviceCode + "/" + EnvcCmdType.GET_VENT_GRADE.getCmdValue() + "?packId=" + (packId + 1);
    AppManager.getInstance().getRequest().get(requestParams, TestMap.class)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<TestMap>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            e.printStackTrace();
            if (toastDialog != null) {
              toastDialog.dismiss();
            }
            ToastUtils.showToast("同步失败");
          }

          @Override
          public void onNext(TestMap bean) {
            if (bean != null) {
              if (bean.getCode() == 200) {
                item++;
                // Shows the one-based number of the pack just confirmed: while the request for
                // pack 2 runs, the dialog reads level 1.
                toastDialog.setIndext("通风级别" + (packId + 1));
                // 依次同步全部 30 个级别
                for (int i = 1; i < 30; i++) {
                  if (item == i) {
                    tbAll(i);
                  }
                }
                if (item == 30) {
                  toastDialog.setType(EnumContent.synchronization.getName());
                  ventilate();
                }
              } else {
                // A non-200 code stops the chain, because no further tbAll call is made; the
                // dialog closes and the server message is shown.
                if (packId < 30) {
                  if (toastDialog != null) {
                    toastDialog.dismiss();
                  }
                  ToastUtils.showToast(bean.getMsg());
                }
              }
            } else {
              if (toastDialog != null) {
                toastDialog.dismiss();
              }
              ToastUtils.showToast("同步失败");
            }
          }
        });
  }
}
