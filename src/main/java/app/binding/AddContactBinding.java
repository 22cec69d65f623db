/*
 * Inflates the activity_add_contact layout and holds typed references to its views, so callers
 * reach each widget through a field rather than a lookup. inflate is the entry point. It inflates
 * the layout with no parent and looks up each required child id in a fixed order. It throws at the
 * first id that is absent; otherwise it passes every view, by position, to the constructor. The
 * constructor copies them into final fields and stores a few views a second or third time under
 * other names, so the same widget is reachable by each of them. No listener, adapter or text is
 * set here; callers do that after inflate returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so a binding never points at a different
 * view later; calling inflate again yields a new binding over new view objects. After inflate
 * returns, each field refers to a view that passed a null check, but a binding built by calling
 * the constructor directly holds whatever was passed, nulls included.
 */
public final class AddContactBinding {
    public final LinearLayout rootLayout;

    /**
     * Typed as TextView, so inflate only requires the view under R.id.btnSave to be some TextView;
     * a Button would also pass the cast, since Button extends TextView.
     */
    public final TextView btnSave;

    /**
     * cardAddImage through cardWork take the nine MaterialCardView parameters first to ninth.
     * inflate passes them in the same order it looks them up, so adding or removing a card means
     * changing the field list, the constructor signature and the inflate call together.
     */
    public final MaterialCardView cardAddImage;

    public final MaterialCardView cardAddress;

    public final MaterialCardView cardEmail;

    public final MaterialCardView cardEvents;

    public final MaterialCardView cardName;

    public final MaterialCardView cardPhone;

    public final MaterialCardView cardRelation;

    public final MaterialCardView cardWebsite;

    public final MaterialCardView cardWork;

    /**
     * Typed as plain EditText, unlike the seven TextInputEditText fields, so inflate's cast only
     * requires the view under R.id.etDisplayName to be some EditText.
     */
    public final EditText etDisplayName;

    public final ImageView imgBack;

    /**
     * Receives the constructor's imageView2, which is also assigned to tintIcon, so the two names
     * refer to one ImageView.
     */
    public final ImageView imgDisplayName;

    /**
     * imgDownName, imgUpName, imgDownWork and imgUpWork are four distinct ImageViews, each looked
     * up under its own id. This class neither ties them to llName or llWorkInfo nor changes their
     * visibility; any such behaviour belongs to the caller.
     */
    public final ImageView imgDownName;

    public final ImageView imgDownWork;

    /**
     * ShapeableImageView is a Material ImageView subclass whose outline is drawn from a shape
     * appearance; the same object is also stored as imgContact.
     */
    public final ShapeableImageView imgImage;

    /**
     * Set from imageView6 rather than imageView5. The fifth ImageView slot carries the view found
     * under R.id.imgIconFirst, and the ShapeableImageView slot sits between it and this one.
     */
    public final ImageView imgNotes;

    public final ImageView imgUpName;

    public final ImageView imgUpWork;

    public final ImageView imgWork;

    /**
     * Taken from the constructor's linearLayout3, not linearLayout2. The first LinearLayout
     * parameter is the root, and inflate passes llMore, llName, llNotes and llWorkInfo into
     * linearLayout2 to linearLayout5, so the R.id.llName view lands in the third slot.
     */
    public final LinearLayout llName;

    /**
     * By the same shift by one, the view found under R.id.llWorkInfo arrives as linearLayout5.
     */
    public final LinearLayout llWorkInfo;

    /**
     * The six RecyclerViews come from recyclerView to recyclerView6 in the order Address, Emails,
     * Events, Numbers, Relation, Website. The binding sets no adapter or layout manager on them,
     * and a RecyclerView without a layout manager lays out no items.
     */
    public final RecyclerView rvEditAddress;

    public final RecyclerView rvEditEmails;

    public final RecyclerView rvEditEvents;

    public final RecyclerView rvEditNumbers;

    public final RecyclerView rvEditRelation;

    public final RecyclerView rvEditWebsite;

    /**
     * Receives textView2. TextView slots are numbered by position, not by field: textView is
     * btnSave, textView3 is txtHeading and textView4 is txtWork.
     */
    public final TextView txtAddPicture;

    /**
     * The seven TextInputEditText fields are filled from textInputEditText to textInputEditText7
     * in the order Company, Department, FirstName, JobTitle, MiddleName, Notes, Surname.
     * txtHeading's TextView slot sits between FirstName and JobTitle in the parameter list.
     */
    public final TextInputEditText txtCompany;

    public final TextInputEditText txtDepartment;

    public final TextInputEditText txtFirstName;

    public final TextView txtHeading;

    public final TextInputEditText txtJobTitle;

    public final TextInputEditText txtMiddleName;

    public final TextInputEditText txtNotes;

    public final TextInputEditText txtSurname;

    /**
     * Last constructor parameter, filled by the final lookup in inflate, the one under
     * R.id.txtWork.
     */
    public final TextView txtWork;

    /**
     * Binds purely by position. Its 43 parameters carry numeric suffixes per type, so the field a
     * parameter reaches is decided by where it sits, not by its name. The inflate call must list
     * its views in exactly this order. Swapping two neighbouring arguments of the same type still
     * compiles and binds the wrong views to the fields.
     */
    public AddContactBinding(LinearLayout linearLayout, TextView textView,
                             MaterialCardView materialCardView, MaterialCardView materialCardView2,
                             MaterialCardView materialCardView3, MaterialCardView materialCardView4,
                             MaterialCardView materialCardView5, MaterialCardView materialCardView6,
                             MaterialCardView materialCardView7, MaterialCardView materialCardView8,
                             MaterialCardView materialCardView9, EditText editText,
                             ImageView imageView, ImageView imageView2,
                             ImageView imageView3, ImageView imageView4,
                             ImageView imageView5, ShapeableImageView shapeableImageView,
                             ImageView imageView6, ImageView imageView7, ImageView imageView8,
                             ImageView imageView9, LinearLayout linearLayout2,
                             LinearLayout linearLayout3, LinearLayout linearLayout4,
                             LinearLayout linearLayout5, NestedScrollView nestedScrollView,
                             RecyclerView recyclerView, RecyclerView recyclerView2,
                             RecyclerView recyclerView3, RecyclerView recyclerView4,
                             RecyclerView recyclerView5, RecyclerView recyclerView6,
                             TextView textView2, TextInputEditText textInputEditText,
                             TextInputEditText textInputEditText2, TextInputEditText textInputEditText3,
                             TextView textView3, TextInputEditText textInputEditText4,
                             TextInputEditText textInputEditText5, TextInputEditText textInputEditText6,
                             TextInputEditText textInputEditText7, TextView textView4) {
        // linearLayout is the inflated root; it is assigned here and again to root further down,
        // so both fields hold one object.
        this.rootLayout = linearLayout;
        this.btnSave = textView;
        this.cardAddImage = materialCardView;
        this.cardAddress = materialCardView2;
        this.cardEmail = materialCardView3;
        this.cardEvents = materialCardView4;
        this.cardName = materialCardView5;
        this.cardPhone = materialCardView6;
        this.cardRelation = materialCardView7;
        this.cardWebsite = materialCardView8;
        this.cardWork = materialCardView9;
        // editText feeds three fields: etDisplayName here, and textInput and displayName at the
        // end. A listener or text set through one name is seen through the others.
        this.etDisplayName = editText;
        this.imgBack = imageView;
        this.imgDisplayName = imageView2;
        this.imgDownName = imageView3;
        this.imgDownWork = imageView4;
        this.imgImage = shapeableImageView;
        this.imgNotes = imageView6;
        this.imgUpName = imageView7;
        this.imgUpWork = imageView8;
        this.imgWork = imageView9;
        this.llName = linearLayout3;
        this.llWorkInfo = linearLayout5;
        this.rvEditAddress = recyclerView;
        this.rvEditEmails = recyclerView2;
        this.rvEditEvents = recyclerView3;
        this.rvEditNumbers = recyclerView4;
        this.rvEditRelation = recyclerView5;
        this.rvEditWebsite = recyclerView6;
        this.txtAddPicture = textView2;
        this.txtCompany = textInputEditText;
        this.txtDepartment = textInputEditText2;
        this.txtFirstName = textInputEditText3;
        this.txtHeading = textView3;
        this.txtJobTitle = textInputEditText4;
        this.txtMiddleName = textInputEditText5;
        this.txtNotes = textInputEditText6;
        this.txtSurname = textInputEditText7;
        this.txtWork = textView4;
        // From here on, views already assigned above are stored again under second names. Each
        // assignment copies a reference, not a view, so every name tracks the same widget state.
        this.root = linearLayout;
        this.textInput = editText;
        this.displayName = editText;
        this.tintIcon = imageView2;
        // textInputEditText6 is the view from R.id.txtNotes and imageView6 the one from
        // R.id.imgNotes, matching txtNotes and imgNotes above.
        this.clearInput = textInputEditText6;
        this.clearIcon = imageView6;
        // shapeableImageView is the only ShapeableImageView parameter, and both fields are final,
        // so imgImage and imgContact always refer to one view.
        this.imgContact = shapeableImageView;
    }

    // The same views under the names other classes read: the root for setContentView, the
    // display-name field and its icon (TintIconTextWatcher), the notes field and its icon
    // (ClearIconTextWatcher), and the photo (CallbackDispatcher).
    public final LinearLayout root;
    public final EditText textInput;
    public final EditText displayName;
    public final ImageView tintIcon;
    public final TextInputEditText clearInput;
    public final ImageView clearIcon;
    public final ShapeableImageView imgContact;

    /**
     * Builds a binding from a fresh inflation on each call; the caller owns the returned views and
     * attaches the root itself. Each required child is searched for under the inflated root, cast
     * to its declared type and checked for null before the next lookup. Only when all 42 children
     * are found is the constructor called.
     */
    public static AddContactBinding inflate(LayoutInflater layoutInflater) {
        // Passing a null parent with attachToRoot false returns the layout's root unattached.
        // Without a parent, the root element's layout_width and layout_height are not turned into
        // LayoutParams here, so whatever attaches the view supplies them.
        View view = layoutInflater.inflate(R.layout.activity_add_contact, null, false);
        // i holds the id of the lookup in progress and is updated before each findChildViewById,
        // so when a lookup fails the throw at the end can name that id. It starts at R.id.btnSave
        // because that is the first lookup.
        int i = R.id.btnSave;
        // findChildViewById searches the children of the inflated root for the id. The cast runs
        // before the null check, so a view of the wrong type throws ClassCastException here
        // instead of reaching the throw at the end.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btnSave);
        // Each level of nesting guards one lookup. A null at any level skips every deeper lookup
        // and falls out through all the braces to the throw, so only the first missing id is ever
        // reported.
        if (textView != null) {
            i = R.id.cardAddImage;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardAddImage);
            if (materialCardView != null) {
                i = R.id.cardAddress;
                MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardAddress);
                if (materialCardView2 != null) {
                    i = R.id.cardEmail;
                    MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardEmail);
                    if (materialCardView3 != null) {
                        i = R.id.cardEvents;
                        MaterialCardView materialCardView4 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardEvents);
                        if (materialCardView4 != null) {
                            i = R.id.cardName;
                            MaterialCardView materialCardView5 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardName);
                            if (materialCardView5 != null) {
                                i = R.id.cardPhone;
                                MaterialCardView materialCardView6 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardPhone);
                                if (materialCardView6 != null) {
                                    i = R.id.cardRelation;
                                    MaterialCardView materialCardView7 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardRelation);
                                    if (materialCardView7 != null) {
                                        i = R.id.cardWebsite;
                                        MaterialCardView materialCardView8 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardWebsite);
                                        if (materialCardView8 != null) {
                                            i = R.id.cardWork;
                                            MaterialCardView materialCardView9 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardWork);
                                            if (materialCardView9 != null) {
                                                // A TextInputEditText under this id would also pass
                                                // the EditText cast, since it extends EditText.
                                                i = R.id.etDisplayName;
                                                EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.etDisplayName);
                                                if (editText != null) {
                                                    i = R.id.imgBack;
                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgBack);
                                                    if (imageView != null) {
                                                        i = R.id.imgDisplayName;
                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgDisplayName);
                                                        if (imageView2 != null) {
                                                            i = R.id.imgDownName;
                                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgDownName);
                                                            if (imageView3 != null) {
                                                                i = R.id.imgDownWork;
                                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgDownWork);
                                                                if (imageView4 != null) {
                                                                    // The view under R.id.imgIconFirst must exist for
                                                                    // inflate to succeed; it is passed as the
                                                                    // constructor's imageView5.
                                                                    i = R.id.imgIconFirst;
                                                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgIconFirst);
                                                                    if (imageView5 != null) {
                                                                        i = R.id.imgImage;
                                                                        // The view under R.id.imgImage must be a
                                                                        // ShapeableImageView; a plain ImageView there throws
                                                                        // ClassCastException, although the neighbouring
                                                                        // image lookups accept any ImageView.
                                                                        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imgImage);
                                                                        if (shapeableImageView != null) {
                                                                            i = R.id.imgNotes;
                                                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgNotes);
                                                                            if (imageView6 != null) {
                                                                                i = R.id.imgUpName;
                                                                                ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgUpName);
                                                                                if (imageView7 != null) {
                                                                                    i = R.id.imgUpWork;
                                                                                    ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgUpWork);
                                                                                    if (imageView8 != null) {
                                                                                        i = R.id.imgWork;
                                                                                        ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgWork);
                                                                                        if (imageView9 != null) {
                                                                                            // llMore, llNotes and the NestedScrollView under
                                                                                            // R.id.nested are required in the same way as the
                                                                                            // other children; removing any of them from the
                                                                                            // layout makes inflate throw.
                                                                                            i = R.id.llMore;
                                                                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llMore);
                                                                                            if (linearLayout != null) {
                                                                                                i = R.id.llName;
                                                                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llName);
                                                                                                if (linearLayout2 != null) {
                                                                                                    i = R.id.llNotes;
                                                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llNotes);
                                                                                                    if (linearLayout3 != null) {
                                                                                                        i = R.id.llWorkInfo;
                                                                                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llWorkInfo);
                                                                                                        if (linearLayout4 != null) {
                                                                                                            i = R.id.nested;
                                                                                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nested);
                                                                                                            if (nestedScrollView != null) {
                                                                                                                // The six RecyclerView lookups run in alphabetical
                                                                                                                // order of id, the same order as the constructor's
                                                                                                                // recyclerView to recyclerView6 slots.
                                                                                                                i = R.id.rvEditAddress;
                                                                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvEditAddress);
                                                                                                                if (recyclerView != null) {
                                                                                                                    i = R.id.rvEditEmails;
                                                                                                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvEditEmails);
                                                                                                                    if (recyclerView2 != null) {
                                                                                                                        i = R.id.rvEditEvents;
                                                                                                                        RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvEditEvents);
                                                                                                                        if (recyclerView3 != null) {
                                                                                                                            i = R.id.rvEditNumbers;
                                                                                                                            RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvEditNumbers);
                                                                                                                            if (recyclerView4 != null) {
                                                                                                                                i = R.id.rvEditRelation;
                                                                                                                                RecyclerView recyclerView5 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvEditRelation);
                                                                                                                                if (recyclerView5 != null) {
                                                                                                                                    i = R.id.rvEditWebsite;
                                                                                                                                    RecyclerView recyclerView6 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvEditWebsite);
                                                                                                                                    if (recyclerView6 != null) {
                                                                                                                                        i = R.id.txtAddPicture;
                                                                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.txtAddPicture);
                                                                                                                                        if (textView2 != null) {
                                                                                                                                            i = R.id.txtCompany;
                                                                                                                                            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.txtCompany);
                                                                                                                                            if (textInputEditText != null) {
                                                                                                                                                i = R.id.txtDepartment;
                                                                                                                                                TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.txtDepartment);
                                                                                                                                                if (textInputEditText2 != null) {
                                                                                                                                                    i = R.id.txtFirstName;
                                                                                                                                                    TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.txtFirstName);
                                                                                                                                                    if (textInputEditText3 != null) {
                                                                                                                                                        i = R.id.txtHeading;
                                                                                                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.txtHeading);
                                                                                                                                                        if (textView3 != null) {
                                                                                                                                                            i = R.id.txtJobTitle;
                                                                                                                                                            TextInputEditText textInputEditText4 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.txtJobTitle);
                                                                                                                                                            if (textInputEditText4 != null) {
                                                                                                                                                                i = R.id.txtMiddleName;
                                                                                                                                                                TextInputEditText textInputEditText5 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.txtMiddleName);
                                                                                                                                                                if (textInputEditText5 != null) {
                                                                                                                                                                    i = R.id.txtNotes;
                                                                                                                                                                    TextInputEditText textInputEditText6 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.txtNotes);
                                                                                                                                                                    if (textInputEditText6 != null) {
                                                                                                                                                                        i = R.id.txtSurname;
                                                                                                                                                                        TextInputEditText textInputEditText7 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.txtSurname);
                                                                                                                                                                        if (textInputEditText7 != null) {
                                                                                                                                                                            i = R.id.txtWork;
                                                                                                                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.txtWork);
                                                                                                                                                                            if (textView4 != null) {
                                                                                                                                                                                // All 42 lookups succeeded. The root is cast to
                                                                                                                                                                                // LinearLayout here, and the argument list must stay
                                                                                                                                                                                // aligned slot for slot with the constructor's
                                                                                                                                                                                // parameters, since many neighbouring slots share a
                                                                                                                                                                                // type.
                                                                                                                                                                                return new AddContactBinding((LinearLayout) view, textView, materialCardView, materialCardView2, materialCardView3, materialCardView4, materialCardView5, materialCardView6, materialCardView7, materialCardView8, materialCardView9, editText, imageView, imageView2, imageView3, imageView4, imageView5, shapeableImageView, imageView6, imageView7, imageView8, imageView9, linearLayout, linearLayout2, linearLayout3, linearLayout4, nestedScrollView, recyclerView, recyclerView2, recyclerView3, recyclerView4, recyclerView5, recyclerView6, textView2, textInputEditText, textInputEditText2, textInputEditText3, textView3, textInputEditText4, textInputEditText5, textInputEditText6, textInputEditText7, textView4);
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
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns i into the full
        // resource name, so a layout without cardEmail yields a message ending in the form
        // package:id/cardEmail. The exception type is NullPointerException, which is what a caller
        // catching by type must expect.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
