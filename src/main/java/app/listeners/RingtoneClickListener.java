package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import app.calls.ViewAnimationsKt;
import app.tasks.ClearRingtoneTask;
import kotlin.jvm.internal.Intrinsics;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity.RingtoneActivity;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.MediaInfo;

import plugin.adsdk.service.AppOpenManager;

/**
 * Click listener for the ringtone screen, with action choosing between two flows. Action 0 opens
 * the system ringtone picker, but first sends the user to the write-settings permission page if
 * the app may not change system settings. Any other value treats the current ringtone as the
 * selected media, shows the sound-wave animation, plays a preview and refreshes the ringtone
 * label. Both launch paths set AppOpenManager.adShowing and post a delayed Runnable to the main
 * looper before leaving the app.
 */
public final class RingtoneClickListener implements View.OnClickListener {
    public final RingtoneActivity activity;
    /**
     * 0 runs the picker flow; any other value previews the current ringtone.
     */
    public final int action;

    @Override
    public final void onClick(View view) {

        int i = this.action;
        RingtoneActivity ringtoneActivity = this.activity;
        switch (i) {
            default:
                int defaultType = RingtoneActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(ringtoneActivity, "this$0");
                String string = ringtoneActivity.ringtoneTitle;
                String uriString = String.valueOf(ringtoneActivity.ringtoneUri);
                // The current ringtone is wrapped in a MediaInfo with fixed numeric fields and
                // source 'system'. String.valueOf turns a null Uri into the text 'null'.
                ringtoneActivity.currentMedia = new MediaInfo(1L, string, uriString, "system", 123L);
                LottieAnimationView imgSoundWave = ringtoneActivity.getBinding().imgSoundWave;
                Intrinsics.checkNotNullExpressionValue(imgSoundWave, "imgSoundWave");
                ViewAnimationsKt.show(imgSoundWave);
                ringtoneActivity.playPreview(String.valueOf(ringtoneActivity.ringtoneUri));
                ringtoneActivity.updateCurrentRingtoneText();
                return;
            case 0:
                int defaultType2 = RingtoneActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(ringtoneActivity, "this$0");
                // Without permission to write system settings, the picker is not opened. The user
                // goes to the permission page instead, and the return comes through
                // ringtonePickerLauncher.
                if (!Settings.System.canWrite(ringtoneActivity)) {
                    Intent settingsIntent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                    // 'package:' followed by the package name points the settings page at this
                    // app's own entry.
                    settingsIntent.setData(Uri.parse("package:" + ringtoneActivity.getPackageName()));
                    AppOpenManager.adShowing = true;
                    // After 500 ms, the shared DeferredCleanupTask for id 2 runs and sets
                    // adShowing to true again.
                    new Handler(Looper.getMainLooper()).postDelayed(DeferredCleanupTask.disableAppOpenAfterCall, 500L);
                    ringtoneActivity.ringtonePickerLauncher.launch(settingsIntent, null);
                    return;
                }
                AppOpenManager.adShowing = true;
                new Handler(Looper.getMainLooper()).postDelayed(ClearRingtoneTask.pickerDelayTask, 500L);
                Intent pickerIntent = new Intent("android.intent.action.RINGTONE_PICKER");
                pickerIntent.putExtra("android.intent.extra.ringtone.TYPE", 1);
                pickerIntent.putExtra("android.intent.extra.ringtone.TITLE", ringtoneActivity.getString(R.string.set_ringtone));
                // The default entry is shown, the silent entry is hidden, and the current ringtone
                // URI is passed as the existing selection.
                pickerIntent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
                pickerIntent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", false);
                pickerIntent.putExtra("android.intent.extra.ringtone.EXISTING_URI", ringtoneActivity.ringtoneUri);
                // The picker's result returns through systemSoundLauncher, a different launcher
                // from the one the permission path uses.
                ringtoneActivity.systemSoundLauncher.launch(pickerIntent, null);
                return;
        }
    }

    public RingtoneClickListener(RingtoneActivity ringtoneActivity, int i) {
        this.action = i;
        this.activity = ringtoneActivity;
    }
}
