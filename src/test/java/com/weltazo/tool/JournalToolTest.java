/*
 * Checks the text JournalTool writes to JournalLog.text from the app id and post data tables. It
 * covers totals, per-app-id counts by send type, events seen and configured events not seen,
 * records that aren't JSON, and appending versus overwriting.
 */
package com.weltazo.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.weltazo.constant.VariableConfig;
import com.weltazo.database.DatabaseHelper;
import com.weltazo.em.SendType;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JournalToolTest
{
  private Context context;
  private SQLiteDatabase db;

  @Before
  public void setUp()
  {
    context = RuntimeEnvironment.getApplication();
    db = new DatabaseHelper(context).getWritableDatabase();
    // The list is static, so it is replaced here so that events added by an earlier test don't
    // carry into this one.
    VariableConfig.events = new ArrayList<String>();
  }

  @Test
  public void journalCountsSendTypesAndEventsPerAppId()
    throws Exception
  {
    VariableConfig.events.addAll(Arrays.asList("A", "C"));
    addAppId("app1");
    addAppId("app2");
    addRecord("app1", "{\"event\":\"A\"}", SendType.FAIL);
    addRecord("app1", "{\"event\":\"A\"}", SendType.SUCCESSS);
    addRecord("app1", "{\"event\":\"B\"}", SendType.WAIT);
    addRecord("app2", "{\"event\":\"A\"}", SendType.SUCCESSS);

    // The journal has a header before the first split marker, then one section per app id, app1
    // then app2.
    String[] sections = journal(false).split("根据APPID统计细则");
    assertTrue(sections[0].contains("本次统计数据APPID为：  app1  app2"));
    assertTrue(sections[0].contains("本次统计数据总条数为：4 条"));
    // app1 has FAIL, SUCCESSS and WAIT once each and events A twice and B once, while configured
    // event C, never seen, is listed under 未接入事件有.
    assertSection(sections[1], "app1:", "本次统计数据条数为：3", "本次截止成功： 1条", "本次截止失败： 1条",
      "还有： 1条未发送", "A(2)|B(1)|", "未接入事件有:\nC | \n");
    assertSection(sections[2], "app2:", "本次统计数据条数为：1", "本次截止成功： 1条", "本次截止失败： 0条",
      "还有： 0条未发送", "接入事件有:\nA(1)|\n", "未接入事件有:\nC | \n");
  }

  @Test
  public void appIdWithoutRecordsAndDataThatIsNotJson()
    throws Exception
  {
    addAppId("app1");
    addAppId("app2");
    addRecord("app1", "{\"event\":\"A\"}", SendType.WAIT);
    addRecord("app1", "not json", SendType.WAIT);

    String[] sections = journal(false).split("根据APPID统计细则");
    // The non-JSON record still counts toward the 2 records and the unsent ones, but only the JSON
    // one adds to event A.
    assertSection(sections[1], "本次统计数据条数为：2", "还有： 2条未发送", "接入事件有:\nA(1)|\n");
    // An app id with no records gets a line saying it has 0 records.
    assertSection(sections[2], "app2:", "数据为条数为0");
  }

  @Test
  public void appendKeepsEarlierTextAndOverwriteReplacesIt()
    throws Exception
  {
    journal(false);
    // After an overwrite run, an append run leaves two copies of the header line and a later
    // overwrite cuts it back to one; split(...).length - 1 counts the copies.
    assertEquals(2, journal(true).split("sdkVersion: 1.3.1").length - 1);
    assertEquals(1, journal(false).split("sdkVersion: 1.3.1").length - 1);
  }

  private String journal(boolean isAppend)
    throws Exception
  {
    JournalTool tool = new JournalTool(context, isAppend);
    tool.startJournal();
    tool.journalToLocal();
    // The file is read back from the app's files directory as UTF-8.
    return new String(Files.readAllBytes(new File(context.getFilesDir(), "JournalLog.text").toPath()), StandardCharsets.UTF_8);
  }

  private void addAppId(String appid)
  {
    ContentValues row = new ContentValues();
    row.put("appid", appid);
    db.insert(DatabaseHelper.APPID_TABLE, null, row);
  }

  private void addRecord(String appid, String data, SendType sendType)
  {
    ContentValues row = new ContentValues();
    row.put("appid", appid);
    row.put("data", data);
    row.put("send_type", sendType.name());
    db.insert(DatabaseHelper.POST_DATA_TABLE, null, row);
  }

  private static void assertSection(String section, String... parts)
  {
    for (String part : parts) {
      assertTrue(part + " in " + section, section.contains(part));
    }
  }
}
