/*
 * Robolectric tests for the app's Room database. The first test opens the database through the
 * application's data source and checks that it is the same instance getDatabase returns. It then
 * reads the seeded items and one model's steps through LiveData, and waits for the single log line
 * from the open callback. The second test builds a bare in-memory SQLite database with its own
 * PelnoTraCategory table and checks that the schema delegate rejects it. After each test the
 * static instance is cleared.
 */
package com.pelnotra.origamimyanmar.localdatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.room.RoomOpenHelper;

import app.database.OrigamiOpenHelperDelegate;

import com.pelnotra.origamimyanmar.PelnoTraOrigamiApp;
import com.pelnotra.origamimyanmar.localdatabase.tables.PelnoTraItem;
import com.pelnotra.origamimyanmar.localdatabase.tables.PelnoTraStepItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrigamiDBTest {
    @After
    public void forgetDatabase() {
        // Without clearing it, getDatabase would give the next test the database built under this
        // test's application instead of opening a new one.
        OrigamiDB.instance = null;
    }

    /** Observes until the database's background query has delivered a value. */
    static <T> T await(LiveData<T> liveData) throws InterruptedException {
        // Room's LiveData runs its query only while it has an active observer, so this empty
        // observer is what starts the load.
        liveData.observeForever(value -> { });
        // Polls up to 500 times at 10 ms, about five seconds, idling the main looper each round
        // because LiveData sets its value there; on timeout the method returns null.
        for (int i = 0; i < 500 && liveData.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return liveData.getValue();
    }

    @Test
    public void opensSeededDatabaseAndReadsItemsAndSteps() throws Exception {
        PelnoTraOrigamiApp app = (PelnoTraOrigamiApp) RuntimeEnvironment.getApplication();
        OrigamiDB db = (OrigamiDB) app.dataSource.getValue();
        // The data source and getDatabase must yield one singleton, not two separate databases.
        assertTrue(db == OrigamiDB.getDatabase(app, app.scope));

        List<PelnoTraItem> items = await(db.origamiDao().getItems());
        assertEquals(3, items.size());
        assertEquals("Crane", items.get(0).getEnglish());
        assertEquals("crane", items.get(0).getCode());

        List<PelnoTraStepItem> steps = await(db.origamiDao().getSteps("boat"));
        assertEquals(3, steps.size());
        assertEquals("Boat step 1", steps.get(0).getEnglish());
        // the open callback's logging job ran in the app's scope when the database opened
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag("DataBaseTest").isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals(1, ShadowLog.getLogsForTag("DataBaseTest").size());
    }

    @Test
    public void validationReportsDifferingTable() {
        // A null name makes the helper open an in-memory database; onCreate builds a two-column
        // PelnoTraCategory table that the test expects not to match the entity.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                        .name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                db.execSQL("CREATE TABLE `PelnoTraCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `english` TEXT)");
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build());
        // getWritableDatabase runs onCreate first, so the table exists before the delegate
        // validates it.
        RoomOpenHelper.ValidationResult result = new OrigamiOpenHelperDelegate(null).onValidateSchema(helper.getWritableDatabase());
        assertFalse(result.isValid);
        assertTrue(result.expectedFoundMsg.startsWith("PelnoTraCategory(com.pelnotra.origamimyanmar.localdatabase.tables.PelnoTraCategory).\n Expected:\n"));
        assertTrue(result.expectedFoundMsg.contains("\n Found:\n"));
    }
}
