/*
 * Pins down, under Robolectric, the rules the screens share: arithmetic and formatting on time
 * strings, the persisted settings (current patient, paid flag, stored password, server address)
 * and the local beacon table reached through GreenDao. Each test stands alone; the beacon test
 * empties its table first so rows left by other runs cannot change its counts.
 */
package com.dormera.emr.lstd_public;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dormera.emr.lstd_public.bean.LocalBeaconTime;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.db.GreenDaoManager;
import com.dormera.emr.lstd_public.db.LocalBeaconTimeDao;
import com.dormera.emr.lstd_public.utils.IPDialog;
import com.dormera.emr.lstd_public.utils.SPUtils;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The shared rules the jobs rest on: time points, the settings store and the local beacon table. */
@RunWith(RobolectricTestRunner.class)
public class SharedRulesTest {

    @Test
    public void timePointsParseFormatAndMeasure() {
        // The two inputs differ in form (space versus "T" separator, with and without seconds),
        // and the result is still the gap in minutes as a string: 10:00 to 10:45 gives "45".
        assertEquals("45", TimeFormatUtils.getTimeExpend("2026-01-01 10:00", "2026-01-01T10:45:00"));
        // The start is later than the end, so the gap is negative: 10:05 to 10:00 gives "-5".
        assertEquals("-5", TimeFormatUtils.getTimeExpend("2026-01-01 10:05", "2026-01-01 10:00"));
        // An empty start time yields an empty string instead of throwing.
        assertEquals("", TimeFormatUtils.getTimeExpend("", "2026-01-01 10:00"));
        // Slashes become dashes and the seconds are dropped: "2026/01/02 03:04:05" becomes
        // "2026-01-02 03:04".
        assertEquals("2026-01-02 03:04", TimeFormatUtils.StringTimeToFormatTimeString("2026/01/02 03:04:05"));
        // 10:01 against 10:00:59 returns 1 even though the two strings differ in precision and the
        // gap is one second.
        assertEquals(1, TimeFormatUtils.compareTimeTwo("2026-01-01 10:01", "2026-01-01 10:00:59"));
        // 13:30 minus 10:00 is 3.5 hours, and whole hours are returned, so the answer is 3.
        assertEquals(3, TimeFormatUtils.getDisTimeHours("2026-01-01 13:30", "2026-01-01 10:00"));
        // The current moment in the same pattern that checkSignTime is fed, so the first check
        // runs on a time that has just occurred.
        String today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        assertFalse(TimeFormatUtils.checkSignTime(today));
        assertTrue(TimeFormatUtils.checkSignTime("2020-01-01 08:00:00"));
        assertTrue(TimeFormatUtils.checkSignTime(""));
    }

    @Test
    public void settingsRoundTripAndPaidEditionDefaultsToUnpaid() {
        LoginBean.HzListBean patient = new LoginBean.HzListBean();
        patient.setHZID(42);
        SpUtil.savePatient(patient);
        assertEquals(42, SpUtil.getPatient().getHZID());
        // No paid flag has been stored in this run, and the getter returns the string "false", not
        // null.
        assertEquals("false", SpUtil.getShoufei());
        SPUtils.getInstance("name").put("PASSWORD", "secret");
        assertEquals("secret", SPUtils.getInstance("name").getString("PASSWORD"));
        SPUtils.getInstance("name").remove("PASSWORD");
        // A removed key reads back as an empty string.
        assertEquals("", SPUtils.getInstance("name").getString("PASSWORD"));
        IPDialog.save("http://127.0.0.1:9", "127.0.0.1:1883");
        assertEquals("http://127.0.0.1:9", IPDialog.getSavedIP());
        // Saving the address also updates the application's static IP field, not only the stored
        // value.
        assertEquals("http://127.0.0.1:9", CzjjMap_Application.IP);
    }

    @Test
    public void beaconVisitsRoundTripThroughGreenDao() {
        LocalBeaconTimeDao dao = GreenDaoManager.getInstance().getDaoSession().getLocalBeaconTimeDao();
        // Clears rows from earlier runs, so the size check below counts only the two inserted
        // here.
        dao.deleteAll();
        // A null id lets GreenDao assign the key; 7 is the Hzid filtered on below and "7B01" is
        // the value read back through getSbbh.
        dao.insert(new LocalBeaconTime(null, 7, "2026-01-01 10:00:00", "7B01", 0));
        dao.insert(new LocalBeaconTime(null, 8, "2026-01-01 10:05:00", "7B02", 0));
        // Filtering on Hzid 7 must return only the first row, not the row for patient 8.
        List<LocalBeaconTime> rows = dao.queryBuilder().where(LocalBeaconTimeDao.Properties.Hzid.eq(7)).list();
        assertEquals(1, rows.size());
        assertEquals("7B01", rows.get(0).getSbbh());
        rows.get(0).setState(1);
        dao.update(rows.get(0));
        // Reloading by key proves that update wrote the new state to the table.
        assertEquals(1, dao.load(rows.get(0).getId()).getState());
        dao.deleteByKey(rows.get(0).getId());
        assertNull(dao.load(rows.get(0).getId()));
    }
}
