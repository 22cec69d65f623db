/*
 * Sets an audio item as a ringtone, either as the device default or, when a target string is
 * given, through RingtoneSetter. Items whose path is system, or that lie in a ringtone directory,
 * are applied by their own URI; other items are copied into a new MediaStore audio row flagged as
 * a ringtone, and that row's URI is applied. Every failure is rethrown unchecked to the caller,
 * except errors while first copying into the new row, which are printed and ignored. A short toast
 * confirms only when the device default was changed.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel;

import androidx.lifecycle.ViewModel;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.MediaInfo;

import app.wallpaper.RingtoneSetter;

import kotlin.io.CloseableKt;

public final class RingtoneViewModel extends ViewModel {

    /**
     * Receives the URI whenever a target string is passed; the constructor requires it to be
     * non-null.
     */
    public final RingtoneSetter repository;

    /**
     * Preconditions: mediaInfo's path and name must be non-null, since path is compared with
     * equals and name is checked. Example: path system with str null sets the default straight
     * from the item's URI and inserts nothing.
     */
    public final void setAsRingtone(Activity activity, MediaInfo mediaInfo, String str) {
        try {
            String insert;

            RingtoneSetter ringtoneSetter = this.repository;
            Objects.requireNonNull(ringtoneSetter);

            if (mediaInfo.getPath().equals("system") && str == null) {
                insert = mediaInfo.getUri();
                // Type 1 is RingtoneManager.TYPE_RINGTONE, so this replaces the phone's default
                // incoming-call sound.
                RingtoneManager.setActualDefaultRingtoneUri(activity, 1, Uri.parse(insert));
            } else {
                ContentResolver contentResolver = activity.getContentResolver();
                Uri parse = Uri.parse(mediaInfo.getUri());
                Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
                String name = mediaInfo.getName();
                Intrinsics.checkNotNullParameter(name, "displayName");
                ContentResolver contentResolver2 = contentResolver;
                ContentValues contentValues = new ContentValues();
                // The row is flagged as a ringtone only, with a fixed audio/mpeg type whatever the
                // source format.
                contentValues.put("_display_name", name);
                contentValues.put("title", name);
                contentValues.put("mime_type", "audio/mpeg");
                contentValues.put("is_ringtone", (Boolean) true);
                contentValues.put("is_music", (Boolean) false);
                contentValues.put("is_alarm", (Boolean) false);
                contentValues.put("is_notification", (Boolean) false);

                // From API 29 MediaStore places the file under Ringtones by relative path; earlier
                // versions need an explicit file path in _data, so an empty file is created first
                // in the public Ringtones directory.
                if (Build.VERSION.SDK_INT >= 29) {
                    String str4 = "relative_path";
                    contentValues.put(str4, Environment.DIRECTORY_RINGTONES);
                } else {
                    File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
                    if (!externalStoragePublicDirectory.exists()) {
                        externalStoragePublicDirectory.mkdirs();
                    }
                    File file = new File(externalStoragePublicDirectory, name);
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    ContentValues contentValues2 = contentValues;
                    contentValues2.put("_data", file.getAbsolutePath());
                }
                // A null result skips the copy; for items outside the ringtone-directory and
                // system cases it also ends the method with nothing set and no toast.
                Uri insert2 = contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (insert2 != null) {
                    try {
                        ContentResolver contentResolver3 = contentResolver2;
                        InputStream openInputStream = contentResolver3.openInputStream(parse);
                        if (openInputStream != null) {
                            InputStream inputStream = openInputStream;
                            try {
                                OutputStream openOutputStream = contentResolver3.openOutputStream(insert2);
                                if (openOutputStream != null) {
                                    OutputStream outputStream = openOutputStream;
                                    try {
                                        // Streams the source into the new row 4096 bytes at a time
                                        // until read returns -1; closeFinally closes each stream
                                        // and attaches any close error to the one already thrown.
                                        byte[] buffer = new byte[4096];
                                        while (true) {
                                            int read = inputStream.read(buffer);
                                            if (read == -1) {
                                                break;
                                            }
                                            outputStream.write(buffer, 0, read);
                                        }
                                    } catch (Throwable th3) {
                                        try {
                                            throw th3;
                                        } catch (Throwable th4) {
                                            CloseableKt.closeFinally(openOutputStream, th3);
                                            throw th4;
                                        }
                                    }
                                    CloseableKt.closeFinally(openOutputStream, null);
                                }
                            } catch (Throwable th5) {
                                try {
                                    throw th5;
                                } catch (Throwable th6) {
                                    CloseableKt.closeFinally(openInputStream, th5);
                                    throw th6;
                                }
                            }
                            CloseableKt.closeFinally(openInputStream, null);
                        }
                    } catch (Exception e) {
                        // A failed copy leaves the inserted row in place, and the method still
                        // goes on to apply a ringtone.
                        e.printStackTrace();
                    }
                }
                // These items keep their original URI, so the row just inserted is not used for
                // the ringtone.
                if (mediaInfo.isRingtoneDir() || mediaInfo.getPath().equals("system")) {
                    insert = mediaInfo.getUri();
                    // A target string routes to RingtoneSetter and returns before the toast.
                    if (str != null) {
                        ringtoneSetter.setRingtone(activity, str, insert);
                        return;
                    }
                    RingtoneManager.setActualDefaultRingtoneUri(activity, 1, Uri.parse(insert));
                } else {
                    if (insert2 == null) {
                        return;
                    }
                    // When the new row's URI differs from the source, the source is copied into it
                    // once more, with 1024-byte reads and a flush before closing; unlike the first
                    // copy, a failure here propagates.
                    if (!Intrinsics.areEqual(insert2.toString(), mediaInfo.getUri())) {
                        InputStream openInputStream2 = activity.getContentResolver().openInputStream(Uri.parse(mediaInfo.getUri()));
                        if (openInputStream2 != null) {
                            Throwable th7 = null;
                            try {
                                ContentResolver contentResolver4 = activity.getContentResolver();
                                OutputStream openOutputStream2 = contentResolver4.openOutputStream(insert2);
                                if (openOutputStream2 != null) {
                                    InputStream inputStream2 = openInputStream2;
                                    OutputStream outputStream2 = openOutputStream2;
                                    try {
                                        byte[] bArr = new byte[1024];
                                        while (true) {
                                            int read = inputStream2.read(bArr);
                                            if (read == -1) {
                                                break;
                                            }
                                            outputStream2.write(bArr, 0, read);
                                        }
                                        outputStream2.flush();
                                    } catch (Throwable th9) {
                                        try {
                                            throw th9;
                                        } catch (Throwable th10) {
                                            CloseableKt.closeFinally(openOutputStream2, th9);
                                            throw th10;
                                        }
                                    }
                                    CloseableKt.closeFinally(openOutputStream2, null);
                                }
                            } catch (Throwable th12) {
                                CloseableKt.closeFinally(openInputStream2, th12);
                                throw th12;
                            }
                            // th7 is never reassigned from null, so this is a normal close.
                            CloseableKt.closeFinally(openInputStream2, th7);
                        }
                    }
                    if (str != null) {
                        insert = insert2.toString();
                        Intrinsics.checkNotNullExpressionValue(insert, "toString(...)");
                        ringtoneSetter.setRingtone(activity, str, insert);
                        return;
                    }
                    // The inserted row becomes the default ringtone.
                    RingtoneManager.setActualDefaultRingtoneUri(activity, 1, insert2);
                }
            }
            String string = activity.getString(R.string.ringtone_set_successfully);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity, string, 0).show();
        } catch (Throwable throwable) {
            // The return type only lets this be written as a throw; sneakyThrow throws before
            // returning, so callers see the original exception type, checked or not.
            throw sneakyThrow(throwable);
        }
    }


    public RingtoneViewModel(RingtoneSetter ringtoneSetter) {
        // Rejects a null setter at once, so setAsRingtone can rely on repository.
        Intrinsics.checkNotNullParameter(ringtoneSetter, "repository");
        this.repository = ringtoneSetter;
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type T does no runtime check, so the throwable passes through as
        // it is.
        throw (T) thrown;
    }
}
