/*
 * Turns one house's data into the list of display cards chosen by the farm's configuration.
 * getList walks the configured keys in order and fills each card from sensor readings, device
 * status groups, hourly usage records and house counters, with later sources overwriting earlier
 * ones for the same key. The other methods read the house's device status groups: they count
 * running relays, or pick one device value by a numbered key such as windshield3. getList stores
 * the house's controller in the static devInfo first, and isVariableDev and several getList
 * branches read it, so those answers reflect the house of the most recent getList call.
 */
package com.garvemex.app.mvc.fragment.iot.ecs;

import android.text.TextUtils;

import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.DevMacStatusList;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.data.HouseHourDataVo;
import com.garvemex.app.global.data.HouseHourDetailVo;
import com.garvemex.app.global.data.SensorInfos;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.tool.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class IotFragmentContent {

  /**
   * Key prefixes for per-device cards; the rest of the key is a one-based number parsed by
   * getDeviceDetailIndex.
   */
  private static final String WIND_SHIELD_PREFIX = "windshield";
  private static final String SMALL_WINDOW_PREFIX = "smallWindow";
  private static final String GUIDE_PLATE_PREFIX = "guidePlate";

  /**
   * Controller of the house being built: the last device info with envcType 0, reset at the start
   * of each getList call. When it stays null, the fan, light and window branches take their
   * non-controller paths.
   */
  static DevInfos devInfo;

  /**
   * Counters for getDevRunNum, kept as static fields so its lambda can increment them; both are
   * reset at the start of each count.
   */
  static int sum;
  static int runNum;

  /*
   * @fun 卡片列表值设置
   * */
  public static List<SensorInfos> getList(IotHouseBean.Data houseInfos, String farmId) {
    // Configured card keys for this farm; their order is the order of the returned cards.
    List<GeneralData> list = HouseListConfigHelper.getOrInit(farmId);

    // A tarTemp entry makes no card of its own; it only switches on copying target values for
    // sensor types matched by name below.
    boolean diffValBool = list.stream().anyMatch(m -> m.getV() != null && "tarTemp".equals(m.getV().toString()));

    List<SensorInfos> l = new ArrayList<>();

    List<SensorInfos> sensorInfos = new ArrayList<>();
    if (houseInfos.getSensorInfos() != null) {
      sensorInfos.addAll(houseInfos.getSensorInfos());
    }

    // Reset so a house without a matching controller does not inherit the previous call's one;
    // forEach keeps overwriting, so the last match wins.
    devInfo = null;
    if (houseInfos.getDevInfos() != null) {
      houseInfos.getDevInfos().forEach(m -> {
        if (m.getEnvcType() == 0) {
          devInfo = m;
        }
      });
    }

    list.forEach(k -> {
      if (k.getV().toString().equals("tarTemp")) {
        return;
      }
      // Each card starts at "--" so a key with no matching data still shows a placeholder.
      SensorInfos sensorInfo = new SensorInfos();
      sensorInfo.setHouseId(houseInfos.getOrgId());
      sensorInfo.setHouseName(houseInfos.getName());
      sensorInfo.setDiffValue(null);
      sensorInfo.setType(k.getV().toString());
      sensorInfo.setVal("--");
      //环境数据
      sensorInfos.forEach(sensorInfo1 -> {
        //体感温度
        if (k.getV().toString().equals("thw")) {
          // Details are comma-separated entries of at least three colon fields: number, value and
          // kind. For kind 4 the value is taken, e.g. "1:22.5:1,1:24.1:4" gives 24.1. Every temp
          // sensor overwrites the card, with "--" if it has no kind 4 entry.
          if (k.getV().toString().equals("thw")) {
            if (sensorInfo1.getType().equals("temp")) {
              String val = "--";
              if (!TextUtils.isEmpty(sensorInfo1.getDetails())) {
                String[] strings = sensorInfo1.getDetails().split(",");
                for (String string : strings) {
                  String[] stringDetails = string.split(":");
                  //1:温度，4:体感温度
                  if (stringDetails.length > 2 && stringDetails[2].equals("4")) {
                    val = stringDetails[1];
                  }
                }
              }
              sensorInfo.setVal(val);
              //设置目标值
              sensorInfo.setTarVal(0);
            }
          }
        } else if (k.getV().toString().contains("temp-")) {
          // A key such as temp-2 selects the entry whose first field is 2 and whose kind is 1, so
          // "2:21.0:1" gives 21.0.
          if (sensorInfo1.getType().equals("temp")) {
            if (!TextUtils.isEmpty(sensorInfo1.getDetails())) {
              Arrays.stream(sensorInfo1.getDetails().split(",")).forEach(m -> {
                if (k.getV().toString().split("-")[1].equals(m.split(":")[0])) {
                  //1:温度，4:体感温度
                  if (m.split(":").length > 2 && m.split(":")[2].equals("1")) {
                    sensorInfo.setVal(m.split(":")[1]);
                    //设置目标值
                    sensorInfo.setTarVal(0.0D);
                  }
                }
              });
            }
          }
        } else if (k.getV().toString().contains("humi-")) {
          // Humidity entries match on the number after the dash like temp-N, but any kind is
          // accepted as long as three fields are present.
          if (sensorInfo1.getType().equals("humi")) {
            if (!TextUtils.isEmpty(sensorInfo1.getDetails())) {
              Arrays.stream(sensorInfo1.getDetails().split(",")).forEach(m -> {
                if (k.getV().toString().split("-")[1].equals(m.split(":")[0])) {
                  if (m.split(":").length > 2) {
                    sensorInfo.setVal(m.split(":")[1]);
                    //设置目标值
                    sensorInfo.setTarVal(0.0D);
                  }
                }
              });
            }
          }
        }else {
          // Any other key matches a sensor whose type equals it exactly.
          if (k.getV().toString().equals(sensorInfo1.getType())) {
            sensorInfo.setVal(sensorInfo1.getVal());
            //设置目标值
            if (diffValBool) {
              sensorInfo.setTarVal(sensorInfo1.getTarVal());
            }
          }
        }
      });

      //设备环境数据
      String deviceVal = getDeviceDetailValue(houseInfos, k.getV().toString());
      // Null means the key is not a window or plate key, so the sensor value stays; otherwise the
      // device value replaces it, even when that is "--".
      if (deviceVal != null) {
        sensorInfo.setVal(deviceVal);
      }

      HouseHourDataVo vo = houseInfos.getUsedData();

      // Usage cards need a non-empty hourly list; each takes the first record of the type code
      // paired with its key below, 1 for water, 2 power, 3 food, 4 gas, 5 heat and 6 natgas.
      if (vo != null && vo.getUsedList() != null && vo.getUsedList().size() != 0) {

        //用水
        if (k.getV().toString().equals("water") || k.getV().toString().equals("waterM3")) {
          List<HouseHourDetailVo> list1 = vo.getUsedList().stream().filter(m -> m.getType() == 1).collect(Collectors.toList());
          if (list1.size() != 0) {
            sensorInfo.setVal(list1.get(0).getUsedVal() + "");
            // Yesterday's value for the same hour is kept as the diff value, for water, power and
            // food cards only.
            sensorInfo.setDiffValue(list1.get(0).getYesterdayCurHourUsedVal());
          }
        }

        //用电
        if (k.getV().toString().equals("power")) {
          List<HouseHourDetailVo> list1 = vo.getUsedList().stream().filter(m -> m.getType() == 2).collect(Collectors.toList());
          if (list1.size() != 0) {
            sensorInfo.setVal(list1.get(0).getUsedVal() + "");
            sensorInfo.setDiffValue(list1.get(0).getYesterdayCurHourUsedVal());
          }
        }

        //食物
        if (k.getV().toString().equals("food")) {
          List<HouseHourDetailVo> list1 = vo.getUsedList().stream().filter(m -> m.getType() == 3).collect(Collectors.toList());
          if (list1.size() != 0) {
            sensorInfo.setVal(list1.get(0).getUsedVal() + "");
            sensorInfo.setDiffValue(list1.get(0).getYesterdayCurHourUsedVal());
          }
        }

        //添料
        if (k.getV().toString().equals("addFood") && vo.getFoodTowerType() == 2) {
          // Added and current food read other fields of the type 3 record, and only when
          // foodTowerType is 2.
          List<HouseHourDetailVo> list1 = vo.getUsedList().stream().filter(m -> m.getType() == 3).collect(Collectors.toList());
          if (list1.size() != 0) {
            sensorInfo.setVal(list1.get(0).getAddVal() + "");
          }
        }

        //食物
        if (k.getV().toString().equals("curFood") && vo.getFoodTowerType() == 2) {
          List<HouseHourDetailVo> list1 = vo.getUsedList().stream().filter(m -> m.getType() == 3).collect(Collectors.toList());
          if (list1.size() != 0) {
            sensorInfo.setVal(list1.get(0).getCurVal() + "");
          }
        }

        //用天然气
        if (k.getV().toString().equals("gas")) {
          List<HouseHourDetailVo> list1 = vo.getUsedList().stream().filter(m -> m.getType() == 4).collect(Collectors.toList());
          if (list1.size() != 0) {
            //乘以830换算，保留两位小数
            BigDecimal bigDecimal = BigDecimalUtil.mul(list1.get(0).getUsedVal(), new BigDecimal(830), 2);
            sensorInfo.setVal(bigDecimal + "");
          }
        }

        //用暖气
        if (k.getV().toString().equals("heat")) {
          List<HouseHourDetailVo> list1 = vo.getUsedList().stream().filter(m -> m.getType() == 5).collect(Collectors.toList());
          if (list1.size() != 0) {
            sensorInfo.setVal(list1.get(0).getUsedVal() + "");
          }
        }

        //用气
        if (k.getV().toString().equals("natgas")) {
          List<HouseHourDetailVo> list1 = vo.getUsedList().stream().filter(m -> m.getType() == 6).collect(Collectors.toList());
          if (list1.size() != 0) {
            sensorInfo.setVal(list1.get(0).getUsedVal() + "");
          }
        }
      }

      //通风
      if (k.getV().toString().equals("vendGread")) {
        // The grade card shows current over maximum grade, e.g. 3/8.
        IotHouseBean.Data.VentInfo ventInfo = houseInfos.getVentInfo();
        if (ventInfo != null) {
          sensorInfo.setVal(ventInfo.getGrade() + "/" + ventInfo.getMaxGrade());
        }
      } else if (k.getV().toString().equals("vend")) {
        IotHouseBean.Data.VentInfo ventInfo = houseInfos.getVentInfo();
        if (ventInfo != null) {
          sensorInfo.setVal(DateUtils.getContent(ventInfo.getVal()) + "");
        }
      } else if (k.getV().toString().equals("dayAge")) {
        sensorInfo.setVal(houseInfos.getDayAge() + "");
      } else if (k.getV().toString().equals("alive")) {
        sensorInfo.setVal(houseInfos.getAlive() + "");
      } else if (k.getV().toString().equals("dead")) {
        sensorInfo.setVal(houseInfos.getDead() + "");
      } else if (k.getV().toString().equals("todayDead")) {
        sensorInfo.setVal(houseInfos.getTodayDead() + "");
      } else if (k.getV().toString().equals("warn")) {
        // The card shows how many warnings there are, not their content.
        sensorInfo.setVal(houseInfos.getWarnInfos().size() + "");
      } else if (k.getV().toString().equals("quiescentFan")) {
        //继电器风机
        ArrayList<String> devMacStatusType = new ArrayList<>();
        // Relay status types 2, 205 and 206 are counted together as one fan card.
        devMacStatusType.add("2");
        devMacStatusType.add("205");
        devMacStatusType.add("206");
        sensorInfo.setVal(getDevRunNum(houseInfos, "relay", devMacStatusType));
      } else if (k.getV().toString().equals("variableFrequencyFan")) {
        //可变风机
        ArrayList<String> devMacStatusType = new ArrayList<>();

        // Controller types 100 and 101 count analog types 2, 205 and 206; any other device,
        // including type 120 or no controller, counts only analog type 1.
        if (devInfo != null && (devInfo.getDevType() == 100 || devInfo.getDevType() == 101)) {//云-小型控制器
          devMacStatusType.add("2");
          devMacStatusType.add("205");
          devMacStatusType.add("206");
        } else {
          devMacStatusType.add("1");
        }

        sensorInfo.setVal(getDevRunNum(houseInfos, "analog", devMacStatusType));
      } else if (k.getV().toString().equals("illumination")) {//光照
        List<DevMacStatusList> list1 = houseInfos.getDevMacStatusList();
        if (list1 != null) {
          // Every nonzero matching analog value overwrites the card, so the last one found is
          // shown; zero values never replace "--".
          list1.forEach(m -> {
            if (m.getType().equals("analog")) {
              m.getBasicMacStatusList().forEach(n -> {

                // Controllers 100 and 101 read analog type 26; other devices read types 4 or 42.
                if (devInfo != null && (devInfo.getDevType() == 100 || devInfo.getDevType() == 101)) {//云-小型控制器
                  if (n.getType() == 26 && n.getValue() != 0) {
                    sensorInfo.setVal(n.getValue() + "");
                  }
                } else {//原老设备
                  if ((n.getType() == 4 || n.getType() == 42) && n.getValue() != 0) {
                    sensorInfo.setVal(n.getValue() + "");
                  }

                }

              });
            }
          });
        }
      } else if (k.getV().toString().equals("heat")) {
        //暖气 继电器
        ArrayList<String> devMacStatusType = new ArrayList<>();
        // This chain runs after the usage block, so for the heat key the count of running type 1
        // relays replaces any heat usage value set above.
        devMacStatusType.add("1");
        sensorInfo.setVal(getDevRunNum(houseInfos, "relay", devMacStatusType));
      }else if (k.getV().toString().equals("padWaterPump")) {
        //水帘泵 继电器
        ArrayList<String> devMacStatusType = new ArrayList<>();
        // Relay types 3 and 10 are counted together for the pad pump card.
        devMacStatusType.add("3");
        devMacStatusType.add("10");
        sensorInfo.setVal(getDevRunNum(houseInfos, "relay", devMacStatusType));
      }

      // Every configured key except tarTemp yields exactly one card.
      l.add(sensorInfo);

    });

    return l;

  }

  /*
   * @fun 计算继电器有几个是运行中的
   * */
  public static String getDevRunNum(IotHouseBean.Data houseInfo, String type, ArrayList<String> devMacStatusType) {
    // A missing status list gives "--". Only the first group of the given
    // type is counted.
    if (houseInfo.getDevMacStatusList() == null) {
      return "--";
    }
    List<DevMacStatusList> devMacStatusList = houseInfo.getDevMacStatusList().stream().filter(m -> m.getType().equals(type)).collect(Collectors.toList());
    if (devMacStatusList == null || devMacStatusList.size() == 0) {
      return "--";
    }
    sum = 0;
    runNum = 0;
    // Status types are compared as strings, so the int type 205 matches "205". An entry counts as
    // running when its value is above zero; e.g. values 0, 3 and 1 on types 2, 205 and 206 give
    // 2/3.
    devMacStatusList.get(0).getBasicMacStatusList().forEach(i -> {
      if (devMacStatusType.contains(i.getType() + "")) {
        sum++;
        if (i.getValue() > 0) {
          runNum++;
        }
      }
    });
    // runNum never exceeds sum, so this returns "--" exactly when no entry had a listed type.
    if (sum == 0 && runNum == 0) {
      return "--";
    }
    return runNum + "/" + sum;
  }

  /*
   * @fun 获取设备详细值
   * */
  private static String getDeviceDetailValue(IotHouseBean.Data houseInfo, String type) {
    //百叶
    int windShieldIndex = getDeviceDetailIndex(type, WIND_SHIELD_PREFIX);
    // Windshield values come from relay type 14 in list order, unsorted, so windshield1 is the
    // first such entry.
    if (windShieldIndex >= 0) {
      return getMacValueByIndex(houseInfo, "relay", 14, windShieldIndex, false);
    }
    //小窗
    int smallWindowIndex = getDeviceDetailIndex(type, SMALL_WINDOW_PREFIX);
    if (smallWindowIndex >= 0) {
      // On these controllers the number picks by id: smallWindow1 looks for type 43 with id 0.
      if (isVariableDev()) { //变频
        return getValueByVariable(houseInfo, 43, smallWindowIndex);
      } else {
        List<DevMacStatusList.BasicMacStatusList> macStatusList = new ArrayList<>();
        // Otherwise analog type 2 and relay types 43 and 210 are pooled and ordered by id, and the
        // number is a position in that order; the stable sort keeps analog entries ahead of relay
        // entries with an equal id.
        macStatusList.addAll(getMacStatusList(houseInfo, "analog", 2));
        macStatusList.addAll(getMacStatusList(houseInfo, "relay", 43));
        macStatusList.addAll(getMacStatusList(houseInfo, "relay", 210));
        sortById(macStatusList);
        return getStatusValue(macStatusList, smallWindowIndex);
      }
    }
    //步进导流板
    int guidePlateIndex = getDeviceDetailIndex(type, GUIDE_PLATE_PREFIX);
    if (guidePlateIndex >= 0) {
      if (isVariableDev()) { //变频
        // Guide plates follow the same two paths with type 44, pooling relay types 44 and 212 on
        // other devices.
        return getValueByVariable(houseInfo, 44, guidePlateIndex);
      } else {
        List<DevMacStatusList.BasicMacStatusList> macStatusList = new ArrayList<>();
        macStatusList.addAll(getMacStatusList(houseInfo, "relay", 44));
        macStatusList.addAll(getMacStatusList(houseInfo, "relay", 212));
        sortById(macStatusList);

        return getStatusValue(macStatusList, guidePlateIndex);
      }
    }
    // Null tells getList to keep the card's current value.
    return null;
  }

  /* 从 前缀命名 获取索引值  如 windshield3 返回 2 */
  private static int getDeviceDetailIndex(String name, String prefix) {
    if (TextUtils.isEmpty(name) || !name.startsWith(prefix)) {
      return -1;
    }

    // An empty or non-numeric tail throws and gives -1; windshield0 also gives -1, so numbering
    // starts at 1, and callers treat any negative index as no match.
    try {
      return Integer.parseInt(name.substring(prefix.length())) - 1;
    } catch (NumberFormatException e) {
      return -1;
    }
  }

  /**
   * 获取设备值
   */
  private static String getMacValueByIndex(IotHouseBean.Data houseInfo, String devType, int macType, int index, boolean sort) {
    List<DevMacStatusList.BasicMacStatusList> macStatusList = getMacStatusList(houseInfo, devType, macType);
    if (sort) {
      sortById(macStatusList);
    }
    return getStatusValue(macStatusList, index);
  }

  private static List<DevMacStatusList.BasicMacStatusList> getMacStatusList(IotHouseBean.Data houseInfo, String devType, int macType) {
    List<DevMacStatusList.BasicMacStatusList> macStatusList = new ArrayList<>();
    // Both paths return a list, empty when there is no data, so callers can add and sort without
    // null checks.
    if (houseInfo == null || houseInfo.getDevMacStatusList() == null) {
      return macStatusList;
    }

    for (DevMacStatusList devMacStatusList : houseInfo.getDevMacStatusList()) {
      // Null groups and entries are skipped, and the group type must equal devType exactly, e.g.
      // relay.
      if (devMacStatusList == null || !devType.equals(devMacStatusList.getType()) || devMacStatusList.getBasicMacStatusList() == null) {
        continue;
      }

      for (DevMacStatusList.BasicMacStatusList basicMacStatusList : devMacStatusList.getBasicMacStatusList()) {
        if (basicMacStatusList != null && basicMacStatusList.getType() == macType) {
          macStatusList.add(basicMacStatusList);
        }
      }
    }
    return macStatusList;
  }


  /**
   * 变频取索引值
   */
  private static String getValueByVariable(IotHouseBean.Data houseInfo, int macType, int index) {

    List<DevMacStatusList.BasicMacStatusList> macStatusList = new ArrayList<>();
    if (houseInfo == null || houseInfo.getDevMacStatusList() == null) {
      return "--";
    }
    // Unlike getMacStatusList, entries are pooled from every group whatever its type.
    for (DevMacStatusList devMacStatusList : houseInfo.getDevMacStatusList()) {
      if (devMacStatusList == null || devMacStatusList.getBasicMacStatusList() == null) {
        continue;
      }
      for (DevMacStatusList.BasicMacStatusList basicMacStatusList : devMacStatusList.getBasicMacStatusList()) {
        if (basicMacStatusList != null) {
          macStatusList.add(basicMacStatusList);
        }
      }
    }
    // Orders by type, then by id within one type.
    Collections.sort(macStatusList, new Comparator<DevMacStatusList.BasicMacStatusList>() {
      @Override
      public int compare(DevMacStatusList.BasicMacStatusList p1, DevMacStatusList.BasicMacStatusList p2) {
        int value1 = 0;
        int value2 = 0;
        if (p1.getType() == p2.getType()) {
          value1 = p1.getId();
          value2 = p2.getId();
          return value1 - value2;
        }
        value1 = p1.getType();
        value2 = p2.getType();
        return value1 - value2;
      }
    });

    // Returns the first entry whose type and id both match; the id is compared with the zero-based
    // index, not with a list position.
    for (DevMacStatusList.BasicMacStatusList basicMacStatusList : macStatusList) {
      if (basicMacStatusList != null && basicMacStatusList.getType() == macType && basicMacStatusList.getId() == index) {
        return basicMacStatusList.getValue() + "";
      }
    }
    return "--";
  }


  /**
   * 设备值排序
   */
  private static void sortById(List<DevMacStatusList.BasicMacStatusList> macStatusList) {
    Collections.sort(macStatusList, new Comparator<DevMacStatusList.BasicMacStatusList>() {
      @Override
      public int compare(DevMacStatusList.BasicMacStatusList p1, DevMacStatusList.BasicMacStatusList p2) {
        // Ascending id by subtraction; Collections.sort is stable, so equal ids keep their
        // insertion order.
        return p1.getId() - p2.getId();
      }
    });
  }

  /**
   * 取索引值
   */
  private static String getStatusValue(List<DevMacStatusList.BasicMacStatusList> macStatusList, int index) {
    // A negative or too large index gives "--", e.g. windshield5 when only four entries exist.
    if (macStatusList == null || index < 0 || index >= macStatusList.size()) {
      return "--";
    }
    return macStatusList.get(index).getValue() + "";
  }

  private static boolean isVariableDev() {
    // Reads devInfo as set by the latest getList, so the answer depends on that call; type 120
    // counts as variable here but not in the fan and light branches of getList.
    return devInfo != null && (devInfo.getDevType() == 100 || devInfo.getDevType() == 101 || devInfo.getDevType() == 120);
  }
}
