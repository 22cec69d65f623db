/*
 * Shows the ringtone currently in effect and lists the device's music files as alternatives. When
 * a contact id is passed, the current ringtone is that contact's custom one; otherwise it is the
 * device default. onCreate reads the current ringtone and its title, queries the media store,
 * drops repeated names and fills the adapter. updateCurrentRingtoneText then fills the
 * current-ringtone card and clears any list selection. setRingtoneUri plays a URI through
 * playPreview, which owns the single MediaPlayer field that onPause pauses and onDestroy releases;
 * the view binding and the view model are both built lazily on first use.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Reflection;

import app.listeners.RingtoneClickListener;
import app.listeners.RingtoneSelectedHandler;
import app.listeners.FinishClickListener;
import app.listeners.BaseCallActivity;

import app.adapters.RingtoneAdapter;

import java.util.ArrayList;
import java.util.HashSet;

import app.callback.TaskDispatcher;
import app.callback.CallbackDispatcher;

import kotlin.text.StringsKt;

import app.binding.ActivityRingtoneBinding;

import androidx.activity.result.ActivityResultLauncher;

import app.listeners2.MultiClickListener;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.model.MediaInfo;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.RingtoneViewModel;

import androidx.activity.result.contract.ActivityResultContracts;

import app.calls.ViewAnimationsKt;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RingtoneActivity extends BaseCallActivity {
    /**
     * The one player this screen uses: playPreview replaces it, onPause pauses it, and onDestroy
     * releases it and sets it back to null.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Assigned in onCreate and read through getAdapter, which throws while this is still null.
     */
    public RingtoneAdapter adapter;
    /**
     * Taken from the intent; null selects device-default mode, where the contact lookup is
     * skipped.
     */
    public String contactId;
    public String contactRawId;
    /**
     * The current ringtone's URI: the contact's custom value when one exists, otherwise the
     * device's actual default ringtone.
     */
    public Uri ringtoneUri;
    /**
     * Title shown in the current-ringtone card. Every assignment in this class turns a null title
     * into "", so updateCurrentRingtoneText does not get null from here.
     */
    public String ringtoneTitle = "";
    public MediaInfo currentMedia;



    /**
     * Produces the view binding on the first getBinding call, which happens in onCreate before
     * setContentView.
     */
    public final Lazy binding$delegate;

    /**
     * Both launchers are registered while the activity is being constructed, because result
     * launchers must be registered before the activity is started; their results go to handlers
     * built with this activity.
     */
    public final ActivityResultLauncher<Intent> ringtonePickerLauncher;

    public final ActivityResultLauncher<Intent> systemSoundLauncher;

    /**
     * Resolves the view model only on the first getRingtoneViewModel call, using this activity's
     * store, default factory and default extras.
     */
    public final Lazy viewModelLazy;

    public RingtoneActivity() {
        super(false, 1);
        // Looks up all thirteen required children in layout order and returns a binding only if
        // every one is found. viewId always holds the id being looked up, so when a view is
        // missing, the exception names the first missing one.
        final class BindingFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Inflated with no parent and not attached, so that onCreate can pass the root to
                // setContentView itself.
                View view = RingtoneActivity.this.getLayoutInflater().inflate(R.layout.activity_ringtone, null, false);
                int viewId = R.id.btnDone;
                ShapeableImageView btnDone = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.btnDone);
                if (btnDone != null) {
                    viewId = R.id.cardCurrentRingtone;
                    MaterialCardView cardCurrentRingtone = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardCurrentRingtone);
                    if (cardCurrentRingtone != null) {
                        viewId = R.id.cardSystemRingtone;
                        MaterialCardView cardSystemRingtone = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardSystemRingtone);
                        if (cardSystemRingtone != null) {
                            viewId = R.id.imgBack;
                            ImageView imgBack = (ImageView) ViewBindings.findChildViewById(view, R.id.imgBack);
                            if (imgBack != null) {
                                viewId = R.id.imgCurrentCheck;
                                ImageView imgCurrentCheck = (ImageView) ViewBindings.findChildViewById(view, R.id.imgCurrentCheck);
                                if (imgCurrentCheck != null) {
                                    viewId = R.id.imgSoundWave;
                                    LottieAnimationView imgSoundWave = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.imgSoundWave);
                                    if (imgSoundWave != null) {
                                        viewId = R.id.llSelection;
                                        LinearLayout llSelection = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llSelection);
                                        if (llSelection != null) {
                                            viewId = R.id.llTopBar;
                                            LinearLayout llTopBar = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llTopBar);
                                            if (llTopBar != null) {
                                                viewId = R.id.rvRingtone;
                                                RecyclerView rvRingtone = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvRingtone);
                                                if (rvRingtone != null) {
                                                    viewId = R.id.txtCurrentRingtone;
                                                    TextView txtCurrentRingtone = (TextView) ViewBindings.findChildViewById(view, R.id.txtCurrentRingtone);
                                                    if (txtCurrentRingtone != null) {
                                                        viewId = R.id.txtDuration;
                                                        TextView txtDuration = (TextView) ViewBindings.findChildViewById(view, R.id.txtDuration);
                                                        if (txtDuration != null) {
                                                            viewId = R.id.txtHeading;
                                                            TextView txtHeading = (TextView) ViewBindings.findChildViewById(view, R.id.txtHeading);
                                                            if (txtHeading != null) {
                                                                viewId = R.id.txtNoDataFound;
                                                                TextView txtNoDataFound = (TextView) ViewBindings.findChildViewById(view, R.id.txtNoDataFound);
                                                                if (txtNoDataFound != null) {
                                                                    return new ActivityRingtoneBinding((LinearLayout) view, btnDone, cardCurrentRingtone, cardSystemRingtone, imgBack, imgCurrentCheck, imgSoundWave, llSelection, llTopBar, rvRingtone, txtCurrentRingtone, txtDuration, txtHeading, txtNoDataFound);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; the message carries the resource name
                // of that view id.
                String resourceName = view.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            public BindingFactory() {
                super(0);
            }
        }
        this.binding$delegate = LazyKt.lazy(new BindingFactory());
        this.ringtonePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskDispatcher(this, 21));
        this.systemSoundLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 27));
        ViewModelFactoryProvider factory = new ViewModelFactoryProvider(this);
        this.viewModelLazy = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(RingtoneViewModel.class), new ViewModelStoreProvider(this), factory, new CreationExtrasProvider(null, this));
    }

    public final ActivityRingtoneBinding getBinding() {
        return (ActivityRingtoneBinding) this.binding$delegate.getValue();
    }
    public final RingtoneViewModel getRingtoneViewModel() {
        return (RingtoneViewModel) this.viewModelLazy.getValue();
    }

    public final RingtoneAdapter getAdapter() {
        RingtoneAdapter adapter = this.adapter;
        if (adapter != null) return adapter;
        // This call always throws, so the throw after it is never reached; it only ends the method
        // without a return value.
        Intrinsics.throwUninitializedPropertyAccessException("adapterRingtoneSelection");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);


        setContentView(getBinding().rootView);

        contactId = getIntent().getStringExtra("contactId");
        contactRawId = getIntent().getStringExtra("contactRawId");


        if (contactId != null) {
            // Creates the view model; the contact's own ringtone is read from its raw contact row.
            getRingtoneViewModel();
            // Contact mode also needs the raw id extra to be present and numeric; Long.parseLong
            // throws on a null or non-numeric string.
            long rawContactId = Long.parseLong(contactRawId);
            String customUriString = null;
            // Reads the custom_ringtone column from the phone data rows of that raw contact. Only
            // the first row's value is used, and try-with-resources closes the cursor.
            try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"custom_ringtone"}, "raw_contact_id = ?", new String[]{String.valueOf(rawContactId)}, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    customUriString = cursor.getString(cursor.getColumnIndex("custom_ringtone"));
                }
            }

            // For a contact without a custom value, the device's actual default ringtone URI is
            // used instead.
            ringtoneUri = customUriString != null ? Uri.parse(customUriString) : RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE);
            // The title lookup is guarded: if it throws, ringtoneTitle keeps its earlier value,
            // which is "" on first creation.
            try {
                Ringtone ringtone = RingtoneManager.getRingtone(this, ringtoneUri);
                ringtoneTitle = ringtone != null ? ringtone.getTitle(this) : null;
                if (ringtoneTitle == null) {
                    ringtoneTitle = "";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            // The stored URI is the actual default ringtone. The title comes from the settings
            // default alias, whose title can read like "Default (Chime)", which
            // updateCurrentRingtoneText shortens.
            ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE);
            Ringtone ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            ringtoneTitle = ringtone != null ? ringtone.getTitle(this) : null;
            if (ringtoneTitle == null) {
                ringtoneTitle = "";
            }
        }
        // Runs before the adapter is created; the adapter null check inside keeps it from calling
        // getAdapter, which would throw.
        updateCurrentRingtoneText();


        RingtoneSelectedHandler selectionHandler = new RingtoneSelectedHandler(this);
        // The adapter starts with an empty list, which is filled below once the media query is
        // done.
        adapter = new RingtoneAdapter(this, new ArrayList<>(), selectionHandler);


        // Creates the view model; the music files are read from the device's media store.
        getRingtoneViewModel();
        ArrayList<MediaInfo> deviceMedia = new ArrayList<>();
        Uri audioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {"_id", "_display_name", "_data", "_size", "duration", "is_music"};
        // Only music entries with a file path are returned, newest first, so the name check below
        // keeps the newest file of each name.
        try (Cursor cursor = getContentResolver().query(audioUri, projection, "is_music == 1 AND _data IS NOT NULL", null, "date_added DESC")) {
            if (cursor != null) {
                int idColumn = cursor.getColumnIndexOrThrow("_id");
                int nameColumn = cursor.getColumnIndexOrThrow("_display_name");
                int dataColumn = cursor.getColumnIndexOrThrow("_data");
                int durationColumn = cursor.getColumnIndexOrThrow("duration");
                int isMusicColumn = cursor.getColumnIndexOrThrow("is_music");
                int sizeColumn = cursor.getColumnIndexOrThrow("_size");
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(idColumn);
                    String displayName = cursor.getString(nameColumn);
                    // Drops the extension: "Song.mp3" gives "Song", and a name with no dot, such
                    // as "track", stays whole.
                    String name = StringsKt.substringBeforeLast(displayName, ".", displayName);
                    String path = cursor.getString(dataColumn);
                    long duration = cursor.getLong(durationColumn);
                    long size = cursor.getLong(sizeColumn);
                    // Appends the row id to the audio collection URI, for example id 42 becomes
                    // .../audio/media/42; the result is stored as a string.
                    Uri contentUri = ContentUris.withAppendedId(audioUri, id);
                    cursor.getLong(isMusicColumn);
                    // Skips empty files and files without a length.
                    if (size > 0L && duration > 0L) {
                        deviceMedia.add(new MediaInfo(id, name, contentUri.toString(), path, duration));
                    }
                }
            }
        }

        // Keeps only the first file of each name.
        HashSet<String> seenNames = new HashSet<>();
        ArrayList<MediaInfo> ringtoneList = new ArrayList<>();
        for (MediaInfo media : deviceMedia) {
            // HashSet.add returns false for a name it already holds. For example, "Song.mp3" added
            // later and "Song.m4a" added earlier both become "Song", so only the mp3 file is kept.
            if (seenNames.add(media.getName())) {
                ringtoneList.add(media);
            }
        }


        RingtoneAdapter ringtoneAdapter = getAdapter();
        // Replaces the adapter's list contents in place and then redraws the whole list.
        ringtoneAdapter.ringtones.clear();
        ringtoneAdapter.ringtones.addAll(ringtoneList);
        ringtoneAdapter.notifyDataSetChanged();
        // Done starts hidden in both cases; the no-data text shows only when no file passed the
        // checks.
        if (ringtoneList.isEmpty()) {
            ShapeableImageView btnDone = getBinding().btnDone;
            ViewAnimationsKt.hide(btnDone);
            TextView txtNoDataFound = getBinding().txtNoDataFound;
            ViewAnimationsKt.show(txtNoDataFound);
        } else {
            ShapeableImageView btnDone = getBinding().btnDone;
            ViewAnimationsKt.hide(btnDone);
            TextView txtNoDataFound = getBinding().txtNoDataFound;
            ViewAnimationsKt.hide(txtNoDataFound);
        }

        // Orientation 1 is vertical, and items are not shown in reverse order.
        getBinding().rvRingtone.setLayoutManager(new LinearLayoutManager(this, 1, false));
        getBinding().rvRingtone.setAdapter(this.getAdapter());


        getBinding().imgBack.setOnClickListener(new FinishClickListener(this));


        // Both cards use the same listener class: mode 0 for the system-ringtone card and mode 1
        // for the current-ringtone card.
        getBinding().cardSystemRingtone.setOnClickListener(new RingtoneClickListener(this, 0));


        getBinding().btnDone.setOnClickListener(new MultiClickListener(this, 11));


        getBinding().cardCurrentRingtone.setOnClickListener(new RingtoneClickListener(this, 1));

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any exception is ignored. For example, pause throws IllegalStateException when the
        // player was never prepared, as after a failed playPreview.
        try {
            LottieAnimationView imgSoundWave = getBinding().imgSoundWave;
            ViewAnimationsKt.hide(imgSoundWave);
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        // The player is released before super.onDestroy, and the field is set to null so that
        // later code does not reach a released player.
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            this.mediaPlayer = null;
        }
        super.onDestroy();
    }


    /**
     * Stops and releases any earlier player before building a new one, so only one preview sounds
     * at a time. An error in either stage is ignored and leaves no sound.
     */
    public final void playPreview(String str) {
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.release();
            }
        } catch (Exception e) {
        }

        try {
            MediaPlayer mediaPlayer3 = new MediaPlayer();
            // The field is set before setup, so if a later step throws, onPause and onDestroy can
            // still reach this player.
            this.mediaPlayer = mediaPlayer3;
            mediaPlayer3.setAudioStreamType(AudioManager.STREAM_MUSIC);
            MediaPlayer mediaPlayer4 = this.mediaPlayer;
            if (mediaPlayer4 != null) {
                // The string must parse to a URI the player can open, such as the content URI
                // built in onCreate.
                mediaPlayer4.setDataSource(this, Uri.parse(str));
            }

            MediaPlayer mediaPlayer5 = this.mediaPlayer;
            if (mediaPlayer5 != null) {
                // With looping on, the preview repeats until onPause pauses it or a later call or
                // onDestroy releases it.
                mediaPlayer5.setLooping(true);
            }
            MediaPlayer mediaPlayer6 = this.mediaPlayer;
            if (mediaPlayer6 != null) {
                // prepare is synchronous: it blocks until the source is ready, so start runs only
                // on a prepared player.
                mediaPlayer6.prepare();
            }
            MediaPlayer mediaPlayer7 = this.mediaPlayer;
            if (mediaPlayer7 != null) {
                mediaPlayer7.start();
            }
        } catch (Exception e31) {
        }
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Writes the current title into the card, sets its check icon, then clears the adapter's
     * selectedMedia and redraws the list.
     */
    public final void updateCurrentRingtoneText() {
        TextView txtCurrentRingtone = getBinding().txtCurrentRingtone;

        String displayText;
        // The match is case-sensitive. "Default (Chime)" shows as "Chime"; "Default ringtone" has
        // no "(" and no ")", so both substring calls return it unchanged.
        if (StringsKt.startsWith(ringtoneTitle, "Default", false)) {

            // Shows only the name inside the parentheses of a "Default (...)" title.
            String title = ringtoneTitle;
            String fullTitle = null;
            if (title != null) {
                String afterParen = StringsKt.substringAfter(title, "(", title);
                fullTitle = StringsKt.substringBefore(afterParen, ")", afterParen);
            }
            displayText = fullTitle;
        } else {

            displayText = ringtoneTitle;
        }
        txtCurrentRingtone.setText(displayText);
        getBinding().imgCurrentCheck.setImageResource(R.drawable.ico_check);

        // The adapter is still null during onCreate's first call, so getAdapter is used only when
        // the field is already set.
        if (adapter != null) {
            getAdapter().selectedMedia = null;
            getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    // Read by RingtoneClickListener and DeferredCleanupTask.
    public static final int DEFAULT_TYPE = 0;

    /** The ringtone last picked from the list (RingtoneSelectedHandler); the adapter marks the same one. */
    public MediaInfo selectedMedia;

    /** RingtoneSelectedHandler's name for playPreview: the picked ringtone sounds; nothing is set until Done. */
    public final void setRingtoneUri(String uri) {
        playPreview(uri);
    }
}
