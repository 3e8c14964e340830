/*
 * Builds a plain-text report about the stored post records and can save it to a file. startJournal
 * resets all state, writes a header, then takes each app id's records, sorts them by send type and
 * counts the events named in their JSON payloads. Every line goes into one growing string through
 * addWrite. journalToLocal writes that string out, so it only holds a report after startJournal
 * has run.
 */
package com.weltazo.tool;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.weltazo.constant.Constant;
import com.weltazo.constant.VariableConfig;
import com.weltazo.database.dao.AppIdDAO;
import com.weltazo.database.dao.PostDataDAO;
import com.weltazo.database.table.AppIdTable;
import com.weltazo.database.table.PostDateTable;
import com.weltazo.em.SendType;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class JournalTool
{
  private String Tag = JournalTool.class.getSimpleName();
  /**
   * Accumulated report text; each addWrite call adds one line ending in a newline, and initData
   * resets it to empty.
   */
  private String write = "";
  /**
   * Names from VariableConfig.events not yet seen among the current app id's records; setThring
   * removes a name the first time its event is met.
   */
  private ArrayList<String> noEvent;
  /**
   * One JSONObject per distinct event, holding the "event" name and its running "number" count.
   */
  private ArrayList<JSONObject> haveEvent;
  private ArrayList<PostDateTable> fail;
  private ArrayList<PostDateTable> succees;
  private ArrayList<PostDateTable> wait;
  private Context context;
  private boolean isAppend;

  public JournalTool(Context context, boolean isAppend)
  {
    this.context = context;
    this.isAppend = isAppend;
    initData();
  }

  private void initData() {
    this.haveEvent = new ArrayList();
    // A copy of VariableConfig.events, so events removed in setThring stay listed for later runs.
    this.noEvent = new ArrayList(VariableConfig.events);

    this.fail = new ArrayList();
    this.succees = new ArrayList();
    this.wait = new ArrayList();
    this.write = "";
  }

  public void startJournal() {
    // Clears the report, lists and counts from any earlier call, so each run builds a fresh text
    // rather than adding to the last one.
    initData();
    setSDKVersion();
    ArrayList<AppIdTable> data_appid = AppIdDAO.getAll(this.context);
    setWriteAppid(data_appid);
    addWrite("本次统计数据总条数为：" + PostDataDAO.getAll(this.context).size() + " 条");
    addWrite("本次统计清理状态为：" + Constant.isDebug + "true为不清理数据不清理表，false为1000条清理数据200000清理表");
    for (AppIdTable temp : data_appid) {
      addWrite("\n");
      addWrite("根据APPID统计细则");
      addWrite(temp.getAppid() + ":");
      ArrayList<PostDateTable> datas = PostDataDAO.getAllByGameAppID(this.context, temp.getAppid());

      setReslut(datas);
    }
  }

  private void setReslut(ArrayList<PostDateTable> datas)
  {
    if (datas == null) {
      addWrite("数据为null");
    } else if (datas.size() == 0) {
      addWrite("数据为条数为0");
    } else {
      addWrite("本次统计数据条数为：" + datas.size());

      setSendStatu(datas);
    }
  }

  private void setWriteAppid(ArrayList<AppIdTable> datas) {
    String temp = "";
    for (AppIdTable tem : datas) {
      temp = temp + "  " + tem.getAppid();
    }
    addWrite("本次统计数据APPID为：" + temp);
  }

  private void setSendStatu(ArrayList<PostDateTable> datas) {
    this.fail.clear();
    this.succees.clear();
    this.wait.clear();
    // The events are counted for each app id on its own.
    this.haveEvent.clear();
    this.noEvent = new ArrayList(VariableConfig.events);

    for (PostDateTable data : datas) {
      // A record whose sendType matches none of the three values joins no list, but its event is
      // still counted by setThring.
      if (data.sendType == SendType.FAIL)
        this.fail.add(data);
      else if (data.sendType == SendType.SUCCESSS)
        this.succees.add(data);
      else if (data.sendType == SendType.WAIT) {
        this.wait.add(data);
      }

      setThring(data);
    }
    addWrite("本次截止成功： " + this.succees.size() + "条");
    addWrite("本次截止失败： " + this.fail.size() + "条");
    addWrite("还有： " + this.wait.size() + "条未发送（PS：详情将最后打印）");
    addWrite("接入事件有:");
    addWrite(chanArrToStHas(this.haveEvent));
    addWrite("未接入事件有:");
    addWrite(chanArrToSt(this.noEvent));
    if (this.fail.size() != 0) {
      addWrite("发送失败：");
      addWrite(JSON.toJSONString(this.fail));
    }
    if (this.wait.size() != 0) {
      addWrite("等待发送：");
      addWrite(JSON.toJSONString(this.wait));
    }
    if (this.succees.size() != 0) {
      addWrite("发送成功：");
      addWrite(JSON.toJSONString(this.succees));
    }
    addWrite("全部数据：");
    addWrite(JSON.toJSONString(datas));
  }

  public void journalToLocal()
  {
    // Writes the whole current report under the name JournalLog.text and passes the constructor's
    // isAppend flag on to the save call.
    HandleFile.saveDataLocal(this.context, this.write, "JournalLog.text", this.isAppend);
  }

  private String chanArrToSt(ArrayList<String> datas) {
    String re = "";
    // An empty list yields a fixed notice instead of an empty string; otherwise each name is
    // followed by " | ", so [a, b] gives "a | b | ".
    if (datas.size() == 0) {
      re = "没有发现接入事件，请检查";
    } else {
      for (String temp : datas) {
        re = re + temp + " | ";
      }
    }
    return re;
  }

  private String chanArrToStHas(ArrayList<JSONObject> datas)
  {
    String re = "";
    if (datas.size() == 0) {
      re = "没有发现接入事件，请检查";
    } else {
      for (JSONObject data : datas)
        try {
          // Each entry becomes name(count)|, so login seen 3 times gives "login(3)|"; an entry
          // whose fields can't be read is skipped after its stack trace is printed.
          re = re + data.getString("event") + "(" + data.getInt("number") + ")|";
        } catch (JSONException e) {
          e.printStackTrace();
        }
    }
    return re;
  }

  private void setThring(PostDateTable data)
  {
    try {
      // A payload that isn't JSON, or has no "event" field, throws JSONException, so that record
      // is left out of the event counts.
      String event = new JSONObject(data.getData()).getString("event");
      boolean ishave = false;
      JSONObject eventCount = new JSONObject();
      // Linear search over the distinct events; the first match has its count raised by one, so a
      // third "login" record turns number 2 into 3.
      for (int i = 0; i < this.haveEvent.size(); i++) {
        if (this.haveEvent.get(i).getString("event").equals(event)) {
          this.haveEvent.get(i).put("number", 1 + this.haveEvent.get(i).getInt("number"));
          ishave = true;
          break;
        }
      }

      if (!ishave) {
        eventCount.put("event", event);
        eventCount.put("number", 1);
        this.haveEvent.add(eventCount);
        this.noEvent.remove(event);
      }
    }
    catch (JSONException e) {
      e.printStackTrace();
    }
  }

  private void setSDKVersion() {
    addWrite("sdkVersion: 1.3.1");

    addWrite("time: " + DeviceUtil.getSystemTime());
  }

  public void addWrite(String param) {
    this.write = this.write + param + "\n";
  }
}
