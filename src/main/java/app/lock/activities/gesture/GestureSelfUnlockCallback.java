/*
 * Handles a finished pattern on the self-unlock screen. A match shows the Correct mode and then
 * acts on lockFrom: it opens the main or settings screen, or clears the package's lock state. For
 * lock_from_unlock it also sets isSetUnLock on the package's CommLockInfo rows and broadcasts
 * finish_unlock_this_app. The activity then finishes. A mismatch shows the Wrong mode, counts
 * failures that reach MIN_CELLS cells, and schedules resetRunnable while fewer than four are
 * counted.
 */
package app.lock.activities.gesture;

import android.content.ContentValues;
import android.content.Intent;

import com.lorvono.battery.booster.khaledver.six.lock.activities.lock.GestureSelfUnlockLockActivity;
import com.lorvono.battery.booster.khaledver.six.lock.activities.main.MainLockActivity;
import com.lorvono.battery.booster.khaledver.six.lock.activities.setting.LockSettingLockActivity;
import com.lorvono.battery.booster.khaledver.six.lock.model.CommLockInfo;
import com.lorvono.battery.booster.khaledver.six.lock.widget.LockPatternView;

import app.lock.core.common.shared.module.feature.util.LockPreferences;
import app.lock.core.common.shared.module.feature.pattern.LockPatternHelper;

import java.util.List;

import org.litepal.crud.DataSupport;

public class GestureSelfUnlockCallback implements LockPatternHelper.LockPatternListener {

    public final GestureSelfUnlockLockActivity activity;
    public GestureSelfUnlockCallback(GestureSelfUnlockLockActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onPatternComplete(List<LockPatternView.Cell> pattern)  {
        if (activity.patternChecker.checkPattern(pattern)) {
            activity.patternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
            //从激活页面过吗
            if (activity.lockFrom.equals("lock_from_lock_main_activity")) {
                activity.startActivity(new Intent(activity, MainLockActivity.class));
            }
            //从锁过来的
            else if (activity.lockFrom.equals("lock_from_finish")) {
                activity.lockManager.setLockState(activity.packageName, false);

            } else if (activity.lockFrom.equals("lock_from_setting")) {
                activity.startActivity(new Intent(activity, LockSettingLockActivity.class));
            }
            //从卸载锁过来的
            else if (activity.lockFrom.equals("lock_from_unlock")) {
                ContentValues values = new ContentValues();
                values.put("isSetUnLock", true);
                // Updates every CommLockInfo row whose packageName equals the activity's package,
                // which is bound as the ? argument.
                DataSupport.updateAll(CommLockInfo.class, values, "packageName = ?", activity.packageName);
                activity.lockManager.setLockState(activity.packageName, false);
                activity.sendBroadcast(new Intent("finish_unlock_this_app"));
            } else {
                // An unknown origin returns before finish, so the activity stays open.
                return;
            }
            activity.finish();
        } else {
            activity.patternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
            //设置错误次数
            if (pattern.size() >= LockPatternHelper.MIN_CELLS) {
                activity.wrongCount++;
            }
            //如果错误次数达到3
            if (activity.wrongCount >= 3) {
                //查看参数是否开启入侵自拍照
                LockPreferences.getInstance().sharedPreferences.getBoolean("AutoRecordPic", false);
            }
            //判断状态
            if (activity.wrongCount < 4) {
                // With wrongCount at 3 the reset is posted after 500 ms; from 4 on, none is posted
                // here.
                activity.patternView.postDelayed(activity.resetRunnable, 500);
            }
        }
    }
}
