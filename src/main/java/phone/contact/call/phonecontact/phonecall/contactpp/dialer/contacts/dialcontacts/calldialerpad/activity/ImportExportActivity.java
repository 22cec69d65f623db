/*
 * Wires the import and export cards to two activity-result launchers and sends the export result
 * to the shared ContactViewModel. Both launchers are created in the constructor because androidx
 * requires registerForActivityResult to be called before the activity reaches STARTED. The export
 * branch passes the chosen document URI and a UiRefreshCallback to exportContactsToUri. The
 * callback posts its UI step with runOnUiThread, so it works no matter which thread invokes it.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.callback.CallbackDispatcher;
import app.listeners.BaseCallActivity;
import app.listeners.ImportExportBackListener;
import app.listeners2.MultiClickListener;
import app.tasks.DispatchRunnable;
import app.ui.dialog.DialogClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel;

/**
 * Settings screen for vCard files: import picks a .vcf (GET_CONTENT) and adds its contacts, export
 * writes all contacts to a document the user creates (CREATE_DOCUMENT, "Contact_file.vcf").
 * The two launchers carry each other's names: exportLauncher opens the file to import,
 * importLauncher the file to export to.
 */
public final class ImportExportActivity extends BaseCallActivity {
    public static final int DEFAULT_CODE = 0;

    /** Opens the .vcf to import; the result goes to CallbackDispatcher(this, 25). */
    public final ActivityResultLauncher<Intent> exportLauncher;
    /** Creates the .vcf to export to; the result writes every contact into it. */
    public final ActivityResultLauncher<Intent> importLauncher;

    public ImportExportActivity() {
        super(false, 1);
        this.exportLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 25));
        this.importLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = ((ActivityResult) result).getData();
            // A missing result Intent and an Intent without data both give a null uri, so a
            // cancelled picker writes nothing.
            Uri uri = data != null ? data.getData() : null;
            if (((ActivityResult) result).getResultCode() == RESULT_OK && uri != null) {
                // Passes false as imported, so UiRefreshCallback.invoke returns without posting
                // anything for the export outcome.
                getViewModel().exportContactsToUri(this, uri, new UiRefreshCallback(this, false));
            }
        });
    }

    /**
     * Passes straight through to the base class's shared ContactViewModel.
     */
    public final ContactViewModel getViewModel() {
        return getContactViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_import_export);
        findViewById(R.id.imgBack).setOnClickListener(new ImportExportBackListener(this));
        findViewById(R.id.cardImport).setOnClickListener(new MultiClickListener(this, 8));
        findViewById(R.id.cardExport).setOnClickListener(new DialogClickListener(this, 7));
    }

    /**
     * Called with the outcome of an import (or export): after a successful import the screen
     * tells the user so.
     */
    public static final class UiRefreshCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
        public final ImportExportActivity activity;
        /**
         * True only on the import path; invoke posts its UI step only when this flag is set and
         * success is Boolean.TRUE.
         */
        public final boolean imported;

        public UiRefreshCallback(ImportExportActivity activity) {
            // The one-argument constructor sets imported to true.
            this(activity, true);
        }

        public UiRefreshCallback(ImportExportActivity activity, boolean imported) {
            // super(1) gives the Kotlin Lambda an arity of one, matching Function1's single
            // argument.
            super(1);
            this.activity = activity;
            this.imported = imported;
        }

        @Override
        public Unit invoke(Boolean success) {
            // Boolean.TRUE.equals also covers a null outcome: a null or false success posts
            // nothing.
            if (this.imported && Boolean.TRUE.equals(success)) {
                this.activity.runOnUiThread(new DispatchRunnable(this.activity, 26));
            }
            return Unit.INSTANCE;
        }
    }
}
